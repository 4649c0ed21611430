package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Delay time options for automatic sleep.
 */
public enum PBS_SleepDelayTimeEnum implements Parcelable {

    /**
     * Delay of 15 seconds.
     *
     * @deprecated This option is deprecated and no longer supported.
     */
    @Deprecated
    FIFTEEN(15),

    /**
     * Delay of 30 seconds.
     *
     * @deprecated This option is deprecated and no longer supported.
     */
    @Deprecated
    THIRTY(30),

    /**
     * Delay of 60 seconds.
     *
     * @deprecated This option is deprecated and no longer supported.
     */
    @Deprecated
    SIXTY(60),

    /**
     * Delay of 300 seconds.
     */
    THREE_HUNDRED(300),

    /**
     * Delay of 600 seconds.
     */
    SIX_HUNDRED(600),
    /**
     *  Delay of 1800 seconds
     */
    ONE_THOUSAND_AND_EIGHT_HUNDRED(1800),

    /**
     * Never automatically dormant.
     */
    NEVER(-1);

    /**
     * Delay in seconds sent over the parcel; -1 means NEVER.
     */
    private int index;

    PBS_SleepDelayTimeEnum(int index) {
        this.index = index;
    }

    PBS_SleepDelayTimeEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the option.
     * @return The index of the option.
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_SleepDelayTimeEnum> CREATOR = new Parcelable.Creator<PBS_SleepDelayTimeEnum>() {

        @Override
        public PBS_SleepDelayTimeEnum createFromParcel(Parcel source) {
            // An unrecognised int decodes as FIFTEEN, which is a deprecated option.
            PBS_SleepDelayTimeEnum type = FIFTEEN;

            // Deprecated values are still decoded, so 15, 30 and 60 from a sender map to their
            // constants instead of the fallback.
            switch (source.readInt()) {
                case 15:
                    type = FIFTEEN;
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
                case 1800:
                    type = ONE_THOUSAND_AND_EIGHT_HUNDRED;
                    break;
                case -1:
                    type = NEVER;
                    break;
            }

            return type;
        }

        @Override
        public PBS_SleepDelayTimeEnum[] newArray(int size) {
            return new PBS_SleepDelayTimeEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the seconds value, not the ordinal. New constants need a matching case in
        // createFromParcel or they decode as FIFTEEN.
        out.writeInt(index);
    }

    public void readFromParcel(Parcel source) {
        index = source.readInt();
    }

}
