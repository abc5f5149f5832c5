/*
 * Picks a server from a group and connects to it, skipping servers that failed recently. Failures
 * sit in a static list keyed by host and port with a timestamp, and addRecentFailure adds to it.
 * filterFailedProfiles drops any profile matching a failure from the last 15 minutes. connect then
 * picks from the filtered list with ServerLatencies.pickBest, sets up per-app proxying and starts
 * or reloads the VPN service, keeping the chosen profile in selectedProfile.
 */
package com.taptap.proxy;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.taptap.proxy.common.appproxy.ProxyAppManager;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.stat.ConnectStat;
import com.taptap.proxy.common.stat.event.ServerSelectEvent;
import com.taptap.proxy.common.vip.server.vm.PurchaseManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfileSelector {

    /**
     * Set by every connect call, to null when nothing is left to pick.
     */
    public static Profile selectedProfile;

    // 失败的配置加入到这个集合，15分钟内的失败配置不展示
    private static final List<RecentFailure> recentFailures = new ArrayList<>();

    /**
     * timestamp is mutable so addRecentFailure can refresh an entry in place. groupId is used only
     * to clear a group's entries once all its servers have been filtered out.
     */
    private static class RecentFailure {
        public String host;
        public int port;
        public String groupId;
        public long timestamp;

        public RecentFailure(String host, int port, String groupId, long timestamp) {
            this.host = host;
            this.port = port;
            this.groupId = groupId;
            this.timestamp = timestamp;
        }
    }

    /**
     * Removes failed profiles from the passed list itself, not from a copy, and returns that list.
     * Only when every profile is removed does it return a copy of the input and drop the group's
     * failure entries, so the next call sees the whole group. For example, servers A, B and C with
     * A failed 5 minutes ago give [B, C]; with all three failed it returns [A, B, C]. Entries
     * older than 15 minutes are ignored but stay in the list, and a null input returns null.
     */
    @Nullable
    public static ArrayList<Profile> filterFailedProfiles(ArrayList<Profile> profiles, String groupId) {
        if (profiles == null) {
            return null;
        }

        // A snapshot is taken before any removal, to be returned if filtering would leave nothing.
        ArrayList<Profile> original = new ArrayList<>(profiles);
        long now = System.currentTimeMillis();
        long FIFTEEN_MINUTES_MS = 15 * 60 * 1000L;

        // 筛选出最近 15min 内失败的记录
        List<RecentFailure> activeFailures = new ArrayList<>();
        for (RecentFailure failure : recentFailures) {
            if (now - failure.timestamp < FIFTEEN_MINUTES_MS) {
                activeFailures.add(failure);
            }
        }

        Iterator<Profile> iterator = profiles.iterator();
        while (iterator.hasNext()) {
            Profile profile = iterator.next();

            boolean isRecentFailed = false;
            for (RecentFailure failure : activeFailures) {
                // Matching uses host and port only and ignores the failure's group, so a server
                // that failed in one group is also hidden in another.
                if (TextUtils.equals(profile.getHost(), failure.host) &&
                        profile.getRemotePort() == failure.port) {
                    isRecentFailed = true;
                    break;
                }
            }

            if (isRecentFailed) {
                iterator.remove();
            }
        }

        if (profiles.isEmpty()) {
            // 这个分组里面没有可用的server了，则把这个分组的失败记录都清理掉，并返回原始列表
            Iterator<RecentFailure> failureIterator = recentFailures.iterator();
            while (failureIterator.hasNext()) {
                if (TextUtils.equals(failureIterator.next().groupId, groupId)) {
                    failureIterator.remove();
                }
            }
            return original;
        } else {
            return profiles;
        }
    }

    /** The server a connect to the group would pick is a VIP one and the user is not VIP. */
    public static boolean needsVipGate(ServerGroup servers) {
        // Filters a copy so the group's own list keeps its length, though the failure cleanup for
        // an emptied group still happens.
        Profile profile = com.github.shadowsocks.bandbox.ServerLatencies.pickBest(
                filterFailedProfiles(new ArrayList<>(servers.profiles), servers.groupId));
        return profile != null && profile.isVip() && !PurchaseManager.getInstance().isVip();
    }

    public static void connect(Activity context, ServerGroup servers, boolean forceReload) {
        // Unlike needsVipGate, this filters servers.profiles itself and assigns the result back,
        // so the group keeps the shortened list, or the full copy if every server was filtered
        // out.
        ArrayList<Profile> filterProfiles = filterFailedProfiles(servers.profiles, servers.groupId);
        servers.profiles = filterProfiles;
        Profile profile = (selectedProfile = com.github.shadowsocks.bandbox.ServerLatencies.pickBest(filterProfiles));
        if (profile == null) {
            return;
        }

        ServerSelectEvent.send(servers.getRegion(), profile, servers.profiles);
        com.taptap.proxy.common.ConnectSession.currentRegion = servers.getRegion();

        // A negative or zero weight is reported as 0.
        int weight = profile.getWeight() > 0 ? profile.getWeight() : 0;
        ConnectStat.INSTANCE.setWeight(weight);

        // More than one candidate left after filtering counts as automatic selection, and a single
        // one counts as user selection.
        if (servers.profiles.size() > 1) {
            ConnectStat.INSTANCE.setSelectMode("auto");
        } else {
            ConnectStat.INSTANCE.setSelectMode("user");
        }

        String disallowedApps = ProxyAppManager.getDisallowedProxyAppsPkgNames(context.getApplicationContext());
        // Per-app mode, with bypass and the disallowed package list, is set only outside global
        // mode and when that list is non-empty; otherwise per-app mode is switched off.
        if (ProxyAppManager.isGlobalProxyMode() || TextUtils.isEmpty(disallowedApps)) {
            profile.setProxyApps(false);
        } else {
            profile.setProxyApps(true);
            profile.setBypass(true);
            profile.setIndividual(disallowedApps);
        }

        // forceReload also sets the stat's page to 13 before reloading the running service with
        // this profile.
        if (forceReload) {
            ConnectStat.INSTANCE.setPageId(13);
            Core.INSTANCE.reloadVpnService(profile);
        } else {
            Core.INSTANCE.connectVpnService(profile);
        }
    }

    public static void addRecentFailure(String host, int port, String groupId) {
        // Deduplicated on host and port only. An existing entry keeps its group and counts from
        // this failure, so a server that fails again after its 15 minutes is skipped again.
        for (RecentFailure failure : recentFailures) {
            if (TextUtils.equals(host, failure.host) && port == failure.port) {
                failure.timestamp = System.currentTimeMillis();
                return;
            }
        }
        recentFailures.add(new RecentFailure(host, port, groupId, System.currentTimeMillis()));
    }
}
