package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.WindowManagerGlobal;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.github.shadowsocks.database.Profile;
import com.google.gson.Gson;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;
import com.taptap.proxy.common.vip.server.vm.PurchaseManager;
import com.taptap.proxy.dialog.PreConnectVipServerDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

  /** The view with the id in any window; the popup library's window root hides its content from findViewById. */
  private static View inWindows(int id) {
    java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(WindowManagerGlobal.getInstance().getWindowViews());
    while (!views.isEmpty()) {
      View view = views.poll();
      if (view.getId() == id) {
        return view;
      }
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
        views.add(((ViewGroup) view).getChildAt(i));
      }
    }
    return null;
  }

  @Test
  public void theMenuOffersVipAndBuyingAnswersUnpaid() throws Exception {
    AppCompatActivity home = (AppCompatActivity) AppStart.launch();
    RecyclerView drawerList = home.findViewById(R.id.rl_drawer_list);
    AppStart.row(drawerList, 0).performClick();
    ShadowLooper.idleMainLooper();
    View offer = inWindows(R.id.single_ok);
    offer.performClick();
    ShadowLooper.idleMainLooper();
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals(home.getString(R.string.vip_purchase_not_paid), toast.getText().toString());
    assertFalse(PurchaseManager.getInstance().isVip());
  }

  @Test
  public void aVipServerAsksForTheVideoWhoseRewardLetsTheConnectGoOn() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    AppCompatActivity home = (AppCompatActivity) AppStart.launch();
    ServerGroup vipGroup = new ServerGroup();
    vipGroup.profiles.add(new Gson().fromJson(
        "{\"host\": \"127.0.0.1\", \"port\": 18382, \"vip\": true}", Profile.class));
    ServerGroupHelper.saveLastSelectedServerGroup(vipGroup);

    while (shadowOf(app).getNextStartedService() != null) {
    }
    home.findViewById(R.id.home_connect_btn).performClick();
    ShadowLooper.idleMainLooper();
    PreConnectVipServerDialogFragment gate = (PreConnectVipServerDialogFragment)
        home.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof PreConnectVipServerDialogFragment).findFirst().get();
    assertTrue(shadowOf(app).getNextStartedService() == null);

    gate.requireView().findViewById(R.id.dialog_watch_video_now_again_desc).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(PurchaseManager.getInstance().isVip());
    assertFalse(gate.isAdded());
    assertNotNull(shadowOf(app).getNextStartedService());
  }
}
