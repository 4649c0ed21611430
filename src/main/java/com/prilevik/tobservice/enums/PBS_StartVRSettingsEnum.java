package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings pages that pbsStartVrSettingsItem can open.
 */
public enum PBS_StartVRSettingsEnum implements Parcelable {

    /**
     * Wi-Fi settings page
     */
    WIFI(0),

    /**
     * Bluetooth settings page
     */
    BLUETOOTH(1),

    /**
     * Controller settings page
     */
    CONTROLLER(2),

    /**
     * General settings page
     */
    GENERAL(3);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_StartVRSettingsEnum(int index) {
        this.index = index;
    }

    PBS_StartVRSettingsEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_StartVRSettingsEnum> CREATOR = new Parcelable.Creator<PBS_StartVRSettingsEnum>() {

        @Override
        public PBS_StartVRSettingsEnum createFromParcel(Parcel source) {
            // Any int outside 0..3 decodes as WIFI.
            PBS_StartVRSettingsEnum type = WIFI;
            switch (source.readInt()) {
                case 0:
                    type = WIFI;
                    break;
                case 1:
                    type = BLUETOOTH;
                    break;
                case 2:
                    type = CONTROLLER;
                    break;
                case 3:
                    type = GENERAL;
                    break;
            }

            return type;
        }

        @Override
        public PBS_StartVRSettingsEnum[] newArray(int size) {
            return new PBS_StartVRSettingsEnum[size];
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
