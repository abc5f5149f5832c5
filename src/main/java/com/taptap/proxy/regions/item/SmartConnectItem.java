/*
 * Binds the top row, which picks the fastest server across all regions. The row shows as checked
 * when the last saved pick has mode 2. A tap builds one combined group from the full region list
 * given at construction and passes it to the listener. The list is held by reference, so the row
 * uses the groups of the response it was built from.
 */
package com.taptap.proxy.regions.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.databinding.LayoutServerListSmartConnectItemBinding;
import com.taptap.proxy.regions.OnServerGroupClickListener;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.List;

/**
 * The first row: the fastest of all servers.
 */
public class SmartConnectItem extends BindableItem<LayoutServerListSmartConnectItemBinding> {
    private final List<ServerGroup> serverGroups;
    private final OnServerGroupClickListener listener;

    public SmartConnectItem(List<ServerGroup> serverGroups, OnServerGroupClickListener listener) {
        this.serverGroups = serverGroups;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected LayoutServerListSmartConnectItemBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListSmartConnectItemBinding.bind(view);
    }

    @Override
    public void bind(@NonNull LayoutServerListSmartConnectItemBinding viewBinding, int position) {
        viewBinding.serverSmartContainer.setText(R.string.regions_smart_connect_fastest_server_str);
        // The mode is a single value, and this row checks 2 while the region header checks 1. So
        // for a given saved pick, at most one of the two row kinds shows as selected.
        boolean selected = ServerGroupHelper.getLastSelectedServerGroup().mode == 2;
        viewBinding.serverItemStatusView.setImageResource(selected ? R.mipmap.tap_ic_region_selected : R.mipmap.tap_ic_region_normal);
        viewBinding.getRoot().setOnClickListener(
                v -> listener.onClick(ServerGroupHelper.createSmartConnectGroup(serverGroups)));
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_smart_connect_item;
    }
}
