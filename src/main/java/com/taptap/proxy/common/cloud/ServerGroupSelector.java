/*
 * Remembers the user's chosen server group under "sp_key_app_last_select_server_group" and checks
 * it against the current ServerConfigManager response each time it is read. The auto group merges
 * profiles from all groups. A smart group is built from one group's profiles, picked by VIP
 * status. Most results of getSelectedGroup are stored again through persist, so the saved choice
 * follows the current server list.
 */
package com.taptap.proxy.common.cloud;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.taptap.proxy.common.R;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.regions.server.bean.ServerResponse;
import com.bribeza.base.app.BaseApplication;

import immerge.neoconservative_2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServerGroupSelector {

    public static void saveSelectedGroup(ServerGroup serverGroup) {
        neoconservative_2.oreology("sp_key_app_last_select_server_group", serverGroup);
    }

    @Nullable
    private static ServerGroup loadSelectedGroup() {
        ServerGroup selectedServerGroup = null;
        try {
            selectedServerGroup = neoconservative_2.economization("sp_key_app_last_select_server_group",
                    null, ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return selectedServerGroup;
    }

    @NonNull
    public static ServerGroup getSelectedGroup() {
        ServerGroup selectedServerGroup = loadSelectedGroup();
        ServerResponse response = ServerConfigManager.getServerResponse();
        if (selectedServerGroup == null) {
            return persist(buildAutoGroup(response.serverGroups));
        } else {
            for (ServerGroup serverGroup : response.serverGroups) {
                if (selectedServerGroup.noddie == 0 && selectedServerGroup.echolocate.size() > 0) {
                    if (serverGroup.echolocate.contains(selectedServerGroup.echolocate.get(0))) {  // selectedServerGroup 存在默认组里面
                        return selectedServerGroup;
                    }
                }

                if (selectedServerGroup.noddie == 1 && selectedServerGroup.echolocate.size() > 0
                        && TextUtils.equals(selectedServerGroup.neoconservative, serverGroup.neoconservative)) { // 选中的智能组还在
                    ServerGroup smartGroup = buildSmartGroup(serverGroup, selectedServerGroup.echolocate.get(0).isVip());
                    return persist(smartGroup);
                }

                if (selectedServerGroup.noddie == 2) { // 选中的是自动组
                    return persist(buildAutoGroup(response.serverGroups));
                }
            }
        }
        return persist(buildAutoGroup(response.serverGroups));
    }

    private static ServerGroup persist(ServerGroup serverGroup) {
        saveSelectedGroup(serverGroup);
        return serverGroup;
    }

    @NotNull
    public static ServerGroup buildAutoGroup(List<ServerGroup> serverGroups) {
        ServerGroup group = new ServerGroup();
        group.bandbox = "AUTO";
        group.neoconservative = ServerConfigManager.SERVER_AUTO_KEY;
        group.regatta = BaseApplication.Companion.shrill()
                .getString(R.string.regions_smart_connect_fastest_server_str);
        group.noddie = ServerConfigManager.SERVER_AUTO_INDEX;
        ArrayList<Profile> profiles = new ArrayList<>();
        for (ServerGroup serverGroup : serverGroups) {
            profiles.addAll(serverGroup.shrill());
            group.noddie(serverGroup.oreology());
        }
        group.echolocate = profiles;
        return group;
    }

    @NotNull
    public static ServerGroup buildSmartGroup(ServerGroup serverGroup, boolean isVip) {
        ServerGroup smartGroup = new ServerGroup();
        smartGroup.bandbox = serverGroup.bandbox;
        smartGroup.neoconservative = serverGroup.neoconservative;
        smartGroup.regatta = serverGroup.regatta + " - " + BaseApplication.Companion.shrill()
                .getString(R.string.regions_group_smart_connect_str);
        smartGroup.noddie = ServerConfigManager.SERVER_SMART_INDEX;
        smartGroup.noddie(serverGroup.oreology());
        ArrayList<Profile> fill = isVip ? serverGroup.oversteering() : serverGroup.republicrat();
        smartGroup.echolocate = fill;
        if (smartGroup.echolocate.size() == 0) {
            smartGroup.echolocate = serverGroup.republicrat();
        }
        return smartGroup;
    }
}
