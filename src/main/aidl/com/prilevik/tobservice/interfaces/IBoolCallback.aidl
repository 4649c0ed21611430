package com.prilevik.tobservice.interfaces;

/**
 * Carries one boolean result.
 */
interface IBoolCallback {
    void callback(boolean result);
}
