/*
 * Static helpers behind the home screen. They cover a time-reward guide overlay that, after its
 * first showing, gives way to a remind dialog and a pulsing view, and a disconnect flow that shows
 * an ad and stops the service either when the ad closes or when a two-second timer ends with no ad
 * ready. They also keep daily-report bookkeeping in preferences, keep a stored connect counter
 * that can trigger a rating prompt, and launch the home activity and menu screens. All state lives
 * in static fields shared across calls, so guide, pulse and disconnect state last for the whole
 * process rather than for one activity.
 */
package com.taptap.proxy;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.github.shadowsocks.Core;
import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.appproxy.ProxyAppsActivity;
import com.taptap.proxy.common.flavomycin.HomePreferenceKeys;
import com.taptap.proxy.common.more.AboutActivity;
import com.taptap.proxy.common.more.faq.FAQActivity;
import com.taptap.proxy.common.more.feedback.FeedbackActivity;
import com.taptap.proxy.common.more.share.ShareActivity;
import com.taptap.proxy.common.stat.FirstLaunchStat;
import com.taptap.proxy.common.stat.event.DailyEvent;
import com.taptap.proxy.common.ui.GuideView;
import com.taptap.proxy.dialog.RegionsLimitDialogFragment;
import com.taptap.proxy.gottime.AddConnectTimeItemView;
import com.taptap.proxy.tool.RateDialogFragment;
import com.taptap.proxy.tool.RateGuide;
import com.taptap.proxy.vpn.TimeRemindDialogFragment;
import com.telsavio.handler.scene.AdSceneHandler;
import com.telsavio.telsavio.listener.AdShowListener;
import com.telsavio.telsavio.util.DateUtils;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.LoginListener;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.state.AppStateUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Calendar;

import storage.prefs.core.util.PreferenceUtil;

public class HomeGuideHelper {

    public static Boolean cachedFlag = false;
    public static boolean adShown = false;

    private static boolean guideVisible = false;
    /**
     * Built by the remind path, started by startPulseAnimation and cancelled by hideGuide or the
     * next remind call; null until the first remind call.
     */
    private static AnimatorSet pulseAnimator;
    /**
     * The click handlers inside showGuide read this field when the click happens, so they hide
     * whichever overlay the field holds at that moment, and hideGuide hides it if set.
     */
    private static GuideView guideView;

    /**
     * Set by the ad listener when the disconnect ad reports ready and cleared when it closes; the
     * timer reads it to decide whether to stop the service itself.
     */
    public static boolean disconnectAdReady = false;
    /**
     * True from startDisconnectAdWait until either the ad closes or the timer stops the service
     * with no ad ready.
     */
    public static boolean waitingForDisconnectAd = false;
    public static boolean adDismissed = false;
    public static boolean vipRemindShown;

