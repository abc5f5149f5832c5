/*
 * Full-screen dialog that offers a rewarded video, with a formatted message, a watch button and a
 * close icon. Tapping watch plays the ad if it is ready and records the outcome in
 * GlobalState.vipRewardGranted; if not, it starts a load and shows a toast. closeOnReward lets the
 * host screen consume that flag and dismiss the dialog. Views are wired in onActivityCreated,
 * after onCreateView has stored the layout.
 */
package com.taptap.proxy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.GlobalState;
import com.taptap.proxy.common.vip.manager.VipRewardManager;
import com.taptap.proxy.dialog.base.BaseFullScreenDialogFragment;
import com.telsavio.handler.ads.RewardAdHelper;
import com.blankj.utilcode.util.ToastUtils;

public class PreConnectVipServerDialogFragment extends BaseFullScreenDialogFragment implements
    View.OnClickListener {

    /**
     * The view returned by onCreateView, which initView and initEvent search.
     */
    private View mView;
    private ConstraintLayout mWatchVideoBtn;
    private Context mContext;
    /**
     * The last instance returned by show, which only that same instance clears in onDestroy.
     */
    private static PreConnectVipServerDialogFragment fragment;

    private void initEvent() {
        mView.findViewById(R.id.iv_un_finish_close).setOnClickListener(this);
        mWatchVideoBtn.setOnClickListener(this);
    }

    private void initView() {
        mWatchVideoBtn = mView.findViewById(
            R.id.dialog_watch_video_now_again_desc);
        TextView info = mView.findViewById(R.id.tv_vip_pre_connect_info);
        // Html.fromHtml turns tags in the string resource into formatting rather than literal
        // text.
        info.setText(Html.fromHtml(getString(R.string.dialog_result_ads_watch_pre_connect_vip)));
    }

    public static PreConnectVipServerDialogFragment show(FragmentManager manager) {
        // Only one living instance is kept; an earlier one is dismissed before a new one is shown.
        if (null != fragment) {
            fragment.dismiss();
            fragment = null;
        }
        fragment = new PreConnectVipServerDialogFragment();
        fragment.show(manager, PreConnectVipServerDialogFragment.class.getSimpleName());
        return fragment;
    }

    /**
     * The gate's video made the user VIP: the gate closes and its screen goes on with what it
     * gated. False while that has not happened.
     */
    public static boolean closeOnReward(boolean vip, @Nullable PreConnectVipServerDialogFragment gate) {
        // All three must hold. The flag is reset before dismissing, so for one earned reward only
        // the first call returns true and a repeat call returns false.
        if (!vip || !GlobalState.vipRewardGranted || gate == null) {
            return false;
        }
        GlobalState.vipRewardGranted = false;
        gate.dismiss();
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mView is set in onCreateView, which runs earlier. initView must precede initEvent
        // because it assigns mWatchVideoBtn.
        initView();
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            // The check keeps a newer instance's reference: if dialog A is replaced by B and A is
            // destroyed afterwards, fragment still points to B.
            fragment = null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_watch_video_now_again_desc) {
            if (RewardAdHelper.isAdReady(getContext())) {
                RewardAdHelper.showAd((AppCompatActivity) getActivity(),
                    "ad_scenes_unblock_vip_server", (earned, startTimestamp, endTimestamp, hostActivity) -> {
                        if (earned) {
                            VipRewardManager.grantReward(getContext());
                        }
                        GlobalState.vipRewardGranted = earned;
                    }, null);
                // Set as soon as showAd is called, before the ad's outcome is known.
                GlobalState.vipRewardAdShown = Boolean.TRUE;
            } else {
                // No ad is ready, so a load is requested and the user is told. Nothing plays now,
                // so the user must tap again once loading ends.
                RewardAdHelper.loadAd(getActivity(),
                    "ad_scenes_pre_connect");
                ToastUtils.showShort(R.string.video_ads_is_loading_txt);
            }
        } else if (id == R.id.iv_un_finish_close) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only the first inflater's context is kept; later onCreateView calls leave mContext
        // unchanged.
        if (mContext == null) {
            mContext = inflater.getContext();
        }
        mView = inflater.inflate(R.layout.dialog_pre_connect_vip_video, container);
        return mView;
    }

}
