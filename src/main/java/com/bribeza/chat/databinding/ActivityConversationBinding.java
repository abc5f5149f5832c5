/*
 * Gives typed access to the ConstraintLayout root and 31 child views of the activity_conversation
 * layout, so callers need no per-view findViewById calls. inflate inflates the layout, adds it to
 * a parent only when asked, and hands the root to bind. bind looks up each child in a fixed order
 * and calls the private constructor only after every lookup has returned non-null. An absent ID
 * stops the lookups at that point and throws a NullPointerException naming it, so a built binding
 * always has every field set. The fields are public and final, so callers read views directly but
 * cannot replace them.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;

public final class ActivityConversationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aiBtn;

  @NonNull
  public final ConstraintLayout aiGuide;

  @NonNull
  public final ImageView cmlArrow;

  @NonNull
  public final AppCompatImageView conversationBg;

  @NonNull
  public final FrameLayout conversationMiniListMasker;

  @NonNull
  public final ConstraintLayout conversationMiniListWrap;

  @NonNull
  public final LinearLayout conversationNavWrap;

  @NonNull
  public final TextView conversationPd;

  /**
   * One of three RecyclerView fields, along with recommendTipList and recyclerView; each is found
   * under its own ID, so each is a separate list instance.
   */
  @NonNull
  public final RecyclerView conversationRoleMiniList;

  @NonNull
  public final TextView goTry;

  @NonNull
  public final AppCompatImageView guideClose;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout inputActionWrap;

  @NonNull
  public final AppCompatImageView inspirationButton;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatImageView messageSend;

  @NonNull
  public final LinearLayout navBack;

  @NonNull
  public final ConstraintLayout recommendTipLayout;

  @NonNull
  public final RecyclerView recommendTipList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as plain View, so any widget the layout puts under role_list is accepted, and only
   * View methods can be called without a cast.
   */
  @NonNull
  public final View roleList;

  /**
   * Also a plain View, so its lookup cannot fail on type; only the missing-ID exception applies to
   * it.
   */
  @NonNull
  public final View reset;

  /**
   * findViewById is generic, so this assignment casts to ImageFilterView; a layout that declares
   * another class under sd_image fails inside bind with ClassCastException rather than the
   * missing-ID message.
   */
  @NonNull
  public final ImageFilterView sdImage;

  @NonNull
  public final CardView taskBeingGenerated;

  @NonNull
  public final CardView taskSuccess;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewImage;

  @NonNull
  public final TextView viewSdTask;

  /**
   * Plain View like roleList and reset; it is the last lookup in bind, so it is reported missing
   * only when every earlier ID was found.
   */
  @NonNull
  public final View vipStatusContainer;

  /**
   * Takes the root and the 31 children in the same order that bind passes them, and is private so
   * that only bind can build an instance, after its null checks. Adding a view means changing the
   * field, this parameter list, the assignments and the call in bind together.
   */
  private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aiBtn, @NonNull ConstraintLayout aiGuide,
      @NonNull ImageView cmlArrow, @NonNull AppCompatImageView conversationBg,
      @NonNull FrameLayout conversationMiniListMasker,
      @NonNull ConstraintLayout conversationMiniListWrap,
      @NonNull LinearLayout conversationNavWrap, @NonNull TextView conversationPd,
      @NonNull RecyclerView conversationRoleMiniList, @NonNull TextView goTry,
      @NonNull AppCompatImageView guideClose, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout inputActionWrap, @NonNull AppCompatImageView inspirationButton,
      @NonNull ImageView ivToolbarBack, @NonNull AppCompatEditText messageInput,
      @NonNull AppCompatImageView messageSend, @NonNull LinearLayout navBack,
      @NonNull ConstraintLayout recommendTipLayout, @NonNull RecyclerView recommendTipList,
      @NonNull RecyclerView recyclerView, @NonNull View roleList, @NonNull View reset, @NonNull ImageFilterView sdImage,
      @NonNull CardView taskBeingGenerated, @NonNull CardView taskSuccess, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView viewImage, @NonNull TextView viewSdTask,
      @NonNull View vipStatusContainer) {
    this.rootView = rootView;
    this.aiBtn = aiBtn;
    this.aiGuide = aiGuide;
    this.cmlArrow = cmlArrow;
    this.conversationBg = conversationBg;
    this.conversationMiniListMasker = conversationMiniListMasker;
    this.conversationMiniListWrap = conversationMiniListWrap;
    this.conversationNavWrap = conversationNavWrap;
    this.conversationPd = conversationPd;
    this.conversationRoleMiniList = conversationRoleMiniList;
    this.goTry = goTry;
    this.guideClose = guideClose;
    this.icon = icon;
    this.inputActionWrap = inputActionWrap;
    this.inspirationButton = inspirationButton;
    this.ivToolbarBack = ivToolbarBack;
    this.messageInput = messageInput;
    this.messageSend = messageSend;
    this.navBack = navBack;
    this.recommendTipLayout = recommendTipLayout;
    this.recommendTipList = recommendTipList;
    this.recyclerView = recyclerView;
    this.roleList = roleList;
    this.reset = reset;
    this.sdImage = sdImage;
    this.taskBeingGenerated = taskBeingGenerated;
    this.taskSuccess = taskSuccess;
    this.tips = tips;
    this.title = title;
    this.viewImage = viewImage;
    this.viewSdTask = viewSdTask;
    this.vipStatusContainer = vipStatusContainer;
  }

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root itself; a
    // non-null parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one made by inflate; every lookup
   * searches beneath rootView.
   */
  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before calling findViewById, so a break leaves
    // id at the first view not found. For example, if reset and tips are both absent, lookups stop
    // at reset, and only reset is reported.
    missingId: {
      id = R.id.ai_btn;
      LottieAnimationView aiBtn = rootView.findViewById(id);
      if (aiBtn == null) {
        break missingId;
      }

      id = R.id.ai_guide;
      ConstraintLayout aiGuide = rootView.findViewById(id);
      if (aiGuide == null) {
        break missingId;
      }

      id = R.id.cml_arrow;
      ImageView cmlArrow = rootView.findViewById(id);
      if (cmlArrow == null) {
        break missingId;
      }

      id = R.id.conversation_bg;
      AppCompatImageView conversationBg = rootView.findViewById(id);
      if (conversationBg == null) {
        break missingId;
      }

      id = R.id.conversation_mini_list_masker;
      FrameLayout conversationMiniListMasker = rootView.findViewById(id);
      if (conversationMiniListMasker == null) {
        break missingId;
      }

      id = R.id.conversation_mini_list_wrap;
      ConstraintLayout conversationMiniListWrap = rootView.findViewById(id);
      if (conversationMiniListWrap == null) {
        break missingId;
      }

      id = R.id.conversation_nav_wrap;
      LinearLayout conversationNavWrap = rootView.findViewById(id);
      if (conversationNavWrap == null) {
        break missingId;
      }

      id = R.id.conversation_pd;
      TextView conversationPd = rootView.findViewById(id);
      if (conversationPd == null) {
        break missingId;
      }

      id = R.id.conversation_role_mini_list;
      RecyclerView conversationRoleMiniList = rootView.findViewById(id);
      if (conversationRoleMiniList == null) {
        break missingId;
      }

      id = R.id.go_try;
      TextView goTry = rootView.findViewById(id);
      if (goTry == null) {
        break missingId;
      }

      id = R.id.guide_close;
      AppCompatImageView guideClose = rootView.findViewById(id);
      if (guideClose == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_action_wrap;
      ConstraintLayout inputActionWrap = rootView.findViewById(id);
      if (inputActionWrap == null) {
        break missingId;
      }

      id = R.id.inspiration_button;
      AppCompatImageView inspirationButton = rootView.findViewById(id);
      if (inspirationButton == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.message_input;
      AppCompatEditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_send;
      AppCompatImageView messageSend = rootView.findViewById(id);
      if (messageSend == null) {
        break missingId;
      }

      id = R.id.nav_back;
      LinearLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.recommend_tip_layout;
      ConstraintLayout recommendTipLayout = rootView.findViewById(id);
      if (recommendTipLayout == null) {
        break missingId;
      }

      id = R.id.recommend_tip_list;
      RecyclerView recommendTipList = rootView.findViewById(id);
      if (recommendTipList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.role_list;
      View roleList = rootView.findViewById(id);
      if (roleList == null) {
        break missingId;
      }

      id = R.id.reset;
      View reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.sd_image;
      ImageFilterView sdImage = rootView.findViewById(id);
      if (sdImage == null) {
        break missingId;
      }

      id = R.id.task_being_generated;
      CardView taskBeingGenerated = rootView.findViewById(id);
      if (taskBeingGenerated == null) {
        break missingId;
      }

      id = R.id.task_success;
      CardView taskSuccess = rootView.findViewById(id);
      if (taskSuccess == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_image;
      TextView viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_sd_task;
      TextView viewSdTask = rootView.findViewById(id);
      if (viewSdTask == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 31 children were found.
      id = R.id.vip_status_container;
      View vipStatusContainer = rootView.findViewById(id);
      if (vipStatusContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many parameters share a type
      // (several TextViews, RecyclerViews and AppCompatImageViews), so a swap would still compile
      // but would put views into the wrong fields.
      return new ActivityConversationBinding((ConstraintLayout) rootView, aiBtn, aiGuide, cmlArrow,
          conversationBg, conversationMiniListMasker, conversationMiniListWrap, conversationNavWrap,
          conversationPd, conversationRoleMiniList, goTry, guideClose, icon, inputActionWrap,
          inspirationButton, ivToolbarBack, messageInput, messageSend, navBack, recommendTipLayout,
          recommendTipList, recyclerView, roleList, reset, sdImage, taskBeingGenerated, taskSuccess, tips,
          title, viewImage, viewSdTask, vipStatusContainer);
    }
    // Runs only after a break, never after the return above, and turns the int left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
