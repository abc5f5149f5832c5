/*
 * Follows connect time through the home and the connected summary against the local API server.
 * The free box adds its time and then shows a countdown. A later credit request is answered with
 * code 1 and adds nothing, and a premium grant on the summary adds its time once. Time left is
 * read from RestTimer and rounded to minutes, and the result dialog is found among the fragments.
 * VideoTimeTest uses both helpers.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.bribeza.base.auth.BaseAuthManager;
import com.taptap.proxy.common.credit.helper.CreditRequestHelper;
import com.taptap.proxy.dialog.time.TimeResultDialogFragment;
import com.taptap.proxy.gottime.vm.CreditViewModel;
import com.taptap.proxy.vip.RestTimer;
import com.taptap.proxy.vpn.ConnectedSummaryActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class VpnTimeTest {

  static long minutesLeft() {
    // Rounds to the nearest minute: 2,700,000 ms gives 45, and 2,680,000 ms (44.67) also gives 45,
    // so a few seconds of countdown do not break the checks.
    return Math.round(RestTimer.getInstance().remainingMillis() / 60000.0);
  }

  static boolean resultShown(AppCompatActivity home) {
    return home.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof TimeResultDialogFragment);
  }

  @Test
  public void theFreeBoxAddsTheNormalTimeThenCountsDownAndTheServerHoldsTheNext() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      AppCompatActivity home = (AppCompatActivity) AppStart.launch();
      TextView label = home.findViewById(R.id.add_connect_time_normal_btn);
      // Waits for both a logged-in user and the box label loaded as "+45 mins" before pressing, so
      // the press is not sent too early.
      AppStart.waitFor(() -> BaseAuthManager.Companion.getUser() != null
          && label.getText().toString().equals("+45 mins"));

      home.findViewById(R.id.ll_add_connect_time_normal_btn).performClick();
      AppStart.waitFor(() -> resultShown(home));
      assertEquals(45, minutesLeft());
      // After the press the label turns into a seconds countdown, here "1800 s", and the box
      // button stops taking clicks.
      assertEquals("1800 s", label.getText().toString());
      assertFalse(home.findViewById(R.id.ll_add_connect_time_normal_btn).isClickable());

      // The server is expected to answer this second box request with code 1, and the time left
      // stays at 45. So it is the server that decides whether the next box is given.
      CreditRequestHelper.requestCredit(home);
      AppStart.waitFor(() -> new ViewModelProvider(home).get(CreditViewModel.class)
          .getBoxCreditLiveData().getValue().getCode() == 1);
      assertEquals(45, minutesLeft());

      // Time got in the connected summary is added there, once.
      AppCompatActivity summary = Robolectric.buildActivity(ConnectedSummaryActivity.class).setup().get();
      summary.findViewById(R.id.add_connect_time_premium_btn).performClick();
      AppStart.waitFor(() -> resultShown(summary));
      ShadowLooper.idleMainLooper();
      // 45 + 90 = 135: the summary's premium grant adds 90 minutes to the 45 already there.
      assertEquals(135, minutesLeft());
      // The home still holds exactly one result dialog, so the summary's grant added no second
      // dialog on the home.
      assertEquals(1, home.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof TimeResultDialogFragment).count());
    } finally {
      server.stop();
    }
  }
}
