package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Wi-Fi display (cast receiver), identified by its address and shown by its name.
 */
public class PBS_WifiDisplayModel implements Parcelable {

    /**
     * Device address of the display, the key used by the forget and rename calls
     */
    public String address;

    /**
     * Display name
     */
    public String name;

    public PBS_WifiDisplayModel() {
    }

    public PBS_WifiDisplayModel(String address, String name) {
        this.address = address;
        this.name = name;
    }

    protected PBS_WifiDisplayModel(Parcel in) {
        // Read in the order writeToParcel writes: address, then name.
        address = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<PBS_WifiDisplayModel> CREATOR = new Parcelable.Creator<PBS_WifiDisplayModel>() {

        @Override
        public PBS_WifiDisplayModel createFromParcel(Parcel source) {
            return new PBS_WifiDisplayModel(source);
        }

        @Override
        public PBS_WifiDisplayModel[] newArray(int size) {
            return new PBS_WifiDisplayModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Either field may be null; writeString carries null through.
        out.writeString(address);
        out.writeString(name);
    }

    @Override
    public String toString() {
        return "PBS_WifiDisplayModel{" +
                "address='" + address + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
