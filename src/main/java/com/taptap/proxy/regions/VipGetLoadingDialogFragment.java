/*
 * Shows a cancelable waiting dialog that ticks down once a second while a video ad loads, then
 * asks VideoAdHandler whether an ad is loaded. With an ad it closes itself; without one the label
 * becomes a retry button that starts a new load and restarts the countdown. A VIP button, visible
 * only when the VIP entry is enabled, stops the countdown, drops the dismiss listener and finishes
 * the host activity. Every tick reads isShow, so the dialog must be opened through showNow or
 * showDialog for the ticks to go on.
 */
package com.taptap.proxy.regions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.ui.AbstractCustomDialogFragment;
import com.telsavio.handler.video.VideoAdHandler;
import com.bribeza.base.util.YoloExtKt;

/**
 * Waiting dialog shown while a video ad loads. It counts down, then dismisses if an ad is loaded
 * or offers a tap to retry. isShow follows showNow and every close, also by back or an outside tap.
 */
public class VipGetLoadingDialogFragment extends AbstractCustomDialogFragment {

    /**
     * Countdown length in one-second ticks. The label goes from (5) down to (0), and then
     * onCountdownEnd runs: about 5 seconds in all.
     */
    private static final int WAITING_VIDEO_MAX_TIME = 5;
    /**
     * Seconds elapsed in the current countdown round; reset to 0 when the user retries.
     */
    private int count = 0;
    /**
     * Set only after showNow and cleared on every close; pending ticks check it to stop.
     */
    private boolean isShow;
    private LottieAnimationView mAnimationView;
    private TextView mTvTimeCount;
    private LinearLayout mVipBtn;
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * Set when the VIP button is tapped so any pending tick returns without updating the label.
     */
    private boolean isVipGuideClick;

    public static VipGetLoadingDialogFragment showDialog(
            FragmentActivity fragmentActivity) {
        VipGetLoadingDialogFragment vipGetLoadingDialogFragment = new VipGetLoadingDialogFragment();
        // showNow commits the fragment at once, so the dialog is added before the reference is
        // returned.
        vipGetLoadingDialogFragment.showNow(fragmentActivity.getSupportFragmentManager(), "Loading");

        return vipGetLoadingDialogFragment;
    }

    public static VipGetLoadingDialogFragment showDialog(
            FragmentActivity fragmentActivity,
            DialogInterface.OnDismissListener dismissListener) {
        VipGetLoadingDialogFragment vipGetLoadingDialogFragment =
                new VipGetLoadingDialogFragment();
        // The listener is set before showing so that even an immediate close reaches it.
        vipGetLoadingDialogFragment.setOnDismissListener(dismissListener);
        vipGetLoadingDialogFragment
                .showNow(fragmentActivity.getSupportFragmentManager(), "Loading");

        return vipGetLoadingDialogFragment;
    }

    /**
     * Same effect as the no-arg constructor followed by setOnDismissListener.
     */
    public VipGetLoadingDialogFragment(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public VipGetLoadingDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    private void onCountdownEnd(){
        // Checked once per round: a loaded ad closes the dialog, anything else waits for a tap on
        // the label.
        if(VideoAdHandler.hasLoadedAd(getContext())){
            dismiss();
        }else{
            mTvTimeCount.setText("Loading Failed!\nTry Again!");
            mTvTimeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a new ad load, then unhooks the label so a second tap cannot start
                    // another load or a second countdown chain. count goes back to 0 and the label
                    // keeps the failure text until the first tick, about a second later, shows
                    // (4).
                    VideoAdHandler.loadAd(getActivity(), "");
                    mTvTimeCount.setOnClickListener(null);
                    count = 0;
                    startTimeCount();
                }
            });
        }
    }

    private void startTimeCount() {
        // Reached right after the fifth tick with count equal to the maximum, so onCountdownEnd
        // runs within that tick with no extra delay.
        if (count >= WAITING_VIDEO_MAX_TIME) {
            // 结束倒计时
            onCountdownEnd();
        } else {
            // Each tick schedules the next on the calling thread's looper. The chain stops early
            // when isVipGuideClick is set or the dialog has closed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isVipGuideClick || !isShow) {
                        return;
                    }
                    // Example: on the third tick count goes from 2 to 3 and the label reads
                    // "Loading Ads(2)...".
                    count++;
                    mTvTimeCount.setText(
                            "Loading Ads(" + (WAITING_VIDEO_MAX_TIME - count) + ")...");
                    startTimeCount();
                }
            }, 1000);
        }
    }

    @Override
    public void initDialogView() {
        mAnimationView = (LottieAnimationView) findViewById(R.id.loading_animation);
        mTvTimeCount = (TextView) findViewById(R.id.tv_loading_video_ads);
        // Shows the full count before the first tick, which lands one second later.
        mTvTimeCount.setText("Loading Ads(" + WAITING_VIDEO_MAX_TIME + ")...");

        mVipBtn = (LinearLayout) findViewById(R.id.ll_vip_get_server);
        startTimeCount();
        if(YoloExtKt.isVipEntryEnabled(getContext())){
            mVipBtn.setVisibility(View.VISIBLE);
        }else{
            mVipBtn.setVisibility(View.GONE);
        }
        mVipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVipGuideClick = true;
                // Dropping the listener first means the dismissal below does not notify the
                // caller.
                setOnDismissListener(null); // 清除回调
                VipGetLoadingDialogFragment.this.dismiss();
                // Closes the whole host activity, not only the dialog.
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateDialogView() {
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View layout = inflater.inflate(R.layout.vip_get_loading_dialog, null);
        return layout;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag here stops the countdown chain at its next tick, whatever closed the
        // dialog.
        isShow = false;

        // Guarded because mAnimationView is assigned only in initDialogView.
        if (mAnimationView != null) {
            mAnimationView.cancelAnimation();
        }

        // Called on every close, including after a loaded ad; a VIP tap clears the listener before
        // this runs.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * 是否已经显示出来了
     */
    public boolean isShow() {
        return isShow;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShow = false;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        // Set after super.showNow returns, since showNow adds the fragment synchronously.
        isShow = true;
    }
}
