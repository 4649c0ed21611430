/*
 * Before each test, creates the service with Robolectric, makes the shadow application hand its
 * binder to any bind of that component, and binds through the ToBServiceHelper singleton. It then
 * drains the main looper so the connection has arrived before the test runs; tests call through
 * proxy() and read connections.
 */
package com.prilevik.tobservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.prilevik.tobservice.interfaces.IToBServiceProxy;
import com.prilevik.tobservice.service.ToBService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the service stand-in as Android would bind it, and binds it through ToBServiceHelper.
 */
public abstract class ServiceTestBase {
    protected Application context;
    protected ToBService service;
    protected final List<Boolean> connections = new ArrayList<>();

    @Before
    public void bindService() {
        context = RuntimeEnvironment.getApplication();
        service = Robolectric.setupService(ToBService.class);
        shadowOf(context).setComponentNameAndServiceForBindService(
            new ComponentName("com.prilevik.tobservice", "com.prilevik.tobservice.service.ToBService"),
            service.onBind(null));
        // connections::add records each value the helper reports, in order, so tests can compare
        // the whole list.
        ToBServiceHelper.getInstance().bindTobService(context, connections::add);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static IToBServiceProxy proxy() {
        return ToBServiceHelper.getInstance().getServiceBinder();
    }
}
