package com.prilevik.tobservice.interfaces;

/**
 * Carries the Wi-Fi displays found, as a JSON string.
 */
interface IWDJsonCallback {
    void callback(String json);
}
