/*
 * Covers the secondary screens: the FAQ list and its link to the feedback page, the about page's
 * privacy policy, sharing through an installed app picked from a list, and the rate guide's
 * low-rating path. Started activities are read from the shadow and then built by the test, so each
 * page's WebView load can be checked.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.taptap.proxy.common.more.AboutActivity;
import com.taptap.proxy.common.more.ProxyInfoActivity;
import com.taptap.proxy.common.more.faq.FAQActivity;
import com.taptap.proxy.common.more.feedback.FeedbackActivity;
import com.taptap.proxy.common.more.share.ShareActivity;
import com.taptap.proxy.tool.RateDialogFragment;
import com.taptap.proxy.tool.RateGuide;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

  @Test
  public void faqListsTheQuestionsAndMoreQuestionsOpensTheFeedbackPage() throws Exception {
    Activity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
    RecyclerView list = faq.findViewById(R.id.recyler_fqa_list);
    // Waits until the list holds eight questions.
    AppStart.waitFor(() -> list.getAdapter().getItemCount() == 8);

    faq.findViewById(R.id.more_question_layout).performClick();
    Intent feedback = shadowOf(faq).getNextStartedActivity();
    assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
    Activity page = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
    WebView web = page.findViewById(R.id.wv_common_webview_webview);
    // The feedback page loads a form address, and only its prefix is checked.
    assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://docs.google.com/forms/"));
  }

  @Test
  public void aboutOpensThePrivacyPolicy() {
    Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    about.findViewById(R.id.tv_about_privacy_policy).performClick();
    Intent policy = shadowOf(about).getNextStartedActivity();
    Activity page = Robolectric.buildActivity(ProxyInfoActivity.class, policy).setup().get();
    WebView web = page.findViewById(R.id.wv_common_webview_webview);
    // The policy page loads exactly the URL constant.
    assertEquals(ProxyInfoActivity.PRIVACY_POLICY_URL, shadowOf(web).getLastLoadedUrl());
  }

  /** Installs an app whose activity takes shared text. */
  private static void installShareTarget(Activity context, String packageName, String activity, String label) {
    // The entry answers a text/plain ACTION_SEND query, so the share list can find it; its label
    // is set directly rather than from resources.
    ResolveInfo target = new ResolveInfo();
    target.activityInfo = new ActivityInfo();
    target.activityInfo.packageName = packageName;
    target.activityInfo.name = activity;
    target.activityInfo.applicationInfo = new ApplicationInfo();
    target.nonLocalizedLabel = label;
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
  }

  @Test
  public void shareSendsTheInviteThroughTheChosenApp() throws Exception {
    // Only supplies the package manager and is never set up.
    Activity context = Robolectric.buildActivity(Activity.class).get();
    installShareTarget(context, "com.example.chat", "com.example.chat.ShareActivity", "Chat");

    Activity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
    RecyclerView list = share.findViewById(R.id.faq_list);
    // One registered target gives one row.
    AppStart.waitFor(() -> list.getAdapter().getItemCount() == 1);
    AppStart.row(list, 0).performClick();

    Intent sent = shadowOf(share).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals("com.example.chat", sent.getComponent().getPackageName());
    // The shared text carries this app's package id.
    assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + share.getPackageName()));

    // the next visit lists what is installed then
    installShareTarget(context, "com.example.mail", "com.example.mail.ComposeActivity", "Mail");
    // A new share screen queries again and lists both targets.
    RecyclerView next = Robolectric.buildActivity(ShareActivity.class).setup().get().findViewById(R.id.faq_list);
    AppStart.waitFor(() -> next.getAdapter().getItemCount() == 2);
    assertEquals(2, next.getAdapter().getItemCount());
  }

  @Test
  public void aLowRatingOpensFeedbackAndTheGuideAsksOnlyOnce() throws Exception {
    AppStart.installProviders();
    AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // A plain activity is enough to host the guide's dialog.
    RateGuide.INSTANCE.tryShow(home);
    ShadowLooper.idleMainLooper();
    RateDialogFragment dialog = (RateDialogFragment) home.getSupportFragmentManager().getFragments().get(0);

    dialog.requireView().findViewById(R.id.two_call_result_imageView).performClick();
    // Advances one second so delayed work from the low-rating tap runs.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    Intent feedback = shadowOf(home).getNextStartedActivity();
    assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
    // A second try after the answer adds no dialog.
    RateGuide.INSTANCE.tryShow(home);
    ShadowLooper.idleMainLooper();
    assertEquals(0, home.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof RateDialogFragment).count());
  }
}
