/*
 * Holds one server's details, mapped from JSON with Gson's serialized names and passed between
 * components as a Parcelable. The parcel constructor reads the twelve fields in exactly the order
 * writeToParcel writes them, with booleans as 0 or 1 ints. Identity is host plus port, in equals,
 * hashCode and getFormattedAddress alike, while natural order goes by weight alone.
 */
package com.github.shadowsocks.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One server the VPN can connect to. Profiles are equal when they name the same host and port.
 */
public class Profile implements Parcelable, Comparable<Profile> {
    @SerializedName("name")
    private String name = "";
    @SerializedName("host")
    private String host = "";
    /**
     * The JSON key is "port", not the field's name.
     */
    @SerializedName("port")
    private int remotePort;
    @SerializedName("iso_code")
    private String isoCode = "";
    @SerializedName("city")
    private String city = "";
    @SerializedName("isp")
    private String isp = "";
    /** 0 to 99: how often this server is chosen and tested first. */
    @SerializedName("weight")
    private int weight;
    @SerializedName("vip")
    private boolean vip;
    @SerializedName("group_id")
    private String groupId = "";
    /** Per-app mode: only the listed apps go through the VPN, or with bypass all but them. */
    private boolean proxyApps;
    /**
     * Takes effect only together with proxyApps. ProxyVpnService excludes the individual packages
     * only when both are set.
     */
    private boolean bypass;
    /** Package names, one a line. */
    private String individual = "";

    /**
     * Leaves the strings empty rather than null, numbers 0 and booleans false. Gson keeps these
     * defaults for keys the JSON lacks when it builds through this constructor.
     */
    public Profile() {
    }

    /**
     * Must read in writeToParcel's order. A new field goes in the same position in both, or every
     * later field is read from the wrong slot.
     */
    protected Profile(Parcel in) {
        name = in.readString();
        host = in.readString();
        remotePort = in.readInt();
        isoCode = in.readString();
        city = in.readString();
        isp = in.readString();
        weight = in.readInt();
        // Any nonzero int reads back as true, matching the 1 or 0 written.
        vip = in.readInt() != 0;
        groupId = in.readString();
        proxyApps = in.readInt() != 0;
        bypass = in.readInt() != 0;
        individual = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild profiles and arrays from a Parcel.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(host);
        dest.writeInt(remotePort);
        dest.writeString(isoCode);
        dest.writeString(city);
        dest.writeString(isp);
        dest.writeInt(weight);
        dest.writeInt(vip ? 1 : 0);
        dest.writeString(groupId);
        dest.writeInt(proxyApps ? 1 : 0);
        dest.writeInt(bypass ? 1 : 0);
        dest.writeString(individual);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getCity() {
        return city;
    }

    public String getIsp() {
        return isp;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isVip() {
        return vip;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isProxyApps() {
        return proxyApps;
    }

    public void setProxyApps(boolean proxyApps) {
        this.proxyApps = proxyApps;
    }

    public boolean isBypass() {
        return bypass;
    }

    public void setBypass(boolean bypass) {
        this.bypass = bypass;
    }

    public String getIndividual() {
        return individual;
    }

    public void setIndividual(String individual) {
        this.individual = individual;
    }

    /** host:port, the key latencies are kept under. */
    public String getFormattedAddress() {
        // Host "a" and port 443 give "a:443".
        return host + ":" + remotePort;
    }

    /** Heavier servers first. */
    @Override
    public int compareTo(Profile other) {
        // The arguments are reversed to sort heavier first: with weights 90 and 10, compare(10,
        // 90) is negative, so 90 sorts first. Equal weights compare 0 even when hosts differ.
        return Integer.compare(other.weight, weight);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) o;
        // Name, weight, flags and the rest are ignored: two entries with the same host and port
        // are equal. Objects.equals accepts a null host.
        return remotePort == profile.remotePort && Objects.equals(host, profile.host);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals uses, so equal profiles land together in hash sets and
        // maps.
        return Objects.hash(host, remotePort);
    }
}
