/*
 * Binds one region header row in the server list. Each bind draws the flag and the name. It marks
 * the row selected when the last saved pick is a region pick (mode 1) with the same group id, and
 * it turns the arrow by the open flag fixed at construction. The arrow runs the callback the list
 * supplied, which rebuilds the rows. A tap on the row hands the listener a new sub-group built
 * from this region.
 */
package com.taptap.proxy.regions.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.tool.RegionViews;
import com.taptap.proxy.databinding.LayoutServerListHeaderBinding;
import com.taptap.proxy.regions.OnServerGroupClickListener;
import com.xwray.groupie.viewbinding.BindableItem;

/**
 * A region's row: a tap picks the region's fastest server, the button shows or hides its servers.
 */
public class ServerGroupHeaderItem extends BindableItem<LayoutServerListHeaderBinding> {
    private final ServerGroup serverGroup;
    private final boolean expanded;
    private final OnServerGroupClickListener listener;
    private final Runnable onExpandClick;

    public ServerGroupHeaderItem(ServerGroup serverGroup, boolean expanded,
                                 OnServerGroupClickListener listener, Runnable onExpandClick) {
        this.serverGroup = serverGroup;
        this.expanded = expanded;
        this.listener = listener;
        this.onExpandClick = onExpandClick;
    }

    @NonNull
    @Override
    protected LayoutServerListHeaderBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }

    @Override
    public void bind(@NonNull LayoutServerListHeaderBinding viewBinding, int position) {
        RegionViews.setFlagImage(viewBinding.serverHeaderFlag, serverGroup.countryCode);
        viewBinding.serverHeaderCountryName.setText(serverGroup.name);
        ServerGroup current = ServerGroupHelper.getLastSelectedServerGroup();
        // A null groupId never counts as selected, even when the saved pick's id is null too. The
        // saved pick itself must not be null.
        boolean selected = current.mode == 1 && serverGroup.groupId != null && serverGroup.groupId.equals(current.groupId);
        viewBinding.serverItemStatusView.setImageResource(selected ? R.mipmap.tap_ic_region_selected : R.mipmap.tap_ic_region_normal);
        // 180 degrees flips the arrow for an open group. The state comes only from the
        // constructor, so showing a toggle takes a new item.
        viewBinding.serverHeaderExpandBtn.setRotation(expanded ? 180 : 0);
        viewBinding.serverHeaderExpandBtn.setOnClickListener(v -> onExpandClick.run());
        // A fresh sub-group object is built on each tap, not the region object itself.
        viewBinding.serverHeaderContainer.setOnClickListener(
                v -> listener.onClick(ServerGroupHelper.createSmartConnectSubGroup(serverGroup, false)));
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_header;
    }
}
