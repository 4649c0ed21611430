/*
 * Sends three floats per call over Binder, using the same Stub, Proxy and Default pattern as the
 * other callback interfaces in this package. Proxy.callback writes the token followed by x, y and
 * z, in that order. Stub.onTransact checks the token, reads the floats back in the same order and
 * passes them to the subclass's callback. asInterface avoids the parcel path whenever the binder
 * belongs to this process. When the remote end does not handle the code, a fallback registered
 * once through setDefaultImpl gets the call instead.
 */
package com.prilevik.tobservice.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISensorCallback extends IInterface {
    void callback(float x, float y, float z) throws RemoteException;

    public static abstract class Stub extends Binder implements ISensorCallback {
        /**
         * Checked by enforceInterface on the receiving side, so a parcel written for a different
         * interface fails before any float is read.
         */
        private static final String DESCRIPTOR = "com.prilevik.tobservice.interfaces.ISensorCallback";
        static final int TRANSACTION_callback = 1;

        public Stub() {
            // Binds this object to DESCRIPTOR; asInterface in the same process then hands it back
            // instead of wrapping it.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISensorCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                // Null in gives null out; otherwise the result is either this process's Stub or a
                // fresh Proxy around the binder.
                return localInterface instanceof ISensorCallback ? (ISensorCallback) localInterface : new Proxy(binder);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_callback:
                    data.enforceInterface(DESCRIPTOR);
                    // Three reads in a fixed order: swapping two of them here or in Proxy would
                    // silently exchange axes, for example turning (1, 2, 3) into (2, 1, 3).
                    float x = data.readFloat();
                    float y = data.readFloat();
                    float z = data.readFloat();
                    this.callback(x, y, z);
                    // Writes the no-error marker that Proxy's readException consumes.
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    // Answers descriptor queries so a caller can tell which interface the binder
                    // implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static boolean setDefaultImpl(ISensorCallback impl) {
            // First non-null registration wins; afterwards this returns false and the stored
            // fallback stays as it was.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static ISensorCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ISensorCallback {
            /**
             * Static and shared by all Proxy instances; it is set only through setDefaultImpl.
             */
            public static ISensorCallback sDefaultImpl;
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

            public void callback(float x, float y, float z) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(x);
                    data.writeFloat(y);
                    data.writeFloat(z);
                    // Synchronous call with flags 0: this thread waits until the receiver's
                    // onTransact has returned.
                    boolean handled = this.mRemote.transact(TRANSACTION_callback, data, reply, 0);
                    // A false result means the remote did not handle this code. If a default
                    // implementation is registered, the same three values go to it instead.
                    if (handled || ISensorCallback.Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    ISensorCallback.Stub.getDefaultImpl().callback(x, y, z);
                } finally {
                    // Recycling in finally returns the pooled parcels on every path, including a
                    // thrown RemoteException.
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * A callback that ignores all three values and has no binder behind it.
     */
    public static class Default implements ISensorCallback {
        public Default() {
        }

        public void callback(float x, float y, float z) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
