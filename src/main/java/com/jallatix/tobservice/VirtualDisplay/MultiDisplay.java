/*
 * Immutable pair of a virtual display id and the Surface given when it was created, kept so that
 * surface can be reattached later.
 */
package com.jallatix.tobservice.VirtualDisplay;

import android.view.Surface;

public class MultiDisplay {
    private final int mDisplayId;
    private final Surface mSurface;

    public MultiDisplay(int displayId, Surface surface) {
        mDisplayId = displayId;
        mSurface = surface;
    }

    public int getDisplayId() {
        return mDisplayId;
    }

    public Surface getSurface() {
        return mSurface;
    }
}
