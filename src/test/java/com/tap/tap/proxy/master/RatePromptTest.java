package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import com.taptap.proxy.HomeGuideHelper;
import com.taptap.proxy.tool.RateDialogFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

  @Test
  public void theConnectCountAsksForARatingOnTheThirdConnectNotBefore() throws Exception {
    AppStart.installProviders();
    AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    HomeGuideHelper.incrementConnectCount();
    HomeGuideHelper.incrementConnectCount();
    HomeGuideHelper.checkConnectCountPrompt(home);
    ShadowLooper.idleMainLooper();
    assertEquals(0, home.getSupportFragmentManager().getFragments().size());

    HomeGuideHelper.incrementConnectCount();
    HomeGuideHelper.checkConnectCountPrompt(home);
    ShadowLooper.idleMainLooper();
    assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof RateDialogFragment);
  }
}
