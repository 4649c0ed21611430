/*
 * Registers AuthProviderStandIn at the authority of AuthDataContent.CONTENT_URI and checks how
 * AuthCheckServer answers for a device that is not activated. authCheck returns 0. Each feature
 * check, by package or by token, sync or async, gives ResultCode.NO_AUTHORITY or an empty token.
 */
package com.prilevik.tobauthlib;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.prilevik.tobservice.resultcode.ResultCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AuthCheckServerTest {
    private Context context;

    @Before
    public void registerProvider() {
        // Done before each test, so every call in it finds a provider registered at this
        // authority.
        Robolectric.setupContentProvider(AuthProviderStandIn.class, AuthDataContent.CONTENT_URI.getAuthority());
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void deviceIsNotActivated() {
        assertEquals(0, AuthCheckServer.authCheck(context));
        // Seeded with -2, and the assertion afterwards expects it unchanged, so a callback
        // delivering any other value would fail the test.
        int[] polled = {-2};
        assertEquals(0, AuthCheckServer.authCheck(context, result -> polled[0] = result));
        assertEquals(-2, polled[0]);
    }

    @Test
    public void featuresAreRefused() throws Exception {
        assertEquals(ResultCode.NO_AUTHORITY, AuthCheckServer.featureAuth(context, "camera", "com.example.game"));
        assertEquals("", AuthCheckServer.featureAuthByToken(context, "camera"));
        CompletableFuture<Integer> byPackage = new CompletableFuture<>();
        AuthCheckServer.featureAuthAsync(context, "camera", "com.example.game", (code, result) -> byPackage.complete(code));
        CompletableFuture<Integer> byToken = new CompletableFuture<>();
        AuthCheckServer.featureAuthByTokenAsync(context, "camera", null, (code, result) -> byToken.complete(code));
        // get with a five-second limit makes the test fail with a TimeoutException, rather than
        // hang, if an async callback never fires.
        assertEquals(ResultCode.NO_AUTHORITY, (int) byPackage.get(5, TimeUnit.SECONDS));
        assertEquals(ResultCode.NO_AUTHORITY, (int) byToken.get(5, TimeUnit.SECONDS));
    }
}
