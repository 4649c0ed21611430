/*
 * Static bridge that forwards virtual display requests (create, resize, surface change, input
 * injection, app launch, release) to the service binder from ToBServiceHelper and returns its int
 * result codes unchanged. Each successful creation is recorded in a static map from id to
 * MultiDisplay that all instances share, and release removes the entry. Instances add lifecycle
 * handling: pause and resume post messages to a main-thread Handler, which detaches or reattaches
 * the surface of every recorded display.
 */
package com.jallatix.tobservice.VirtualDisplay;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.prilevik.tobservice.ToBServiceHelper;
import com.prilevik.tobservice.resultcode.ResultCode;

public class VirtualDisplayPlugin {
    /**
     * Keyed by display id and holding only displays whose creation succeeded, so the stored
     * surface is always the one given at creation.
     */
    private static final SparseArray<MultiDisplay> mMultiDisplayArray = new SparseArray<>();

    protected Context mActivity;
    private static final String TAG = "VirtualDisplayPlugin";

    public static void setUnityActivity(Context activity) {
        Log.e(TAG, " setUnityActivitysetUnityActivitysetUnityActivity");
    }

    /**
     * Passes a fresh Binder as the token. A failure code is returned without being recorded; any
     * other id is recorded for pause and resume.
     */
    public static int CreateVirtualDisplay(String displayName, Surface surface, int width, int height, int densityDpi, int enable) {
        Log.i(TAG, "createDisplay, displayName = " + displayName + ", width = " + width + ", height = " + height + ", densityDpi = " + densityDpi);

        int displayId = ToBServiceHelper.getInstance().getServiceBinder().createVirtualDisplay(new Binder(), displayName, surface, width, height, densityDpi, enable);
        if (displayId == ResultCode.CREATE_VIRTUAL_DISPLAY_FAIL){
            Log.i(TAG, "create VirtualDisplay error");
            return displayId;
        }
        Log.i(TAG, "displayID= " + displayId);
        MultiDisplay multiDisplay = new MultiDisplay(displayId, surface);
        mMultiDisplayArray.put(displayId, multiDisplay);
        return displayId;
    }

    public static int ResizeVirtualDisplay(int displayId, int width, int height, int densityDpi) {
        Log.i(TAG, "resizeDisplay, displayId = " + displayId + ", width = " + width + ", height = " + height + ", densityDpi = " + densityDpi);
        int ret = ToBServiceHelper.getInstance().getServiceBinder().resizeVirtualDisplay(displayId, width, height, densityDpi);
        Log.i(TAG, "resizeDisplay, ret = " + ret);
        return ret;
    }

    public static int InjectEvent(int displayId, int action, int source, float x, float y) {
        Log.i(TAG, "injectMotionEvent, displayId = " + displayId + ", action = " + action + ", source = " + source + ", x = " + x + ", y = " + y);

        // Builds a single-pointer event whose down time and event time are both now and whose meta
        // state is 0. The caller's source is set on it before injection.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(source);
        int ret = ToBServiceHelper.getInstance().getServiceBinder().injectEvent(displayId, event);
        // Returns the event to the MotionEvent pool once the binder call has used it, so the event
        // must not be touched afterwards.
        event.recycle();
        Log.i(TAG, "injectMotionEvent, ret = " + ret);
        return ret;
    }

    public static int InjectEvent(int displayId, int action, int source, int keyCode) {
        Log.i(TAG, "injectKeyEvent, displayId = " + displayId + ", action = " + action + ", source = " + source + ", keycode = " + keyCode);

        KeyEvent event = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, keyCode, 0, 0, 110000, 0);
        event.setSource(source);
        int ret = ToBServiceHelper.getInstance().getServiceBinder().injectEvent(displayId, event);
        Log.i(TAG, "injectKeyEvent, ret = " + ret);
        return ret;
    }

    public static int StartApp(int displayId, Intent intent) {
        Log.i(TAG, "startApp, displayId = " + displayId);

        int ret = ToBServiceHelper.getInstance().getServiceBinder().startApp(displayId, intent);
        Log.i(TAG, "startApp, ret = " + ret);
        return ret;
    }

    /**
     * Does not update the stored MultiDisplay, so a later resume reattaches the creation-time
     * surface rather than this one.
     */
    public static int SetVirtualDisplaySurface(int displayId, Surface surface) {
        Log.i(TAG, "setVirtualDisplaySurface, displayId = " + displayId);

        int ret = ToBServiceHelper.getInstance().getServiceBinder().setVirtualDisplaySurface(displayId, surface);
        Log.i(TAG, "setVirtualDisplaySurface, ret = " + ret);
        return ret;
    }

    public static int ReleaseVirtualDisplay(int displayId) {
        Log.i(TAG, "releaseDisplay, displayId = " + displayId);

        int ret = ToBServiceHelper.getInstance().getServiceBinder().releaseVirtualDisplay(displayId);
        Log.i(TAG, "setVirtualDisplaySurface, ret = " + ret);
        // The entry is removed whatever ret the service returned, so pause and resume stop
        // touching this id even if the release failed.
        mMultiDisplayArray.remove(displayId);
        return ret;
    }

    /**
     * Bound to the main looper, so the surface changes below run on the main thread whichever
     * thread calls pause or resume. Each instance has its own Handler, but all of them iterate the
     * same static map.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i(TAG, "handleMessage, " + Thread.currentThread().toString());
            if (msg.what == WHAT_RESUME) {
                Log.i(TAG, "Display size is " + mMultiDisplayArray.size());
                // Reattaches each recorded display's creation-time surface; with an empty map
                // nothing is sent.
                for (int i = 0; i < mMultiDisplayArray.size(); i++) {
                    MultiDisplay multiDisplay = mMultiDisplayArray.get(mMultiDisplayArray.keyAt(i));
                    if (multiDisplay != null) {
                        SetVirtualDisplaySurface(multiDisplay.getDisplayId(), multiDisplay.getSurface());
                    }
                }
            } else if (msg.what == WHAT_PAUSE) {
                Log.i(TAG, "Display size is " + mMultiDisplayArray.size());
                // Sends a null surface to each recorded display, which detaches it while its entry
                // stays for the next resume.
                for (int i = 0; i < mMultiDisplayArray.size(); i++) {
                    MultiDisplay multiDisplay = mMultiDisplayArray.get(mMultiDisplayArray.keyAt(i));
                    if (multiDisplay != null) {
                        SetVirtualDisplaySurface(multiDisplay.getDisplayId(), null);
                    }
                }
            }
        }
    };

    private final int WHAT_RESUME = 0x01;
    private final int WHAT_PAUSE = 0x02;

    /**
     * Only posts the message and returns at once. The Handler processes posted messages in order,
     * so a pause followed by a resume is handled in that order.
     */
    public void resume() {
        Log.i(TAG, "resume");
        mHandler.sendEmptyMessage(WHAT_RESUME);
    }

    public void pause() {
        Log.i(TAG, "pause");
        mHandler.sendEmptyMessage(WHAT_PAUSE);
    }
}
