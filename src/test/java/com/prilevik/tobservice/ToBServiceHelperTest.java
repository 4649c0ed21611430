/*
 * Checks the helper's lifecycle against the service bound in ServiceTestBase: one true report
 * after binding, a call reaching the service through the proxy, unbinding, rebinding after the
 * binder dies, and a null proxy once its binder field is cleared.
 */
package com.prilevik.tobservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ToBServiceHelperTest extends ServiceTestBase {
    @Test
    public void bindsAndReachesTheServiceStub() throws Exception {
        assertEquals(Arrays.asList(true), connections);
        assertEquals("stand-in 1.0", proxy().pbsGetServiceVersionLocked().version);
        // Unbinding is expected to leave one unbound connection with the shadow, drop the proxy
        // and report nothing new.
        ToBServiceHelper.getInstance().unBindTobService(context);
        idle();
        assertEquals(1, shadowOf(context).getUnboundServiceConnections().size());
        assertNull(proxy());
        assertEquals(Arrays.asList(true), connections);
    }

    @Test
    public void rebindsAfterTheBinderDies() throws Exception {
        // The death recipient is private, so the test fires it through reflection; after idling, a
        // false report and then a fresh true are expected.
        Field recipient = ToBServiceHelper.class.getDeclaredField("mDeathRecipient");
        recipient.setAccessible(true);
        ((IBinder.DeathRecipient) recipient.get(ToBServiceHelper.getInstance())).binderDied();
        idle();
        assertEquals(Arrays.asList(true, false, true), connections);
    }

    @Test
    public void answersNullBeforeAnyBind() throws Exception {
        Field binder = ToBServiceHelper.class.getDeclaredField("serviceBinder");
        binder.setAccessible(true);
        binder.set(ToBServiceHelper.getInstance(), null);
        assertNull(proxy());
    }
}
