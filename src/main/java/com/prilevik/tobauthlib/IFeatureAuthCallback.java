package com.prilevik.tobauthlib;

import android.os.Bundle;

/**
 * Receives a feature authorisation result: its code and the whole reply.
 */
public interface IFeatureAuthCallback {
    void onResult(int code, Bundle result);
}
