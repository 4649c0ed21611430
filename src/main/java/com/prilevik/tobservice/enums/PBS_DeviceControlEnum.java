package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Device power actions for pbsControlSetDeviceAction.
 */
public enum PBS_DeviceControlEnum implements Parcelable {

    /**
     * Shut the device down
     */
    DEVICE_CONTROL_SHUTDOWN(0),

    /**
     * Reboot the device
     */
    DEVICE_CONTROL_REBOOT(1);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_DeviceControlEnum(int index) {
        this.index = index;
    }

    PBS_DeviceControlEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_DeviceControlEnum> CREATOR = new Parcelable.Creator<PBS_DeviceControlEnum>() {

        @Override
        public PBS_DeviceControlEnum createFromParcel(Parcel source) {
            // Any int other than 0 or 1 decodes as DEVICE_CONTROL_SHUTDOWN.
            PBS_DeviceControlEnum type = DEVICE_CONTROL_SHUTDOWN;
            switch (source.readInt()) {
                case 0:
                    type = DEVICE_CONTROL_SHUTDOWN;
                    break;
                case 1:
                    type = DEVICE_CONTROL_REBOOT;
                    break;
            }

            return type;
        }

        @Override
        public PBS_DeviceControlEnum[] newArray(int size) {
            return new PBS_DeviceControlEnum[size];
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
