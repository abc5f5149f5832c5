/*
 * Carries four longs across a Binder. The Parcel constructor reads them in the order writeToParcel
 * writes them: transmit rate, receive rate, transmit total, receive total. The two must therefore
 * change together. CREATOR is what the Parcelable machinery uses to rebuild single instances and
 * arrays.
 */
package com.github.shadowsocks.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * The tunnel's traffic: rates in bytes per second and totals in bytes since the connect.
 */
public class TrafficStats implements Parcelable {
    private final long txRate;
    private final long rxRate;
    private final long txTotal;
    private final long rxTotal;

    public TrafficStats(long txRate, long rxRate, long txTotal, long rxTotal) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.txTotal = txTotal;
        this.rxTotal = rxTotal;
    }

    protected TrafficStats(Parcel in) {
        // Java evaluates arguments left to right, so the four reads match the four writes below in
        // order.
        this(in.readLong(), in.readLong(), in.readLong(), in.readLong());
    }

    public static final Creator<TrafficStats> CREATOR = new Creator<TrafficStats>() {
        @Override
        public TrafficStats createFromParcel(Parcel in) {
            return new TrafficStats(in);
        }

        @Override
        public TrafficStats[] newArray(int size) {
            return new TrafficStats[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(txRate);
        dest.writeLong(rxRate);
        dest.writeLong(txTotal);
        dest.writeLong(rxTotal);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    public long getTxRate() {
        return txRate;
    }

    public long getRxRate() {
        return rxRate;
    }

    public long getTxTotal() {
        return txTotal;
    }

    public long getRxTotal() {
        return rxTotal;
    }
}
