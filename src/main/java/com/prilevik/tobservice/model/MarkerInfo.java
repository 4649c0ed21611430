/*
 * Holds one marker's id and pose and carries it across processes as a Parcelable. writeToParcel
 * writes the id and then seven doubles, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. MarkerInfoF.convert narrows arrays of these objects to floats.
 */
package com.prilevik.tobservice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A detected marker: its id and pose, with position x, y, z and rotation quaternion rw, rx, ry,
 * rz as in SixDof.
 */
public class MarkerInfo implements Parcelable {
    public int id;
    public double x;
    public double y;
    public double z;
    public double rw;
    public double rx;
    public double ry;
    public double rz;

    public MarkerInfo() {
    }

    /**
     * Reached through CREATOR; it reads exactly one int and seven doubles from the parcel's
     * current position. A Parcel keeps no field names, so a read out of order would put values
     * into the wrong fields without any error.
     */
    protected MarkerInfo(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        x = in.readDouble();
        y = in.readDouble();
        z = in.readDouble();
        rw = in.readDouble();
        rx = in.readDouble();
        ry = in.readDouble();
        rz = in.readDouble();
    }

    /**
     * Android looks up this public static field, which must be named CREATOR, to unmarshal single
     * objects and arrays; newArray returns an array of nulls for the framework to fill.
     */
    public static final Parcelable.Creator<MarkerInfo> CREATOR = new Parcelable.Creator<MarkerInfo>() {

        @Override
        public MarkerInfo createFromParcel(Parcel source) {
            return new MarkerInfo(source);
        }

        @Override
        public MarkerInfo[] newArray(int size) {
            return new MarkerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeDouble(x);
        out.writeDouble(y);
        out.writeDouble(z);
        out.writeDouble(rw);
        out.writeDouble(rx);
        out.writeDouble(ry);
        out.writeDouble(rz);
    }

    @Override
    public String toString() {
        return "MarkerInfo{" +
                "id=" + id +
                ", x=" + x +
                ", y=" + y +
                ", z=" + z +
                ", rw=" + rw +
                ", rx=" + rx +
                ", ry=" + ry +
                ", rz=" + rz +
                '}';
    }
}
