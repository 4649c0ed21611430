/*
 * Carries one long value across a Binder boundary as a single-method callback. Stub is the
 * receiving side: a subclass supplies callback, and onTransact turns each incoming parcel into
 * that call. asInterface gives a caller either the Stub itself, when it lives in the same process,
 * or a Proxy that writes the value into a parcel and sends it with transact. Both ends must
 * therefore agree on DESCRIPTOR and the transaction code. Default does nothing, and setDefaultImpl
 * stores a static fallback that Proxy uses when the remote side does not handle the code.
 */
package com.prilevik.tobservice.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILongCallback extends IInterface {
    void callback(long value) throws RemoteException;

    public static abstract class Stub extends Binder implements ILongCallback {
        /**
         * Proxy writes this token at the front of every request, and enforceInterface checks it
         * before any value is read.
         */
        private static final String DESCRIPTOR = "com.prilevik.tobservice.interfaces.ILongCallback";
        /**
         * Sender and receiver must use the same number; any other code goes to super.onTransact
         * and never reaches callback.
         */
        static final int TRANSACTION_callback = 1;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface return this object, so
            // same-process callers skip parcelling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ILongCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                // A null binder gives null. A binder from this process returns the Stub directly,
                // and any other binder gets a new Proxy on each call.
                return localInterface instanceof ILongCallback ? (ILongCallback) localInterface : new Proxy(binder);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_callback:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must match the order Proxy writes: the token first, then the long.
                    long value = data.readLong();
                    this.callback(value);
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static boolean setDefaultImpl(ILongCallback impl) {
            // Only the first non-null implementation is kept; later calls, and calls with null,
            // return false and change nothing.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static ILongCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ILongCallback {
            /**
             * This field is static, so one fallback serves every Proxy of this interface.
             */
            public static ILongCallback sDefaultImpl;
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

            public void callback(long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(value);
                    // Flag 0 makes this a two-way call that waits for the reply parcel.
                    boolean handled = this.mRemote.transact(TRANSACTION_callback, data, reply, 0);
                    // transact returns false only when the remote side does not handle this code. In
                    // that case, if a default implementation was registered, it serves the call
                    // locally and no reply is read.
                    if (handled || ILongCallback.Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    ILongCallback.Stub.getDefaultImpl().callback(value);
                } finally {
                    // Both parcels come from a pool, so they are handed back here even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * Accepts every callback without acting on it and returns null from asBinder.
     */
    public static class Default implements ILongCallback {
        public Default() {
        }

        public void callback(long value) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
