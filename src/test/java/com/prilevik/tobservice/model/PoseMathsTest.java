/*
 * Checks SixDof.calculateGlobalOrigin and EulerAngles on cases small enough to work out by hand.
 * The origin cases use an unrotated and a quarter-turned tracked pose; the angle cases use
 * quaternions for a 60 degree turn about x and a turn about y.
 */
package com.prilevik.tobservice.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PoseMathsTest {
    private static SixDof pose(double x, double y, double z, double rw, double rx, double ry, double rz) {
        SixDof pose = new SixDof();
        pose.x = x;
        pose.y = y;
        pose.z = z;
        pose.rw = rw;
        pose.rx = rx;
        pose.ry = ry;
        pose.rz = rz;
        return pose;
    }

    @Test
    public void globalOriginRemovesTheBusinessPose() {
        SixDof origin = SixDof.calculateGlobalOrigin(pose(1, 2, 3, 1, 0, 0, 0), pose(1, 0, 0, 1, 0, 0, 0));
        // With no rotation, the origin is the first position less the second: (1,2,3) minus
        // (1,0,0) gives (0,2,3).
        assertEquals(0, origin.x, 1e-9);
        assertEquals(2, origin.y, 1e-9);
        assertEquals(3, origin.z, 1e-9);
        double half = Math.sqrt(0.5);
        // A quarter turn about y carries the business x axis onto -z.
        origin = SixDof.calculateGlobalOrigin(pose(1, 2, 3, half, 0, half, 0), pose(1, 0, 0, 1, 0, 0, 0));
        // After the quarter turn, the business offset becomes (0,0,-1), so (1,2,3) minus it gives
        // (1,2,4).
        assertEquals(1, origin.x, 1e-9);
        assertEquals(2, origin.y, 1e-9);
        assertEquals(4, origin.z, 1e-9);
        assertEquals(half, Math.abs(origin.ry), 1e-9);
    }

    @Test
    public void eulerAnglesFromQuaternion() {
        // A 60 degree turn about x.
        EulerAngles euler = EulerAngles.createEuler(Math.cos(Math.PI / 6), 0.5, 0, 0);
        // Quaternion w = cos 30° and x = sin 30° = 0.5 is a 60 degree turn about x, which this
        // class reports as yaw, π/3 in radians.
        assertEquals(Math.PI / 3, euler.yaw, 1e-9);
        assertEquals(0, euler.pitch, 1e-9);
        assertEquals(0, euler.roll, 1e-9);
        assertEquals(60, EulerAngles.toDegress(euler.yaw), 1e-9);
        assertTrue(euler.toAngles().startsWith("toAngles{pitch=0.0, roll=0.0, yaw=60.0"));
        // A turn about y alone has no pitch.
        assertEquals(0, EulerAngles.createEuler(Math.cos(Math.PI / 6), 0, 0.5, 0).pitch, 1e-9);
    }
}
