/*
 * Checks the home screen opened from the launcher: its seven-row drawer, connect button and region
 * row, opening and closing the sliding menu, and that each drawer row from index 1 on opens its
 * screen.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.taptap.proxy.HomeActivity;
import com.taptap.proxy.common.appproxy.ProxyAppsActivity;
import com.taptap.proxy.common.more.AboutActivity;
import com.taptap.proxy.common.more.faq.FAQActivity;
import com.taptap.proxy.common.more.feedback.FeedbackActivity;
import com.taptap.proxy.common.more.share.ShareActivity;
import com.taptap.proxy.tool.RateDialogFragment;
import com.taptap.proxy.tool.slidemenu.SlidingMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

  @Test
  public void launcherOpensHomeWithSideMenuConnectButtonAndRegionRow() throws Exception {
    Activity activity = AppStart.launch();
    assertTrue(activity instanceof HomeActivity);

    RecyclerView drawerList = activity.findViewById(R.id.rl_drawer_list);
    // The drawer adapter holds seven rows, and the first reads the upgrade label.
    assertEquals(7, drawerList.getAdapter().getItemCount());
    TextView firstRow = drawerList.getChildAt(0).findViewById(R.id.tv_drawer_item);
    assertEquals(activity.getString(R.string.drawer_upgrade_to_vip), firstRow.getText().toString());
    assertTrue(activity.findViewById(R.id.home_connect_btn).isShown());
    assertTrue(activity.findViewById(R.id.layout_select_region).isShown());

    SlidingMenu menu = activity.findViewById(R.id.home_sliding_menu);
    activity.findViewById(R.id.iv_home_menu).performClick();
    assertTrue(menu.isOpen);
    // With the menu open, back closes the menu and idling lets that settle; the home must not
    // finish.
    activity.onBackPressed();
    ShadowLooper.idleMainLooper();
    assertFalse(menu.isOpen);
    assertFalse(activity.isFinishing());
  }

  @Test
  public void sideMenuRowsOpenTheirScreens() throws Exception {
    AppCompatActivity home = (AppCompatActivity) AppStart.launch();
    RecyclerView drawerList = home.findViewById(R.id.rl_drawer_list);
    // Indexed by drawer row; a null entry marks a row whose started activity is not checked, and
    // the loop skips row 0.
    Class<?>[] screens = {null, ProxyAppsActivity.class, FeedbackActivity.class, null,
        ShareActivity.class, FAQActivity.class, AboutActivity.class};
    for (int row = 1; row < screens.length; row++) {
      AppStart.row(drawerList, row).performClick();
      // Idled after each tap so a posted start or dialog lands before the check.
      ShadowLooper.idleMainLooper();
      if (screens[row] != null) {
        assertEquals(screens[row].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
      }
    }
    // One of the taps leaves a rating dialog as the first fragment.
    assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof RateDialogFragment);
  }
}
