/*
 * Carries the width, height, frame rate and bitrate of a screen-cast stream between processes as a
 * Parcelable. writeToParcel writes four ints, and the Parcel constructor, called from CREATOR,
 * reads them back in the same order. The four-argument constructor fills every field; the
 * no-argument one leaves each at 0.
 */
package com.prilevik.tobservice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Media format of the screen-cast stream. Values are stored as given, with no range check here.
 */
public class PicoCastMediaFormat implements Parcelable {
    /**
     * Width in pixels
     */
    public int width;
    /**
     * Height in pixels
     */
    public int height;
    /**
     * Frames per second
     */
    public int frameRate;
    /**
     * Bits per second
     */
    public int bitrate;

    public PicoCastMediaFormat() {
    }

    /**
     * Example: (1280, 720, 30, 4000000) is 1280 by 720 pixels at 30 frames per second and
     * 4,000,000 bits per second. An int bitrate tops out at 2,147,483,647.
     */
    public PicoCastMediaFormat(int width, int height, int frameRate, int bitrate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
    }

    protected PicoCastMediaFormat(Parcel in) {
        // Same order as writeToParcel.
        width = in.readInt();
        height = in.readInt();
        frameRate = in.readInt();
        bitrate = in.readInt();
    }

    /**
     * Rebuilds instances and arrays of them when Android unmarshals a Parcel; newArray returns a
     * null-filled array of the requested size.
     */
    public static final Parcelable.Creator<PicoCastMediaFormat> CREATOR = new Parcelable.Creator<PicoCastMediaFormat>() {

        @Override
        public PicoCastMediaFormat createFromParcel(Parcel source) {
            return new PicoCastMediaFormat(source);
        }

        @Override
        public PicoCastMediaFormat[] newArray(int size) {
            return new PicoCastMediaFormat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(frameRate);
        out.writeInt(bitrate);
    }

    @Override
    public String toString() {
        return "PicoCastMediaFormat{" +
                "width=" + width +
                ", height=" + height +
                ", frameRate=" + frameRate +
                ", bitrate=" + bitrate +
                '}';
    }
}
