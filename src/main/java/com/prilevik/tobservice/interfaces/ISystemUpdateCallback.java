/*
 * Reports the progress and the outcome of a system update across a Binder boundary through two
 * methods. Stub dispatches on the transaction code: code 1 delivers a status int and a progress
 * float, and code 2 delivers an error code int and a message string. Proxy writes the same fields
 * in the same order and sends them as two-way calls, so each side depends on the other's field
 * order and codes. asInterface returns the local Stub within one process and a Proxy otherwise.
 * Default ignores both events, and setDefaultImpl holds a static fallback for codes the remote end
 * does not handle.
 */
package com.prilevik.tobservice.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISystemUpdateCallback extends IInterface {
    void onUpdateComplete(int errorCode, String message) throws RemoteException;

    void onUpdateStatusChanged(int status, float progress) throws RemoteException;

    public static abstract class Stub extends Binder implements ISystemUpdateCallback {
        private static final String DESCRIPTOR = "com.prilevik.tobservice.interfaces.ISystemUpdateCallback";
        /**
         * The codes do not follow declaration order: onUpdateComplete is 2 and
         * onUpdateStatusChanged is 1. Each end must use these exact numbers, or a status update
         * would be read as a completion.
         */
        static final int TRANSACTION_onUpdateComplete = 2;
        static final int TRANSACTION_onUpdateStatusChanged = 1;

        public Stub() {
            // Registers this Stub under DESCRIPTOR so that asInterface in the same process returns
            // it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISystemUpdateCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                // A null binder yields null; a binder from this process is returned as is, and any
                // other is wrapped in a new Proxy.
                return localInterface instanceof ISystemUpdateCallback ? (ISystemUpdateCallback) localInterface : new Proxy(binder);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                // Example: onUpdateStatusChanged(3, 0.5f) sends the token, int 3 and float 0.5.
                // This case reads them back in that order and calls the subclass with (3, 0.5f).
                case TRANSACTION_onUpdateStatusChanged:
                    data.enforceInterface(DESCRIPTOR);
                    int status = data.readInt();
                    float progress = data.readFloat();
                    this.onUpdateStatusChanged(status, progress);
                    reply.writeNoException();
                    return true;
                // Reads the int before the string, matching Proxy.onUpdateComplete; reading them
                // the other way round would misparse the parcel.
                case TRANSACTION_onUpdateComplete:
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode = data.readInt();
                    String message = data.readString();
                    this.onUpdateComplete(errorCode, message);
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    // Lets a caller ask the binder which interface it implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static boolean setDefaultImpl(ISystemUpdateCallback impl) {
            // Keeps only the first non-null implementation; any later call returns false.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static ISystemUpdateCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ISystemUpdateCallback {
            /**
             * Static, so one fallback covers every Proxy of this interface and both of its
             * methods.
             */
            public static ISystemUpdateCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onUpdateStatusChanged(int status, float progress) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(status);
                    data.writeFloat(progress);
                    // Flags 0 make the call synchronous: the caller waits for the receiver's reply
                    // before readException runs.
                    boolean handled = this.mRemote.transact(TRANSACTION_onUpdateStatusChanged, data, reply, 0);
                    // If the remote end did not handle the code and a fallback exists, the
                    // fallback receives the status and progress locally; otherwise any exception
                    // in the reply is rethrown.
                    if (handled || ISystemUpdateCallback.Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    ISystemUpdateCallback.Stub.getDefaultImpl().onUpdateStatusChanged(status, progress);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void onUpdateComplete(int errorCode, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    data.writeString(message);
                    // The same fallback rule as for status changes applies, now using code 2.
                    boolean handled = this.mRemote.transact(TRANSACTION_onUpdateComplete, data, reply, 0);
                    if (handled || ISystemUpdateCallback.Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    ISystemUpdateCallback.Stub.getDefaultImpl().onUpdateComplete(errorCode, message);
                } finally {
                    reply.recycle();
                    // Both pooled parcels are recycled on every path, including when an exception
                    // is thrown.
                    data.recycle();
                }

            }
        }
    }

    /**
     * Ignores both update events and returns null from asBinder.
     */
    public static class Default implements ISystemUpdateCallback {
        public Default() {
        }

        public void onUpdateStatusChanged(int status, float progress) throws RemoteException {
        }

        public void onUpdateComplete(int errorCode, String message) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
