/*
 * Converts an orientation quaternion into three angles in radians through createEuler, and prints
 * them either raw via toString or in degrees via toAngles, which passes each field through
 * toDegress.
 */
package com.prilevik.tobservice.model;

public class EulerAngles {
    public double pitch;
    public double roll;
    public double yaw;

    @Override
    public String toString() {
        return "EulerAngles{" +
                "pitch=" + pitch +
                ", roll=" + roll +
                ", yaw=" + yaw +
                '}';
    }

    public String toAngles() {
        return "toAngles{" +
                "pitch=" + toDegress(pitch) +
                ", roll=" + toDegress(roll) +
                ", yaw=" + toDegress(yaw) +
                '}';
    }

    public static EulerAngles createEuler(double qw, double qx, double qy, double qz) {
        EulerAngles euler = new EulerAngles();
        euler.pitch = Math.atan2(2.0D * (qw * qz + qx * qy), 1.0D - 2.0D * (qy * qy + qz * qz));
        euler.roll = Math.atan2(2.0D * (qx * qz - qw * qy), 1.0D - 2.0D * (qz * qz + qx * qx));
        // Math.asin yields NaN if its argument leaves [-1, 1], which a non-normalized quaternion
        // can cause; the identity quaternion (1, 0, 0, 0) gives 0 for all three angles.
        euler.yaw = Math.asin(2.0D * (qw * qx + qy * qz));
        return euler;
    }

    public static double toDegress(double radians) {
        // For example, Math.PI / 2 becomes 90.0.
        return radians * 180.0D / Math.PI;
    }
}
