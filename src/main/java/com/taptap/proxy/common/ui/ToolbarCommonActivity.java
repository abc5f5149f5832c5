/*
 * Wraps each screen that extends it in a base layout with a toolbar, a title text and a back icon.
 * onCreate sets that layout and wires up the toolbar. A subclass's setContentView then inflates
 * its own layout into the content wrapper. findViewById searches only that inflated content, so
 * setContentView must run before any lookup, and toolbar views are reached through
 * super.findViewById.
 */
package com.taptap.proxy.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.taptap.proxy.common.R;

/**
 * 涵盖 toolbar 的 activity
 */
public class ToolbarCommonActivity extends CommonActivity {

  private ViewGroup mContentWrapperView;

  private Toolbar mToolbar;

  private View mContentView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.activity_toolbar_base);
    initView();
  }

  @Override
  public void setContentView(@LayoutRes int layoutResID) {
    mContentView = LayoutInflater.from(this).inflate(layoutResID, mContentWrapperView, true);
  }

  @Override
  public <T extends View> T findViewById(@IdRes int id) {
    return mContentView.findViewById(id);
  }

  private void initView() {
    mContentWrapperView = super.findViewById(R.id.content_wrapper_view);
    mToolbar = super.findViewById(R.id.toolbar_view);
    mToolbar.setTitle(R.string.app_name_str);
    setSupportActionBar(mToolbar);
    // The back icon calls onBackPressed unless the activity is already finishing or destroyed, and
    // any error is printed rather than thrown.
    super.findViewById(R.id.toolbar_back_iv).setOnClickListener(view -> {
      try {
        if (isDestroyed() || isFinishing()) {
          return;
        }
        onBackPressed();
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
    });
  }

  /**
   * Activity.setTitle(int) also ends up here, so resource titles appear in toolbar_title_tv.
   */
  @Override
  public void setTitle(CharSequence title) {
    ((TextView) super.findViewById(R.id.toolbar_title_tv)).setText(title);
  }

  public Toolbar getToolbar() {
    return mToolbar;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }
}
