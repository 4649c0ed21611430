package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which logo pbsPropertySetPowerOnOffLogo replaces.
 */
public enum PBS_PowerOnOffLogoEnum implements Parcelable {

    /**
     * Logo shown while the device powers on
     */
    POWER_ON_LOGO(0),

    /**
     * Logo shown while the device powers off
     */
    POWER_OFF_LOGO(1);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_PowerOnOffLogoEnum(int index) {
        this.index = index;
    }

    PBS_PowerOnOffLogoEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_PowerOnOffLogoEnum> CREATOR = new Parcelable.Creator<PBS_PowerOnOffLogoEnum>() {

        @Override
        public PBS_PowerOnOffLogoEnum createFromParcel(Parcel source) {
            // Any int other than 0 or 1 decodes as POWER_ON_LOGO.
            PBS_PowerOnOffLogoEnum type = POWER_ON_LOGO;
            switch (source.readInt()) {
                case 0:
                    type = POWER_ON_LOGO;
                    break;
                case 1:
                    type = POWER_OFF_LOGO;
                    break;
            }

            return type;
        }

        @Override
        public PBS_PowerOnOffLogoEnum[] newArray(int size) {
            return new PBS_PowerOnOffLogoEnum[size];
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
