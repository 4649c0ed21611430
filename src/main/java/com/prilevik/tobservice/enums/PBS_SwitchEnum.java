package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * On/off state used by the switch setters and getters.
 */
public enum PBS_SwitchEnum implements Parcelable {

    /**
     * Switched on
     */
    ON(0),

    /**
     * Switched off
     */
    OFF(1);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_SwitchEnum(int index) {
        this.index = index;
    }

    PBS_SwitchEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_SwitchEnum> CREATOR = new Parcelable.Creator<PBS_SwitchEnum>() {

        @Override
        public PBS_SwitchEnum createFromParcel(Parcel source) {
            // Any int other than 0 or 1 decodes as OFF, so an unknown state never reads as enabled.
            PBS_SwitchEnum type = OFF;
            switch (source.readInt()) {
                case 0:
                    type = ON;
                    break;
                case 1:
                    type = OFF;
                    break;
            }

            return type;
        }

        @Override
        public PBS_SwitchEnum[] newArray(int size) {
            return new PBS_SwitchEnum[size];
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
