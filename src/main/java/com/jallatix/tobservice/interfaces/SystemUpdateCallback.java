package com.jallatix.tobservice.interfaces;

/**
 * Receives update progress as state and rate, then one final result with a message.
 */
public interface SystemUpdateCallback {
    void onUpdateStatusChanged(int state, float rate);

    void onUpdateComplete(int result, String msg);
}
