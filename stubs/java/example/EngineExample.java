package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.media.ImageReader;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.Surface;

import com.jallatix.tobservice.NativeUtil;
import com.jallatix.tobservice.VirtualDisplay.VirtualDisplayPlugin;
import com.prilevik.tobauthlib.AuthCheckServer;
import com.prilevik.tobauthlib.AuthDataContent;
import com.prilevik.tobauthlib.AuthProviderStandIn;
import com.prilevik.tobservice.ToBServiceHelper;
import com.prilevik.tobservice.interfaces.IToBServiceProxy;
import com.prilevik.tobservice.service.ToBService;
import com.ralrara.cameraplugin.capturelib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The engine's part, played under Robolectric: it registers the stand-ins as Android would, then
 * calls what the engine's scripts call and prints each result. Run: mvn -B test -Dtest=EngineExample
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
    private static void print(String call, Object result) {
        System.out.println("[engine] " + call + " -> " + result);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ToBService service = Robolectric.setupService(ToBService.class);
        // Robolectric's bindService hands this binder to any connection bound to this component.
        shadowOf(context).setComponentNameAndServiceForBindService(
            new ComponentName("com.prilevik.tobservice", "com.prilevik.tobservice.service.ToBService"),
            service.onBind(null));
        Robolectric.setupContentProvider(AuthProviderStandIn.class, AuthDataContent.CONTENT_URI.getAuthority());

        print("NativeUtil.isPICODevice()", NativeUtil.isPICODevice());
        ToBServiceHelper.getInstance().bindTobService(context, connected -> print("bindCallBack", connected));
        // Robolectric delivers the service connection through the paused main looper, so the
        // binder is read only after idling.
        idle();
        IToBServiceProxy proxy = ToBServiceHelper.getInstance().getServiceBinder();
        print("setControllerVibrateAmplitude(70)", proxy.setControllerVibrateAmplitude(70));
        print("getControllerVibrateAmplitude()", proxy.getControllerVibrateAmplitude());
        print("pbsGetServiceVersionLocked()", proxy.pbsGetServiceVersionLocked().version);
        print("showGlobalTipsDialog(\"Welcome\")", proxy.showGlobalTipsDialog(null, "Welcome", 3000, 0, 0));

        Surface surface = new Surface(new SurfaceTexture(1));
        int display = VirtualDisplayPlugin.CreateVirtualDisplay("engine", surface, 1280, 720, 320, 0);
        print("CreateVirtualDisplay(\"engine\")", display);
        print("InjectEvent(touch at 640,360)", VirtualDisplayPlugin.InjectEvent(display, MotionEvent.ACTION_DOWN,
            InputDevice.SOURCE_TOUCHSCREEN, 640f, 360f));
        VirtualDisplayPlugin plugin = new VirtualDisplayPlugin();
        plugin.pause();
        // Runs the main-looper work posted by pause before the service's surface map is read.
        idle();
        print("pause(): surface the service holds", service.displays.get(display));
        plugin.resume();
        idle();
        print("resume(): surface given back", service.displays.get(display) == surface);
        print("ReleaseVirtualDisplay(" + display + ")", VirtualDisplayPlugin.ReleaseVirtualDisplay(display));

        print("capturelib.openCameraAsync()", capturelib.openCameraAsync());
        ImageReader preview = ImageReader.newInstance(640, 480, PixelFormat.RGBA_8888, 2);
        print("capturelib.startPreview(640x480)", capturelib.startPreview(preview.getSurface(), 0, 640, 480));
        print("capturelib.startPerformance(640x480)", capturelib.startPerformance(2, 640, 480));
        idle();
        ShadowLog.getLogsForTag("CameraRenderingPlugin").forEach(log -> print("renderer", log.msg));
        capturelib.closeCamera();
        capturelib.releaseCamera();
        print("capturelib.closeCamera(), releaseCamera()", "done");

        print("AuthCheckServer.authCheck(context)", AuthCheckServer.authCheck(context));
        print("AuthCheckServer.featureAuth(context, \"camera\", pkg)",
            AuthCheckServer.featureAuth(context, "camera", context.getPackageName()));
    }
}
