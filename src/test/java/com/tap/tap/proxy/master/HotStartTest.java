/*
 * Builds the home directly, checks that its banner is shown and that nothing else starts, then
 * sends it to the background and back and expects the hot splash screen to be started.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.taptap.proxy.HomeActivity;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HotStartTest {

  @Test
  public void theHomeKeepsItsBannerPlaceAndComingBackFromTheBackgroundIsAHotStart() throws Exception {
    AppStart.installProviders();
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    assertTrue(home.get().findViewById(R.id.home_banner_ad_view).isShown());
    // A first setup starts no other activity.
    assertEquals(null, shadowOf(home.get()).getNextStartedActivity());

    home.pause().stop();
    ShadowLooper.idleMainLooper();
    // Idling after stop and after resume runs work posted by those lifecycle steps before the
    // started intent is read.
    home.restart().start().resume();
    ShadowLooper.idleMainLooper();
    assertEquals(HotSplashPageActivity.class.getName(),
        shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
  }
}
