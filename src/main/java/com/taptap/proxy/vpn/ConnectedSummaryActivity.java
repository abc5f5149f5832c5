/*
 * Shows the summary after a connect. onCreate binds the layout inside the toolbar wrapper and
 * shows the last saved region once. onResume recomputes the connected time and the upload and
 * download totals from the stored VPN values each time the screen returns. It also passes the
 * resume on to the add-time panel.
 */
package com.taptap.proxy.vpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.github.shadowsocks.preference.MMKVStore;
import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.tool.RegionViews;
import com.taptap.proxy.common.tool.TimeFormatter;
import com.taptap.proxy.common.ui.ToolbarCommonActivity;
import com.taptap.proxy.databinding.ActivitySummaryConnectedBinding;

/**
 * After a connect: the region, the time connected, the traffic, the add-time panel and the chat
 * roles to say hi to.
 */
public class ConnectedSummaryActivity extends ToolbarCommonActivity {
    private ActivitySummaryConnectedBinding binding;

    public static void launchSummaryActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ConnectedSummaryActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_summary_connected);
        ViewGroup wrapper = findViewById(R.id.content_wrapper_view);
        // The binding is made on the wrapper's first child, so that child must be this layout's
        // root.
        binding = ActivitySummaryConnectedBinding.bind(wrapper.getChildAt(0));
        setTitle(R.string.summary_connected_title);
        RegionViews.bindGroup(binding.tvSummaryRegionsName, binding.imgConnectRegionFlag, null,
                ServerGroupHelper.getLastSelectedServerGroup());
    }

    @Override
    protected void onResume() {
        super.onResume();
        long connectedAt = MMKVStore.INSTANCE.getVpnConnectedTimestamp();
        // A stored timestamp of zero or less means no connect time is known, and 0 is shown.
        // Example: a connect 3,725,000 ms ago gives 3725 seconds for formatHms.
        long duration = connectedAt > 0 ? System.currentTimeMillis() - connectedAt : 0;
        binding.tvSummaryConnectedTime.setText(TimeFormatter.formatHms((int) (duration / 1000)));
        // Negative counters are clamped to zero before they are formatted as file sizes.
        binding.tvSummaryTotalUpload.setText(Formatter.formatFileSize(this, Math.max(0, MMKVStore.INSTANCE.getTxTotal())));
        binding.tvSummaryTotalDownload.setText(Formatter.formatFileSize(this, Math.max(0, MMKVStore.INSTANCE.getRxTotal())));
        binding.summaryAddTimeViewContainer.onResume();
    }
}
