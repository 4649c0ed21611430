/*
 * Exposes a camera capture library implemented in native code; every operation is an external
 * function that returns an Int status code. The native library is loaded when the class is first
 * initialized. Results that need more than one value come back through callbacks registered with
 * setCallback or through array arguments.
 */
package com.ralrara.capturelib

import android.view.Surface

class PXRCamera {
    enum class PXRCaptureState {
        CAPTURE_STATE_IDLE,
        CAPTURE_STATE_CAMERA_OPENING,
        CAPTURE_STATE_CAMERA_OPENED,
        CAPTURE_STATE_CONFIGURED,
        CAPTURE_STATE_PHOTO_CAPTURING,
        CAPTURE_STATE_VIDEO_CAPTURING,
        CAPTURE_STATE_VIDEO_PREVIEWING
    }

    enum class PXRCaptureRenderMode {
        PXRCapture_RenderMode_LEFT,
        PXRCapture_RenderMode_RIGHT,
        PXRCapture_RenderMode_3D,
        PXRCapture_RenderMode_Interlace
    }

    /**
     * Convenience overload that calls the native configure with MV-HEVC enabled and a video fps of
     * -1; the native side decides what -1 means.
     */
    fun configure(): Int {
        return configure(true, -1)
    }

    external fun configure(enableMvHevc: Boolean, videoFps: Int): Int
    external fun reset(): Int
    external fun release(): Int
    external fun setCallback(callBack: PXRCameraCallBack?): Int
    external fun openCameraAsync(): Int
    external fun closeCamera(): Int
    external fun startPreview(
        surface: Surface?, previewMode: Int,
        width: Int, height: Int
    ): Int

    external fun stopPreview(): Int
    external fun takePicture(imageFilePath: String?): Int
    external fun startRecord(videoFilePath: String?): Int
    external fun stopRecord(): Int
    external fun getCapability(info: String?): Int
    external fun enableEIS(enable: Boolean): Int
    external fun enableImageEnhancement(enable: Boolean): Int
    /**
     * JNI cannot replace the array references it is given, so callers must allocate these arrays
     * before the call.
     */
    external fun getCameraExtrinsics(
        leftCameraExtrinsics: DoubleArray?, leftCameraExtrinsicsLen: IntArray?,
        rightCameraExtrinsics: DoubleArray?, rightCameraExtrinsicsLen: IntArray?
    ): Int

    external fun getCameraIntrinsics(
        outputWidth: Int,
        outputHeight: Int,
        outputFovHorizontal: Double,
        outputFovVertical: Double,
        cameraIntrinsics: DoubleArray?,
        len: IntArray?
    ): Int

    companion object {
        /**
         * Runs as the class's static initializer, so the library is loaded before any external
         * method can be called; if loading fails, it throws UnsatisfiedLinkError.
         */
        init {
            System.loadLibrary("pvrcapturelib")
        }
    }
}
