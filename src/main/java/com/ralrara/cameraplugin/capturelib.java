/*
 * Static bridge that lets native code drive a PXRCamera. openCameraAsync creates or reuses the
 * camera and registers a callback; when the callback sees the camera-opened state, it configures
 * the camera and notifies native code once through openCameraAsyncCallback. startPreview then
 * renders into a caller's Surface, or startPerformance renders into an internal ImageReader whose
 * frames go to native code through passByteBuffer. Every method shares the static fields (camera,
 * last state, started flag, closing flag, configure choices), so configure choices must be stored
 * before the opened state arrives, a start call needs a prior openCameraAsync, and closeCamera
 * precedes releaseCamera.
 */
package com.ralrara.cameraplugin;

import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.ralrara.capturelib.PXRCamera;
import com.ralrara.capturelib.PXRCameraCallBack;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class capturelib {
    public static final String TAG = "CaptureLib";

    /**
     * Only PREVIEW_MODE and PERFORMANCE_MODE are assigned in this class, by startPreview and
     * startPerformance respectively.
     */
    public static final int PREVIEW_MODE = 1;
    public static final int PERFORMANCE_MODE = 2;
    public static final int RECORD_MODE = 0;

    /**
     * Records which start method ran last.
     */
    static int mMode = PREVIEW_MODE;

    static ImageReader mImageReader;

    /**
     * Read only when isDefaultConfigure is false, i.e. after configure(boolean, int).
     */
    static boolean _enableMvHevc;
    static int _videoFps = 1;
    static boolean isDefaultConfigure = true;
    /**
     * Set by closeCamera so state changes reported during shutdown do not reconfigure the camera
     * or notify native code; cleared again by openCameraAsync.
     */
    static boolean Closing = false;
    static PXRCamera mPXRCamera;
    /**
     * Last state ordinal from captureOnStateChanged, compared against PXRCaptureState ordinals.
     */
    static int mCaptureState;
    /**
     * True only when the last start call returned 1; it makes the next start call stop the running
     * preview first.
     */
    static boolean isStart = false;

    /**
     * Limits openCameraAsyncCallback to one call per openCameraAsync, even if the opened state is
     * reported again.
     */
    static boolean mIsOpenCameraCallback = false;

    static {
        // Runs at class load, before any native method here can be called.
        System.loadLibrary("CameraRenderingPlugin");
    }


    /**
     * Returns whatever PXRCamera.openCameraAsync returns; configuration happens later, inside the
     * callback.
     */
    public static int openCameraAsync() {
        int ret = 0;
        Closing = false;
        mIsOpenCameraCallback = true;
        if (mPXRCamera == null) {
            mPXRCamera = new PXRCamera();
        }
        Log.i(TAG, " openCameraAsync ");


        ret = mPXRCamera.openCameraAsync();
        mPXRCamera.setCallback(new PXRCameraCallBack() {
            @Override
            public void captureOnError(int error) {
                Log.e(TAG, "captureOnError error: " + error);
            }

            @Override
            public void captureOnStateChanged(int state) {
                Log.i(TAG, "captureOnStateChanged state: " + state);
                // Stored even while closing, so the start methods always compare against the
                // latest reported state.
                mCaptureState = state;
                if (!Closing) {
                    if (mCaptureState == PXRCamera.PXRCaptureState.CAPTURE_STATE_CAMERA_OPENED.ordinal()) {
                        // Example: after configure(true, 30) the flag is false, so the camera gets
                        // configure(true, 30); with no call, or after configure(), the no-argument
                        // form is used.
                        if (isDefaultConfigure){
                            Log.i(TAG, "set configure " + " ");
                            mPXRCamera.configure();
                        }else{
                            Log.i(TAG, "set configure " + " enableMvHevc=" + _enableMvHevc + "  videoFps="+ _videoFps);
                            mPXRCamera.configure(_enableMvHevc, _videoFps);
                        }

                        // Native code is notified only after configure has been issued, so it can
                        // go on to a start call.
                        if (mIsOpenCameraCallback) {
                            Log.i(TAG, "OpenCamera callback ");
                            openCameraAsyncCallback(1);
                            mIsOpenCameraCallback = false;
                        }
                    }
                }
            }

            @Override
            public void captureOnEnviromentInfoChanged(int type, int value) {
            }

            @Override
            public void captureOnTakePictureComplete(float disparityScale, float disparityShift, float hFov, float vFov, float cameraIpd) {
                Log.i(TAG, "captureOnTakePictureComplete " + "  disparityScale=" + disparityScale + "   disparityShift=" + disparityShift + "   hFov=" + hFov + "   vFov=" + vFov + "   cameraIpd=" + cameraIpd);
            }

            @Override
            public void captureOnTakePictureTimeOut() {
                Log.i(TAG, "captureOnTakePictureTimeOut  ");
            }
        });
        return ret;
    }

    /**
     * Only records the choice; it takes effect at the next camera-opened state.
     */
    public static void configure() {
        isDefaultConfigure = true;
    }

    /**
     * Stored values are applied in the state callback, so they must be set before the camera
     * reports opened.
     */
    public static void configure(boolean enableMvHevc, int videoFps) {
        Log.i(TAG, "setCconfigure " + " enableMvHevc=" + enableMvHevc + "  videoFps="+videoFps);
        isDefaultConfigure = false;
        _enableMvHevc = enableMvHevc;
        _videoFps =videoFps;
    }

    /**
     * Called from Java with the value 1 right after the opened camera is configured.
     */
    public static native void openCameraAsyncCallback(int event);

    /**
     * Returns -1 without a camera or surface; otherwise returns the PXRCamera.startPreview result,
     * where 1 means started.
     */
    public static int startPreview( Surface surface, int renderMode, int width, int height) {
        int ret = -1;
        Log.i(TAG, "startPreview start");
        if (mPXRCamera == null) {
            Log.i(TAG, "mPXRCamera=null");
            return -1;
        }
        if (surface == null) {
            Log.i(TAG, "surface=null");
            return -1;
        }
        capturelib.mMode = capturelib.PREVIEW_MODE;

        // A camera already in the configured state gets the no-argument configure again, whatever
        // isDefaultConfigure holds.
        if (mCaptureState == PXRCamera.PXRCaptureState.CAPTURE_STATE_CONFIGURED.ordinal()) {
            mPXRCamera.configure();
        }


        // Stops the current preview so the new surface and mode replace it.
        if (isStart) {
            mPXRCamera.stopPreview();
        }

        PXRCamera.PXRCaptureRenderMode mode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_LEFT;
        // Values outside 0 to 3, such as 7, keep the LEFT default.
        switch (renderMode) {
            case 0:
                mode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_LEFT;
                break;
            case 1:
                mode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_RIGHT;
                break;
            case 2:
                mode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_3D;
                break;
            case 3:
                mode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_Interlace;
                break;
        }
        Log.i(TAG, "startPreview start");
        ret = mPXRCamera.startPreview(surface, mode.ordinal(), width, height);
        Log.i(TAG, "startPreview ret=" + ret);
        isStart = ret == 1;

        return ret;
    }


    /**
     * Same flow as startPreview, but the target is a fresh RGBA ImageReader of width by height
     * holding up to 2 images.
     */
    public static int startPerformance(int mode, int width, int height) {
        int ret = -1;
        Log.i(TAG, "startPerformance start");
        if (mPXRCamera == null) {
            Log.i(TAG, "mPXRCamera=null");
            return -1;
        }

        // Closes the previous reader so a repeated call does not leave the old reader open.
        if (mImageReader != null) {
            mImageReader.close();
        }
        // Frames rendered into this reader are handed to native code
        mImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
                // new Handler() binds to the calling thread's Looper, so the listener runs there.
                // Each image is closed right after its buffer is passed, which frees one of the
                // reader's two slots.
                mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                    @Override
                    public void onImageAvailable(ImageReader reader) {
                        Image image = reader.acquireNextImage();
                        if (image != null) {
                            long ts = image.getTimestamp();
                            passByteBuffer(image.getPlanes()[0].getBuffer(), ts);
                            image.close();
                        }
                    }
                }, new Handler());
        capturelib.mMode = capturelib.PERFORMANCE_MODE;
             // Same configured-state handling as in startPreview.
             if (mCaptureState == PXRCamera.PXRCaptureState.CAPTURE_STATE_CONFIGURED.ordinal()) {
            mPXRCamera.configure();
        }
        if (isStart) {
            mPXRCamera.stopPreview();
        }
         PXRCamera.PXRCaptureRenderMode renderMode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_LEFT;
        switch (mode) {
            case 0:
                renderMode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_LEFT;
                break;
            case 1:
                renderMode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_RIGHT;
                break;
            case 2:
                renderMode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_3D;
                break;
            case 3:
                renderMode = PXRCamera.PXRCaptureRenderMode.PXRCapture_RenderMode_Interlace;
                break;
        }
        Log.i(TAG, "startPerformance mode=" + renderMode);
         // The reader's surface receives the preview at the same size the reader was created with.
         ret = mPXRCamera.startPreview(mImageReader.getSurface(), renderMode.ordinal(), width, height);

        Log.i(TAG, "startPerformance ret=" + ret);

        isStart = ret == 1;
        return ret;
    }

    /**
     * Closing is set before stop, reset and close, so state changes those calls trigger are
     * ignored by the callback.
     */
    public static void closeCamera() {
        Log.i(TAG, "closeCamera start");
        if (mPXRCamera == null) {
            Log.i(TAG, "mPXRCamera=null");
            return;
        }
        Closing = true;
        mPXRCamera.stopPreview();
        mPXRCamera.reset();
        mPXRCamera.closeCamera();
        isStart = false;

    }
    /**
     * Leaves mPXRCamera set, so a later openCameraAsync reuses the same instance; the reader is
     * closed and cleared.
     */
    public static void releaseCamera() {
        Log.i(TAG, "releaseCamera start");
        if (mPXRCamera == null) {
            Log.i(TAG, "mPXRCamera=null");
            return;
        }
         mPXRCamera.release();
        if (mImageReader != null){
            mImageReader.close();
            mImageReader = null;
        }
    }

    /**
     * The buffer belongs to an Image that is closed as soon as this call returns, so native code
     * must finish with it during the call.
     */
    public static native void passByteBuffer(ByteBuffer byteBuffer, long timestamp);

    /**
     * The arrays are out-parameters filled by PXRCamera, and each length array carries its count
     * in element 0. Returns 0 without a camera; the results are logged only when the call returns
     * 1.
     */
    public static int getCameraExtrinsics( double[] leftCameraExtrinsics, int[] leftCameraExtrinsicsLen,
                                           double[] rightCameraExtrinsics, int[] rightCameraExtrinsicsLen) {
        int ret = 0;
        Log.i(TAG, "getCameraExtrinsics   ");

        if (mPXRCamera == null) {
            Log.i(TAG, "mPXRCamera = NULL ");
            return ret;
        }
        ret = mPXRCamera.getCameraExtrinsics(leftCameraExtrinsics, leftCameraExtrinsicsLen, rightCameraExtrinsics, rightCameraExtrinsicsLen);
        if (ret == 1) {
            Log.i(TAG, "leftCameraExtrinsics len: " + leftCameraExtrinsicsLen[0] + " vvalue: " + Arrays.toString(leftCameraExtrinsics));
            Log.i(TAG, "rightCameraExtrinsics len: " + rightCameraExtrinsicsLen[0] + " vvalue: " + Arrays.toString(rightCameraExtrinsics));
        }
        return ret;
    }

    /**
     * Passes every argument straight through to PXRCamera; returns 0 without a camera and logs the
     * result only when the call returns 1.
     */
    public static int getCameraIntrinsics(int leftOrRight, int side, double rimInCm, double eyeToLensDistInCm, double[] cameraIntrinsics, int[] cameraIntrinsicsLen) {
        int ret = 0;
        Log.i(TAG, "getCameraIntrinsics   ");

        if (mPXRCamera == null) {
            Log.i(TAG, "mPXRCamera = NULL ");
            return ret;
        }

        ret = mPXRCamera.getCameraIntrinsics(leftOrRight, side, rimInCm,  eyeToLensDistInCm, cameraIntrinsics, cameraIntrinsicsLen);
        if (ret == 1) {
            Log.i(TAG, "cameraIntrinsics len: " + cameraIntrinsicsLen[0] + " vvalue: " + Arrays.toString(cameraIntrinsics));
        }
        return ret;
    }
}
