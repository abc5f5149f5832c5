/*
 * Lists the server regions below a fastest-server row, lets each region open to show its servers,
 * and applies the row that is picked. showServers rebuilds all rows whenever the server response
 * or the set of open group ids changes. The first fill uses the default response; later fills come
 * from the view model after a pull-to-refresh or a repair tap. Row taps come back through onClick,
 * which either opens the VIP gate and remembers the group, or saves the group, reconnects a
 * running VPN and closes. When the VIP live data lets the gate close, the remembered group goes
 * through onClick again.
 */
package com.taptap.proxy.regions;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taptap.proxy.ProfileSelector;
import com.taptap.proxy.common.cloud.DefaultServerManager;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.regions.server.bean.ServerResponse;
import com.taptap.proxy.common.regions.server.vm.RegionsViewModel;
import com.taptap.proxy.common.ui.CommonActivity;
import com.taptap.proxy.common.vip.server.vm.PurchaseManager;
import com.taptap.proxy.common.vpn.VpnState;
import com.taptap.proxy.databinding.ActivityRegionsBinding;
import com.taptap.proxy.dialog.PreConnectVipServerDialogFragment;
import com.taptap.proxy.regions.item.ServerGroupHeaderItem;
import com.taptap.proxy.regions.item.ServerListItem;
import com.taptap.proxy.regions.item.SmartConnectItem;
import com.taptap.proxy.regions.newlocation.RequestLocationDialog;
import com.github.shadowsocks.database.Profile;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The server list: the fastest of all, then each region with its servers. A pick becomes the
 * home's region, and a running VPN switches to it.
 */
public class RegionsActivity extends CommonActivity implements OnServerGroupClickListener {
    private ActivityRegionsBinding binding;
    private final GroupAdapter adapter = new GroupAdapter();
    /**
     * Ids of the groups whose servers are shown. The set outlives list rebuilds, but it is a plain
     * field, so it is lost when the activity is recreated.
     */
    private final Set<String> expandedGroups = new HashSet<>();
    private ServerResponse serverResponse;
    /**
     * The open gate dialog and the group that opened it. onClick sets both together; the group is
     * replayed once closeOnReward answers true.
     */
    private PreConnectVipServerDialogFragment vipGate;
    private ServerGroup gatedGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivToolbarBack.setOnClickListener(v -> finish());
        binding.regionServerList.setLayoutManager(new LinearLayoutManager(this));
        binding.regionServerList.setAdapter(adapter);
        binding.regionsRefresh.setOnRefreshListener(this::refreshServers);
        binding.regionsRequestNewLocationBtn.setOnClickListener(
                v -> RequestLocationDialog.showDialog(getSupportFragmentManager()));
        binding.regionsRepairBtn.setOnClickListener(v -> {
            binding.regionsRefresh.setRefreshing(true);
            refreshServers();
        });
        // A null response only stops the spinner, so the previous list stays on screen.
        new ViewModelProvider(this).get(RegionsViewModel.class).getMutableLiveData().observe(this, response -> {
            binding.regionsRefresh.setRefreshing(false);
            if (response != null) {
                serverResponse = response;
                showServers();
            }
        });
        // Fills the list at once from the default response. showServers reads serverGroups from
        // it, so this value must not be null.
        serverResponse = DefaultServerManager.getDefaultServerResponse();
        showServers();
        PurchaseManager.getInstance().getVipLiveData().observe(this, vip -> {
            // After the gate is dropped, the stored group runs through onClick again. The VPN is
            // still connected then, so needsVipGate decides again whether a gate opens.
            if (PreConnectVipServerDialogFragment.closeOnReward(vip, vipGate)) {
                vipGate = null;
                onClick(gatedGroup);
            }
        });
    }

    /**
     * Pull-to-refresh and the repair button both come here. The spinner is turned off in the view
     * model observer, not here.
     */
    private void refreshServers() {
        DefaultServerManager.refreshServers(getApplicationContext(), true, null);
        DefaultServerManager.testConnections(getApplicationContext());
    }

    /**
     * Rebuilds every row: the smart row, then for each group a header and, if the group is open,
     * one row per profile. Example: groups A and B, with only B open and holding three profiles,
     * gives 1 + 1 + 1 + 3 = 6 rows. The whole list is then handed to the adapter.
     */
    private void showServers() {
        List<Item> items = new ArrayList<>();
        items.add(new SmartConnectItem(serverResponse.serverGroups, this));
        for (ServerGroup group : serverResponse.serverGroups) {
            boolean expanded = expandedGroups.contains(group.groupId);
            items.add(new ServerGroupHeaderItem(group, expanded, this, () -> {
                // remove returns false when the id was absent, and then the id is added. One tap
                // therefore closes an open group and opens a closed one.
                if (!expandedGroups.remove(group.groupId)) {
                    expandedGroups.add(group.groupId);
                }
                showServers();
            }));
            if (expanded) {
                for (Profile profile : group.profiles) {
                    items.add(new ServerListItem(group, profile, this, false));
                }
            }
        }
        adapter.update(items);
    }

    @Override
    public void onClick(ServerGroup serverGroup) {
        // A VIP server while connected: the gate's video first, as the home's connect button asks.
        if (VpnState.isConnected() && ProfileSelector.needsVipGate(serverGroup)) {
            gatedGroup = serverGroup;
            vipGate = PreConnectVipServerDialogFragment.show(getSupportFragmentManager());
            return;
        }
        // The pick is saved before the reconnect, and finish runs whether or not the VPN is on.
        ServerGroupHelper.saveLastSelectedServerGroup(serverGroup);
        if (VpnState.isConnected()) {
            ProfileSelector.connect(this, serverGroup, true);
        }
        finish();
    }
}
