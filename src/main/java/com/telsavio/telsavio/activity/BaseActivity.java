/*
 * Base activity that tints the status bar when created, forwards pause and resume to one listener
 * shared by all instances, and holds at most one progress dialog per activity. showLoading
 * replaces any dialog it already holds. cancelLoading dismisses the dialog and clears the field,
 * so isShowLoading then reports false.
 */
package com.telsavio.telsavio.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import autotrophy.republicrat;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so the listener obtained when the class loads is shared by every subclass instance.
     * It may be null, which both lifecycle callbacks check.
     */
    private static LifecycleListener hotSplashInjector = republicrat.shrill();

    private ProgressDialog mProgressDialog = null;

    //隐藏 loading
    public void cancelLoading() {
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.isShowing()) {
            try {
                mProgressDialog.cancel();
            } catch (Exception e) {

            }
        }
        // Cleared even when the dialog was not showing, so the next showLoading starts from an
        // empty field.
        mProgressDialog = null;
    }
    //loading是否正在显示
    public boolean isShowLoading() {
        if (mProgressDialog == null) {
            return false;
        } else {
            return mProgressDialog.isShowing();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor exists only from API 21 (LOLLIPOP).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(autotrophy.shrill_2.shrill()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (hotSplashInjector != null){
            hotSplashInjector.onPause();
        }

    }

    @Override
    protected void onResume() {
        // The listener runs before super.onResume, while in onPause it runs after super.onPause.
        if (hotSplashInjector != null){
            hotSplashInjector.onResume();
        }
        super.onResume();
    }

    //展示 loading
    public ProgressDialog showLoading(String message, boolean canCancel) {
        // Callers must handle a null return when the activity is finishing.
        if (isFinishing()) {
            return null;
        }
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
            mProgressDialog = null;
        }
        mProgressDialog = ProgressDialog.show(this, null, message, true, canCancel);
        return mProgressDialog;
    }




    public interface LifecycleListener {
        void onPause();
        void onResume();
    }

}
