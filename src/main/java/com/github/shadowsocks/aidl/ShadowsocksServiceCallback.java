/*
 * Defines a Binder IPC contract through which a service pushes state changes and traffic figures
 * to a client. The Proxy sends all three calls one-way, so the sender never waits and never sees
 * an exception from the receiver. Proxy writes arguments into a Parcel in a fixed order, and
 * Stub.onTransact reads them back in that order before calling the implementation. ParcelHelper
 * lets a possibly null TrafficStats travel as a presence flag followed by its contents.
 */
package com.github.shadowsocks.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ShadowsocksServiceCallback extends IInterface {
    /**
     * Writes and reads nullable parcelables, prefixed with a presence flag.
     */
    public static class ParcelHelper {
        /**
         * Writes 1 followed by the object's data for a value, or only 0 for null. A null
         * TrafficStats therefore costs one int and comes back as null.
         */
        private static <T extends Parcelable> void writeParcelable(Parcel out, T value, int parcelableFlags) {
            if (value != null) {
                out.writeInt(1);
                value.writeToParcel(out, parcelableFlags);
            } else {
                out.writeInt(0);
            }
        }

        private static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
            // A 0 flag returns null without calling the creator. Any other value hands the
            // remaining data to the creator, so its reads must line up with what writeToParcel
            // produced.
            return in.readInt() == 0 ? null : creator.createFromParcel(in);
        }
    }

    /**
     * Binder stub that dispatches incoming transactions to this callback.
     */
    public static abstract class Stub extends Binder implements ShadowsocksServiceCallback {

        private static class Proxy implements ShadowsocksServiceCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onTrafficPersisted(long txRate) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksServiceCallback");
                    data.writeLong(txRate);
                    // One-way send with no reply Parcel; the caller returns without waiting for
                    // the receiver.
                    remote.transact(Stub.TRANSACTION_onTrafficPersisted, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onTrafficUpdated(long txRate, TrafficStats trafficStats) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksServiceCallback");
                    data.writeLong(txRate);
                    // Passes flags 0 to writeToParcel; a null trafficStats is sent as the single 0
                    // flag.
                    ParcelHelper.writeParcelable(data, trafficStats, 0);
                    remote.transact(Stub.TRANSACTION_onTrafficUpdated, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onStateChanged(int state, String profileName, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksServiceCallback");
                    data.writeInt(state);
                    data.writeString(profileName);
                    data.writeString(msg);
                    remote.transact(Stub.TRANSACTION_onStateChanged, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.github.shadowsocks.aidl.IShadowsocksServiceCallback");
        }

        /**
         * A null binder gives null, a binder from this process yields the Stub itself, and any
         * other binder is wrapped in a Proxy.
         */
        public static ShadowsocksServiceCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface("com.github.shadowsocks.aidl.IShadowsocksServiceCallback");
            return iin instanceof ShadowsocksServiceCallback ? (ShadowsocksServiceCallback) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The token check runs only for call-range codes, so INTERFACE_TRANSACTION can be
            // answered without it.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
                data.enforceInterface("com.github.shadowsocks.aidl.IShadowsocksServiceCallback");
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.github.shadowsocks.aidl.IShadowsocksServiceCallback");
                    return true;
                case TRANSACTION_onStateChanged:
                    // Java evaluates these arguments left to right, so the reads follow the
                    // Proxy's write order: the int, then profileName, then msg.
                    onStateChanged(data.readInt(), data.readString(), data.readString());
                    // Nothing is written to reply because the Proxy sends every call with
                    // FLAG_ONEWAY.
                    return true;
                case TRANSACTION_onTrafficUpdated:
                    // The long is read before the flagged TrafficStats, mirroring the Proxy's
                    // writes in onTrafficUpdated.
                    onTrafficUpdated(data.readLong(), ParcelHelper.readParcelable(data, TrafficStats.CREATOR));
                    return true;
                case TRANSACTION_onTrafficPersisted:
                    onTrafficPersisted(data.readLong());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Proxy and onTransact share these codes; the numbers need only match between the two, not
         * follow the method order.
         */
        static final int TRANSACTION_onStateChanged = 1;
        static final int TRANSACTION_onTrafficUpdated = 2;
        static final int TRANSACTION_onTrafficPersisted = 3;
    }

    void onStateChanged(int state, String profileName, String msg) throws RemoteException;

    void onTrafficUpdated(long txRate, TrafficStats trafficStats) throws RemoteException;

    void onTrafficPersisted(long txRate) throws RemoteException;
}
