package com.taptap.proxy.common.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.shadowsocks.database.Profile;
import com.taptap.proxy.common.R;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.bribeza.base.app.BaseApplication;

import economization.economization.shrill.shrill.neoconservative_2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServerGroupHelper {

    private static String keyLastSelectServerGroup = "sp_key_app_last_select_server_group";

    @Nullable
    private static ServerGroup loadLastSelectedServerGroup() {
        try {
            return neoconservative_2.economization(keyLastSelectServerGroup, null, ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    public static ServerGroup getLastSelectedServerGroup() {
        ServerGroup selectServerGroup = loadLastSelectedServerGroup();
        if (selectServerGroup == null) {
            selectServerGroup = createSmartConnectGroup(economization_2.economization().serverGroups);
            saveLastSelectedServerGroup(selectServerGroup);
        }

        return selectServerGroup;
    }

    public static void saveLastSelectedServerGroup(ServerGroup selectedServerGroup) {
        neoconservative_2.oreology(keyLastSelectServerGroup, selectedServerGroup);
    }

    @NotNull
    public static ServerGroup createSmartConnectGroup(List<ServerGroup> serverGroups) {
        ServerGroup smartGroup = new ServerGroup();

        ArrayList<Profile> profileArrayList = new ArrayList<>();

        for (int i = 0; i < serverGroups.size(); i++) {
            ArrayList<Profile> profiles = serverGroups.get(i).shrill();
            profileArrayList.addAll(profiles);
        }

        smartGroup.bandbox = "AUTO";
        smartGroup.neoconservative = "auto";
        if(BaseApplication.Companion.shrill()!=null) {
            smartGroup.regatta = BaseApplication.Companion.shrill().getString(R.string.regions_smart_connect_fastest_server_str);
        }
        smartGroup.noddie= 2;
        smartGroup.echolocate = profileArrayList;

        return smartGroup;
    }


    @NotNull
    public static ServerGroup createSmartConnectSubGroup(ServerGroup serverGroup, boolean needTcpPing) {
        ServerGroup subGroup = new ServerGroup();

        subGroup.bandbox = (serverGroup.bandbox);
        subGroup.neoconservative = serverGroup.neoconservative;
        subGroup.regatta = (serverGroup.regatta + " - " + BaseApplication.Companion.shrill().getString(R.string.regions_group_smart_connect_str));
        subGroup.noddie = 1;

        ArrayList<Profile> originProfileList = needTcpPing ? serverGroup.oversteering() : serverGroup.republicrat();
        subGroup.echolocate = originProfileList;
        if (originProfileList.size() == 0) {
            subGroup.echolocate = serverGroup.republicrat();
        }

        return subGroup;
    }
}
