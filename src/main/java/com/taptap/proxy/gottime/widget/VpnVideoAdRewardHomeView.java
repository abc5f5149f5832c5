package com.taptap.proxy.gottime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.taptap.proxy.common.cloud.CloudConfigManager;
import com.taptap.proxy.common.credit.helper.CreditRequestHelper;
import com.taptap.proxy.databinding.ViewVpnTimeHomeContainerBinding;
import com.taptap.proxy.dialog.time.TimeResultDialogFragment;
import com.taptap.proxy.gottime.vm.CreditViewModel;
import com.taptap.proxy.vip.RestTimer;
import com.telsavio.handler.ads.RewardAdHelper;

/**
 * The "+N mins by video" button: plays a rewarded video, then asks the server for the video's time.
 * It shows the button, a loading state while the video and the request run, or a retry state.
 */
public class VpnVideoAdRewardHomeView extends RelativeLayout {
    private final ViewVpnTimeHomeContainerBinding binding;
    private AppCompatActivity activity;

    public VpnVideoAdRewardHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewVpnTimeHomeContainerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setVideoText(String text) {
        binding.tvGetVipVideoReward.setText(text);
    }

    public void initVM(CreditViewModel viewModel, AppCompatActivity activity) {
        this.activity = activity;
        viewModel.getVideoCreditLiveData().observe(activity, result -> {
            if (result.getCode() != 0) {
                showState(binding.llGetVipVideoRetry);
                return;
            }
            showState(binding.llGetVipVideo);
            int seconds = CloudConfigManager.getInstance().getCloudConfig().getVpnTimeVideoSec();
            RestTimer.getInstance().extend(seconds);
            TimeResultDialogFragment.showTimeResultDialogFragment(activity.getSupportFragmentManager(), seconds, false);
        });
    }

    /** Plays the video; fromSource is true when the time guide or a notification asked for it. */
    public void playVideo(boolean fromSource) {
        showState(binding.llGetVipVideoLoading);
        if (!RewardAdHelper.isAdReady(activity)) {
            RewardAdHelper.loadAd(activity, "ad_scenes_vpn_time_video");
            showState(binding.llGetVipVideoRetry);
            return;
        }
        // Only an earned reward asks for the time, as the VIP gate's video does.
        RewardAdHelper.showAd(activity, "ad_scenes_vpn_time_video", (earned, startTimestamp, endTimestamp, hostActivity) -> {
            if (earned) {
                CreditRequestHelper.requestVideoCredit(getContext());
            } else {
                showState(binding.llGetVipVideo);
            }
        }, null);
    }

    private void showState(View state) {
        binding.llGetVipVideo.setVisibility(state == binding.llGetVipVideo ? VISIBLE : GONE);
        binding.llGetVipVideoLoading.setVisibility(state == binding.llGetVipVideoLoading ? VISIBLE : GONE);
        binding.llGetVipVideoRetry.setVisibility(state == binding.llGetVipVideoRetry ? VISIBLE : GONE);
    }
}
