package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Package actions for pbsControlAPPManger.
 */
public enum PBS_PackageControlEnum implements Parcelable {

    /**
     * Install the package at the given path without prompting
     */
    PACKAGE_INSTALL(0),

    /**
     * Uninstall the package with the given name without prompting
     */
    PACKAGE_UNINSTALL(1);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_PackageControlEnum(int index) {
        this.index = index;
    }

    PBS_PackageControlEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_PackageControlEnum> CREATOR = new Parcelable.Creator<PBS_PackageControlEnum>() {

        @Override
        public PBS_PackageControlEnum createFromParcel(Parcel source) {
            // Any int other than 0 or 1 decodes as PACKAGE_INSTALL.
            PBS_PackageControlEnum type = PACKAGE_INSTALL;
            switch (source.readInt()) {
                case 0:
                    type = PACKAGE_INSTALL;
                    break;
                case 1:
                    type = PACKAGE_UNINSTALL;
                    break;
            }

            return type;
        }

        @Override
        public PBS_PackageControlEnum[] newArray(int size) {
            return new PBS_PackageControlEnum[size];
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
