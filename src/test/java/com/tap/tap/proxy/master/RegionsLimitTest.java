/*
 * Drives the region-limit flow against the local API server. The server is told to limit regions,
 * the home shows the limit dialog, and the whitelist button asks for an exception. The observed
 * whitelist LiveData and the fragment list are the test's only view of the outcome. A second
 * launch then checks that the limit value read on start is 0 and that no dialog appears.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;
import com.taptap.proxy.dialog.RegionsLimitDialogFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class RegionsLimitTest {

  /**
   * Returns null when no RegionsLimitDialogFragment is among the activity's fragments, which the
   * waits below read as the dialog being gone.
   */
  private static DialogFragment limitDialog(AppCompatActivity home) {
    return (DialogFragment) home.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof RegionsLimitDialogFragment).findFirst().orElse(null);
  }

  private static RegionsLimitViewModel limits(AppCompatActivity home) {
    // The view model is scoped to the given activity, so each launch gets its own instance, and
    // the checks on the second launch read the new one.
    return new ViewModelProvider(home).get(RegionsLimitViewModel.class);
  }

  @Test
  public void aLimitedDeviceSeesTheLimitAndTheWhitelistLetsItInOnTheNextStart() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      server.limitRegions(true);
      AppCompatActivity home = (AppCompatActivity) AppStart.launch();
      AppStart.waitFor(() -> limitDialog(home) != null);

      // unanswered, the ask leaves the dialog up; answered yes, the dialog closes
      server.stop();
      // With the server stopped the whitelist request cannot be answered. The test waits for two
      // values in the observed LiveData and then expects the dialog still to be up.
      List<Boolean> answers = new ArrayList<>();
      limits(home).getWhiteListLivedata().observeForever(answers::add);
      limitDialog(home).requireView().findViewById(R.id.tv_white_user).performClick();
      AppStart.waitFor(() -> answers.size() == 2);
      assertTrue(limitDialog(home) != null);
      server = AppStart.startApiServer();
      // A fresh server must be told again to limit regions before the second tap.
      server.limitRegions(true);
      limitDialog(home).requireView().findViewById(R.id.tv_white_user).performClick();
      AppStart.waitFor(() -> limitDialog(home) == null);
      assertTrue(limits(home).getWhiteListLivedata().getValue());

      AppCompatActivity next = (AppCompatActivity) AppStart.launch();
      // -1 is read here as not yet known, so the wait ends once the start-up check has stored a
      // real value.
      AppStart.waitFor(() -> limits(next).getRegionsLimitLivedata().getValue() != -1);
      assertEquals(0, (int) limits(next).getRegionsLimitLivedata().getValue());
      assertFalse(limitDialog(next) != null);
    } finally {
      // server is reassigned above, so this stops whichever instance is current; the first one was
      // already stopped inside the test.
      server.stop();
    }
  }
}
