package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * USB connection modes.
 */
public enum PBS_USBConfigModeEnum implements Parcelable {

    /**
     * Media transfer (MTP): the host can browse device storage
     */
    MTP(0),

    /**
     * Charge only: no data connection
     */
    CHARGE(1);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_USBConfigModeEnum(int index) {
        this.index = index;
    }

    PBS_USBConfigModeEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_USBConfigModeEnum> CREATOR = new Parcelable.Creator<PBS_USBConfigModeEnum>() {

        @Override
        public PBS_USBConfigModeEnum createFromParcel(Parcel source) {
            // Any int other than 0 or 1 decodes as CHARGE, the mode that exposes no data.
            PBS_USBConfigModeEnum type = CHARGE;
            switch (source.readInt()) {
                case 0:
                    type = MTP;
                    break;
                case 1:
                    type = CHARGE;
                    break;
            }

            return type;
        }

        @Override
        public PBS_USBConfigModeEnum[] newArray(int size) {
            return new PBS_USBConfigModeEnum[size];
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
