package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Video projection modes for the built-in player.
 */
public enum PBS_VideoPlayMode implements Parcelable {

    /**
     * Flat 2D video
     */
    MODE_2D(0),

    /**
     * Stereoscopic 3D video
     */
    MODE_3D(1),

    /**
     * 360-degree panoramic video
     */
    MODE_360(2);

    /**
     * The value sent over the parcel; it equals the ordinal, but createFromParcel matches it by
     * value, so each must stay unique.
     */
    private int index;

    PBS_VideoPlayMode(int index) {
        this.index = index;
    }

    PBS_VideoPlayMode(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index of the enum option.
     * @return index
     */
    public int getIndex() {
        return index;
    }

    public static final Parcelable.Creator<PBS_VideoPlayMode> CREATOR = new Parcelable.Creator<PBS_VideoPlayMode>() {

        @Override
        public PBS_VideoPlayMode createFromParcel(Parcel source) {
            // Any int outside 0..2 decodes as MODE_2D.
            PBS_VideoPlayMode type = MODE_2D;
            switch (source.readInt()) {
                case 0:
                    type = MODE_2D;
                    break;
                case 1:
                    type = MODE_3D;
                    break;
                case 2:
                    type = MODE_360;
                    break;
            }

            return type;
        }

        @Override
        public PBS_VideoPlayMode[] newArray(int size) {
            return new PBS_VideoPlayMode[size];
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
