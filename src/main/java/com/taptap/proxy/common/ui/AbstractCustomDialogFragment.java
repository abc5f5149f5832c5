/*
 * Base dialog fragment that asks its subclass for the content view, lets the subclass wire that
 * view up, and returns the view to DialogFragment.
 */
package com.taptap.proxy.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose subclass makes its content, then looks its views up in it.
 */
public abstract class AbstractCustomDialogFragment extends DialogFragment {
    private View dialogView;

    public abstract View onCreateDialogView();

    public abstract void initDialogView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        dialogView = onCreateDialogView();
        // initDialogView runs after dialogView is assigned, so the subclass's findViewById calls
        // inside it reach the new view; before onCreateView, dialogView is still null.
        initDialogView();
        return dialogView;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return dialogView.findViewById(id);
    }
}
