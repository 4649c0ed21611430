package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Controller keys whose state can be set or queried.
 */
public enum PBS_ControllerKeyEnum implements Parcelable {

    /**
     * Home key
     */
    HOME(0),

    /**
     * Menu key
     */
    MENU(1),

    /**
     * Trigger
     */
    TRIGGER(2),

    /**
     * Grip key
     */
    GRIP(3),

    /**
     * Joystick press
     */
    JOYSTICK(4);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_ControllerKeyEnum(int index) {
        this.index = index;
    }

    PBS_ControllerKeyEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_ControllerKeyEnum> CREATOR = new Parcelable.Creator<PBS_ControllerKeyEnum>() {

        @Override
        public PBS_ControllerKeyEnum createFromParcel(Parcel source) {
            // Any int outside 0..4 decodes as HOME.
            PBS_ControllerKeyEnum type = HOME;
            switch (source.readInt()) {
                case 0:
                    type = HOME;
                    break;
                case 1:
                    type = MENU;
                    break;
                case 2:
                    type = TRIGGER;
                    break;
                case 3:
                    type = GRIP;
                    break;
                case 4:
                    type = JOYSTICK;
                    break;
            }

            return type;
        }

        @Override
        public PBS_ControllerKeyEnum[] newArray(int size) {
            return new PBS_ControllerKeyEnum[size];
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
