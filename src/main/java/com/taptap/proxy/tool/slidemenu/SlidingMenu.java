/*
 * A horizontally scrolling container that slides a left-hand menu in and out over a full-screen
 * content panel. Its single child must be a LinearLayout holding the menu first and the content
 * second. At scrollX 0 the menu is fully shown, and at scrollX equal to mMenuWidth it is hidden.
 * onMeasure sets the widths, onScrollChanged scales the content and detects fast swipes, and
 * onTouchEvent uses that swipe state on release to snap the menu open or shut. setMenuAndContent
 * must supply mContent before any scroll happens, because onScrollChanged reads it.
 */
package com.taptap.proxy.tool.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;

public class SlidingMenu extends HorizontalScrollView {

    private static final String TAG = SlidingMenu.class.getSimpleName();
    /**
     * 屏幕宽度
     */
    private int mScreenWidth;
    /*菜单右侧留出的宽度*/
    private int mMenuRightPadding = 30;
    /**
     * 菜单的宽度
     */
    private int mMenuWidth;
    /**
     * Snap threshold for a slow release. With a 1080 px screen the menu is 720 px, so this is 360.
     */
    private int mHalfMenuWidth;
    /**
     * 菜单控件
     */
    private ViewGroup mMenu;
    /**
     * 遮罩
     */
    private View mMask;
    /*内容*/
    private ViewGroup mContent;
    /**
     * A change in scrollX of more than this many pixels, in either direction, between two scroll
     * callbacks counts as a fast swipe.
     */
    private static int MIN_SCROLL_SPEED = 30;
    /**
     * Set by the first onLayout that reports a change. After that, onMeasure stops rewriting the
     * child widths.
     */
    private boolean laidOut;
    private boolean laidOutAgain;
    /**
     * Cleared once a scroll step drops below 5 px. Steps between 5 and 30 px leave it as it was.
     */
    private boolean fastSwipe = false;
    public boolean isOpen = false;
    private boolean closeOnce = false;
    /**
     * The scrollX step that started the current fast swipe. Its sign gives the direction: positive
     * means moving toward the closed position.
     */
    private int mSwipeDelta;

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mMenuRightPadding stays at 30 here, but onMeasure recomputes it from mScreenWidth
        // anyway.
        mScreenWidth = ScreenUtils.getScreenWidth();
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScreenWidth = ScreenUtils.getScreenWidth();

        //默认设置为屏宽的三分之一
        mMenuRightPadding = mScreenWidth / 3;
    }

    public void setMenuAndContent(ViewGroup menu, ViewGroup content) {
        this.mContent = content;
        this.mMenu = menu;
        // The close is posted rather than run directly, so it happens on a later pass of the UI
        // thread, once the child widths are in place.
        post(new Runnable() {
            @Override
            public void run() {
                closeMenuOnce();
            }
        });
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Scrolls only when the menu is open, but the mask is made non-clickable either way.
        if (isOpen) {
            //调用此方法滚动到目标位置  ,向右滚动menuWidth
            smoothScrollTo(mMenuWidth, 0);
            isOpen = false;
        }

        if (mMask != null) {
            mMask.setClickable(false);
        }
    }

    //只关闭一次
    public void closeMenuOnce() {
        // Unlike closeMenu, this ignores isOpen and scrolls to the closed position, but only on
        // the first call.
        if (!closeOnce) {
            closeOnce = true;
            smoothScrollTo(mMenuWidth, 0);
            isOpen = false;
        }
    }

    //open 和close 的作用是将我们的左侧菜单在左侧显示或不显示
    public void openMenu() {
        if (isOpen) return;
        smoothScrollTo(0, 0);
        isOpen = true;

        if (mMask != null) {
            mMask.setClickable(true);
        }

    }

    /**
     * 切换菜单
     */
    public void toggle() {
        if (isOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Widths are applied only until the first layout that reports a change, because onLayout
        // sets laidOut at that point.
        if (!laidOut) {

            // The casts fail unless the child layout matches the menu-then-content structure.
            LinearLayout wrapper = (LinearLayout) getChildAt(0);
            ViewGroup menu = (ViewGroup) wrapper.getChildAt(0);
            ViewGroup content = (ViewGroup) wrapper.getChildAt(1);


            // 菜单的宽度为屏幕的width(mScreenWidth)-mMenuRightPadding(屏宽的三分之一)
            mMenuRightPadding = mScreenWidth / 3;
            // Example: with a 1080 px screen, the padding is 360, the menu width 720 and the half
            // width 360.
            mMenuWidth = mScreenWidth - mMenuRightPadding;
            mHalfMenuWidth = mMenuWidth / 2;

            //设置菜单和内容的宽度, content 为screenWidth

            menu.getLayoutParams().width = mMenuWidth;
            // Because the content is a full screen wide, the largest scrollX is mMenuWidth, which
            // is the closed position.
            content.getLayoutParams().width = mScreenWidth;

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * 布局完成后记录状态
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // laidOutAgain becomes true on the first layout after laidOut was set.
        if (laidOut && !laidOutAgain) {
            laidOutAgain = true;
        }
        if (changed) {
            laidOut = true;
        }

    }

    /**
     * 根据滚动位置缩放右侧内容区域，并记录是否为快速滑动
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // scale runs from 0 when open to 1 when closed, so zoom runs from 0.8 to 1.0. Example:
        // l=360 with a 720 px menu gives scale 0.5 and zoom 0.9.
        float scale = l * 1.0f / mMenuWidth;
        float zoom = 0.8f + 0.2f * scale;

        //设置缩放中心
        mContent.setPivotX(0);
        // Pivoting on the left edge at mid-height keeps that edge in place while the content
        // shrinks.
        mContent.setPivotY(mContent.getHeight() / 2);//这里不是相对于父容器中心
        mContent.setScaleX(zoom);
        mContent.setScaleY(zoom);

        float scrollWidth = l - oldl;
        if (!fastSwipe && (scrollWidth > MIN_SCROLL_SPEED || scrollWidth < -MIN_SCROLL_SPEED)) {
            fastSwipe = true;
            // This is recorded only on the step that turns fastSwipe on, so later steps of the
            // same swipe do not overwrite the direction.
            mSwipeDelta = l - oldl;
        }
        if (scrollWidth < 5 && scrollWidth > -5) {
            fastSwipe = false;
        }

    }

    /**
     * ACTION_UP时根据滚动状态决定打开还是关闭菜单
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                // On a slow release, snap to whichever side is nearer, using half the menu width
                // as the threshold. On a fast swipe, go the way the swipe went instead.
                if (!fastSwipe) {
                    //隐藏在左边的宽度
                    int scrollX = getScrollX();
                    // Example: with mHalfMenuWidth 360, a release at scrollX 400 closes the menu
                    // and a release at 300 opens it.
                    if (scrollX > mHalfMenuWidth) {
                        //菜单关闭
                        this.smoothScrollTo(mMenuWidth, 0);
                        isOpen = false;
                    } else {
                        //菜单打开
                        this.smoothScrollTo(0, 0);
                        isOpen = true;
                    }
                    // Returning true without calling super stops HorizontalScrollView from running
                    // its own release handling, such as a fling.
                    return true;
                } else {
                    //正在滚动
                    isOpen = mSwipeDelta > 0;
                    toggle();
                    return true;
                }
        }
        // Actions other than release, including dragging, go to HorizontalScrollView unchanged.
        return super.onTouchEvent(ev);
    }

}
