/*
 * Opens every manifest activity whose class name falls under one of five listed packages and
 * checks that each shows the tv_text view, counting them as it goes.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

  @Test
  public void eachFillerScreenInTheManifestOpensWithItsLayout() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    ActivityInfo[] activities = context.getPackageManager()
        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
    int fillers = 0;
    for (ActivityInfo info : activities) {
      if (!info.name.matches("com\\.taptap\\.proxy\\.(pages|screens|fpfans18|fwefft19|gaibvl11)\\..*")) {
        continue;
      }
      // asSubclass throws if a matched class is not an Activity.
      Activity activity = Robolectric.buildActivity(
          Class.forName(info.name).asSubclass(Activity.class)).setup().get();
      assertNotNull(info.name, activity.findViewById(R.id.tv_text));
      fillers++;
    }
    // The fixed count of 15 fails the test if a matching screen is added to the manifest or
    // dropped from it.
    assertEquals(15, fillers);
  }
}
