package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enum to represent controller pairing time.
 */
public enum PBS_ControllerPairTimeEnum implements Parcelable {

    /**
     * Default pairing time option.
     */
    DEFAULT(0),

    /**
     * Pairing time option of 15 seconds.
     */
    FIFTEEN(15),

    /**
     * Pairing time option of 60 seconds.
     */
    SIXTY(60),

    /**
     * Pairing time option of 120 seconds.
     */
    ONE_HUNDRED_AND_TWENTY(120),

    /**
     * Pairing time option of 600 seconds.
     */
    SIX_HUNDRED(600),

    /**
     * Always enabled option.
     */
    NEVER(-1);

    /**
     * The value in seconds is what goes over the parcel. 0 is DEFAULT and -1 is NEVER.
     */
    private int index;

    PBS_ControllerPairTimeEnum(int index) {
        this.index = index;
    }

    PBS_ControllerPairTimeEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index value of the enum option.
     * @return The index value of the enum option.
     */
    public int getIndex() {
        return index;
    }

    /**
     * The CREATOR instance of this Parcelable class.
     */
    public static final Parcelable.Creator<PBS_ControllerPairTimeEnum> CREATOR = new Parcelable.Creator<PBS_ControllerPairTimeEnum>() {

        @Override
        public PBS_ControllerPairTimeEnum createFromParcel(Parcel source) {
            // Default option
            PBS_ControllerPairTimeEnum type = FIFTEEN;

            // The match is on the value written by writeToParcel, not the ordinal, e.g. 600 →
            // SIX_HUNDRED. Each value must stay unique.
            switch (source.readInt()) {
                case 0:
                    type = DEFAULT;
                    break;
                case 15:
                    type = FIFTEEN;
                    break;
                case 60:
                    type = SIXTY;
                    break;
                case 120:
                    type = ONE_HUNDRED_AND_TWENTY;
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
        public PBS_ControllerPairTimeEnum[] newArray(int size) {
            return new PBS_ControllerPairTimeEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writing the value rather than the ordinal lets constants be reordered without changing
        // the wire format.
        out.writeInt(index);
    }

    public void readFromParcel(Parcel source) {
        index = source.readInt();
    }

}
