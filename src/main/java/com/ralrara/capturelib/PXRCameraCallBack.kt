/*
 * Receives capture events from the native library: picture completion with disparity and
 * field-of-view values, timeouts, errors, state changes and environment updates, all as plain
 * numbers.
 */
package com.ralrara.capturelib

interface PXRCameraCallBack {
    fun captureOnTakePictureComplete(disparityScale: Float,
                                     disparityShift: Float,
                                     hFov: Float,
                                     vFov: Float,
                                     cameraIpd: Float)
    fun captureOnTakePictureTimeOut()
    fun captureOnError(error: Int)
    fun captureOnStateChanged(state: Int)
    fun captureOnEnviromentInfoChanged(lut: Int, distance: Int)
}
