package com.prilevik.tobservice.model;

import java.io.Serializable;

/**
 * A point in space. Bounds arrive as a Java-serialized Point3D[], and the reader only accepts
 * Point3D and its superclasses, so fields must stay primitive.
 */
public class Point3D implements Serializable {
    private static final long serialVersionUID = 1L;

    public double x;
    public double y;
    public double z;

    public Point3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "Point3D{" +
                "x=" + x +
                ", y=" + y +
                ", z=" + z +
                '}';
    }
}
