package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Home key press events that a home-key function can be bound to.
 */
public enum PBS_HomeEventEnum implements Parcelable {

    /**
     * Single press of the home key
     */
    SINGLE_CLICK(0),

    /**
     * Double press of the home key
     */
    DOUBLE_CLICK(1),

    /**
     * Long press of the home key
     */
    LONG_PRESS(2);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_HomeEventEnum(int index) {
        this.index = index;
    }

    PBS_HomeEventEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_HomeEventEnum> CREATOR = new Parcelable.Creator<PBS_HomeEventEnum>() {

        @Override
        public PBS_HomeEventEnum createFromParcel(Parcel source) {
            // Any int outside 0..2 decodes as SINGLE_CLICK.
            PBS_HomeEventEnum type = SINGLE_CLICK;
            switch (source.readInt()) {
                case 0:
                    type = SINGLE_CLICK;
                    break;
                case 1:
                    type = DOUBLE_CLICK;
                    break;
                case 2:
                    type = LONG_PRESS;
                    break;
            }

            return type;
        }

        @Override
        public PBS_HomeEventEnum[] newArray(int size) {
            return new PBS_HomeEventEnum[size];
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
