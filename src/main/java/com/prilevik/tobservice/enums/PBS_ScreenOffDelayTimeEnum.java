/*
 * Delay options for the screen turning off, each tied to an int index, with NEVER using -1. The
 * enum crosses process boundaries as a single int: writeToParcel writes the index, and the CREATOR
 * reads it back and maps it through a switch onto the constant with that value. The round trip
 * therefore depends on the indexes staying distinct.
 */
package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enum representing time delay options before the screen automatically goes off.
 */
public enum PBS_ScreenOffDelayTimeEnum implements Parcelable {

    THREE(3),
    TEN(10),
    THIRTY(30),
    SIXTY(60),
    THREE_HUNDRED(300),
    SIX_HUNDRED(600),
    NEVER(-1);

    private int index;

    PBS_ScreenOffDelayTimeEnum(int index) {
        this.index = index;
    }

    PBS_ScreenOffDelayTimeEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return The index of the enum option.
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_ScreenOffDelayTimeEnum> CREATOR = new Parcelable.Creator<PBS_ScreenOffDelayTimeEnum>() {

        @Override
        public PBS_ScreenOffDelayTimeEnum createFromParcel(Parcel source) {
            // Any int that matches no case falls back to THREE; a parcel holding 5, for example,
            // yields THREE rather than an error.
            PBS_ScreenOffDelayTimeEnum type = THREE;

            switch (source.readInt()) {
                case 3:
                    type = THREE;
                    break;
                case 10:
                    type = TEN;
                    break;
                case 30:
                    type = THIRTY;
                    break;
                case 60:
                    type = SIXTY;
                    break;
                case 300:
                    type = THREE_HUNDRED;
                    break;
                case 600:
                    type = SIX_HUNDRED;
                    break;
                case -1:
                    type = NEVER;
                    break;
            }

            return type;
        }

        @Override
        public PBS_ScreenOffDelayTimeEnum[] newArray(int size) {
            return new PBS_ScreenOffDelayTimeEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the index is written, so the parcel carries a value such as 300 and not the ordinal
        // 4.
        out.writeInt(index);
    }

    public void readFromParcel(Parcel source) {
        index = source.readInt();
    }

}
