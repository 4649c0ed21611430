package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * System Message Enumeration<br />
 * Devices typically do not support all information.
 *
 */
public enum PBS_SystemInfoEnum implements Parcelable {

    /**
     * Remaining power (unit:%)
     */
    ELECTRIC_QUANTITY(0),

    /**
     * PUI version
     */
    PUI_VERSION(1),

    /**
     * Device model
     */
    EQUIPMENT_MODEL(2),

    /**
     * Device SN
     */
    EQUIPMENT_SN(3),

    /**
     * Customer SN
     */
    CUSTOMER_SN(4),

    /**
     * Remaining internal storage space of the device
     */
    INTERNAL_STORAGE_SPACE_OF_THE_DEVICE(5),

    /**
     * Device Bluetooth switch status
     */
    DEVICE_BLUETOOTH_STATUS(6),

    /**
     * Device Bluetooth connection name
     */
    BLUETOOTH_NAME_CONNECTED(7),

    /**
     * Bluetooth MAC address
     */
    BLUETOOTH_MAC_ADDRESS(8),

    /**
     * Device WiFi status
     */
    DEVICE_WIFI_STATUS(9),

    /**
     * WiFi connected name
     */
    WIFI_NAME_CONNECTED(10),

    /**
     * WLAN MAC address
     */
    WLAN_MAC_ADDRESS(11),

    /**
     * Device IP address
     */
    DEVICE_IP(12),

    /**
     * Device charging status
     */
    CHARGING_STATUS(13),

    /**
     * Device passcode
     */
    DEVICE_KEY(14),
    /**
     * Information about paired controllers
     */
    BLUETOOTH_INFO_DEVICE(15),
    /**
     * Device Bluetooth connection info
     */
    BLUETOOTH_INFO_CONNECTED(16),
    /**
     * Camera temperature (degrees Celsius)
     */
    CAMERA_TEMPERATURE_CELSIUS(17),
    /**
     * Camera temperature (units: Fahrenheit)
     */
    CAMERA_TEMPERATURE_FAHRENHEIT(18),

    /**
     * Large space map information
     */
    LARGESPACE_MAP_INFO(19);


    /**
     * The index equals the ordinal, 0 to 19 in declaration order, and createFromParcel depends on
     * that. New entries go at the end as 20.
     */
    private int index;

    PBS_SystemInfoEnum(int index) {
        this.index = index;
    }

    PBS_SystemInfoEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Gets the index level of the system message
     *
     * @return index
     */
    public int getIndex() {
        return this.index;
    }

    public static final Parcelable.Creator<PBS_SystemInfoEnum> CREATOR = new Parcelable.Creator<PBS_SystemInfoEnum>() {

        @Override
        public PBS_SystemInfoEnum createFromParcel(Parcel source) {
            // The int is used directly as a position in values(). A value outside 0..19 throws
            // ArrayIndexOutOfBoundsException, and reordering constants would decode to the wrong
            // entry.
            return PBS_SystemInfoEnum.values()[source.readInt()];
        }

        @Override
        public PBS_SystemInfoEnum[] newArray(int size) {
            return new PBS_SystemInfoEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The written index is read back as a position in values(), so the two must stay equal.
        out.writeInt(index);
    }

    public void readFromParcel(Parcel source) {
        index = source.readInt();
    }

}
