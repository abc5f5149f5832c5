/*
 * Renders one server profile as a list row: a flag or VIP badge, the profile name, whether it is
 * the current selection, and a signal icon derived from latency. Latency comes from a shared cache
 * keyed by the profile's formatted address. When that value is not used and the VPN is not
 * connected, a TCP ping runs on a ping executor, and its result both sets the icon and fills the
 * cache. Tapping the row wraps the single profile in a new mode-0 group and passes it to the
 * listener, which is the same shape isSelected looks for.
 */
package com.taptap.proxy.regions.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bandbox.ServerLatencies;
import com.github.shadowsocks.database.Profile;
import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.tool.RegionViews;
import com.taptap.proxy.databinding.LayoutServerListItemBinding;
import com.taptap.proxy.regions.OnServerGroupClickListener;
import com.xwray.groupie.viewbinding.BindableItem;
import com.bribeza.base.app.BaseApplication;

import com.github.shadowsocks.PingExecutors;
import com.lzh.easythread.AsyncCallback;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ServerListItem extends BindableItem<LayoutServerListItemBinding> {

    private ServerGroup serverGroup;
    private Profile profile;
    private OnServerGroupClickListener listener;
    private boolean hideVipInfo;

    /**
     * Set while a ping for this item is in flight, so repeated binds do not start a second ping;
     * both callbacks clear it.
     */
    private boolean measuringLatency = false;

    public ServerListItem(ServerGroup serverGroup, Profile profile, OnServerGroupClickListener listener,
                     boolean hideVipInfo) {
        this.serverGroup = serverGroup;
        this.profile = profile;
        this.listener = listener;
        this.hideVipInfo = hideVipInfo;
    }

    /**
     * Builds a fresh group instead of changing the shared one. It keeps the same country code and
     * group id, and appends the profile name to the group name, so group "G" with profile "P"
     * becomes "G - P". It uses mode 0 and a one-element profile list.
     */
    private void onItemClick(View view) {
        ServerGroup serverGroup = new ServerGroup();
        serverGroup.countryCode = this.serverGroup.countryCode;
        serverGroup.groupId = this.serverGroup.groupId;
        serverGroup.name = this.serverGroup.name + " - " + profile.getName();
        serverGroup.mode = 0;
        ArrayList<Profile> profiles = new ArrayList<>();
        profiles.add(profile);
        serverGroup.profiles = profiles;
        listener.onClick(serverGroup);
    }

    /**
     * True only when the last selected group is a mode-0 group holding exactly this one profile,
     * the shape onItemClick produces; a multi-profile or non-zero-mode selection never marks a
     * single row as selected.
     */
    private boolean isSelected() {
        ServerGroup group = ServerGroupHelper.getLastSelectedServerGroup();
        if (group.mode != 0) {
            return false;
        }
        if (group.profiles != null && group.profiles.size() == 1
                && group.profiles.get(0).equals(profile)) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the view's tag no longer equals position, which drops ping results that
     * arrive after the view was rebound to another row. The buckets are 0–500 signal_1, 501–1000
     * signal_2, 1001–2000 signal_3 and 2001–3500 signal_4; anything else, including negatives,
     * gives signal_5. For example, 1200 gives signal_3.
     */
    public void setSignalIcon(@NonNull ImageView imageView, int position, long latency) {
        int tag = (int) imageView.getTag();
        if (tag != position) {
            return;
        }
        if (latency >= 0 && latency <= 500) {
            imageView.setImageResource(R.drawable.ic_signal_1);
        } else if (latency > 500 && latency <= 1000) {
            imageView.setImageResource(R.drawable.ic_signal_2);
        } else if (latency > 1000 && latency <= 2000) {
            imageView.setImageResource(R.drawable.ic_signal_3);
        } else if (latency > 2000 && latency <= 3500) {
            imageView.setImageResource(R.drawable.ic_signal_4);
        } else {
            imageView.setImageResource(R.drawable.ic_signal_5);
        }
    }

    @NonNull
    @Override
    protected LayoutServerListItemBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListItemBinding.bind(view);
    }

    @Override
    public void bind(@NonNull LayoutServerListItemBinding viewBinding, int position) {
        // 设置图标
        if (profile.isVip()) {
            // 设置 VIP 标识
            viewBinding.serverItemFlag.setImageResource(R.mipmap.tap_ic_vip2);
            if (hideVipInfo) {
                viewBinding.serverItemVipInfo.setVisibility(View.GONE);
            } else {
                viewBinding.serverItemVipInfo.setVisibility(View.VISIBLE);
            }
        } else {
            RegionViews.setFlagImage(viewBinding.serverItemFlag, serverGroup.countryCode);
            viewBinding.serverItemVipInfo.setVisibility(View.GONE);
        }
        // 设置选中状态
        viewBinding.serverItemStatusView.setImageResource(isSelected() ? R.mipmap.tap_ic_region_selected : R.mipmap.tap_ic_region_normal);
        // 服务器名称
        viewBinding.serverItemCountryName.setText(profile.getName());
        // 点击按钮
        viewBinding.serverItemContainer.setOnClickListener(view -> onItemClick(view));

        // 信号图标
        viewBinding.serverItemSignalView.setImageResource(R.drawable.ic_signal_loading);
        // setSignalIcon compares against this tag, so it must be set before any icon update,
        // including the asynchronous one.
        viewBinding.serverItemSignalView.setTag(position);
        String key = profile.getFormattedAddress();
        long latency = ServerLatencies.get(key);
        // Only a cached value above 500 is shown directly; any value at or below 500 falls through
        // to the connected check or a fresh ping.
        if (latency > 500) {
            setSignalIcon(viewBinding.serverItemSignalView, position, latency);
        } else {
            // While connected, no ping is made and passing 0 shows the best signal icon.
            if (com.taptap.proxy.common.vpn.VpnState.isConnected()) {
                // 已连接状态
                setSignalIcon(viewBinding.serverItemSignalView, position, 0);
            } else {
                // 未连接状态
                if (measuringLatency) {
                    // A ping is already running for this item; the row keeps the loading icon
                    // until that ping's callback replaces it, provided the position still matches.
                    return;
                }
                measuringLatency = true;
                // The callbacks capture this bind's viewBinding and position. A failed ping shows
                // the same icon as latency 0 and is not cached, while a success is cached under
                // the address key for later binds.
                PingExecutors.getCoreExecutor().async(new Callable<Long>() {
                    @Override
                    public Long call() throws Exception {
                        return com.github.shadowsocks.bandbox.economization.TcpPing.ping(BaseApplication.Companion.getInstance(), profile);
                    }
                }, new AsyncCallback<Long>() {
                    @Override
                    public void onFailed(Throwable e) {
                        measuringLatency = false;
                        setSignalIcon(viewBinding.serverItemSignalView, position, 0);
                    }

                    @Override
                    public void onSuccess(Long measured) {
                        measuringLatency = false;
                        setSignalIcon(viewBinding.serverItemSignalView, position, measured);
                        ServerLatencies.put(key, measured);
                    }
                });
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_item;
    }
}