    /**
     * Fires once, two seconds after startDisconnectAdWait starts it, and its one-second ticks do
     * nothing. If no ad has reported ready by then, it stops the service directly; if one has,
     * stopping is left to the ad's close callback.
     */
    private static final CountDownTimer disconnectTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (!disconnectAdReady) {
                waitingForDisconnectAd = false;
                // Stopped without the ad: the disconnect summary shows it instead.
                AppFlags.showDisconnectAd = true;
                Core.INSTANCE.stopService();
            }
        }
    };

    /**
     * 显示时间领取引导
     */
    public static void showTimeGuideOrRemind(
            AppCompatActivity activity,
            Class homeActivityClass,
            AddConnectTimeItemView addTimeView,
            View timeGuide) {

        // Only the first call builds the guide overlay. Once guideVisible is set, later calls show
        // the remind dialog and pulse timeGuide instead, and nothing in this class clears the flag.
        if (guideVisible) {
            // ---- 已经显示引导，显示提醒浮层 ----
            TimeRemindDialogFragment.showTimeRemindDialogFragment(activity.getSupportFragmentManager());

            // A new set is built on every remind call, in place of the one before. The same
            // keyframes drive both axes, so timeGuide pulses up to about 11% larger.
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }
            pulseAnimator = new AnimatorSet();
            pulseAnimator.playTogether(
                    ObjectAnimator.ofFloat(timeGuide, "scaleY", 1f, 1.11f, 1f, 1f, 1.1f, 1f, 1.1f, 1.0f),
                    ObjectAnimator.ofFloat(timeGuide, "scaleX", 1f, 1.11f, 1f, 1f, 1.1f, 1f, 1.1f, 1.0f));
            // Sets both children to repeat forever, pins the pivot to the top-left corner and
            // makes timeGuide visible, so it keeps pulsing until hideGuide or the next remind call
            // cancels it.
            startPulseAnimation(timeGuide);

        } else {
            // ---- 显示初始引导 ----
            showGuide(activity, homeActivityClass, addTimeView);
        }
    }


    /**
     * Builds the overlay anchored below addTimeView, with a rectangular cutout of the configured
     * corner radius over a translucent dark background, and wires four click paths. The dismiss
     * area and a tap on the overlay only hide it. The two get-time areas hide it and then launch
     * the home activity with the normal or video source code. Each handler catches and prints any
     * Throwable, so a failed hide or launch does not crash the click.
     */
    private static void showGuide(Activity activity, Class homeActivityClass, AddConnectTimeItemView addTimeView) {

        if (guideView != null) {
            guideView = null;
        }

        // Set before the overlay is built, so later calls take the remind path even if building
        // below throws.
        guideVisible = true;

        View guideContentView = View.inflate(activity, R.layout.view_vip_home_guide, null);
        TextView vipTextTV = guideContentView.findViewById(R.id.guide_bug_vip_text);
        // The guide text is a string resource holding HTML markup, rendered through Html.fromHtml.
        vipTextTV.setText(Html.fromHtml(activity.getString(R.string.dialog_guide_ads_time2)));
        guideView = GuideView.Builder.newInstance(activity)
                .setTargetView(addTimeView)
                .setHintView(new TextView(activity))
                .setCustomGuideView(guideContentView)
                .setOffset(0, 0)
                .setDirection(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setRadius((int) (activity.getResources().getDimension(R.dimen.vip_remind_corner_radius)))
                .setCenter(false)
                .setBgColor(activity.getResources().getColor(R.color.color_80_000000))
                .build();
        guideView.show();

        guideContentView.findViewById(R.id.layout_dismiss).setOnClickListener(v -> {
            try {
                guideView.hide();
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        });

        guideContentView.findViewById(R.id.view_empty_get_time_normal).setOnClickListener(v -> {
            try {
                guideView.hide();
                // Hide comes first, and both calls share one try block, so if hide throws the
                // launch is skipped.
                startTimeNormalActivity(activity, homeActivityClass);
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        });

        guideContentView.findViewById(R.id.view_empty_get_time_video).setOnClickListener(v -> {
            try {
                guideView.hide();
                startTimeVideoActivity(activity, homeActivityClass);
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        });

        guideView.setOnclickListener(new GuideView.OnClickCallback() {
            @Override
            public void onClickedGuideView() {
                try {
                    guideView.hide();
                } catch (Throwable ignore) {
                    ignore.printStackTrace();
                }
            }
        });
    }

    /**
     * 计算每天的日期
     *
     * @param firstLaunchTime  创建时间
     */
    private static int computeDayCount(long firstLaunchTime, long now) {
        // Counts the launch day as day 1. With firstLaunchTime at 10:00 on day D: now at 15:00 on D
        // gives (-9h / 24h) = 0, plus 1, same day, so 1; now at 08:00 on D+1 gives 0 + 1 + 1 = 2;
        // now at 08:00 on D+2 gives 1 + 1 + 1 = 3.
        long nextDayStartMillis = nextDayStartMillis(firstLaunchTime);
        // 计算选择的天数，从明天开始计数
        int result = (int) ((now - nextDayStartMillis) / 86400000) + 1;
        // 启动的第一天就连接，则从今天开始计数
        if (DateUtils.isSameDay(firstLaunchTime, now)) {
            return result;
        }

        return result + 1;
    }

    /**
     * 获取 下一天的开始时间
     */
    private static long nextDayStartMillis(long millis) {
        // Calendar.getInstance uses the device's default time zone, so day boundaries follow local
        // midnight.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        // addOneDay changes cal itself and returns the same object, so cal and nextDayStartCal are
        // one Calendar.
        Calendar nextDayStartCal = addOneDay(cal);
        // Zeroing the time fields after the day bump gives 00:00:00.000 of the following day; for
        // example, 10:00 on day D becomes 00:00 on D+1.
        nextDayStartCal.set(Calendar.HOUR_OF_DAY, 0);
        nextDayStartCal.set(Calendar.MINUTE, 0);
        nextDayStartCal.set(Calendar.SECOND, 0);
        nextDayStartCal.set(Calendar.MILLISECOND, 0);
        return nextDayStartCal.getTimeInMillis();
    }

    private static Calendar addOneDay(Calendar cal) {
        int today = cal.get(Calendar.DAY_OF_YEAR);
        // Calendar is lenient by default, so going past the last day of the year rolls into the
        // next year; day 365 of a non-leap year plus one becomes January 1.
        cal.set(Calendar.DAY_OF_YEAR, today + 1);
        return cal;
    }

    /**
     * 跳转广告 activity
     */
    public static void startTimeVideoActivity(Activity activity, Class homeActivityClass) {
        Intent intent = new Intent(activity, homeActivityClass);
        // The target activity gets the entry point as an int extra: 1002 here, 1003 for the normal
        // path, and 6002 and 6003 for launchHomeForVideoTime and launchHomeForFreeTime.
        intent.putExtra("home_activity_launch_src", 1002);
        ActivityUtils.startActivity(activity, intent);
    }

    public static void startTimeNormalActivity(Activity activity, Class homeActivityClass) {
        Intent intent = new Intent(activity, homeActivityClass);
        intent.putExtra("home_activity_launch_src", 1003);
        ActivityUtils.startActivity(activity, intent);
    }

    /**
     * Requests the disconnect-scene ad and then starts the two-second timer. The service is
     * stopped either by onAdClosed, which also cancels the timer, or by the timer's onFinish if no
     * ready signal came in time.
     */
    public static void startDisconnectAdWait(Activity activity) {
        waitingForDisconnectAd = true;

        AdSceneHandler.showAdWithCallback(
                activity,
                "ad_scenes_disconnect",
                new AdShowListener() {
                    // A failed ad sets no flag, so the timer's onFinish stops the service once its
                    // two seconds are up.
                    @Override
                    public void onAdFailed(String scenes, String msg, String page) {
                    }

                    @Override
                    public void onAdReady(String scenes, String msg, String sceneReward) {
                        // Once this is set, the timer's onFinish leaves stopping to onAdClosed.
                        disconnectAdReady = true;
                    }

                    @Override
                    public void onAdClosed(String scenes, String msg, String adid) {
                        // Resets both flags for the next disconnect. The timer is cancelled
                        // because its onFinish would find disconnectAdReady false and stop the
                        // service a second time.
                        disconnectAdReady = false;
                        waitingForDisconnectAd = false;
                        disconnectTimer.cancel();
                        Core.INSTANCE.stopService();
                    }
                }
        );

        // Started after the ad request is issued; onFinish runs two seconds from here unless
        // onAdClosed cancels it first.
        disconnectTimer.start();
    }

    public static void showAdScene(Activity activity, String scene) {
        AdSceneHandler.showAd(activity, scene);
    }

    /**
     * Reads the stored count without changing it. The rating prompt is attempted only when the
     * count is exactly 3, 5 or 7, so a count of 4 or 8 shows nothing.
     */
    public static void checkConnectCountPrompt(Activity activity) {
        int count = getConnectCount();
        if (count == 3 || count == 5 || count == 7) {
            RateGuide.INSTANCE.tryShow(activity);
        }
    }


    /**
     * Sends at most one daily event per calendar day, keyed on the stored last-report time. A
     * returning user with an earlier report gets the day number counted from first launch. A new
     * user, or one never reported, is treated as a first launch: the first-open time is reset to
     * now and day 1 is sent. A returning user with no stored first-open time gets nothing sent or
     * stored, so the check repeats on the next call.
     */
    public static void handleDailyAd(Context context) {
        long lastReportTime = PreferenceUtil.getLong(HomePreferenceKeys.lastReportDateKey, 0L);
        if (DateUtils.isSameDay(lastReportTime, System.currentTimeMillis())) {
            return;
        }

        if (!AppStateUtils.isNewUser() && lastReportTime != 0) {
            long firstLaunchTime = PreferenceUtil.getLong(HomePreferenceKeys.firstOpenTsKey, -1L);
            if (firstLaunchTime != -1) {
                // The report time is stored before sending, so a send that fails is not retried
                // that day.
                PreferenceUtil.put(HomePreferenceKeys.lastReportDateKey, System.currentTimeMillis());
                DailyEvent.send(context, computeDayCount(firstLaunchTime, System.currentTimeMillis()));
            }
        } else {
            FirstLaunchStat.report(context.getApplicationContext());
            // Overwrites any stored first-open time, so day counting restarts from today.
            PreferenceUtil.put(HomePreferenceKeys.firstOpenTsKey, System.currentTimeMillis());
            PreferenceUtil.put(HomePreferenceKeys.lastReportDateKey, System.currentTimeMillis());
            DailyEvent.send(context, 1);
        }
    }


    /**
     * Needs pulseAnimator to have been built with its child animators first; with a null view or
     * no set it does nothing, and the view keeps its visibility. Repeat settings go on the
     * children because an AnimatorSet has no repeat count of its own, while setDuration on the set
     * gives each child 1500 ms.
     */
    private static void startPulseAnimation(View view) {
        if (view != null && pulseAnimator != null) {
            for (Animator animator : pulseAnimator.getChildAnimations()) {
                if (animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setRepeatCount(ValueAnimator.INFINITE);
                    ((ValueAnimator) animator).setRepeatMode(ValueAnimator.RESTART);
                }
            }
            // A pivot at the top-left makes the view grow right and down instead of from its
            // center.
            view.setPivotX(0);
            view.setPivotY(0);
            pulseAnimator.setDuration(1500);
            pulseAnimator.start();
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Maps a menu position to a screen: 1 ProxyAppsActivity, 2 FeedbackActivity with a form link,
     * 3 the five-star rating dialog, 4 ShareActivity, 5 FAQActivity, 6 AboutActivity. Any other
     * position, including 0, does nothing.
     */
    public static void onMenuItemSelected(int position, AppCompatActivity activity) {
        switch (position) {
            case 1:
                ActivityUtils.startActivity(activity, ProxyAppsActivity.class);
                break;
            case 2:
                FeedbackActivity.openFeedBackActivity(activity, "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link");
                break;
            case 3:
                RateDialogFragment.showFiveStarsDialogFragment(activity.getApplicationContext(), activity.getSupportFragmentManager());
                break;
            case 4:
                ActivityUtils.startActivity(activity, ShareActivity.class);
                break;
            case 5:
                ActivityUtils.startActivity(activity, FAQActivity.class);
                break;
            case 6:
                ActivityUtils.startActivity(activity, AboutActivity.class);
                break;
        }
    }

    /**
     * Shows the stored user's uid at once if it is non-empty. Otherwise it registers a login
     * listener and starts a visitor login, and the text is filled in when onLogin finds a user
     * with a non-empty uid. Each call that finds no uid registers its own listener.
     */
    public static void showUid(TextView tvUid) {
        User user = BaseAuthManager.Companion.getUser();
        if (user == null || TextUtils.isEmpty(user.getUid())) {
            BaseAuthManager.Companion.getManager().addAuthStateListener(new LoginListener() {
                @Override
                public void onLogin() {
                    User u = BaseAuthManager.Companion.getUser();
                    if (u != null && !TextUtils.isEmpty(u.getUid())) {
                        tvUid.setText("UID: " + u.getUid());
                    }
                }
            });
            BaseAuthManager.Companion.getManager().visitorLogin();
        } else {
            tvUid.setText("UID: " + user.getUid());
        }
    }

    /**
     * Opens the launcher's home screen and leaves this task in the background; the new-task flag
     * is needed for the launcher to start in its own task. Any failure is printed and swallowed.
     */
    public static void goToHome(AppCompatActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(intent);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

    public static void showRegionsLimit(AppCompatActivity activity) {
        RegionsLimitDialogFragment.showRegionsLimitDialogFragment(activity.getSupportFragmentManager());
    }

    /**
     * Undoes both guide paths: it closes the remind dialog, stops the pulse, hides timeGuide and
     * hides the overlay if one was built.
     */
    public static void hideGuide(@NonNull View timeGuide) {
        TimeRemindDialogFragment.hideTimeRemindDialogFragment();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        // The null check still runs because @NonNull is not enforced at runtime.
        if (timeGuide != null) timeGuide.setVisibility(View.GONE);
        if (guideView != null) {
            guideView.hide();
        }
    }

    /**
     * Kept in preferences under a fixed key, with 0 when nothing is stored. incrementConnectCount
     * reads the count and writes it back plus one, so a stored 2 becomes 3.
     */
    public static int getConnectCount() {
        return PreferenceUtil.getInt("sp_key_app_user_connect_count", 0);
    }

    public static void incrementConnectCount() {
        PreferenceUtil.put("sp_key_app_user_connect_count", getConnectCount() + 1);
    }

    /**
     * A null context is ignored. The context only serves to build the intent here, since this
     * startActivity call is given the intent alone.
     */
    public static void launchHomeForFreeTime(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", 6003);
        ActivityUtils.startActivity(intent);
    }

    public static void launchHomeForVideoTime(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", 6002);
        ActivityUtils.startActivity(intent);
    }
}
