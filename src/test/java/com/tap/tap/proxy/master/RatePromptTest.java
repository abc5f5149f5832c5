/*
 * Checks when the rating prompt appears and that it closes afterwards. HomeGuideHelper's connect
 * counter is raised and its prompt check is run on a bare AppCompatActivity. The activity's
 * fragment list then shows whether a RateDialogFragment was added. The main looper is idled after
 * each check so any posted fragment transaction is applied before the fragments are counted.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.taptap.proxy.HomeGuideHelper;
import com.taptap.proxy.tool.RateDialogFragment;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

  @Test
  public void theConnectCountAsksForARatingOnTheThirdConnectNotBefore() throws Exception {
    AppStart.installProviders();
    ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
    AppCompatActivity home = screen.get();
    HomeGuideHelper.incrementConnectCount();
    HomeGuideHelper.incrementConnectCount();
    HomeGuideHelper.checkConnectCountPrompt(home);
    ShadowLooper.idleMainLooper();
    // After two increments the check is expected to add nothing yet.
    assertEquals(0, home.getSupportFragmentManager().getFragments().size());

    HomeGuideHelper.incrementConnectCount();
    HomeGuideHelper.checkConnectCountPrompt(home);
    ShadowLooper.idleMainLooper();
    // The third increment is the one expected to add the dialog, as the activity's first fragment.
    assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof RateDialogFragment);

    // A star, then the app goes to the background before the follow-up: the dialog still closes.
    RateDialogFragment rate = (RateDialogFragment) home.getSupportFragmentManager().getFragments().get(0);
    rate.requireView().findViewById(R.id.five_call_result_imageView).performClick();
    // Pausing, saving state and stopping put the activity in the background with its state saved
    // before the star's follow-up runs. Idling one second of looper time then lets any delayed
    // follow-up run before the fragments are counted.
    screen.pause().saveInstanceState(new Bundle()).stop();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(0, home.getSupportFragmentManager().getFragments().size());
  }
}
