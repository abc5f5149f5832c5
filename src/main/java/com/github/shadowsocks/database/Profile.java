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

    public Profile() {
    }

    protected Profile(Parcel in) {
        name = in.readString();
        host = in.readString();
        remotePort = in.readInt();
        isoCode = in.readString();
        city = in.readString();
        isp = in.readString();
        weight = in.readInt();
        vip = in.readInt() != 0;
        groupId = in.readString();
    }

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
    }

    @Override
    public int describeContents() {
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

    /** host:port, the key latencies are kept under. */
    public String getFormattedAddress() {
        return host + ":" + remotePort;
    }

    /** Heavier servers first. */
    @Override
    public int compareTo(Profile other) {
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
        return remotePort == profile.remotePort && Objects.equals(host, profile.host);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, remotePort);
    }
}
