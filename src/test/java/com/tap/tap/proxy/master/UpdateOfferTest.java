/*
 * Checks the update offer. The local server publishes version 101, the home is launched, and the
 * test waits for the home's update popup. It then presses the popup's button and reads the intent
 * the home starts. The popup is reached through a private field of the home by reflection.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import razerdp.basepopup.BasePopupWindow;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateOfferTest {

  /** The home's update offer, once it shows. */
  private static BasePopupWindow updateOffer(Activity home) {
    try {
      // getDeclaredField looks only at the launched activity's own class, so the field must be
      // declared there and not in a superclass. A missing field fails the test through the
      // AssertionError.
      Field field = home.getClass().getDeclaredField("updatePopup");
      field.setAccessible(true);
      BasePopupWindow popup = (BasePopupWindow) field.get(home);
      // Gives null both before the field is set and while the popup is not showing, so the wait
      // ends only once the popup is on screen.
      return popup != null && popup.isShowing() ? popup : null;
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void aNewerVersionInTheCloudConfigIsOfferedAndItsButtonOpensTheStore() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      server.publishVersion(101);
      Activity home = AppStart.launch();
      AppStart.waitFor(() -> updateOffer(home) != null);

      View popup = updateOffer(home).getContentView();
      assertEquals("New version", ((TextView) popup.findViewById(R.id.tvTitle)).getText().toString());
      popup.findViewById(R.id.single_ok).performClick();
      Intent store = shadowOf(home).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      // The store intent is matched only by the package id in its data, so the check does not
      // depend on the rest of the link.
      assertTrue(store.getDataString().contains("id=com.tap.tap.proxy.master"));
    } finally {
      server.stop();
    }
  }
}
