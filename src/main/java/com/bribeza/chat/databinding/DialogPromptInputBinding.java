/*
 * Binds the dialog_prompt_input layout, whose root is a LinearLayout, to eleven typed child
 * fields: an edit field and its FrameLayout container, two RecyclerViews, two text views, three
 * image views and two LinearLayouts. Both inflate overloads end in bind, which looks up each child
 * by id in field order. It returns a binding only when every lookup finds a view. The private
 * constructor leaves bind as the single way to build an instance, so each public final field is
 * set once and is non-null from then on.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class DialogPromptInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aspectRatioTitle;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout create;

  @NonNull
  public final AppCompatImageView createImage;

  @NonNull
  public final TextView createText;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final AppCompatEditText etPrompt;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final RecyclerView inspirationRecyclerview;

  @NonNull
  public final RecyclerView radioRecyclerview;

  /**
   * Receives views that bind has already checked, in field order; the constructor does no checks
   * of its own.
   */
  private DialogPromptInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aspectRatioTitle, @NonNull AppCompatImageView clear,
      @NonNull AppCompatImageView close, @NonNull LinearLayout create,
      @NonNull AppCompatImageView createImage, @NonNull TextView createText,
      @NonNull LinearLayout done, @NonNull AppCompatEditText etPrompt,
      @NonNull FrameLayout inputContainer, @NonNull RecyclerView inspirationRecyclerview,
      @NonNull RecyclerView radioRecyclerview) {
    this.rootView = rootView;
    this.aspectRatioTitle = aspectRatioTitle;
    this.clear = clear;
    this.close = close;
    this.create = create;
    this.createImage = createImage;
    this.createText = createText;
    this.done = done;
    this.etPrompt = etPrompt;
    this.inputContainer = inputContainer;
    this.inspirationRecyclerview = inspirationRecyclerview;
    this.radioRecyclerview = radioRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static DialogPromptInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root rather than the parent; the parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_prompt_input, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.aspect_ratio_title;
      TextView aspectRatioTitle = rootView.findViewById(id);
      if (aspectRatioTitle == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.create;
      LinearLayout create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      // These two ids are spelled createImage and createText, not in snake_case like the ids
      // around them. Renaming either id in the layout means changing the matching R.id name here.
      id = R.id.createImage;
      AppCompatImageView createImage = rootView.findViewById(id);
      if (createImage == null) {
        break missingId;
      }

      id = R.id.createText;
      TextView createText = rootView.findViewById(id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.et_prompt;
      AppCompatEditText etPrompt = rootView.findViewById(id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inspiration_recyclerview;
      RecyclerView inspirationRecyclerview = rootView.findViewById(id);
      if (inspirationRecyclerview == null) {
        break missingId;
      }

      id = R.id.radio_recyclerview;
      RecyclerView radioRecyclerview = rootView.findViewById(id);
      if (radioRecyclerview == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new DialogPromptInputBinding((LinearLayout) rootView, aspectRatioTitle, clear, close,
          create, createImage, createText, done, etPrompt, inputContainer, inspirationRecyclerview,
          radioRecyclerview);
    }
    // Example: if the layout lacks radio_recyclerview, the first ten lookups pass, id is left at
    // R.id.radio_recyclerview, and the message ends with package:id/radio_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
