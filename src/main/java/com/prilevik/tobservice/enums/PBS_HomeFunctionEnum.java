package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Functions that can be bound to a home key event.
 */
public enum PBS_HomeFunctionEnum implements Parcelable {

    /**
     * Return to the launcher
     */
    GO_TO_HOME(0),

    /**
     * Act as the back key
     */
    GO_BACK(1),

    /**
     * Reset the view center
     */
    RECENTER(2),

    /**
     * Open the app given by package and class name (see pbsPropertySetHomeKeyAll)
     */
    OPEN_APP(3);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_HomeFunctionEnum(int index) {
        this.index = index;
    }

    PBS_HomeFunctionEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_HomeFunctionEnum> CREATOR = new Parcelable.Creator<PBS_HomeFunctionEnum>() {

        @Override
        public PBS_HomeFunctionEnum createFromParcel(Parcel source) {
            // Any int outside 0..3 decodes as GO_TO_HOME.
            PBS_HomeFunctionEnum type = GO_TO_HOME;
            switch (source.readInt()) {
                case 0:
                    type = GO_TO_HOME;
                    break;
                case 1:
                    type = GO_BACK;
                    break;
                case 2:
                    type = RECENTER;
                    break;
                case 3:
                    type = OPEN_APP;
                    break;
            }

            return type;
        }

        @Override
        public PBS_HomeFunctionEnum[] newArray(int size) {
            return new PBS_HomeFunctionEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(index);
    }

    public void readFromParcel(Parcel source) {
        index = source.readInt();
    }

}
