/*
 * Checks capturelib through the log lines of the library, the driver and the renderer. Opening
 * should apply the configuration once and send one open event, and preview and performance capture
 * need an open camera. A drawn frame should reach the renderer, close and release should reach the
 * driver and drop the reader, and extrinsics and intrinsics should come back only while the camera
 * is open.
 */
package com.ralrara.cameraplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Drives capturelib's static entry points as the engine does, against the C stand-ins of the
 * camera driver (log tag "pvrcapturelib") and of the renderer (log tag "CameraRenderingPlugin").
 * Their statics live on between tests, so each test starts from a closed camera with the default
 * configuration and cleared logs.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureLibTest {
    private static final String DRIVER = "pvrcapturelib";
    private static final String RENDERER = "CameraRenderingPlugin";

    @Before
    public void closedCameraWithDefaultConfiguration() {
        // Closing first puts every test on a closed camera. configure() with no arguments is
        // expected to bring back the defaults the driver logs as enableMvHevc=1 videoFps=-1, and
        // the clear keeps these set-up lines out of the checks.
        capturelib.closeCamera();
        capturelib.configure();
        ShadowLog.clear();
    }

    @After
    public void closeCamera() {
        capturelib.closeCamera();
    }

    /** The messages logged under tag that start with prefix. */
    private static List<String> logs(String tag, String prefix) {
        // ShadowLog keeps every line since the last clear, so a prefix filter picks out one kind
        // of message.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg)
            .filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
    }

    @Test
    public void openConfiguresOnceAndSendsOneOpenEvent() {
        capturelib.openCameraAsync();
        assertEquals(List.of("configure enableMvHevc=1 videoFps=-1"), logs(DRIVER, "configure "));
        assertEquals(List.of("openCameraAsyncCallback event=1"), logs(RENDERER, "openCameraAsyncCallback"));

        // Closing and clearing lets the second open be checked on its own; the driver logs false
        // as 0, while videoFps 30 passes through unchanged.
        capturelib.closeCamera();
        ShadowLog.clear();
        capturelib.configure(false, 30);
        capturelib.openCameraAsync();
        assertEquals(List.of("set configure  enableMvHevc=false  videoFps=30"), logs(capturelib.TAG, "set configure"));
        assertEquals(List.of("configure enableMvHevc=0 videoFps=30"), logs(DRIVER, "configure "));
        assertEquals(List.of("openCameraAsyncCallback event=1"), logs(RENDERER, "openCameraAsyncCallback"));
    }

    @Test
    public void startPreviewNeedsOpenCameraAndSurface() {
        ImageReader reader = ImageReader.newInstance(64, 48, PixelFormat.RGBA_8888, 2);
        // Before opening, startPreview is expected to answer -1. Once the camera is open, a null
        // surface still gives -1 and the reader's surface gives 1.
        assertEquals(-1, capturelib.startPreview(reader.getSurface(), 0, 64, 48));
        capturelib.openCameraAsync();
        assertEquals(-1, capturelib.startPreview(null, 0, 64, 48));
        assertEquals(1, capturelib.startPreview(reader.getSurface(), 0, 64, 48));
        reader.close();
    }

    @Test
    public void startPerformanceHandsDrawnFrameToRenderer() {
        capturelib.openCameraAsync();
        assertEquals(1, capturelib.startPerformance(1, 64, 16));
        // The frame is expected through the main looper, hence the idle. A 64 by 16 frame at four
        // bytes a pixel is 4096 bytes, and the ARGB bytes FF CC 66 33 read backwards are 51, 102,
        // 204, 255.
        shadowOf(Looper.getMainLooper()).idle();
        // Mode 1 (right) is drawn as ARGB 0xFFCC6633; it arrives as B,G,R,A.
        assertEquals(List.of("frame bytes=" + 64 * 16 * 4 + " first=51,102,204,255"), logs(RENDERER, "frame"));
    }

    @Test
    public void closeAndReleaseReachDriverAndDropReader() {
        capturelib.openCameraAsync();
        capturelib.startPerformance(0, 16, 16);
        // The first reader is kept so the test can show that the reopened camera builds a new one.
        ImageReader first = capturelib.mImageReader;
        capturelib.closeCamera();
        capturelib.releaseCamera();
        assertEquals(List.of("closeCamera"), logs(DRIVER, "closeCamera"));
        assertEquals(List.of("release"), logs(DRIVER, "release"));
        assertNull(capturelib.mImageReader);

        capturelib.openCameraAsync();
        assertEquals(1, capturelib.startPerformance(0, 16, 16));
        assertNotNull(capturelib.mImageReader);
        assertNotSame(first, capturelib.mImageReader);
    }

    @Test
    public void extrinsicsAndIntrinsicsOnlyWhileOpen() {
        double[] left = new double[16], right = new double[16], intrinsics = new double[4];
        // One-element arrays act as out parameters for the lengths the calls fill in.
        int[] leftLen = {0}, rightLen = {0}, intrinsicsLen = {0};
        capturelib.openCameraAsync();
        assertEquals(1, capturelib.getCameraExtrinsics(left, leftLen, right, rightLen));
        assertEquals(16, leftLen[0]);
        assertEquals(16, rightLen[0]);
        assertEquals(-0.032, left[3], 1e-12);
        assertEquals(0.032, right[3], 1e-12);
        assertEquals(1, capturelib.getCameraIntrinsics(1920, 1080, 90, 60, intrinsics, intrinsicsLen));
        assertEquals(4, intrinsicsLen[0]);
        // Each expected focal length is half the size over the tangent of half the field of view:
        // 960 / tan 45° = 960 and 540 / tan 30° ≈ 935.3.
        assertEquals(960 / Math.tan(Math.toRadians(45)), intrinsics[0], 1e-9);
        assertEquals(540 / Math.tan(Math.toRadians(30)), intrinsics[1], 1e-9);

        capturelib.closeCamera();
        assertEquals(0, capturelib.getCameraExtrinsics(left, leftLen, right, rightLen));
        assertEquals(0, capturelib.getCameraIntrinsics(1920, 1080, 90, 60, intrinsics, intrinsicsLen));
    }
}
