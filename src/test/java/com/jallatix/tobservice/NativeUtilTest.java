/*
 * Sets Build.DEVICE through Robolectric's ShadowBuild and checks that NativeUtil.isPICODevice
 * returns 1 for one device name and 0 for another.
 */
package com.jallatix.tobservice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class NativeUtilTest {
    @Test
    public void tellsHeadsetByDeviceNameInAnyCase() {
        ShadowBuild.setDevice("Pico4Ultra");
        assertEquals(1, NativeUtil.isPICODevice());
        ShadowBuild.setDevice("phoenix");
        assertEquals(0, NativeUtil.isPICODevice());
    }
}
