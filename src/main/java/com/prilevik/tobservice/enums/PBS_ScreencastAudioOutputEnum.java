package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Screencast audio output enum
 */
public enum PBS_ScreencastAudioOutputEnum implements Parcelable {

    /**
     * Audio output environment sound source: headphones
     */
    AUDIO_SINK(1),

    /**
     * Audio outputs mirror the phone's target
     */
    AUDIO_TARGET(2),

    /**
     * Audio output of environmental audio sources: headphones, while the mobile phone is playing music, it also outputs audio at the same time
     */
    AUDIO_SINK_TARGET(3);

    /**
     * Indices start at 1, so they differ from ordinals, e.g. AUDIO_SINK has ordinal 0 and index 1.
     */
    private int index;

    PBS_ScreencastAudioOutputEnum(int index) {
        this.index = index;
    }

    PBS_ScreencastAudioOutputEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get index values
     * @return index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Get the enumeration instance based on the index value
     * @param index indexes
     * @return PBS_ScreencastAudioOutputEnum
     */
    public static PBS_ScreencastAudioOutputEnum getFromIndex(int index){
        // The search is linear over three constants, and the first match wins.
        for(PBS_ScreencastAudioOutputEnum item : values()){
            if(item.index == index){
                return item;
            }
        }
        // An unknown index returns AUDIO_SINK_TARGET, the same fallback createFromParcel uses, so
        // both paths agree.
        return AUDIO_SINK_TARGET;
    }

    public static final Parcelable.Creator<PBS_ScreencastAudioOutputEnum> CREATOR = new Parcelable.Creator<PBS_ScreencastAudioOutputEnum>() {

        @Override
        public PBS_ScreencastAudioOutputEnum createFromParcel(Parcel source) {
            // Any int other than 1, 2 or 3, including 0, decodes as AUDIO_SINK_TARGET.
            PBS_ScreencastAudioOutputEnum type = AUDIO_SINK_TARGET;
            switch (source.readInt()) {
                case 1:
                    type = AUDIO_SINK;
                    break;
                case 2:
                    type = AUDIO_TARGET;
                    break;
                case 3:
                    type = AUDIO_SINK_TARGET;
                    break;
            }

            return type;
        }

        @Override
        public PBS_ScreencastAudioOutputEnum[] newArray(int size) {
            return new PBS_ScreencastAudioOutputEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This writes the 1-based index, which getFromIndex and createFromParcel both accept.
        out.writeInt(index);
    }

    public void readFromParcel(Parcel source) {
        index = source.readInt();
    }

}
