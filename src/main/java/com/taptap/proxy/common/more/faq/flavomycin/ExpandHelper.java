/*
 * Shows or hides a detail view inside a RecyclerView item, animating the item's height through
 * ExpandAnimator or switching it instantly. ExpandController keeps one expanded position in the
 * manner of an accordion. toggle flips the tapped holder and collapses the previously expanded one
 * if it is still on screen. restore reapplies the stored state without animation when a holder is
 * bound. Holders supply the view through Expandable, and ExpandListener hears of each animated
 * change.
 */
package com.taptap.proxy.common.more.faq.flavomycin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandHelper {

  public static void expand(final RecyclerView.ViewHolder holder, final View view,
                            boolean animate, final ExpandListener listener) {
    if (view == null) {
      return;
    }

    // The view is made visible before the animator is created, so the remeasure includes it in the
    // target height.
    if (animate){
      view.setVisibility(View.VISIBLE);
      Animator animator = com.taptap.proxy.common.more.faq.flavomycin.ExpandAnimator.createAnimator(holder);
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
          // Fades from the current alpha to 1 after the height grows, so a view left at 0 by
          // collapse fades in.
          ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1f);
          // Keeps the holder unrecyclable through the fade as well as the resize.
          alpha.addListener(new ExpandAnimator.RecyclableListener(holder));
          alpha.start();
          if (listener != null) {
            listener.onExpandChanged(holder, true);
          }
        }
      });
      animator.setDuration(300);
      animator.start();
    } else {
      view.setVisibility(View.VISIBLE);
      view.setAlpha(1f);
    }
  }

  public static void collapse(final RecyclerView.ViewHolder holder, final View view,
                              boolean animate, final ExpandListener listener) {
    if (animate){
      // Hidden before the animator is created, so the remeasure excludes it and the item shrinks
      // to that height.
      view.setVisibility(View.GONE);
      Animator animator = com.taptap.proxy.common.more.faq.flavomycin.ExpandAnimator.createAnimator(holder);
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
          view.setVisibility(View.GONE);
          // Alpha 0 leaves the view transparent, so the next animated expand fades it in from
          // nothing.
          view.setAlpha(0f);
          if (listener != null) {
            listener.onExpandChanged(holder, false);
          }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
          // The end callback follows a cancel; the listener hears of the collapse once.
          animator.removeListener(this);
          view.setVisibility(View.GONE);
          view.setAlpha(0f);
          if (listener != null) {
            listener.onExpandChanged(holder, false);
          }
        }
      });
      animator.setDuration(300);
      animator.start();
    } else {
      view.setVisibility(View.GONE);
      view.setAlpha(0f);
    }
  }

  public static class ExpandController<VH extends RecyclerView.ViewHolder & Expandable> {

    /**
     * Holds -1 when no item is expanded, and otherwise the single expanded adapter position.
     */
    private int expandedPosition = -1;

    public void toggle(final VH holder, final ExpandListener listener) {
      boolean isExpanded = expandedPosition == holder.getPosition();

      if (isExpanded) {
        // Cleared before collapsing, so the next tap on this item expands it again.
        expandedPosition = -1;
        com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.collapse(holder, holder.getExpandView(),
                true, listener);
      } else {
        // Saved before expandedPosition is overwritten. For example, if 2 is expanded and 5 is
        // tapped, expandedPosition becomes 5, item 5 expands and the holder at 2 collapses.
        final int previousExpandedPosition = expandedPosition;
        expandedPosition = holder.getPosition();
        com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.expand(holder, holder.getExpandView(),
                true, listener);

        // Relies on the item's parent being the RecyclerView itself.
        RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
        // Null for -1 or for a position that is off screen, so nothing collapses now; restore
        // hides that item when it is next bound.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForPosition(previousExpandedPosition);
        if (viewHolder != null) {
          com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.collapse(viewHolder, ((Expandable)viewHolder).getExpandView(),
                  true, listener);
        }
      }
    }

    /**
     * Meant for binding: recycled holders take the state of their new position, with no animation
     * and no listener call.
     */
    public void restore(final VH holder, int position) {
      if (position == expandedPosition) {
        com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.expand(holder, holder.getExpandView(), false, null);
      } else {
        com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.collapse(holder, holder.getExpandView(), false, null);
      }
    }
  }

  public interface Expandable {
    /**
     * Must return the view which will be expanded/collapsed.
     */
    View getExpandView();
  }

  public interface ExpandListener<VH extends RecyclerView.ViewHolder & Expandable> {
    /**
     * Will be called when a holder is been expanded or collapsed.
     */
    void onExpandChanged(VH viewHolder, boolean isExpanded);
  }
}
