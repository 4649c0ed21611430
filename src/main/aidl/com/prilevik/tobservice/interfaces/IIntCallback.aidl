package com.prilevik.tobservice.interfaces;

/**
 * Carries one int result.
 */
interface IIntCallback {
    void callback(int result);
}
