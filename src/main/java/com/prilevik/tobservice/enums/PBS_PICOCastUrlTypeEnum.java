package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kinds of screen-cast URL returned by pbsPicoCastGetUrl.
 */
public enum PBS_PICOCastUrlTypeEnum implements Parcelable {

    /**
     * Viewing page that asks the headset user to confirm the cast
     */
    WEB_PAGE_URL(0),

    /**
     * Viewing page that starts without confirmation
     */
    WEB_PAGE_URL_NO_CONFIRM(1),

    /**
     * Raw stream address for a player
     */
    STREAM_URL(2);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_PICOCastUrlTypeEnum(int index) {
        this.index = index;
    }

    PBS_PICOCastUrlTypeEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_PICOCastUrlTypeEnum> CREATOR = new Parcelable.Creator<PBS_PICOCastUrlTypeEnum>() {

        @Override
        public PBS_PICOCastUrlTypeEnum createFromParcel(Parcel source) {
            // Any int outside 0..2 decodes as WEB_PAGE_URL.
            PBS_PICOCastUrlTypeEnum type = WEB_PAGE_URL;
            switch (source.readInt()) {
                case 0:
                    type = WEB_PAGE_URL;
                    break;
                case 1:
                    type = WEB_PAGE_URL_NO_CONFIRM;
                    break;
                case 2:
                    type = STREAM_URL;
                    break;
            }

            return type;
        }

        @Override
        public PBS_PICOCastUrlTypeEnum[] newArray(int size) {
            return new PBS_PICOCastUrlTypeEnum[size];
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
