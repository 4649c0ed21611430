package com.prilevik.tobservice.interfaces;

/**
 * Carries a service reply as a Bundle.
 */
interface IBundleCallback {
    void callBack(in Bundle data);
}
