/*
 * Talks to a content provider at AuthDataContent.CONTENT_URI. authCheck reads the ENABLE column
 * and caches the value in a static atomic, where -1 means not yet known. When nothing is found,
 * the callback form starts a thread that retries and then reports the result. The featureAuth
 * methods call the provider's featureAuth method with a type and a Bundle of extras. The
 * synchronous forms run on the caller's thread, while the async forms queue the same call on one
 * shared worker thread.
 */
package com.prilevik.tobauthlib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class AuthCheckServer {

    private static final String TAG = "AuthCheckServer";

    /**
     * Once any value other than -1 is stored it is never replaced, because authCheck returns it
     * before querying again.
     */
    private static final AtomicInteger mIsBDeviceByActivate = new AtomicInteger(-1);

    /**
     * A single thread runs the async requests one at a time in submission order, so a slow
     * provider call delays the ones queued after it.
     */
    private static final Executor taskExecutor = Executors.newSingleThreadExecutor();

    /**
     * When a value is cached or read at once, it is returned and the callback is never called.
     * Only when the first read finds nothing does this return -1 and start a polling thread, which
     * later calls the callback from that thread. Every call made while the value is still -1
     * starts another such thread.
     */
    public static int authCheck(
            final Context context, final CheckResultCallback checkResultCallback) {
        if (mIsBDeviceByActivate.get() == -1) {
            mIsBDeviceByActivate.set(authCheck(context));
            // wait 30s
            if (mIsBDeviceByActivate.get() == -1) {
                Thread t = new Thread(new CheckBDeviceRunnable(context, checkResultCallback));
                t.start();
                return -1;
            } else {
                return mIsBDeviceByActivate.get();
            }
        } else {
            return mIsBDeviceByActivate.get();
        }
    }

    public static int authCheck(final Context context) {
        if (mIsBDeviceByActivate.get() != -1) {
            return mIsBDeviceByActivate.get();
        }
        Cursor cursor =
                context.getContentResolver()
                        .query(AuthDataContent.CONTENT_URI, AuthDataContent.PROJECTIONS, null, null);

        // A null or empty cursor leaves the cache at -1, so the next call queries the provider
        // again.
        if (cursor == null || cursor.getCount() == 0) {
            Log.i(TAG, "cursor size 0");
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        Log.i(TAG, "readData SIZE = " + cursor.getCount()); // 打印行数
        if (cursor.moveToFirst()) {
            do {
                // 得到当前行的每一列的内容
                int index = cursor.getColumnIndex("ENABLE");
                if (index >= 0) {
                    int isPicoDevice = cursor.getInt(index);
                    mIsBDeviceByActivate.set(isPicoDevice);
                    Log.i(TAG, "enable " + isPicoDevice + " , " + mIsBDeviceByActivate.get());
                    cursor.close();
                    return isPicoDevice;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return -1;
    }

    /**
     * 创建资源申请的authtoken
     */
    public static String featureAuthByToken(Context context, String type) {
        String token = "";
        Bundle bundle = featureAuthByToken(context, type, null);
        if (null != bundle) {
            // Yields an empty string when the reply has no token.
            token = bundle.getString("token", "");
        }
        return token;
    }

    /**
     * 创建资源申请的authtoken
     */
    public static Bundle featureAuthByToken(Context context, String type, Bundle bundle) {
        if (null == bundle) {
            bundle = new Bundle();
        }
        // A Bundle passed in by the caller is changed in place before it is sent as the call's
        // extras.
        bundle.putBoolean("by_token", true);
        return featureAuth(context, type, bundle);
    }

    /**
     * 创建资源申请的authtoken 的异步接口 请参考 featureAuthByToken
     */
    public static void featureAuthByTokenAsync(
            final Context context,
            final String type,
            final Bundle bundle,
            final IFeatureAuthCallback callback) {
        // Runs on taskExecutor and calls the callback on that worker thread. code is the reply's
        // code entry, or 0 when that entry is absent.
        taskExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        Bundle authResut = featureAuthByToken(context, type, bundle);
                        int code = 0;
                        if (null != authResut) {
                            code = authResut.getInt("code", 0);
                        }
                        if (null != callback) {
                            callback.onResult(code, authResut);
                        }
                    }
                });
    }

    /**
     * 资源申请，返回结果中的 code
     */
    public static int featureAuth(Context context, String category, String pkg) {
        // Wraps pkg as the only extra. For example, an empty reply after a provider error gives
        // code 0, the same as a reply that has no code.
        Bundle bundle = new Bundle();
        bundle.putString("pkg", pkg);
        Bundle authResult = featureAuth(context, category, bundle);
        int code = 0;
        if (null != authResult) {
            code = authResult.getInt("code", 0);
        }
        return code;
    }

    /**
     * 资源申请的异步接口 请参考 featureAuth
     */
    public static void featureAuthAsync(
            final Context context,
            final String type,
            final String pkg,
            final IFeatureAuthCallback callback) {
        taskExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("pkg", pkg);
                        Bundle authResut = featureAuth(context, type, bundle);
                        int code = 0;
                        if (null != authResut) {
                            code = authResut.getInt("code", 0);
                        }
                        if (null != callback) {
                            callback.onResult(code, authResut);
                        }
                    }
                });
    }

    /**
     * 资源申请的异步接口 请参考 featureAuth
     */
    public static void featureAuthAsync(
            final Context context,
            final String type,
            final Bundle bundle,
            final IFeatureAuthCallback callback) {
        // The caller's Bundle is read when the task runs on the worker thread, not when it is
        // queued.
        taskExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        Bundle authResut = featureAuth(context, type, bundle);
                        int code = 0;
                        if (null != authResut) {
                            code = authResut.getInt("code", 0);
                        }
                        if (null != callback) {
                            callback.onResult(code, authResut);
                        }
                    }
                });
    }

    /**
     * 资源申请的调用方法 建议请使用异步接口
     */
    public static Bundle featureAuth(Context context, String type, Bundle bundle) {
        // Never returns null: a null context, a thrown exception and a null provider reply all
        // yield an empty Bundle, which callers cannot tell apart from a reply with no entries.
        if (context == null) {
            return new Bundle();
        }
        ContentResolver resolver = context.getContentResolver();
        Bundle auth = null;
        try {
            // type is sent as the call's arg string and bundle as its extras, which may be null.
            auth = resolver.call(AuthDataContent.CONTENT_URI, "featureAuth", type, bundle);
        } catch (Exception e) {
            Log.e(TAG, "featureAuth exception", e);
        }
        if (null != auth) {
            return auth;
        }
        return new Bundle();
    }

    private static class CheckBDeviceRunnable implements Runnable {

        private final WeakReference<Context> mContext;
        /**
         * Attempt budget: 60 tries, one every 500 ms, gives about 30 000 ms of polling.
         */
        private int mHolder = 60;
        private final CheckResultCallback mCheckResultCallback;

        public CheckBDeviceRunnable(
                Context context, CheckResultCallback checkResultCallback) {
            // Holds the context only weakly, so the polling thread does not keep it alive.
            mContext = new WeakReference<Context>(context);
            mCheckResultCallback = checkResultCallback;
        }

        @Override
        public void run() {
            // Stops once a value is cached, whether by this thread or another caller, or once the
            // budget runs out. Because the sleep follows every attempt, a success still waits 500
            // ms before it is reported.
            while (mHolder > 0 && mIsBDeviceByActivate.get() == -1) {
                mHolder--;
                mIsBDeviceByActivate.set(authCheck(mContext.get()));
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reports the cached value, which is still -1 if all 60 attempts found nothing.
            if (null != mCheckResultCallback) {
                mCheckResultCallback.checkResult(mIsBDeviceByActivate.get());
            }
        }
    }

    public interface CheckResultCallback {

        void checkResult(int result);
    }
}
