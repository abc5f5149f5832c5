/*
 * Offers two ways to add VPN connection time: a normal button and a premium video button. The
 * normal path checks AdCreditManager, prepares the ad scene, shows a loading dialog and sends a
 * credit request. The premium path hands off to the video view. Both results come back through an
 * activity-scoped CreditViewModel observed in initVM. On success, that observer grants the credit,
 * extends RestTimer and shows the result dialog. Other observers keep the countdown and the time
 * labels current. The view must be inflated with an AppCompatActivity context, and the host must
 * call onResume to refresh the countdown.
 */
package com.taptap.proxy.gottime;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.HomeActivity;
import com.taptap.proxy.common.adcredit.AdCreditManager;
import com.taptap.proxy.common.bean.CloudConfigResponse;
import com.taptap.proxy.common.cloud.CloudConfigManager;
import com.taptap.proxy.common.cloud.CloudViewModel;
import com.taptap.proxy.common.credit.helper.CreditBoxHelper;
import com.taptap.proxy.common.credit.helper.CreditRequestHelper;
import com.taptap.proxy.common.gottime.server.BoxCreditBean;
import com.taptap.proxy.common.gottime.server.CreditResponse;
import com.taptap.proxy.common.tool.TimeFormatter;
import com.taptap.proxy.common.ui.LoadingDialogFragment;
import com.taptap.proxy.dialog.time.TimeResultDialogFragment;
import com.taptap.proxy.gottime.vm.CreditStatusViewModel;
import com.taptap.proxy.gottime.vm.CreditViewModel;
import com.taptap.proxy.gottime.widget.VpnVideoAdRewardHomeView;
import com.taptap.proxy.vip.RestTimer;
import com.telsavio.handler.scene.AdSceneHandler;
import com.bribeza.networklibrary.http.librequest.BaseResponse;
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult;

public class AddConnectTimeItemView extends RelativeLayout {
    private VpnVideoAdRewardHomeView mVpnTimeVideo;
    /**
     * Guards showLoading against stacking a second dialog; it is cleared by hideLoading and by the
     * dialog's dismiss listener.
     */
    private boolean mIsPageLoading;
    private LoadingDialogFragment mLoadingDialogFragment;
    private ViewGroup mGetNormalBtn;
    private TextView mTvVpnTimeNormal;
    private CreditViewModel mCreditViewModel;
    private AppCompatActivity mAppCompatActivity;
    private VpnVideoAdRewardHomeView mGetPremiumBtn;
    /**
     * Static, so every instance shares it. Only getNormalTimeFromNotify sets it, and the success
     * observer reads it when showing the result dialog; nothing here resets it.
     */
    public static boolean isFromNotify;

    public AddConnectTimeItemView(Context context) {
        super(context);
        initUI(context);
    }

