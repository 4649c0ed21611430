/*
 * Pose record with a position (x, y, z), a rotation quaternion (rw, rx, ry, rz) and integer type
 * and confidence fields. For unit quaternions, calculateGlobalOrigin returns the pose O such that
 * composing O with business yields global, doing all rotation math through the nested Quaternion
 * and its private Hamilton product multi.
 */
package com.prilevik.tobservice.model;

public class SixDof {
    public double x;
    public double y;
    public double z;
    public double rw;
    public double rx;
    public double ry;
    public double rz;
    public int type;
    public int confidence;

    @Override
    public String toString() {
        return "SixDof{" +
                "x=" + x +
                ", y=" + y +
                ", z=" + z +
                ", rw=" + rw +
                ", rx=" + rx +
                ", ry=" + ry +
                ", rz=" + rz +
                ", type=" + type +
                ", confidence=" + confidence +
                '}';
    }

    public static SixDof calculateGlobalOrigin(SixDof global, SixDof business) {
        Quaternion g = new Quaternion(global.rw, global.rx, global.ry, global.rz);
        // Negating only rw gives the negated conjugate, which for a unit quaternion is the same
        // rotation as the inverse, so cr is the global rotation with the business rotation undone.
        Quaternion b = new Quaternion(-business.rw, business.rx, business.ry, business.rz);
        Quaternion cr = Quaternion.multi(g, b);
        Quaternion p = new Quaternion(0, business.x, business.y, business.z);
        Quaternion t = Quaternion.multi(cr, p);
        // cn is also a negated conjugate, so mr is cr·p·conj(cr) with its sign flipped: the
        // business position rotated by cr and negated, which is then added to the global position.
        Quaternion cn = new Quaternion(-cr.rw, cr.rx, cr.ry, cr.rz);
        Quaternion mr = Quaternion.multi(t, cn);

        SixDof sixDof = new SixDof();
        // Example with both rotations identity, global at (1, 0, 0) and business at (0, 2, 0): cr
        // = (-1, 0, 0, 0), mr = (0, 0, -2, 0), giving position (1, -2, 0).
        sixDof.x = global.x + mr.rx;
        sixDof.y = global.y + mr.ry;
        sixDof.z = global.z + mr.rz;
        // rw can come out negative, as in that example, which is the same rotation; type and
        // confidence are not set and stay 0.
        sixDof.rw = cr.rw;
        sixDof.rx = cr.rx;
        sixDof.ry = cr.ry;
        sixDof.rz = cr.rz;
        return sixDof;
    }

    public static class Quaternion {
        public double rw;
        public double rx;
        public double ry;
        public double rz;

        public Quaternion() {
        }

        public Quaternion(double rw, double rx, double ry, double rz) {
            this.rw = rw;
            this.rx = rx;
            this.ry = ry;
            this.rz = rz;
        }

        /**
         * Quaternion product p1·p2; it is not commutative, so swapping the arguments changes the
         * result.
         */
        private static Quaternion multi(Quaternion p1, Quaternion p2) {
            Quaternion result = new Quaternion();
            result.rw = (p1.rw * p2.rw) - (p1.rx * p2.rx + p1.ry * p2.ry + p1.rz * p2.rz);
            result.rx = p1.rw * p2.rx + p1.rx * p2.rw + p1.ry * p2.rz - p1.rz * p2.ry;
            result.ry = p1.rw * p2.ry + p1.ry * p2.rw + p1.rz * p2.rx - p1.rx * p2.rz;
            result.rz = p1.rw * p2.rz + p1.rz * p2.rw + p1.rx * p2.ry - p1.ry * p2.rx;
            return result;
        }
    }
}
