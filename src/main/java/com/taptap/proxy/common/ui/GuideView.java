/*
 * Dims the whole activity window except a rounded rectangle around the target, and lays the hint
 * and custom guide views out below that rectangle. Builder fills the fields, and show adds the
 * layer and then posts placeGuide so the target's position is read after layout. onDraw cuts the
 * hole from the rectangle that placeGuide stored. The layer is clickable across its whole area,
 * hole included, so taps go to the callback instead of the views underneath.
 */
package com.taptap.proxy.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dimmed layer over the whole screen that leaves the target view clear, with a guide view
 * placed below the target. A tap on the dim calls the click callback.
 */
public class GuideView extends FrameLayout {

    public enum Direction {
        BOTTOM
    }

    public enum MyShape {
        RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final RectF targetRect = new RectF();
    private View targetView;
    private View hintView;
    private View customGuideView;
    private int offsetX;
    private int offsetY;
    private int radius;
    private OnClickCallback onClickCallback;

    private GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this call the dim is never drawn.
        setWillNotDraw(false);
        setOnClickListener(v -> {
            if (onClickCallback != null) {
                onClickCallback.onClickedGuideView();
            }
        });
    }

    public void setOnclickListener(OnClickCallback callback) {
        onClickCallback = callback;
    }

    /** Adds the layer to the activity's window, the guide view under the target. */
    public void show() {
        // The Builder's context must be an Activity, because it is cast here; any other context
        // throws ClassCastException.
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        // The parent check lets show run again without adding the layer twice; a second call only
        // places the guide again.
        if (getParent() == null) {
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Posting waits for the target's pending layout, so its window position and size are set
        // by the time placeGuide reads them.
        targetView.post(this::placeGuide);
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void placeGuide() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        // Both positions are in window coordinates, so subtracting the layer's own gives the
        // target in this view's space. For example, a target at (40, 300) with the layer at (0, 0)
        // gives left 40 and top 300.
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        targetRect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
        removeAllViews();
        for (View view : new View[] {hintView, customGuideView}) {
            if (view != null) {
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = offsetX;
                // Each guide view starts offsetY below the target's bottom: a bottom of 360 with
                // offsetY 20 gives topMargin 380. Both views get the same margins, so they
                // overlap.
                params.topMargin = (int) targetRect.bottom + offsetY;
                addView(view, params);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dimPath.reset();
        // With EVEN_ODD fill, the area covered by both the full rectangle and the target rectangle
        // stays unpainted, and that area is the hole.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addRoundRect(targetRect, radius, radius, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setHintView(View hint) {
            guideView.hintView = hint;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setOffset(int x, int y) {
            guideView.offsetX = x;
            guideView.offsetY = y;
            return this;
        }

        /** The guide sits below the target. */
        public Builder setDirection(Direction direction) {
            return this;
        }

        /** The clear area is the target's rounded rectangle. */
        public Builder setShape(MyShape shape) {
            return this;
        }

        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        /** The guide keeps the target's left edge. */
        public Builder setCenter(boolean center) {
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.dimPaint.setColor(color);
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
