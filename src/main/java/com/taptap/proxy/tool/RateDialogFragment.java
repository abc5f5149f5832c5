/*
 * Shows a full-width, non-cancelable five-star rating prompt and routes the user by the star they
 * tap. showFiveStarsDialogFragment creates and shows it; once the activity exists, the star views
 * are looked up, click handlers attached and the window sized. A tap records in preferences that
 * rating happened, highlights stars up to the tapped one and disables all stars. Half a second
 * later it opens AppRater's rating flow for four or five stars or a feedback form for one to
 * three, then dismisses.
 */
package com.taptap.proxy.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.flavomycin.HomePreferenceKeys;
import com.taptap.proxy.common.more.feedback.FeedbackActivity;
import com.blankj.utilcode.util.ThreadUtils;
import com.bribeza.base.widget.BaseDialogFragment;

import storage.prefs.core.util.PreferenceUtil;

public class RateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private Context                 mContext;
    private ImageView               mOneStarLikeButton;
    private ImageView               mTwoStarLikeButton;
    private ImageView               mThreeStarLikeButton;
    private ImageView               mFourStarLikeButton;
    private ImageView               mFiveStarLikeButton;

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Relies on initView having filled the star fields; this close button is the only way out,
        // since the dialog is made non-cancelable.
        View close = getView().findViewById(R.id.iv_un_finish_close);
        close.setOnClickListener(view -> dismiss());
        mOneStarLikeButton.setOnClickListener(this);
        mTwoStarLikeButton.setOnClickListener(this);
        mThreeStarLikeButton.setOnClickListener(this);
        mFourStarLikeButton.setOnClickListener(this);
        mFiveStarLikeButton.setOnClickListener(this);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Without a view there is nothing to look up, and the star fields stay null.
        if (getView() == null) return;
        mOneStarLikeButton = getView().findViewById(R.id.one_call_result_imageView);
        mTwoStarLikeButton = getView().findViewById(R.id.two_call_result_imageView);
        mThreeStarLikeButton = getView().findViewById(R.id.three_call_result_imageView);
        mFourStarLikeButton = getView().findViewById(R.id.four_call_result_imageView);
        mFiveStarLikeButton = getView().findViewById(R.id.five_call_result_imageView);
    }

    private void initWindowParams() {
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        // Width is the default display's full pixel width; with top gravity and MATCH_PARENT
        // height, the dialog is laid out from the top edge at full height.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.TOP;
        windowParams.width = dm.widthPixels;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(windowParams);
    }

    /**
     * Called after the first tap, so further taps cannot change the choice before the delayed
     * action runs.
     */
    private void setDisable() {
        mFiveStarLikeButton.setEnabled(false);
        mFourStarLikeButton.setEnabled(false);
        mThreeStarLikeButton.setEnabled(false);
        mTwoStarLikeButton.setEnabled(false);
        mOneStarLikeButton.setEnabled(false);
    }

    public static RateDialogFragment showFiveStarsDialogFragment(Context context, FragmentManager fragmentManager) {
        RateDialogFragment rateDialogFragment = new RateDialogFragment();
        rateDialogFragment.setContext(context);
        // The simple class name serves as the fragment tag.
        rateDialogFragment.show(fragmentManager, RateDialogFragment.class.getSimpleName());
        return rateDialogFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initEvent uses the fields that initView sets.
        initView();
        initEvent();
        setCancelable(false);
        initWindowParams();
    }

    @Override
    public void onClick(View v) {
        // Stored before anything else, so any star, low or high, counts as having rated.
        PreferenceUtil.put(HomePreferenceKeys.rateKey, true);
        int isFiveStar = 0;
        // Cases fall through on purpose, so the tapped star and every lower one are marked
        // selected. Tapping three selects three, two and one, then resets five to normal because
        // isFiveStar is still 0. Tapping five sets isFiveStar to 1, so five stays selected.
        switch (v.getId()) {
            case R.id.five_call_result_imageView:
                isFiveStar = 1;
                mFiveStarLikeButton.setImageResource(R.mipmap.tap_ic_popup_star_selected);
            case R.id.four_call_result_imageView:
                mFourStarLikeButton.setImageResource(R.mipmap.tap_ic_popup_star_selected);
            case R.id.three_call_result_imageView:
                mThreeStarLikeButton.setImageResource(R.mipmap.tap_ic_popup_star_selected);
            case R.id.two_call_result_imageView:
                mTwoStarLikeButton.setImageResource(R.mipmap.tap_ic_popup_star_selected);
            case R.id.one_call_result_imageView:
                mOneStarLikeButton.setImageResource(R.mipmap.tap_ic_popup_star_selected);
                if (isFiveStar == 0) mFiveStarLikeButton.setImageResource(R.mipmap.tap_ic_popup_star_normal);
            default:
                break;

        }
        setDisable();
        // The 500 ms delay keeps the highlighted stars visible before leaving; the tapped view's
        // id decides the route.
        ThreadUtils.getMainHandler().postDelayed(() -> {
            switch (v.getId()) {
                case R.id.five_call_result_imageView:
                case R.id.four_call_result_imageView:
                    //四五星则引导进行评价
                    AppRater.INSTANCE.launchRating(getActivity());
                    break;
                case R.id.three_call_result_imageView:
                case R.id.two_call_result_imageView:
                case R.id.one_call_result_imageView:
                    //当选中三星 以下时，展示反馈页面填写调查问卷
                    FeedbackActivity.openFeedBackActivity(getActivity(), "https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link");
                    break;
            }
            // The app may have gone to the background meanwhile.
            dismissAllowingStateLoss();
        }, 500);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A title-less window with a transparent background lets the inflated layout define the
        // dialog's visible shape.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout is inflated against the container for layout params but not attached, since
        // the dialog attaches the returned view.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_rate_us, container, false);
    }

    /**
     * Stores the context and returns this so calls can be chained.
     */
    public RateDialogFragment setContext(Context context) {
        mContext = context;
        return this;
    }
}
