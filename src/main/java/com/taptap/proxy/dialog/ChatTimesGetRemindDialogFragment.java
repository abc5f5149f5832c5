package com.taptap.proxy.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.dialog.base.BaseFullScreenDialogFragment;
import com.telsavio.handler.scene.AdSceneHandler;

/**
 * Full-screen dialog whose only button closes it. Every close by the user, including back or
 * outside taps, leads to the chat-times ad scene.
 */
public class ChatTimesGetRemindDialogFragment extends BaseFullScreenDialogFragment implements
    View.OnClickListener {

    private View mRemindBtn;
    /**
     * Remembers the last shown instance while it lives, so that a new show dismisses the previous
     * one first.
     */
    private static ChatTimesGetRemindDialogFragment fragment;

    private void initUI() {
        // getView is non-null only after onCreateView has returned, which is why this runs from
        // onViewCreated.
        mRemindBtn = getView().findViewById(R.id.ll_chat_remind_btn);
        mRemindBtn.setOnClickListener(this);
    }

    private Runnable mOnDismiss;

    /** The same dialog; onDismiss runs when it closes, in place of the ad. */
    public static ChatTimesGetRemindDialogFragment showChatTimesGetRemindDialogFragment(
        FragmentManager manager, Runnable onDismiss) {
        ChatTimesGetRemindDialogFragment dialog = showChatTimesGetRemindDialogFragment(manager);
        dialog.mOnDismiss = onDismiss;
        return dialog;
    }

    public static ChatTimesGetRemindDialogFragment showChatTimesGetRemindDialogFragment(
        FragmentManager manager) {
        if (null != fragment) {
            fragment.dismiss();
            fragment = null;
        }
        fragment = new ChatTimesGetRemindDialogFragment();
        fragment.show(manager, ChatTimesGetRemindDialogFragment.class.getSimpleName());
        // show only commits a transaction and the dialog is built later, so this flag still
        // applies to it.
        fragment.setCancelable(true);
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_chat_remind_btn) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_get_chat_times_remind, container);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A caller's own dismiss action replaces the ad. Either follows the user's close only: not
        // once the fragment is detached, nor when its screen is torn down.
        if (mOnDismiss != null && isResumed()) {
            mOnDismiss.run();
        } else if (null != getActivity() && isResumed()) {
            AdSceneHandler.showAd(getActivity(), "ad_scenes_with_chat_times");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        initData();
        // Preloads the credit-dialog scene while this dialog is visible. This is separate from the
        // scene shown on dismiss.
        AdSceneHandler.handleScene(view.getContext(),
            "ad_scene_credit_dialog");
    }

    private void initData() {

    }


}
