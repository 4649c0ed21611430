/*
 * Passes one String through a Binder callback. A receiver extends Stub and implements callback. A
 * sender obtains an IStringCallback from asInterface and calls it. If both ends share a process,
 * that call goes straight to the Stub; otherwise Proxy packs the token and the string into a
 * parcel and Stub.onTransact unpacks them. A static fallback set through setDefaultImpl handles
 * calls the remote end does not recognise.
 */
package com.prilevik.tobservice.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStringCallback extends IInterface {
    void callback(String value) throws RemoteException;

    public static abstract class Stub extends Binder implements IStringCallback {
        private static final String DESCRIPTOR = "com.prilevik.tobservice.interfaces.IStringCallback";
        /**
         * The one transaction code here; Proxy and onTransact must agree on it.
         */
        static final int TRANSACTION_callback = 1;

        public Stub() {
            // Lets queryLocalInterface find this object so same-process callers bypass Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IStringCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                // Returns null for a null binder, otherwise either the local Stub or a new Proxy
                // wrapping the binder.
                return localInterface instanceof IStringCallback ? (IStringCallback) localInterface : new Proxy(binder);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_callback:
                    data.enforceInterface(DESCRIPTOR);
                    // Parcel writeString and readString carry null as well, so a null sent by
                    // Proxy arrives here as null.
                    String value = data.readString();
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

        public static boolean setDefaultImpl(IStringCallback impl) {
            // Only a first, non-null implementation is stored; every later attempt returns false.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IStringCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IStringCallback {
            /**
             * Static, so the fallback is common to every Proxy of this interface.
             */
            public static IStringCallback sDefaultImpl;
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

            public void callback(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
                    boolean handled = this.mRemote.transact(TRANSACTION_callback, data, reply, 0);
                    // A false result from transact means the code went unhandled remotely. With no
                    // fallback registered, readException still runs; otherwise the fallback
                    // receives the same string and no reply is read.
                    if (handled || IStringCallback.Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    IStringCallback.Stub.getDefaultImpl().callback(value);
                } finally {
                    reply.recycle();
                    // Pooled parcels go back in finally, whatever the outcome of the call.
                    data.recycle();
                }

            }
        }
    }

    /**
     * Does nothing with the string and has no binder; asBinder returns null.
     */
    public static class Default implements IStringCallback {
        public Default() {
        }

        public void callback(String value) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
