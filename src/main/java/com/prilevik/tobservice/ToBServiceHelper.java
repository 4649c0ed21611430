package com.prilevik.tobservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.prilevik.tobservice.impl.ToBServiceProxyImpl;
import com.prilevik.tobservice.interfaces.IToBService;
import com.prilevik.tobservice.interfaces.IToBServiceProxy;

/**
 * Utility class for operations related to ToB service.
 *
 * This class facilitates binding and unbinding of the ToBService, and provides
 * access to the ToBService proxy for performing remote operations.
 */
public class ToBServiceHelper {
    private static final String TAG = "ToBService";
    private static ToBServiceHelper instance = null;
    private Context mContext;
    private IToBService serviceBinder;
    private BindCallBack mCallBack;

    /**
     * Get the singleton instance of ToBServiceHelper.
     * @return The singleton instance.
     */
    public static ToBServiceHelper getInstance() {
        // The instance is created on first call and then shared, along with its bound binder and
        // callback.
        if (instance == null){
            instance = new ToBServiceHelper();
        }
        return instance;
    }

    public void setBindCallBack(BindCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Private constructor to prevent instantiation of multiple instances.
     * Call {@link #getInstance()} to get the singleton instance.
     */
    private ToBServiceHelper() {

    }

    /**
     * This replaces any earlier callback, which then stops receiving connection updates.
     */
    public void bindTobService(Context context ,BindCallBack mCallBack) {
        this.mCallBack = mCallBack;
        bindTobService(context);
    }

    /**
     * Bind the ToBService.
     */
    public void bindTobService(Context mContext) {
        Log.d(TAG, "bindTobService ");
        // The context is kept so getServiceBinder and binderDied can rebind later without a caller
        // passing one.
        this.mContext = mContext;
        ComponentName name = new ComponentName("com.prilevik.tobservice", "com.prilevik.tobservice.service.ToBService");
        Intent intent = new Intent();
        intent.setComponent(name);
        intent.setPackage(mContext.getPackageName());
        mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbind ToBService.
     */
    public void unBindTobService(Context context) {
        // The callback is dropped even when nothing was bound, so a later bind needs a new one.
        mCallBack = null;
        // Unbinding is skipped until onServiceConnected has produced a binder.
        if(serviceBinder == null){
            Log.e(TAG,"The service has not been bound yet.");
            return;
        }
        try {
            context.unbindService(conn);
            serviceBinder.asBinder().unlinkToDeath(mDeathRecipient, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        serviceBinder = null;
    }

    /**
     * Get the ToBService proxy for performing remote operations.
     * @return The ToBService proxy.
     */
    public IToBServiceProxy getServiceBinder() {
        if (serviceBinder == null){
            Log.e(TAG,"getServiceBinder: Please bind ToBService first");
            return null;
        }
        // A dead or unanswering binder starts a rebind and returns null. Callers should wait for
        // bindCallBack(true) and ask again.
        if (!serviceBinder.asBinder().isBinderAlive() ||!serviceBinder.asBinder().pingBinder()){
            Log.e(TAG,"getServiceBinder: Lost connection with ToBService and needs to be rebound");
            bindTobService(mContext);
            return null;
        }
        // A fresh proxy wraps the same binder on every call.
        return new ToBServiceProxyImpl(serviceBinder);
    }

    /**
     * IBinder Death Recipient
     */
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.e(TAG,"binderDied ");
            if (mCallBack != null) {
                mCallBack.bindCallBack(false);
            }
            // The recipient is unlinked from the old binder before rebinding with the context
            // stored by the last bind.
            if (serviceBinder != null) {
                serviceBinder.asBinder().unlinkToDeath(mDeathRecipient, 0);
                bindTobService(mContext);
            }
        }
    };

    /**
     * Service Connection
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG,"onServiceConnected ");
            // asInterface returns null when it is handed a null binder, which is handled next.
            serviceBinder = IToBService.Stub.asInterface(service);
            if (serviceBinder == null) {
                Log.e(TAG, "onServiceConnected: fail");
                return;
            }
            try {
                // Link to death recipient to handle service death
                Log.d(TAG, "serviceBinder linkToDeath");
                service.linkToDeath(mDeathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Success is reported even if linkToDeath threw, so death of that binder would not
            // trigger a rebind.
            if (mCallBack != null) {
                mCallBack.bindCallBack(true);
            }
            Log.e(TAG, "onServiceConnected: success");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected: ");
            // serviceBinder is kept here, and getServiceBinder's liveness check is what detects
            // the stale binder.
            if (mCallBack != null) {
                mCallBack.bindCallBack(false);
            }
        }
    };

    /**
     * Callback interface for binding connection of ToB service.
     * Implement this interface to receive notifications of the connection status after binding.
     */
    public interface BindCallBack {
        /**
         * Callback method invoked after binding connection with the ToB service.
         * @param connected true if connected successfully, false otherwise.
         */
        public void bindCallBack(Boolean connected);
    }
}
