package com.prilevik.tobservice.interfaces;

/**
 * Carries a chunk of bytes, such as recorded audio.
 */
interface IBytesCallback {
    void callback(in byte[] data);
}