    private void initOnClickListener() {
        mGetNormalBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getNormalTime needs an activity for its fragment manager, so clicks are ignored
                // for any other context.
                if (!(getContext() instanceof AppCompatActivity)) {
                    return;
                }
                if (getContext() instanceof HomeActivity) {
                    ((HomeActivity) getContext()).hideHomeGuideTimeView();
                }
                // Passing false clears CreditBoxHelper.fromNotify for a plain button press.
                getNormalTime((AppCompatActivity) getContext(), false);
            }
        });
        mGetPremiumBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof HomeActivity) {
                    ((HomeActivity) getContext()).hideHomeGuideTimeView();
                }
                // Does not check AdCreditManager readiness here; the video view's outcome arrives
                // through the shared CreditViewModel wired up in initVM.
                mGetPremiumBtn.playVideo(false);
            }
        });
    }

    private void initUI(Context context) {
        // This cast throws ClassCastException for any context that is not an AppCompatActivity, so
        // the view cannot be inflated from another context.
        mAppCompatActivity = (AppCompatActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_add_connect_time_item, this);
        mGetPremiumBtn = findViewById(R.id.add_connect_time_premium_btn);
        mTvVpnTimeNormal = findViewById(R.id.add_connect_time_normal_btn);
        mGetNormalBtn = findViewById(R.id.ll_add_connect_time_normal_btn);
        // Views must be found before the listeners and observers that use them are attached.
        initOnClickListener();
        initVM();
    }

    /**
     * An empty desc returns without any change. Example: at 0 seconds left, ready is true, so the
     * label shows "+ " plus the configured normal time in minutes and the button becomes
     * clickable. At 12 seconds left, the label shows "12 s" and the button is not clickable.
     */
    private void updateBoxStatus(boolean ready, String desc) {
        if (TextUtils.isEmpty(desc)) {
            return;
        }
        if (ready) {
            mTvVpnTimeNormal.setText("+ "
                    + TimeFormatter.formatMinutes(CloudConfigManager.getInstance().getCloudConfig().getVpnTimeNormalSec()));
            mGetNormalBtn.setClickable(true);
        } else {
            mGetNormalBtn.setClickable(false);
            mTvVpnTimeNormal.setText(desc);
        }
    }

    public AddConnectTimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public AddConnectTimeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public AddConnectTimeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context);
    }

    public ViewGroup getGetNormal() {
        return mGetNormalBtn;
    }

    public VpnVideoAdRewardHomeView getGetPremiumBtn() {
        return mGetPremiumBtn;
    }

    public void getNormalTime(AppCompatActivity activity, boolean isFromSmallGuide) {
        Context context = activity.getApplicationContext();
        CreditBoxHelper.fromNotify = isFromSmallGuide;
        // When the ad credit is not ready, the user sees a toast and no loading dialog, request or
        // ad load starts.
        if (!AdCreditManager.getInstance().isReady()) {
            Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }
        CreditBoxHelper.prepareScene(context);
        AdSceneHandler.handleScene(context, "ad_scenes_credit_request");
        // Starts an ad load with a 5000 ms argument before the credit request, so both run while
        // the loading dialog is up.
        AdCreditManager.getInstance().loadAd(context, 5000L);
        showLoading(activity);
        CreditRequestHelper.requestCredit(context);
    }

    /**
     * Same flow as getNormalTime, except that CreditBoxHelper.fromNotify is always cleared and the
     * argument is stored in the static isFromNotify instead.
     */
    public void getNormalTimeFromNotify(AppCompatActivity activity, boolean isFromNotify) {
        Context context = activity.getApplicationContext();
        CreditBoxHelper.fromNotify = false;
        AddConnectTimeItemView.isFromNotify = isFromNotify;
        if (!AdCreditManager.getInstance().isReady()) {
            Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
            return;
        }
        CreditBoxHelper.prepareScene(context);
        AdSceneHandler.handleScene(context, "ad_scenes_credit_request");
        AdCreditManager.getInstance().loadAd(context, 5000L);
        showLoading(activity);
        CreditRequestHelper.requestCredit(context);
    }

    public void initVM() {
        // A ViewModelProvider keyed on the activity returns the same CreditViewModel to every view
        // in that activity, which is how the premium button shares it below.
        mCreditViewModel = new ViewModelProvider(mAppCompatActivity).get(CreditViewModel.class);
        mCreditViewModel.getBoxCreditLiveData().observe(mAppCompatActivity, new Observer<BaseResponse<BoxCreditBean>>() {
            @Override
            public void onChanged(BaseResponse<BoxCreditBean> result) {
                // Runs for every result, failures included, so the loading dialog closes whatever
                // the outcome.
                hideLoading();
                // Only code 0 grants time; any other code just ends the loading state.
                if (result.getCode() == 0) {
                    CreditBoxHelper.onCreditGranted(mAppCompatActivity);
                    RestTimer.getInstance().extend(CloudConfigManager.getInstance().getCloudConfig().getVpnTimeNormalSec());
                    TimeResultDialogFragment.showTimeResultDialogFragment(mAppCompatActivity.getSupportFragmentManager(), CloudConfigManager.getInstance().getCloudConfig().getVpnTimeNormalSec(), isFromNotify);
                    // Post a result with code -1 after the reward has been handled
                    BaseResponse<CreditResponse> creditResult = new ResponseResult<>();
                    creditResult.setCode(-1);
                    AdCreditManager.getInstance().postCreditResult(creditResult);
                }
            }
        });
        mGetPremiumBtn.initVM(mCreditViewModel, mAppCompatActivity);
        CreditStatusViewModel creditStatusViewModel = new ViewModelProvider(mAppCompatActivity).get(CreditStatusViewModel.class);
        creditStatusViewModel.getBoxStatusLiveData().observe(mAppCompatActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                // The posted Boolean is ignored. Clickability follows AdCreditManager.isReady, and
                // this observer only ever enables it.
                if (AdCreditManager.getInstance().isReady()) {
                    mTvVpnTimeNormal.setClickable(true);
                }
            }
        });
        creditStatusViewModel.getBoxCountDownLiveData().observe(mAppCompatActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each tick rereads the remaining seconds from AdCreditManager instead of using
                // the posted Integer.
                long sec = AdCreditManager.getInstance().getRemainingSec();
                updateBoxStatus(sec <= 0, sec + " s");
            }
        });
        CloudViewModel cloudViewModel = new ViewModelProvider(mAppCompatActivity).get(CloudViewModel.class);
        cloudViewModel.getCloudStatusLiveData().observe(mAppCompatActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When the cloud status changes, both labels are rebuilt from the latest
                // configured normal and video durations.
                CloudConfigResponse cloudConfigResponse = CloudConfigManager.getInstance().getCloudConfig();
                updateBoxStatus(AdCreditManager.getInstance().isReady(), "");
                mTvVpnTimeNormal.setText("+" + TimeFormatter.formatMinutes(cloudConfigResponse.getVpnTimeNormalSec()));
                mGetPremiumBtn.setVideoText("+" + TimeFormatter.formatMinutes(cloudConfigResponse.getVpnTimeVideoSec()));
            }
        });
    }

    public void hideLoading() {
        if (mLoadingDialogFragment != null && mLoadingDialogFragment.isShow()) {
            mLoadingDialogFragment.dismiss();
        }
        mIsPageLoading = false;
    }

    /**
     * Creates the dialog once and reuses it afterwards. A null activity shows nothing.
     */
    public void showLoading(AppCompatActivity activity) {
        if (mIsPageLoading) {
            return;
        }
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
            mLoadingDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mIsPageLoading = false;
                }
            });
        }
        if (activity != null) {
            try {
                // showNow can throw, for example after the activity's state has been saved. The
                // exception is caught, and mIsPageLoading stays false so a later call can try
                // again.
                mLoadingDialogFragment.showNow(activity.getSupportFragmentManager(), "");
                mIsPageLoading = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Not tied to any lifecycle by itself; the host must call it, for example on returning to the
     * screen, to refresh the countdown label and the button's clickability.
     */
    public void onResume() {
        long sec = AdCreditManager.getInstance().getRemainingSec();
        updateBoxStatus(sec <= 0, sec + " s");
    }

}
