package com.taptap.proxy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bribeza.base.auth.BaseAuthManager;
import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.StartupHelper;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.vm.RegionsViewModel;
import com.taptap.proxy.common.republicrat.AuthManager;
import com.taptap.proxy.common.tool.RegionViews;
import com.taptap.proxy.common.ui.HomeConnectBtnLottieView;
import com.taptap.proxy.databinding.DrawerMainBinding;
import com.taptap.proxy.drawer.adapter.DrawerAdapter;
import com.taptap.proxy.tool.slidemenu.SlidingMenu;

import java.util.Arrays;

/**
 * The home screen: the side menu, the connect button, the selected region and the add-time panel.
 * Every click on it goes through {@link #handleViewClick(View)}.
 */
public class HomeActivity extends AppCompatActivity {
    private SlidingMenu slidingMenu;
    private HomeConnectBtnLottieView connectBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        slidingMenu = findViewById(R.id.home_sliding_menu);
        ViewGroup content = findViewById(R.id.home_content);
        DrawerMainBinding drawer = DrawerMainBinding.bind(findViewById(R.id.home_drawer));
        slidingMenu.setMenuAndContent(drawer.getRoot(), content);

        DrawerAdapter drawerAdapter = new DrawerAdapter();
        drawerAdapter.setList(Arrays.asList(0, 1, 2, 3, 4, 5, 6));
        drawerAdapter.setListener(this::onDrawerItemClick);
        drawer.rlDrawerList.setLayoutManager(new LinearLayoutManager(this));
        drawer.rlDrawerList.setAdapter(drawerAdapter);

        HomeActivityViewFunction viewFunction = new HomeActivityViewFunction(this);
        findViewById(R.id.iv_home_menu).setOnClickListener(viewFunction::invoke);
        connectBtn = findViewById(R.id.home_connect_btn);
        connectBtn.setDoIdleAnimation();

        new ViewModelProvider(this).get(RegionsViewModel.class).getMutableLiveData()
                .observe(this, response -> bindSelectedRegion());
        bindSelectedRegion();
        if (savedInstanceState == null) {
            BaseAuthManager.Companion.setManager(AuthManager.getInstance());
            StartupHelper.onColdStart(this);
        }
    }

    private void bindSelectedRegion() {
        TextView name = findViewById(R.id.tv_home_region_name);
        ImageView flag = findViewById(R.id.iv_home_region_flag);
        RegionViews.bindGroup(name, flag, null, ServerGroupHelper.getLastSelectedServerGroup());
    }

    public void handleViewClick(View v) {
        if (v.getId() == R.id.iv_home_menu) {
            slidingMenu.toggle();
        }
    }

    private void onDrawerItemClick(int itemType) {
        slidingMenu.closeMenu();
    }

    @Override
    public void onBackPressed() {
        if (slidingMenu.isOpen) {
            slidingMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}
