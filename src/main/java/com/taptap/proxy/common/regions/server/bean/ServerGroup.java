package com.taptap.proxy.common.regions.server.bean;

import com.github.shadowsocks.database.Profile;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A region's group of servers, as the server list gives it, or a group the app builds (the smart
 * connect groups, one chosen server).
 */
public class ServerGroup {
    /** Flag key: a country code, or "AUTO". */
    @SerializedName("country_code")
    public String countryCode;
    /** The key groups are matched by; "auto" for the group of all servers. */
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("name")
    public String name;
    /** 0 a plain group or one server, 1 a region's smart connect, 2 all servers. */
    @SerializedName("mode")
    public int mode;
    @SerializedName("profiles")
    public ArrayList<Profile> profiles = new ArrayList<>();

    public ArrayList<Profile> getAllProfiles() {
        return new ArrayList<>(profiles);
    }

    public ArrayList<Profile> getVipProfiles() {
        ArrayList<Profile> vip = new ArrayList<>();
        for (Profile profile : profiles) {
            if (profile.isVip()) {
                vip.add(profile);
            }
        }
        return vip;
    }

    public ArrayList<Profile> getFreeProfiles() {
        ArrayList<Profile> free = new ArrayList<>();
        for (Profile profile : profiles) {
            if (!profile.isVip()) {
                free.add(profile);
            }
        }
        return free;
    }

    /** A group of VIP servers only shows the VIP badge. */
    public boolean shouldShowBadge() {
        return !profiles.isEmpty() && getFreeProfiles().isEmpty();
    }

    public String getRegion() {
        return countryCode;
    }
}
