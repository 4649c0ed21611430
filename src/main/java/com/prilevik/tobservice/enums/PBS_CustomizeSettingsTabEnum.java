package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings tabs that can be shown or hidden.
 */
public enum PBS_CustomizeSettingsTabEnum implements Parcelable {

    /**
     * WLAN tab
     */
    WLAN(0),

    /**
     * Controller tab
     */
    CONTROLLER(1),

    /**
     * Display tab
     */
    DISPLAY(2),

    /**
     * General tab
     */
    GENERAL(3);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_CustomizeSettingsTabEnum(int index) {
        this.index = index;
    }

    PBS_CustomizeSettingsTabEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_CustomizeSettingsTabEnum> CREATOR = new Parcelable.Creator<PBS_CustomizeSettingsTabEnum>() {

        @Override
        public PBS_CustomizeSettingsTabEnum createFromParcel(Parcel source) {
            // Any int outside 0..3 decodes as WLAN.
            PBS_CustomizeSettingsTabEnum type = WLAN;
            switch (source.readInt()) {
                case 0:
                    type = WLAN;
                    break;
                case 1:
                    type = CONTROLLER;
                    break;
                case 2:
                    type = DISPLAY;
                    break;
                case 3:
                    type = GENERAL;
                    break;
            }

            return type;
        }

        @Override
        public PBS_CustomizeSettingsTabEnum[] newArray(int size) {
            return new PBS_CustomizeSettingsTabEnum[size];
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
