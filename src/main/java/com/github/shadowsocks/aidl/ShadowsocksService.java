/*
 * Defines a Binder IPC contract for reading a service's state and profile name and for registering
 * or removing callback objects. Stub is the service-side base class: a subclass implements the six
 * methods, and onTransact unpacks each incoming Parcel by transaction code and calls them. Proxy
 * is the client side: each method writes the interface token and its arguments, then transacts.
 * For two-way calls it also reads back an exception marker and the result. asInterface chooses
 * between the local Stub and a new Proxy, and the Proxy's write order must match onTransact's read
 * order and transaction numbers.
 */
package com.github.shadowsocks.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ShadowsocksService extends IInterface {
    /**
     * Binder stub that dispatches incoming transactions to this service.
     */
    public static abstract class Stub extends Binder implements ShadowsocksService {

        /**
         * Wraps a remote IBinder and marshals each call's arguments into a pooled Parcel. The
         * caller's thread waits for a reply unless the call is sent one-way.
         */
        private static class Proxy implements ShadowsocksService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets the receiver's enforceInterface reject a Parcel meant for
                    // another interface, so it must be written before any argument.
                    data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksService");
                    remote.transact(Stub.TRANSACTION_getState, data, reply, 0);
                    // readException rethrows an exception reported by the service side. On success
                    // it consumes the no-exception marker, so the int that follows is the result.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both pooled Parcels go back to the pool whether the transaction returns or
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getProfileName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksService");
                    remote.transact(Stub.TRANSACTION_getProfileName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallbackWithTag(ShadowsocksServiceCallback cb, long tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksService");
                    // The callback goes as a binder reference and then the tag; onTransact reads
                    // them in the same order, so swapping these writes would misread the tag.
                    data.writeStrongInterface(cb);
                    data.writeLong(tag);
                    remote.transact(Stub.TRANSACTION_registerCallbackWithTag, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(ShadowsocksServiceCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksService");
                    data.writeStrongInterface(cb);
                    remote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(ShadowsocksServiceCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksService");
                    data.writeStrongInterface(cb);
                    // FLAG_ONEWAY with a null reply makes the call return without waiting. No
                    // reply is read, so an exception thrown on the service side does not reach
                    // this caller.
                    remote.transact(Stub.TRANSACTION_unregisterCallback, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void removeCallback(ShadowsocksServiceCallback cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksService");
                    data.writeStrongInterface(cb);
                    // Same one-way send as unregisterCallback, under its own transaction code.
                    remote.transact(Stub.TRANSACTION_removeCallback, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            // Attaching this object under the descriptor is what lets asInterface find it through
            // queryLocalInterface in the same process.
            attachInterface(this, "com.github.shadowsocks.aidl.IShadowsocksService");
        }

        /**
         * A null binder gives null. In the same process queryLocalInterface yields the Stub
         * itself, so calls skip marshalling; any other binder is wrapped in a Proxy.
         */
        public static ShadowsocksService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface("com.github.shadowsocks.aidl.IShadowsocksService");
            return iin instanceof ShadowsocksService ? (ShadowsocksService) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the user call range need the token check. INTERFACE_TRANSACTION lies
            // outside that range, so a descriptor query passes without a token.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
                data.enforceInterface("com.github.shadowsocks.aidl.IShadowsocksService");
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.github.shadowsocks.aidl.IShadowsocksService");
                    return true;
                case TRANSACTION_getState: {
                    int _result = this.getState();
                    // The no-exception marker must come before the result because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getProfileName: {
                    String _result = this.getProfileName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_registerCallback:
                    // asInterface on the received binder yields a local Stub or a Proxy back to
                    // the caller's process, through which the service can invoke the callback.
                    this.registerCallback(ShadowsocksServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerCallbackWithTag:
                    this.registerCallbackWithTag(ShadowsocksServiceCallback.Stub.asInterface(data.readStrongBinder()), data.readLong());
                    reply.writeNoException();
                    return true;
                // One-way transactions carry no reply Parcel, so this case and removeCallback
                // write nothing to reply.
                case TRANSACTION_unregisterCallback:
                    this.unregisterCallback(ShadowsocksServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case TRANSACTION_removeCallback:
                    this.removeCallback(ShadowsocksServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                default:
                    // Codes not listed here go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * These numbers identify each method on the wire. Proxy and onTransact both use them, so
         * any renumbering must keep the two sides matching.
         */
        static final int TRANSACTION_getState = 1;
        static final int TRANSACTION_getProfileName = 2;
        static final int TRANSACTION_registerCallback = 3;
        static final int TRANSACTION_registerCallbackWithTag = 4;
        static final int TRANSACTION_unregisterCallback = 5;
        static final int TRANSACTION_removeCallback = 6;
    }

    int getState() throws RemoteException;

    String getProfileName() throws RemoteException;

    void registerCallback(ShadowsocksServiceCallback cb) throws RemoteException;

    void registerCallbackWithTag(ShadowsocksServiceCallback cb, long tag) throws RemoteException;

    void unregisterCallback(ShadowsocksServiceCallback cb) throws RemoteException;

    void removeCallback(ShadowsocksServiceCallback cb) throws RemoteException;
}
