/*
 * Screen for choosing between a global proxy mode and a per-app mode, stored through
 * PreferenceUtil under ProxyAppManager.keyIsGlobalProxyMode. In per-app mode it asks
 * ProxyAppManager for the app lists through a callback, hands them to ProxyItemAdapter on the UI
 * thread and shows the remainingAppCount/totalAppCount counter. A mode switch, a row toggle
 * reported through onProxyChange, select-all or a successful import from ProxyOptionDialogFragment
 * each set mAppProxySettingChanged. When that flag is set, finish also starts the home action.
 */
package com.taptap.proxy.common.appproxy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taptap.proxy.common.R;
import com.taptap.proxy.common.bean.AppInfo;
import com.taptap.proxy.common.ui.CommonActivity;

import storage.prefs.core.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ProxyAppsActivity extends CommonActivity
        implements ProxyChangeListener, View.OnClickListener {
    /**
     * Sent as the home_activity_launch_src extra when this screen relaunches the home action.
     */
    public static final int EXTRA_VALUE_CHANGE_APP_PROXY = 3002;

    private ProxyItemAdapter mProxyItemAdapter;
    /**
     * Set by any mode, selection or import change, and read in finish to decide whether home is
     * relaunched.
     */
    private boolean mAppProxySettingChanged;
    /**
     * State applied by the next select-all tap, which first inverts it. A load resets it to false
     * when no apps are proxied and to true when no apps are unproxied.
     */
    private boolean mSelectAllSwitch;
    private ImageView mImgGlobalModeStatus;
    private ImageView mImgCustomModeStatus;
    private RelativeLayout mRlAppProxyList;
    private TextView mTvProxyInfo;
    /**
     * Stops updateAppProxyList from starting a second load while one is pending. The load callback
     * clears it.
     */
    private boolean isLoading;


    /**
     * Must run after setContentView because it looks up views. It makes this activity the
     * adapter's change listener, sends every clickable control to onClick and ends by drawing the
     * current mode.
     */
    private void initViews() {
        setTitle(R.string.app_proxy_title);
        mImgGlobalModeStatus = findViewById(R.id.img_global_mode_status);
        mImgCustomModeStatus = findViewById(R.id.img_custom_mode_status);

        mRlAppProxyList = findViewById(R.id.rl_app_proxy_list);
        mProxyItemAdapter = new ProxyItemAdapter(getApplicationContext());
        mProxyItemAdapter.setOnProxyChangeListener(this);

        RecyclerView recyclerView = findViewById(R.id.app_proxy_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(mProxyItemAdapter);
        recyclerView.hasFixedSize();

        mImgGlobalModeStatus.setOnClickListener(this);
        mImgCustomModeStatus.setOnClickListener(this);

        findViewById(R.id.rl_global_mode_status).setOnClickListener(this);
        findViewById(R.id.ll_custom_mode_status).setOnClickListener(this);
        findViewById(R.id.menu_app_proxy_select_all).setOnClickListener(this);
        findViewById(R.id.menu_app_proxy_more).setOnClickListener(this);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);

        mTvProxyInfo = findViewById(R.id.tv_proxy_info);

        initData();
    }

    /**
     * Starts the action named by HostApp.INSTANCE.homeAction() in a new task, tagged with
     * EXTRA_VALUE_CHANGE_APP_PROXY. Any throwable, such as no activity matching the action, is
     * printed and ignored.
     */
    private void launchHomeActivity() {
        try {
            Intent launchIntent = new Intent();
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setAction(com.github.shadowsocks.HostApp.INSTANCE.homeAction());
            launchIntent.putExtra("home_activity_launch_src", EXTRA_VALUE_CHANGE_APP_PROXY);
            startActivity(launchIntent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Swaps the two mode icons. Per-app mode shows the list and counter and starts a load. Global
     * mode only hides them, so the adapter keeps its old rows.
     */
    private void refreshProxyModeUI() {
        if (ProxyAppManager.isGlobalProxyMode()) {
            mImgCustomModeStatus.setImageResource(R.mipmap.tap_ic_region_normal);
            mImgGlobalModeStatus.setImageResource(R.mipmap.tap_ic_region_selected);
            mRlAppProxyList.setVisibility(View.GONE);
            mTvProxyInfo.setVisibility(View.GONE);
        } else {
            mImgCustomModeStatus.setImageResource(R.mipmap.tap_ic_region_selected);
            mImgGlobalModeStatus.setImageResource(R.mipmap.tap_ic_region_normal);
            mRlAppProxyList.setVisibility(View.VISIBLE);
            mTvProxyInfo.setVisibility(View.VISIBLE);
            updateAppProxyList();
        }
    }


    private void updateAppProxyList() {
        if(isLoading){
            return;
        }
        isLoading = true;
        // View updates are posted through runOnUiThread instead of being done directly in the
        // callback. When both lists are null the method returns early and the progress bar stays
        // visible.
        ProxyAppManager.loadProxyAppList(getApplicationContext(), new ProxyAppManager.AppListCallback() {
            @Override
            public void onLoaded(final List<AppInfo> unproxiedApps, final List<AppInfo> proxiedApps) {
                isLoading = false;
                if (proxiedApps == null && unproxiedApps == null) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If both lists are empty, the second check runs last and leaves
                        // mSelectAllSwitch true.
                        if (proxiedApps == null || proxiedApps.size() == 0) {
                            mSelectAllSwitch = false;
                        }

                        if (unproxiedApps == null || unproxiedApps.size() == 0) {
                            mSelectAllSwitch = true;
                        }

                        findViewById(R.id.app_proxy_progress_bar).setVisibility(View.GONE);
                        // Argument order matters: the adapter places unproxiedApps first, then
                        // proxiedApps.
                        mProxyItemAdapter.notifyListWithData(proxiedApps, unproxiedApps);

                        // Shows remaining/total, for example "(12/40)" when remainingAppCount is
                        // 12 and totalAppCount is 40.
                        mTvProxyInfo.setText("(" + ProxyAppManager.remainingAppCount + "/" + ProxyAppManager.totalAppCount + ")");
                    }
                });
            }
        });
    }

    /**
     * Choosing the mode that is already stored does nothing, so it neither marks the screen
     * changed nor reloads the list.
     */
    private void updateProxyMode(boolean isGlobalMode) {
        if (ProxyAppManager.isGlobalProxyMode() == isGlobalMode) {
            return;
        }
        mAppProxySettingChanged = true;
        PreferenceUtil.put(ProxyAppManager.keyIsGlobalProxyMode, isGlobalMode);
        refreshProxyModeUI();
    }


    @Override
    public void finish() {
        // Home is relaunched after super.finish and only when something changed. Leaving without
        // changes just closes the screen.
        super.finish();
        if (mAppProxySettingChanged) {
            launchHomeActivity();
        }
    }

    /**
     * Called from initViews and after a successful import. It redraws the stored mode and, in
     * per-app mode, reloads the list.
     */
    public void initData() {
        refreshProxyModeUI();
    }

    @Override
    public void onBackPressed() {
        // Back ends in finish, which tells the home once.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Each mode's icon and row share a branch, so tapping either one selects the same mode.
        if (v.getId() == R.id.img_global_mode_status
                || v.getId() == R.id.rl_global_mode_status) {
            updateProxyMode(true);

        } else if (v.getId() == R.id.img_custom_mode_status
                || v.getId() == R.id.ll_custom_mode_status) {
            updateProxyMode(false);

        } else if (v.getId() == R.id.menu_app_proxy_select_all) {
            // Example: after a load that left the switch false, the first tap sets every row
            // selected and saves that.
            mSelectAllSwitch = !mSelectAllSwitch;
            mProxyItemAdapter.switchAllAppProxySelectStatus(mSelectAllSwitch);

        } else if (v.getId() == R.id.menu_app_proxy_more) {
            ProxyOptionDialogFragment optionDialogFragment = new ProxyOptionDialogFragment();
            optionDialogFragment.setOnImportProxyConfigListener(new ProxyAppManager.ConfigCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAppProxySettingChanged = true;
                            findViewById(R.id.app_proxy_progress_bar).setVisibility(View.VISIBLE);
                            // Rows are cleared and the progress bar is shown before initData
                            // re-reads the mode, so the previous selection is not visible while
                            // the imported one loads.
                            mProxyItemAdapter.notifyListWithData(new ArrayList<AppInfo>(), new ArrayList<AppInfo>());
                            initData();
                        }
                    });
                }

                @Override
                public void onFailure() {}
            });
            optionDialogFragment.show(getSupportFragmentManager(), "proxy_option_dialog_show_tag");

        } else if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_app);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including the one caused by a configuration change.
        ProxyAppsHelper.release();
    }

    @Override
    public void onProxyChange() {
        mAppProxySettingChanged = true;
        mTvProxyInfo.setText("(" + ProxyAppManager.remainingAppCount + "/" + ProxyAppManager.totalAppCount + ")");
    }
}
