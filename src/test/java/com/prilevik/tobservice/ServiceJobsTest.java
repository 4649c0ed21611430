/*
 * Drives the proxy returned by the base class's proxy() through a wide range of service calls.
 * Each outcome is checked in two ways: by return values and callback results collected in the
 * results list, and by entries in the state map of the base class's service object. JSON messages,
 * Bundle arguments, parcelables and a gzipped serialized array all cross the proxy here, so one
 * test covers each way data can travel.
 */
package com.prilevik.tobservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;

import com.prilevik.tobservice.enums.PBS_ScreenOffDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_SleepDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_SwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemFunctionSwitchEnum;
import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;
import com.prilevik.tobservice.impl.ToBServiceProxyImpl;
import com.prilevik.tobservice.interfaces.IFileCopyCallback;
import com.prilevik.tobservice.interfaces.IIntCallback;
import com.prilevik.tobservice.interfaces.ILongCallback;
import com.prilevik.tobservice.interfaces.ISystemUpdateCallback;
import com.prilevik.tobservice.interfaces.IToBService;
import com.prilevik.tobservice.interfaces.IToBServiceProxy;
import com.prilevik.tobservice.interfaces.IWDModelsCallback;
import com.prilevik.tobservice.model.Date;
import com.prilevik.tobservice.model.LargeSpaceQuickModeInfo;
import com.prilevik.tobservice.model.MarkerInfo;
import com.prilevik.tobservice.model.MarkerInfoF;
import com.prilevik.tobservice.model.OffLineSystemUpdateConfig;
import com.prilevik.tobservice.model.OnLineSystemUpdateStatusCode;
import com.prilevik.tobservice.model.OnlineSystemUpdateErrorCode;
import com.prilevik.tobservice.model.PicoCastMediaFormat;
import com.prilevik.tobservice.model.Point3D;
import com.prilevik.tobservice.model.SystemPermission;
import com.prilevik.tobservice.model.Time;
import com.prilevik.tobservice.resultcode.ResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * Jobs 3 to 12, each through ToBServiceHelper's proxy against the service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest extends ServiceTestBase {
    /**
     * Callbacks of every kind append here. JUnit builds a new test instance for each method, so
     * the list starts empty in each test, and its order follows the order in which callbacks fire
     * within that test.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Returns a fresh IIntCallback stub each time, all writing into results, so several calls in
     * one test add their ints in call order.
     */
    private IIntCallback.Stub intCallback() {
        return new IIntCallback.Stub() {
            @Override
            public void callback(int result) {
                results.add(result);
            }
        };
    }

    @Test
    public void directCallsReachTheServiceWithTheirCallbacks() throws Exception {
        IToBServiceProxy proxy = proxy();
        // The callback's int becomes the first entry in results; the final assertion expects it to
        // be 0.
        proxy.pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum.SIXTY, intCallback());
        assertEquals(PBS_ScreenOffDelayTimeEnum.SIXTY, proxy.pbsPropertyGetScreenOffDelay(0));
        assertEquals(0, proxy.pbsSetSystemLanguage("de", 0));
        assertEquals("de", proxy.pbsGetSystemLanguage(0));
        // After this seek, the progress callback below adds 1500L, a Long. The expected list must
        // therefore hold 1500L, since an Integer 1500 is not equal to a Long 1500L.
        proxy.pbsPlayerSeekVideo(1500);
        proxy.pbsPlayerGetCurProgress("video", new ILongCallback.Stub() {
            @Override
            public void callback(long value) {
                results.add(value);
            }
        });
        proxy.pbsConnectWifiDisplay(new PBS_WifiDisplayModel("aa:bb", "TV"));
        // Registered before pbsStartScan, so the scan's report, expected to list "TV" first, lands
        // in results.
        proxy.pbsSetWDModelsCallback(new IWDModelsCallback.Stub() {
            @Override
            public void callback(List<PBS_WifiDisplayModel> models) {
                results.add(models.get(0).name);
            }
        });
        proxy.pbsStartScan();
        // List equality compares elements with equals, so the boxed types must match: 0 as an
        // Integer, 1500L as a Long and "TV" as a String.
        assertEquals(Arrays.asList(0, 1500L, "TV"), results);
    }

    @Test
    public void commonSettingsAreReadBackBySwitchKey() {
        IToBServiceProxy proxy = proxy();
        assertEquals(0, proxy.startLeftControllerPair());
        assertEquals(0, proxy.setControllerPreferHand(true));
        // The true passed to setControllerPreferHand reads back as the int 1.
        assertEquals(1, proxy.getControllerPreferHand());
        // Never set in this test, so 0 is the value the service gives by default.
        assertEquals(0, proxy.getControllerVibrateAmplitude());
        proxy.setScreenResolution(1920, 1080);
        // assertArrayEquals compares the contents; assertEquals on two int arrays would compare
        // references and fail.
        assertArrayEquals(new int[] {1920, 1080}, proxy.getScreenResolution());
        proxy.setMRCollisionAlertSensitivity(0.5f);
        // The third argument is the float tolerance, so the value must come back exactly as 0.5f,
        // which binary floating point holds exactly.
        assertEquals(0.5f, proxy.getMRCollisionAlertSensitivity(), 0);
    }

    @Test
    public void jsonMessagesGoBothWays() throws Exception {
        IToBServiceProxy proxy = proxy();
        // The version comes back as a ServiceVersion JSON message and is read through its public
        // field.
        assertEquals("stand-in 1.0", proxy.pbsGetServiceVersionLocked().version);
        // results::add adapts to the callback interface. This call and pbsSetIPD each add one int,
        // expected 0 and 0.
        proxy.pbsRequestSystemPermissionAsync(new SystemPermission("android.permission.CAMERA"), true, results::add);
        proxy.pbsSetIPD(64.5f, results::add);
        assertEquals(Arrays.asList(0, 0), results);
        // The state key is the method URI with the permission name appended directly, with no
        // separator.
        assertEquals(true, service.state.get("method://request_system_permissionandroid.permission.CAMERA"));
        // 64.5f is boxed to a Float, matching what the service stored; a Double 64.5 would not be
        // equal.
        assertEquals(64.5f, service.state.get("method://set_ipd"));
        assertEquals(0, proxy.setSystemDate(2026, 12, 16));
        // The service stores the Date message object itself; day 16 shows the year, month, day
        // order passed through unchanged.
        assertEquals(16, ((Date) service.state.get("SET_SYSTEM_DATE")).day);
        assertEquals(0, proxy.setSystemTime(10, 20, 30));
        assertEquals(30, ((Time) service.state.get("SET_SYSTEM_TIME")).second);
    }

    @Test
    public void timingDateZoneAndSleep() {
        IToBServiceProxy proxy = proxy();
        assertEquals(0, proxy.openTimingStartup(7, 30, 0));
        // The status comes back as a JSON string, so a substring check on "hour":7 stands in for
        // parsing it.
        assertTrue(proxy.pbsGetTimingStartupStatusTwo(0).contains("\"hour\":7"));
        assertEquals(0, proxy.closeTimingStartup());
        // After closing, the status is null, not an empty string.
        assertNull(proxy.pbsGetTimingStartupStatusTwo(0));
        assertEquals(0, proxy.openTimingShutdown(22, 15, 0, 127, 1));
        // 127 goes in as the week value and must appear unchanged in the returned JSON.
        assertTrue(proxy.pbsGetTimingShutDownStatusTwo(0).contains("\"week\":127"));
        assertEquals(0, proxy.setTimeZone("Europe/Berlin"));
        // These settings travel as Bundles, so the test reads keys from the stored Bundle.
        assertEquals("Europe/Berlin", ((Bundle) service.state.get("SET_TIMEZONE")).getString("timezone_id"));
        assertEquals(0, proxy.setSystemAutoSleepTime(PBS_SleepDelayTimeEnum.THREE_HUNDRED));
        // THREE_HUNDRED arrives as the int 300 under "delay_time".
        assertEquals(300, ((Bundle) service.state.get("set_system_auto_sleep_time")).getInt("delay_time"));
    }

    @Test
    public void largeSpaceQuickModeAndMaps() throws Exception {
        IToBServiceProxy proxy = proxy();
        // This call and the next each add a callback result. With the three map calls below,
        // results should hold five ints: four 0s, then 1.
        proxy.openLargeSpaceQuickMode(400, 300, 1, true, 1.6f, 10, results::add);
        // Length becomes 600, while the origin type 1 given to the open call stays, as the checks
        // below show.
        proxy.setBoundaryOfLargeSpaceQuickMode(600, 300, results::add);
        LargeSpaceQuickModeInfo info = proxy.getLargeSpaceQuickModeInfo();
        assertTrue(info.status);
        assertEquals(600, info.length);
        assertEquals(1, info.originType);
        // Decoded from the Java-serialized Point3D[] in the reply; the point at index 2 is
        // expected at x 150 and z 300.
        Point3D[] bounds = proxy.getLargeSpaceBoundsInfo();
        assertEquals(4, bounds.length);
        assertEquals(150, bounds[2].x, 0);
        assertEquals(300, bounds[2].z, 0);
        proxy.closeLargeSpaceQuickMode();
        assertFalse(proxy.getLargeSpaceQuickModeInfo().status);
        // After closing, the bounds array is empty rather than null.
        assertEquals(0, proxy.getLargeSpaceBoundsInfo().length);
        // A real temporary file, so its path exists for the import and the first isMapInEffect.
        // The missing "/no/such.map" path gives the final 1.
        File map = File.createTempFile("room", ".map");
        proxy.importMapByPath(map.getPath(), intCallback(), 0);
        proxy.isMapInEffect(map.getPath(), intCallback(), 0);
        proxy.isMapInEffect("/no/such.map", intCallback(), 0);
        assertEquals(Arrays.asList(0, 0, 0, 0, 1), results);
    }

    @Test
    public void boundsOfAnotherClassAreRefused() throws Exception {
        // Builds a reply in the bounds format, a gzipped Java-serialized object, but holding a
        // String[] instead of a Point3D[].
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(bytes))) {
            out.writeObject(new String[] {"not a point"});
        }
        // IToBService.Default answers every method with defaults. Only pbsCommonMessageLocked is
        // overridden, so every common message receives this same reply bundle.
        IToBService forged = new IToBService.Default() {
            @Override
            public Bundle pbsCommonMessageLocked(String method, Bundle message) {
                Bundle reply = new Bundle();
                reply.putByteArray("value", bytes.toByteArray());
                return reply;
            }
        };
        // The reader accepts only Point3D and its superclasses, so the String[] yields null
        // instead of an exception or a wrong cast.
        assertNull(new ToBServiceProxyImpl(forged).getLargeSpaceBoundsInfo());
    }

    @Test
    public void globalDialogsShowAndHide() {
        IToBServiceProxy proxy = proxy();
        // The tips dialog is kept in state under show_global_tips_dialog, and the typed dialog
        // under a key ending in its type, show_global_dialog_by_type:warning.
        assertEquals(0, proxy.showGlobalTipsDialog(null, "Battery low", 3000, 0, 0));
        assertEquals(0, proxy.showGlobalDialogByType("warning", null, "Heads up", "Stay inside", 3000, 0, 0, 0));
        assertTrue(service.state.containsKey("show_global_tips_dialog"));
        proxy.hideGlobalTipsDialog();
        proxy.hideGlobalDialogByType("warning");
        // Hiding removes the keys entirely, which containsKey can tell apart from a key mapped to
        // null.
        assertFalse(service.state.containsKey("show_global_tips_dialog"));
        assertFalse(service.state.containsKey("show_global_dialog_by_type:warning"));
    }

    @Test
    public void systemUpdateReportsProgressThenCompletion() throws Exception {
        ISystemUpdateCallback.Stub callback = new ISystemUpdateCallback.Stub() {
            @Override
            public void onUpdateStatusChanged(int status, float progress) {
                results.add(status);
            }

            @Override
            public void onUpdateComplete(int errorCode, String message) {
                results.add("done " + errorCode);
            }
        };
        IToBServiceProxy proxy = proxy();
        // The online update adds CHECKING_FOR_UPDATE and then a completion with
        // UPDATE_NOT_AVAILABLE: two entries. The offline update below adds four: three statuses
        // and a SUCCESS completion, for six in all.
        assertEquals(0, proxy.onlineSystemUpdate(callback));
        OffLineSystemUpdateConfig config = new OffLineSystemUpdateConfig();
        // A real temporary file, so the offline update is given an existing path.
        config.otaFilePath = File.createTempFile("ota", ".zip").getPath();
        assertEquals(0, proxy.offlineSystemUpdate(config, callback));
        assertEquals(Arrays.asList(OnLineSystemUpdateStatusCode.CHECKING_FOR_UPDATE,
            "done " + OnlineSystemUpdateErrorCode.UPDATE_NOT_AVAILABLE, OnLineSystemUpdateStatusCode.UPGRADE_EXTRACTING,
            OnLineSystemUpdateStatusCode.UPGRADE_VERIFYING, OnLineSystemUpdateStatusCode.UPGRADE_FINISH,
            "done " + OnlineSystemUpdateErrorCode.SUCCESS), results);
        config.otaFilePath = "";
        // An empty path and a null config both return 1 without using the callback, as the count
        // staying at 6 shows.
        assertEquals(1, proxy.offlineSystemUpdate(config, callback));
        assertEquals(1, proxy.offlineSystemUpdate(null, callback));
        assertEquals(6, results.size());
    }

    @Test
    public void markerInfoCallbacks() {
        IToBServiceProxy proxy = proxy();
        // The lambda implements the callback interface and records markers[0].id, expected to be
        // 1.
        assertEquals(0, proxy.setMarkerInfoCallback(markers -> results.add(markers[0].id)));
        // Records markers[0].rw. The expected entry is 1f, because a Float equals only a Float in
        // the list.
        assertEquals(0, proxy.setMarkerInfoCallbackF(markers -> results.add(markers[0].rw)));
        // Passing null still returns 0, and no further entry reaches results afterwards.
        assertEquals(0, proxy.setMarkerInfoCallbackF(null));
        assertEquals(Arrays.asList(1, 1f), results);
    }

    @Test
    public void appsProcessesAndBroadcasts() {
        IToBServiceProxy proxy = proxy();
        ComponentName player = new ComponentName("com.example.player", "com.example.player.PlayService");
        // Each start call returns the component it was given.
        assertEquals(player, proxy.startService(new Intent().setComponent(player)));
        assertEquals(player, proxy.startForegroundService(new Intent().setComponent(player)));
        Intent ping = new Intent("com.example.PING");
        assertEquals(0, proxy.sendBroadcast(ping));
        assertEquals(0, proxy.sendOrderedBroadcast(ping, null));
        // Robolectric's shadow of the test context records both broadcasts, the ordered one with a
        // null permission included.
        assertEquals(2, shadowOf(context).getBroadcastIntents().size());
        assertNotNull(proxy.getRunningAppProcesses());
        // Nothing has been started on a display in this test, so no app holds focus.
        assertNull(proxy.getFocusedApp());
        assertEquals(0, proxy.keepAliveBackground(10001, 1, 0));
        assertEquals(0, proxy.setLauncher("com.example.home"));
        assertEquals(0, proxy.startMotionTrackerApp(1, 0));
        proxy.appCopyrightVerify("com.example.game", results::add);
        assertEquals(Arrays.asList(ResultCode.NO_AUTHORITY), results);
    }

    @Test
    public void otherSettingsAndPages() throws Exception {
        IToBServiceProxy proxy = proxy();
        // Adds one 0 to results. clearIPDCatch then removes the stored value, which the next
        // assertion checks.
        proxy.pbsSetIPD(63f, results::add);
        assertEquals(0, proxy.clearIPDCatch(0));
        assertNull(service.state.get("method://set_ipd"));
        assertEquals(0, proxy.clearIpdData());
        assertEquals(0, proxy.openIPDDetectionPage());
        assertEquals(0, proxy.setScreenBrightness(60, 0));
        // 160 falls outside the accepted brightness range, while 60 falls inside it.
        assertEquals(ResultCode.SCREEN_BRIGHTNESS_OUT_OF_RANGE, proxy.setScreenBrightness(160, 0));
        assertEquals(0, proxy.setSystemKeyUsability(24, 0));
        proxy.pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum.SFS_USB.getIndex(), 1, results::add, 0);
        proxy.pbsGetSwitchSystemFunctionStatus(PBS_SystemFunctionSwitchEnum.SFS_USB, intCallback(), 0);
        // This overload takes enums and no callback. The status read after it reports 0, where the
        // read after the int value 1 reported 1.
        proxy.pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum.SFS_USB, PBS_SwitchEnum.ON, 0);
        proxy.pbsGetSwitchSystemFunctionStatus(PBS_SystemFunctionSwitchEnum.SFS_USB, intCallback(), 0);
        proxy.setFloorHeight(1.6f);
        assertEquals(1.6f, proxy.getFloorHeight(), 0);
        proxy.setVirtualEnvironment("/sdcard/env/beach");
        assertEquals("/sdcard/env/beach", proxy.getVirtualEnvironment());
        proxy.setHMDVolumeKeyFunc(2);
        assertEquals(2, proxy.getHMDVolumeKeyFunc());
        proxy.setMotionTrackerPredictionCoefficient(0.3f);
        assertEquals(0.3f, proxy.getMotionTrackerPredictionCoefficient(), 0);
        proxy.setWifiP2PDeviceName("Room 1", results::add, 0);
        assertEquals("Room 1", proxy.getWifiP2PDeviceName(0));
        WifiConfiguration wifi = new WifiConfiguration();
        proxy.connectWifi(wifi, results::add);
        // setStaticIpConfiguration returns the configuration, which must equal the one passed in.
        // Numeric address strings are parsed by getByName without a DNS lookup.
        assertEquals(wifi, proxy.setStaticIpConfiguration(wifi, InetAddress.getByName("10.0.0.8"), "24",
            InetAddress.getByName("10.0.0.1"), new InetAddress[0]));
        assertEquals(0, proxy.setPicoCastMediaFormat(new PicoCastMediaFormat(1280, 720, 30, 4000000), 0));
        assertEquals(0, proxy.recenter());
        assertEquals(0, proxy.gotoEnvironmentTextureCheck());
        assertEquals(0, proxy.gotoSeeThroughFloorSetting(0));
        proxy.scanQRCode(results::add);
        // Traced in order: 0 from pbsSetIPD, 0 from the int switch call, 1 and 0 from the two
        // status reads, 0 from setWifiP2PDeviceName, 0 from connectWifi and null from scanQRCode.
        assertEquals(Arrays.asList(0, 0, 1, 0, 0, 0, null), results);
    }

    @Test
    public void fileCopyCopiesAndReportsAMissingSource() throws Exception {
        File source = File.createTempFile("src", ".txt");
        Files.write(source.toPath(), "hello".getBytes());
        // The target path is the source path with ".copy" appended.
        File target = new File(source.getPath() + ".copy");
        IFileCopyCallback.Stub callback = new IFileCopyCallback.Stub() {
            @Override
            public void callback(int result) {
                results.add(result);
            }
        };
        assertEquals(0, proxy().fileCopy(source.getPath(), target.getPath(), callback));
        assertEquals("hello", new String(Files.readAllBytes(target.toPath())));
        // A missing source is reported twice, as the return value and through the callback, which
        // adds the second entry in results.
        assertEquals(ResultCode.COPY_FILE_SRC_FILE_NOT_EXIST, proxy().fileCopy("/no/such", target.getPath(), callback));
        assertEquals(Arrays.asList(0, ResultCode.COPY_FILE_SRC_FILE_NOT_EXIST), results);
    }

    @Test
    public void unknownMethodIsAnsweredAsUnsupported() throws Exception {
        // Uses the raw common-message entry point, which bypasses the typed proxy methods.
        Bundle reply = proxy().pbsCommonMessageLocked("no_such_method", new Bundle());
        assertEquals("no_such_method", reply.getString("method"));
        // An unknown method name is echoed back under "method", with -1 under "error".
        assertEquals(-1, reply.getInt("error"));
    }
}
