package com.prilevik.tobauthlib;

import android.net.Uri;

/**
 * Contract of the device's auth content provider: where it is and the columns that authCheck
 * reads.
 */
public final class AuthDataContent {
    public static final Uri CONTENT_URI = Uri.parse("content://com.prilevik.tobauth.provider/auth");
    /**
     * ENABLE holds 1 when the device is activated, else 0.
     */
    public static final String[] PROJECTIONS = {"ENABLE"};

    private AuthDataContent() {
    }
}
