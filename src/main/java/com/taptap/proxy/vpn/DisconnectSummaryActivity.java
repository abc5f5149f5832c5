/*
 * Shows a summary after the VPN disconnects: connected time, upload and download totals, the last
 * selected server group, a scene ad and a banner. launchSummaryActivity reads the stats from
 * MMKVStore and passes them as intent extras. onCreate binds the views first and then reads those
 * extras, and the order matters because setBundleData writes into the bound views. The banner is
 * released both in finish and in onDestroy.
 */
package com.taptap.proxy.vpn;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.shadowsocks.preference.MMKVStore;
import com.tap.tap.proxy.master.R;
import com.taptap.proxy.AppFlags;
import com.taptap.proxy.common.ad.BannerAdManager;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.tool.AdCallbackUtil;
import com.taptap.proxy.common.tool.RegionViews;
import com.taptap.proxy.common.tool.TimeFormatter;
import com.taptap.proxy.common.ui.ToolbarCommonActivity;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.telsavio.handler.scene.AdSceneHandler;
import com.blankj.utilcode.util.ActivityUtils;

import storage.prefs.core.util.PreferenceUtil;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * 断开VPN连接统计界面
 */

public class DisconnectSummaryActivity extends ToolbarCommonActivity {
    private TextView connectedTimeTv;
    private ImageView regionsIconIv;
    private TextView regionsNameTv;
    private TextView totalDownloadTv;
    private TextView totalUploadTv;
    private ImageView vipIconIv;
    /**
     * Connected duration in milliseconds, as received from the launch intent.
     */
    private long mConnectTime;
    private long mDownloadTotal;
    private long mUploadTotal;
    private FrameLayout mBannerAdContainerView;

    /**
     * A null group leaves the region views as the layout defines them.
     */
    private void initRegionsData(@Nullable ServerGroup serverGroup) {
        if (serverGroup == null) {
            return;
        }
        RegionViews.bindGroup(this.regionsNameTv, this.regionsIconIv, this.vipIconIv, serverGroup);
    }

    private void initUI() {
        this.regionsNameTv = findViewById(R.id.tv_summary_regions_name);
        this.regionsIconIv = findViewById(R.id.iv_summary_regions_icon);
        this.vipIconIv = findViewById(R.id.iv_summary_vip_icon);
        this.connectedTimeTv = findViewById(R.id.tv_summary_connected_time);
        this.totalUploadTv = findViewById(R.id.tv_summary_total_upload);
        this.totalDownloadTv = findViewById(R.id.tv_summary_total_download);
        mBannerAdContainerView = findViewById(R.id.rl_summary_ad_banner_container);

    }

    /**
     * Skips the launch when the task's top activity name contains HotSplashPageActivity's class
     * name. Any failure in that lookup, such as an empty task list, is caught, and the launch then
     * goes ahead.
     */
    public static void launchSummaryActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            String topActivityName;
            if (Build.VERSION.SDK_INT >= 23) {
                topActivityName = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks().get(0).getTaskInfo().topActivity.getClassName();
            } else {
                topActivityName = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName();
            }
            if (topActivityName.contains(HotSplashPageActivity.class.getName())) {
                return;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        Intent intent = new Intent(activity, DisconnectSummaryActivity.class);
        // Each stat falls back to 0 when the stored value is not positive. The duration is now
        // minus the stored connect timestamp, so a timestamp 60000 ms in the past gives 60000.
        long rxTotal = 0;
        //连接时长
        long connectDuration = MMKVStore.INSTANCE.getVpnConnectedTimestamp() > 0 ? System.currentTimeMillis() - MMKVStore.INSTANCE.getVpnConnectedTimestamp() : 0;
        //上传流量
        long txTotal = MMKVStore.INSTANCE.getTxTotal() > 0 ? MMKVStore.INSTANCE.getTxTotal() : 0;
        //下载流量
        if (MMKVStore.INSTANCE.getRxTotal() > 0) {
            rxTotal = MMKVStore.INSTANCE.getRxTotal();
        }
        // These keys must match the ones read in setBundleData.
        intent.putExtra("extra_key_summary_connect_duration", connectDuration);
        intent.putExtra("extra_key_summary_tx_total", txTotal);
        intent.putExtra("extra_key_summary_rx_total", rxTotal);
        ActivityUtils.startActivity(activity, intent);
    }

    /**
     * A null intent leaves every view unset and skips the timestamp reset at the end.
     */
    private void setBundleData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        this.mConnectTime = intent.getLongExtra("extra_key_summary_connect_duration", 0);
        // Milliseconds are divided down to whole seconds, and the remainder is truncated, so
        // 3725400 ms becomes 3725. An empty result keeps the layout's default text.
        String durationText = TimeFormatter.formatHms((int) (this.mConnectTime / 1000));
        if (!TextUtils.isEmpty(durationText)) {
            this.connectedTimeTv.setText(durationText);
        }
        this.mUploadTotal = intent.getLongExtra("extra_key_summary_tx_total", 0);
        // formatFileSize turns the byte count into a size string with units for the current
        // locale.
        this.totalUploadTv.setText(Formatter.formatFileSize(getApplicationContext(), this.mUploadTotal));
        this.mDownloadTotal = intent.getLongExtra("extra_key_summary_rx_total", 0);
        this.totalDownloadTv.setText(Formatter.formatFileSize(getApplicationContext(), this.mDownloadTotal));
        // Resetting the stored timestamp to 0 means a later launch with no new connection computes
        // a duration of 0.
        MMKVStore.INSTANCE.setVpnConnectedTimestamp(0);
    }

    @Override
    public void finish() {
        super.finish();
        // releaseBanner also runs in onDestroy, so a single close can call it twice.
        BannerAdManager.releaseBanner();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish explicitly makes sure its banner release runs even if the superclass back
        // handling does not finish the activity.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before initUI looks up views, and initUI must run before
        // setBundleData writes to them.
        setContentView(R.layout.activity_summary_disconnect);
        setTitle(R.string.summary_tittle);
        initUI();
        setBundleData();
        // Reads the saved group, or null if none was stored.
        initRegionsData(PreferenceUtil.getObject("sp_key_app_last_select_server_group", null, ServerGroup.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BannerAdManager.releaseBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The disconnect ad is attempted on each resume while the flag is true. The callback
        // clears the flag, so the ad shows once until something sets the flag again.
        if (AppFlags.showDisconnectAd) {
            AdSceneHandler.showAdWithCallback(this, "ad_scenes_disconnect", AdCallbackUtil.wrapShowCallback(new Function3<String, String, String, Unit>() {
                @Override
                public Unit invoke(String code, String type, String showSsid) {
                    AppFlags.showDisconnectAd = false;
                    return null;
                }
            }));
        }

        // The banner is shown again on every resume into the same container.
        BannerAdManager.showBanner(this, this.mBannerAdContainerView);
    }
}
