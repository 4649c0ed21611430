/*
 * Exercises VirtualDisplayPlugin's static calls against the service object from the base class.
 * The test creates two displays, resizes one, injects touch and key events into it, and starts an
 * app on the other. It then pauses and resumes a plugin instance, checking that the service's
 * display map empties and then refills with the same Surface objects. After one display is
 * released, further calls on it return VIRTUAL_DISPLAY_NOT_EXIT, and a later pause logs the count
 * of displays that remain.
 */
package com.jallatix.tobservice.VirtualDisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.prilevik.tobservice.ServiceTestBase;
import com.prilevik.tobservice.resultcode.ResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VirtualDisplayPluginTest extends ServiceTestBase {
    @Test
    public void drivesVirtualDisplaysThroughTheService() {
        Surface first = new Surface(new SurfaceTexture(1));
        Surface second = new Surface(new SurfaceTexture(2));
        int one = VirtualDisplayPlugin.CreateVirtualDisplay("one", first, 800, 600, 320, 0);
        int two = VirtualDisplayPlugin.CreateVirtualDisplay("two", second, 800, 600, 320, 0);
        // The two ids must differ for the per-id map checks below to tell the displays apart.
        assertNotEquals(one, two);
        assertEquals(0, VirtualDisplayPlugin.ResizeVirtualDisplay(one, 1024, 768, 320));
        assertEquals(0, VirtualDisplayPlugin.SetVirtualDisplaySurface(one, first));
        assertEquals(0, VirtualDisplayPlugin.InjectEvent(one, MotionEvent.ACTION_DOWN, InputDevice.SOURCE_TOUCHSCREEN, 10f, 20f));
        assertEquals(0, VirtualDisplayPlugin.InjectEvent(one, KeyEvent.ACTION_DOWN, InputDevice.SOURCE_KEYBOARD, KeyEvent.KEYCODE_BACK));
        ComponentName app = new ComponentName("com.example.app", "com.example.app.Main");
        assertEquals(0, VirtualDisplayPlugin.StartApp(two, new Intent().setComponent(app)));
        assertEquals(app, proxy().getFocusedApp());

        VirtualDisplayPlugin plugin = new VirtualDisplayPlugin();
        plugin.pause();
        // Each pause or resume is followed by idle() before the map is read, so the assertions see
        // the service after that step.
        idle();
        assertNull(service.displays.get(one));
        assertNull(service.displays.get(two));
        plugin.resume();
        idle();
        // assertSame rather than assertEquals: resume must restore the very Surface objects given
        // at creation, not equal copies.
        assertSame(first, service.displays.get(one));
        assertSame(second, service.displays.get(two));

        assertEquals(0, VirtualDisplayPlugin.ReleaseVirtualDisplay(one));
        assertFalse(service.displays.containsKey(one));
        assertEquals(ResultCode.VIRTUAL_DISPLAY_NOT_EXIT, VirtualDisplayPlugin.ResizeVirtualDisplay(one, 800, 600, 320));
        ShadowLog.clear();
        plugin.pause();
        idle();
        // Only display two is left after the release, so this pause is expected to log a size of
        // 1.
        assertTrue(ShadowLog.getLogsForTag("VirtualDisplayPlugin").stream()
            .anyMatch(log -> log.msg.equals("Display size is 1")));
    }
}
