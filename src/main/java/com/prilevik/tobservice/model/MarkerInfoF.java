/*
 * Float twin of MarkerInfo: an int id followed by seven floats. convert narrows a MarkerInfo array
 * element by element. writeToParcel and the Parcel constructor must keep one field order, and
 * CREATOR is the entry point Android uses to rebuild instances and arrays from a Parcel.
 */
package com.prilevik.tobservice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Float copy of MarkerInfo, with the same fields.
 */
public class MarkerInfoF implements Parcelable {
    public int id;
    public float x;
    public float y;
    public float z;
    public float rw;
    public float rx;
    public float ry;
    public float rz;

    public MarkerInfoF() {
    }

    protected MarkerInfoF(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        x = in.readFloat();
        y = in.readFloat();
        z = in.readFloat();
        rw = in.readFloat();
        rx = in.readFloat();
        ry = in.readFloat();
        rz = in.readFloat();
    }

    /**
     * Converts each element, narrowing the doubles to floats. A null array gives null, and a null
     * element gives a null element.
     */
    public static MarkerInfoF[] convert(MarkerInfo[] infos) {
        if (infos == null) {
            return null;
        }
        // The result takes the input's length, so index i of the result always lines up with index
        // i of infos, and a skipped slot stays null.
        MarkerInfoF[] result = new MarkerInfoF[infos.length];
        for (int i = 0; i < infos.length; i++) {
            MarkerInfo info = infos[i];
            if (info == null) {
                continue;
            }
            MarkerInfoF f = new MarkerInfoF();
            f.id = info.id;
            // Each cast rounds to the nearest float and loses precision; for example 0.1 becomes
            // 0.1f, which widens back to 0.10000000149011612. A double beyond float range becomes
            // Infinity.
            f.x = (float) info.x;
            f.y = (float) info.y;
            f.z = (float) info.z;
            f.rw = (float) info.rw;
            f.rx = (float) info.rx;
            f.ry = (float) info.ry;
            f.rz = (float) info.rz;
            result[i] = f;
        }
        return result;
    }

    /**
     * This field must be public, static and named CREATOR for the Parcelable framework to find it.
     */
    public static final Parcelable.Creator<MarkerInfoF> CREATOR = new Parcelable.Creator<MarkerInfoF>() {

        @Override
        public MarkerInfoF createFromParcel(Parcel source) {
            return new MarkerInfoF(source);
        }

        @Override
        public MarkerInfoF[] newArray(int size) {
            return new MarkerInfoF[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A float takes four bytes in a Parcel where a double takes eight, so this layout differs
        // from MarkerInfo's. A parcel written by one class cannot be read by the other's CREATOR.
        out.writeInt(id);
        out.writeFloat(x);
        out.writeFloat(y);
        out.writeFloat(z);
        out.writeFloat(rw);
        out.writeFloat(rx);
        out.writeFloat(ry);
        out.writeFloat(rz);
    }

    @Override
    public String toString() {
        return "MarkerInfoF{" +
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
