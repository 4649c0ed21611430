package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values of the screen-cast options and statuses in PBS_PICOCastOptionOrStatusEnum.
 */
public enum PBS_PICOCastOptionValueEnum implements Parcelable {

    /**
     * Close the cast UI as soon as playback starts
     */
    UI_CLOSE_DELAY_NONE(0),

    /**
     * Close the cast UI five seconds after playback starts
     */
    UI_CLOSE_DELAY_FIVE_SECONDS(1),

    /**
     * Keep the cast UI open during playback
     */
    UI_CLOSE_DELAY_NEVER(2),

    /**
     * Casting is on
     */
    STATUS_ON(3),

    /**
     * Casting is off
     */
    STATUS_OFF(4);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_PICOCastOptionValueEnum(int index) {
        this.index = index;
    }

    PBS_PICOCastOptionValueEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_PICOCastOptionValueEnum> CREATOR = new Parcelable.Creator<PBS_PICOCastOptionValueEnum>() {

        @Override
        public PBS_PICOCastOptionValueEnum createFromParcel(Parcel source) {
            // Any int outside 0..4 decodes as UI_CLOSE_DELAY_NONE.
            PBS_PICOCastOptionValueEnum type = UI_CLOSE_DELAY_NONE;
            switch (source.readInt()) {
                case 0:
                    type = UI_CLOSE_DELAY_NONE;
                    break;
                case 1:
                    type = UI_CLOSE_DELAY_FIVE_SECONDS;
                    break;
                case 2:
                    type = UI_CLOSE_DELAY_NEVER;
                    break;
                case 3:
                    type = STATUS_ON;
                    break;
                case 4:
                    type = STATUS_OFF;
                    break;
            }

            return type;
        }

        @Override
        public PBS_PICOCastOptionValueEnum[] newArray(int size) {
            return new PBS_PICOCastOptionValueEnum[size];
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
