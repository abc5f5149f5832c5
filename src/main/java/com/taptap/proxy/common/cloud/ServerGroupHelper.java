/*
 * Persists the last chosen server group in PreferenceUtil and builds smart-connect groups.
 * getLastSelectedServerGroup falls back to a group merging every profile of the default server
 * response and saves it, so later reads find it stored. createSmartConnectSubGroup narrows one
 * group to its VIP or free profiles.
 */
package com.taptap.proxy.common.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.taptap.proxy.common.R;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.bribeza.base.app.BaseApplication;

import storage.prefs.core.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServerGroupHelper {

    private static String keyLastSelectServerGroup = "sp_key_app_last_select_server_group";

    @Nullable
    private static ServerGroup loadLastSelectedServerGroup() {
        try {
            // Any error while reading or converting the stored object is printed and treated as no
            // selection.
            return PreferenceUtil.getObject(keyLastSelectServerGroup, null, ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    public static ServerGroup getLastSelectedServerGroup() {
        ServerGroup selectServerGroup = loadLastSelectedServerGroup();
        if (selectServerGroup == null) {
            // Saved right away, so a later read returns this stored group instead of rebuilding
            // it.
            selectServerGroup = createSmartConnectGroup(DefaultServerManager.getDefaultServerResponse().serverGroups);
            saveLastSelectedServerGroup(selectServerGroup);
        }

        return selectServerGroup;
    }

    public static void saveLastSelectedServerGroup(ServerGroup selectedServerGroup) {
        PreferenceUtil.put(keyLastSelectServerGroup, selectedServerGroup);
    }

    @NotNull
    public static ServerGroup createSmartConnectGroup(List<ServerGroup> serverGroups) {
        ServerGroup smartGroup = new ServerGroup();

        ArrayList<Profile> profileArrayList = new ArrayList<>();

        // Profiles are appended group by group, and repeats across groups are kept.
        for (int i = 0; i < serverGroups.size(); i++) {
            profileArrayList.addAll(serverGroups.get(i).getAllProfiles());
        }

        smartGroup.countryCode = "AUTO";
        smartGroup.groupId = "auto";
        // Without an application instance the name is left unset.
        if(BaseApplication.Companion.getInstance()!=null) {
            smartGroup.name = BaseApplication.Companion.getInstance().getString(R.string.regions_smart_connect_fastest_server_str);
        }
        // Mode is 2 here and 1 for groups built by createSmartConnectSubGroup.
        smartGroup.mode= 2;
        smartGroup.profiles = profileArrayList;

        return smartGroup;
    }


    @NotNull
    public static ServerGroup createSmartConnectSubGroup(ServerGroup serverGroup, boolean needTcpPing) {
        ServerGroup subGroup = new ServerGroup();

        subGroup.countryCode = (serverGroup.countryCode);
        subGroup.groupId = serverGroup.groupId;
        subGroup.name = (serverGroup.name + " - " + BaseApplication.Companion.getInstance().getString(R.string.regions_group_smart_connect_str));
        subGroup.mode = 1;

        // An empty pick falls back to free profiles: with needTcpPing true and no VIP profiles,
        // the sub group still gets the group's free ones.
        ArrayList<Profile> originProfileList = needTcpPing ? serverGroup.getVipProfiles() : serverGroup.getFreeProfiles();
        subGroup.profiles = originProfileList;
        if (originProfileList.size() == 0) {
            subGroup.profiles = serverGroup.getFreeProfiles();
        }

        return subGroup;
    }
}
