package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Screen-cast options and statuses that can be set or queried.
 */
public enum PBS_PICOCastOptionOrStatusEnum implements Parcelable {

    /**
     * Delay before the cast UI closes once playback starts; takes a UI_CLOSE_DELAY_* value
     */
    OPTION_UI_CLOSE_DELAY_ON_PLAY(0),

    /**
     * Whether casting is running; reads as STATUS_ON or STATUS_OFF
     */
    STATUS_CAST(1);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_PICOCastOptionOrStatusEnum(int index) {
        this.index = index;
    }

    PBS_PICOCastOptionOrStatusEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_PICOCastOptionOrStatusEnum> CREATOR = new Parcelable.Creator<PBS_PICOCastOptionOrStatusEnum>() {

        @Override
        public PBS_PICOCastOptionOrStatusEnum createFromParcel(Parcel source) {
            // Any int other than 0 or 1 decodes as OPTION_UI_CLOSE_DELAY_ON_PLAY.
            PBS_PICOCastOptionOrStatusEnum type = OPTION_UI_CLOSE_DELAY_ON_PLAY;
            switch (source.readInt()) {
                case 0:
                    type = OPTION_UI_CLOSE_DELAY_ON_PLAY;
                    break;
                case 1:
                    type = STATUS_CAST;
                    break;
            }

            return type;
        }

        @Override
        public PBS_PICOCastOptionOrStatusEnum[] newArray(int size) {
            return new PBS_PICOCastOptionOrStatusEnum[size];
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
