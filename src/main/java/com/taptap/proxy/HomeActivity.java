/*
 * Drives the home screen from the VPN service's state. It binds to ProxyVpnService and registers a
 * callback whose state numbers become BaseService.State values on the UI thread. onVpnStateChanged
 * then updates the label, button animation and summaries from the old and new state. The connect
 * button stops, disconnects, gates or connects depending on that state. LiveData observers refresh
 * the region, offer updates and finish the VIP gate's connect. Startup work runs only when there
 * is no saved state.
 */
package com.taptap.proxy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.ShadowsocksService;
import com.github.shadowsocks.aidl.ShadowsocksServiceCallback;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.ProxyVpnService;
import com.github.shadowsocks.database.Profile;
import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.StartupHelper;
import com.taptap.proxy.common.ad.HomeBannerAdView;
import com.taptap.proxy.common.appproxy.ProxyAppsActivity;
import com.taptap.proxy.common.bean.UpgradeConfigBean;
import com.taptap.proxy.common.cloud.CloudConfigManager;
import com.taptap.proxy.common.cloud.CloudViewModel;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.vm.RegionsViewModel;
import com.taptap.proxy.common.republicrat.AuthManager;
import com.taptap.proxy.common.tool.RegionViews;
import com.taptap.proxy.common.ui.HomeConnectBtnLottieView;
import com.taptap.proxy.common.vip.server.vm.PurchaseManager;
import com.taptap.proxy.common.vip.server.vm.VipPurchaseViewModel;
import com.taptap.proxy.databinding.DrawerMainBinding;
import com.taptap.proxy.dialog.PreConnectVipServerDialogFragment;
import com.taptap.proxy.drawer.adapter.DrawerAdapter;
import com.taptap.proxy.gottime.AddConnectTimeItemView;
import com.taptap.proxy.popup.UpdateVersionPopup;
import com.taptap.proxy.popup.VipGuidePopup;
import com.taptap.proxy.regions.RegionsActivity;
import com.taptap.proxy.tool.slidemenu.SlidingMenu;
import com.taptap.proxy.vip.RestTimer;
import com.taptap.proxy.vpn.ConnectedSummaryActivity;
import com.taptap.proxy.vpn.DisconnectSummaryActivity;
import com.taptap.proxy.vpn.VpnConnectTimeStore;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The home screen: the side menu, the connect button, the selected region and the add-time panel.
 * Every click on it goes through {@link #handleViewClick(View)}. It follows the VPN service's state
 * through the service's binder.
 */
public class HomeActivity extends AppCompatActivity {
    private SlidingMenu slidingMenu;
    private HomeConnectBtnLottieView connectBtn;
    private TextView connectState;
    /**
     * Starts Idle before the binding reports in. handleViewClick and onNewIntent branch on it, and
     * onVpnStateChanged reads it as the previous state before overwriting it.
     */
    private BaseService.State vpnState = BaseService.State.Idle;
    private UpdateVersionPopup updatePopup;
    private AddConnectTimeItemView addTimeView;
    private View timeGuide;
    /**
     * The open VIP gate, kept so onVipChanged can close it and go on with the connect. It is null
     * when none is open.
     */
    private PreConnectVipServerDialogFragment vipGate;
    private HomeBannerAdView homeBanner;
    private boolean wentBackground;

    /** The app coming back from the background is a hot start: the splash page, then the start's work. */
    private final Utils.OnAppStatusChangedListener appStatus = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            // Only a return after a background switch counts. The first foreground after launch
            // sees false and does nothing, and clearing the flag makes each return start hot once.
            if (wentBackground) {
                wentBackground = false;
                activity.startActivity(new Intent(activity, HotSplashPageActivity.class));
                StartupHelper.onHotStart(activity);
            }
        }

        @Override
        public void onBackground(Activity activity) {
            wentBackground = true;
        }
    };

    private final ShadowsocksServiceCallback stateCallback = new ShadowsocksServiceCallback.Stub() {
        @Override
        public void onStateChanged(int state, String profileName, String msg) {
            // Callbacks may arrive off the main thread, so the state is posted to the UI thread.
            // The int is an ordinal of BaseService.State; one outside its range throws here.
            runOnUiThread(() -> onVpnStateChanged(BaseService.State.values()[state], msg));
        }

        @Override
        public void onTrafficUpdated(long profileId, TrafficStats stats) {
        }

        @Override
        public void onTrafficPersisted(long profileId) {
        }
    };

    private final ServiceConnection vpnConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ShadowsocksService service = ShadowsocksService.Stub.asInterface(binder);
            // asInterface gives null for a null binder; nothing is registered then.
            if (service == null) {
                return;
            }
            try {
                service.registerCallback(stateCallback);
                // Registers before reading the current state, so a change in between still
                // arrives. This first call finds the old vpnState not Connecting, so a VPN already
                // running opens no connected summary.
                onVpnStateChanged(BaseService.State.values()[service.getState()], null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        slidingMenu = findViewById(R.id.home_sliding_menu);
        ViewGroup content = findViewById(R.id.home_content);
        DrawerMainBinding drawer = DrawerMainBinding.bind(findViewById(R.id.home_drawer));
        slidingMenu.setMenuAndContent(drawer.getRoot(), content);

        DrawerAdapter drawerAdapter = new DrawerAdapter();
        // Seven item types, 0 to 6, that onDrawerItemClick receives.
        drawerAdapter.setList(Arrays.asList(0, 1, 2, 3, 4, 5, 6));
        drawerAdapter.setListener(this::onDrawerItemClick);
        drawer.rlDrawerList.setLayoutManager(new LinearLayoutManager(this));
        drawer.rlDrawerList.setAdapter(drawerAdapter);

        // One listener object serves the menu icon, connect button and region row.
        HomeActivityViewFunction viewFunction = new HomeActivityViewFunction(this);
        findViewById(R.id.iv_home_menu).setOnClickListener(viewFunction::invoke);
        connectBtn = findViewById(R.id.home_connect_btn);
        connectBtn.setOnClickListener(viewFunction::invoke);
        connectBtn.setDoIdleAnimation();
        connectState = findViewById(R.id.tv_home_connect_state);
        findViewById(R.id.layout_select_region).setOnClickListener(viewFunction::invoke);
        addTimeView = findViewById(R.id.home_add_time_view);
        timeGuide = findViewById(R.id.img_home_time_guide);
        homeBanner = findViewById(R.id.home_banner_ad_view);
        AppUtils.registerAppStatusChangedListener(appStatus);
        BaseAuthManager.Companion.setManager(AuthManager.getInstance());
        HomeGuideHelper.showUid(drawer.tvDrawerUid);
        // BIND_AUTO_CREATE creates the service if it is not running. The intent has no action, so
        // ProxyVpnService.onBind returns the app binder that ShadowsocksService wraps.
        bindService(new Intent(this, ProxyVpnService.class), vpnConnection, BIND_AUTO_CREATE);

        // Region changes, this first call and every resume all rebind the region row from the last
        // selected server group.
        new ViewModelProvider(this).get(RegionsViewModel.class).getMutableLiveData()
                .observe(this, response -> bindSelectedRegion());
        bindSelectedRegion();
        // Each cloud status change rechecks the upgrade; offerUpdate shows at most one popup per
        // activity.
        new ViewModelProvider(this).get(CloudViewModel.class).getCloudStatusLiveData()
                .observe(this, ready -> offerUpdate());
        PurchaseManager.getInstance().getVipLiveData().observe(this, this::onVipChanged);
        new ViewModelProvider(this).get(VipPurchaseViewModel.class).getLiveData().observe(this, paid -> {
            if (!paid) {
                ToastUtils.showShort(R.string.vip_purchase_not_paid);
            }
        });
        RegionsLimitViewModel regionsLimit = new ViewModelProvider(this).get(RegionsLimitViewModel.class);
        // Only code 1 shows the region-limit notice; other codes are ignored.
        regionsLimit.getRegionsLimitLivedata().observe(this, code -> {
            if (code == 1) {
                HomeGuideHelper.showRegionsLimit(this);
            }
        });
        // savedInstanceState is null only on a fresh creation. The enable check, cold-start work,
        // daily ad and launch source are therefore not repeated after a recreation such as
        // rotation.
        if (savedInstanceState == null) {
            regionsLimit.isAppEnable();
            StartupHelper.onColdStart(this);
            HomeGuideHelper.handleDailyAd(this);
            onLaunchSource(getIntent());
        }
    }

    /** The time guide and notifications open the home to add time: 1002/6002 by video, 1003/6003 free. */
    private void onLaunchSource(Intent intent) {
        // A missing extra reads as 0, which matches no branch.
        int src = intent.getIntExtra("home_activity_launch_src", 0);
        if (src == 1002 || src == 6002) {
            addTimeView.getGetPremiumBtn().playVideo(true);
        } else if (src == 1003) {
            addTimeView.getNormalTime(this, true);
        } else if (src == 6003) {
            addTimeView.getNormalTimeFromNotify(this, true);
        }
    }

    /** A tap on the add-time panel ends the time guide. */
    public void hideHomeGuideTimeView() {
        HomeGuideHelper.hideGuide(timeGuide);
    }

    /** The cloud configuration names a newer version: offer it, once. */
    private void offerUpdate() {
        UpgradeConfigBean upgrade = CloudConfigManager.getInstance().getCloudConfig().getUpgradeConfig();
        // Skips when there is no upgrade config, when its version code is not above the installed
        // one (42 against 42 skips), or when a popup was already made.
        if (upgrade == null || upgrade.getVersionCode() <= AppUtils.getAppVersionCode() || updatePopup != null) {
            return;
        }
        updatePopup = new UpdateVersionPopup(this);
        // The fourth argument is the inverse of the force flag. The action opens the config's URL
        // and returns Unit for the Kotlin function type.
        updatePopup.showWithText(upgrade.getTitle(), upgrade.getUpdateDesc(), getString(R.string.update_now),
                !upgrade.getForceUpdate(), () -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgrade.getUrl())));
                    return kotlin.Unit.INSTANCE;
                });
    }

    private void bindSelectedRegion() {
        TextView name = findViewById(R.id.tv_home_region_name);
        ImageView flag = findViewById(R.id.iv_home_region_flag);
        RegionViews.bindGroup(name, flag, null, ServerGroupHelper.getLastSelectedServerGroup());
    }

    public void handleViewClick(View v) {
        if (v.getId() == R.id.iv_home_menu) {
            slidingMenu.toggle();
        } else if (v.getId() == R.id.layout_select_region) {
            startActivity(new Intent(this, RegionsActivity.class));
        } else if (v.getId() == R.id.home_connect_btn) {
            // Connected: the disconnect goes through the ad wait rather than stopping at once.
            // Connecting: a tap cancels. Any other state starts a connect, through the VIP gate
            // when the selected group needs it.
            if (vpnState == BaseService.State.Connected) {
                HomeGuideHelper.startDisconnectAdWait(this);
            } else if (vpnState == BaseService.State.Connecting) {
                Core.INSTANCE.stopService();
            } else if (ProfileSelector.needsVipGate(ServerGroupHelper.getLastSelectedServerGroup())) {
                // Stored so a later VIP change can close this gate.
                vipGate = PreConnectVipServerDialogFragment.show(getSupportFragmentManager());
            } else {
                ProfileSelector.connect(this, ServerGroupHelper.getLastSelectedServerGroup(), false);
            }
        }
    }

    private void onVpnStateChanged(BaseService.State state, String failure) {
        // Both flags read the old vpnState before it is overwritten. Stopping counts as connected,
        // so the Stopping to Stopped step still opens the disconnect summary.
        boolean wasConnected = vpnState == BaseService.State.Connected || vpnState == BaseService.State.Stopping;
        boolean wasConnecting = vpnState == BaseService.State.Connecting;
        vpnState = state;
        StartupHelper.updateProxyState();
        switch (state) {
            case Connecting:
                connectState.setText(R.string.vpn_connecting_status_str);
                connectBtn.startPreConnectAnimation();
                break;
            case Connected:
                connectState.setText(R.string.vpn_connected_status_str);
                VpnConnectTimeStore.saveLastConnectTs(System.currentTimeMillis());
                HomeGuideHelper.incrementConnectCount();
                HomeGuideHelper.checkConnectCountPrompt(this);
                // Ten minutes is 600,000 ms. The time left is read before checkRest runs; at or
                // under that, the time guide or a reminder appears.
                boolean timeLow = RestTimer.getInstance().remainingMillis() <= TimeUnit.MINUTES.toMillis(10);
                RestTimer.getInstance().checkRest(true);
                if (timeLow) {
                    HomeGuideHelper.showTimeGuideOrRemind(this, HomeActivity.class, addTimeView, timeGuide);
                }
                // Only a Connecting to Connected change opens the summary, not a rebind to a
                // running VPN.
                if (wasConnecting) {
                    ConnectedSummaryActivity.launchSummaryActivity(this);
                }
                break;
            case Stopping:
                connectState.setText(R.string.vpn_stopping_status_str);
                break;
            // Idle, Stopped and any other state reset the button. A failure message with a
            // selected profile records that server as a recent failure and opens no summary.
            // Otherwise a Stopped after Connected or Stopping opens the disconnect summary.
            default:
                connectState.setText(R.string.vpn_default_status_str);
                connectBtn.setDoIdleAnimation();
                Profile failed = ProfileSelector.selectedProfile;
                if (failure != null && failed != null) {
                    ProfileSelector.addRecentFailure(failed.getHost(), failed.getRemotePort(), failed.getGroupId());
                } else if (wasConnected && state == BaseService.State.Stopped) {
                    DisconnectSummaryActivity.launchSummaryActivity(this);
                }
        }
    }

    /**
     * Launch source 3002: the apps using the VPN changed, so a running VPN reloads with them.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onLaunchSource(intent);
        // Reconnects with the last group and true only while Connected. In other states only the
        // launch source runs.
        if (intent.getIntExtra("home_activity_launch_src", 0) == ProxyAppsActivity.EXTRA_VALUE_CHANGE_APP_PROXY
                && vpnState == BaseService.State.Connected) {
            ProfileSelector.connect(this, ServerGroupHelper.getLastSelectedServerGroup(), true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindSelectedRegion();
        addTimeView.onResume();
        homeBanner.showAdWithConnect();
    }

    @Override
    protected void onPause() {
        homeBanner.pauseAdView();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes the binding, app-status listener and banner set up in onCreate.
        unbindService(vpnConnection);
        AppUtils.unregisterAppStatusChangedListener(appStatus);
        homeBanner.destroyAdView();
        super.onDestroy();
    }

    private void onDrawerItemClick(int itemType) {
        slidingMenu.closeMenu();
        // Type 0 shows the VIP popup, whose action starts a purchase. Every type, 0 included, then
        // goes to HomeGuideHelper.
        if (itemType == 0) {
            new VipGuidePopup(this).showPopup(() -> {
                new ViewModelProvider(this).get(VipPurchaseViewModel.class).purchase(this);
                return kotlin.Unit.INSTANCE;
            });
        }
        HomeGuideHelper.onMenuItemSelected(itemType, this);
    }

    /** The gate's video made the user VIP for a while: the connect goes on. */
    private void onVipChanged(boolean vip) {
        // When closeOnReward returns true, the gate reference is dropped and the connect runs with
        // the last selected group.
        if (PreConnectVipServerDialogFragment.closeOnReward(vip, vipGate)) {
            vipGate = null;
            ProfileSelector.connect(this, ServerGroupHelper.getLastSelectedServerGroup(), false);
        }
    }

    @Override
    public void onBackPressed() {
        // An open menu closes first. Otherwise back goes to HomeGuideHelper.goToHome instead of
        // the default back handling.
        if (slidingMenu.isOpen) {
            slidingMenu.closeMenu();
        } else {
            HomeGuideHelper.goToHome(this);
        }
    }
}
