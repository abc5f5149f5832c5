/*
 * Animates a RecyclerView item's height from its current height to the height it measures after
 * its content has changed, such as a child being made visible or gone. createAnimator reads the
 * old measured height and remeasures the item against its parent's width. It then passes both
 * heights to HeightAnimator and attaches two listeners. One keeps the holder from being recycled
 * while the animation runs. The other sets the item to match-parent width and wrap-content height
 * when the animation ends. Callers must change the content before calling, because the target
 * height comes from that remeasure.
 */
package com.taptap.proxy.common.more.faq.flavomycin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandAnimator {

  public static Animator createAnimator(RecyclerView.ViewHolder viewHolder) {
    View contentView = (View) viewHolder.itemView.getParent();
    if (contentView == null) {
      throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
    } else {
      // Read before measure() below, which overwrites the measured height with the new one.
      final int from = viewHolder.itemView.getMeasuredHeight();

      // AT_MOST caps the width at the parent's, and the UNSPECIFIED height lets the item report
      // its full content height.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(),
              View.MeasureSpec.AT_MOST);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

      viewHolder.itemView.measure(widthSpec, heightSpec);

      int to = viewHolder.itemView.getMeasuredHeight();
      Animator animator = com.taptap.proxy.common.more.faq.flavomycin.HeightAnimator.create(
              viewHolder.itemView, from, to);
      animator.addListener(new RecyclableListener(viewHolder));
      // Applied only on end, so the item returns to a wrap-content height once animated.
      animator.addListener(new LayoutSizeListener(viewHolder.itemView, ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
      return animator;
    }
  }

  /**
   * Pins the holder from start until end or cancel, so RecyclerView cannot rebind it to another
   * position mid-animation.
   */
  public static class RecyclableListener extends AnimatorListenerAdapter {
    private final RecyclerView.ViewHolder holder;

    public RecyclableListener(RecyclerView.ViewHolder holder) {
      this.holder = holder;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
      holder.setIsRecyclable(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      holder.setIsRecyclable(true);
    }

    @Override
    public void onAnimationStart(Animator animation) {
      holder.setIsRecyclable(false);
    }
  }

  public static class LayoutSizeListener extends AnimatorListenerAdapter {
    private final View view;
    private final int width;
    private final int height;

    public LayoutSizeListener(View view, int width, int height) {
      this.view = view;
      this.width = width;
      this.height = height;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.width = width;
      layoutParams.height = height;
      view.setLayoutParams(layoutParams);
    }
  }
}
