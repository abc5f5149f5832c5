/*
 * Shows the low-time reminder and keeps at most one instance through a static reference. Showing
 * first dismisses any earlier instance. Hiding clears the reference, and so does onDestroy, but
 * only while the reference still points at this instance. That way a late destroy of an old dialog
 * cannot clear the newer one. Both buttons only dismiss.
 */
package com.taptap.proxy.vpn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.taptap.proxy.databinding.DialogTimeCotBinding;

/** Tells the user the VPN time is running low and points at the add-time panel. */
public class TimeRemindDialogFragment extends DialogFragment {
    /**
     * Holds a fragment in a static field, so the field must be cleared on hide and on destroy.
     */
    private static TimeRemindDialogFragment showing;

    public static void showTimeRemindDialogFragment(FragmentManager manager) {
        hideTimeRemindDialogFragment();
        showing = new TimeRemindDialogFragment();
        showing.show(manager, "time_remind");
    }

    public static void hideTimeRemindDialogFragment() {
        if (showing != null) {
            // The state-loss variant lets hiding work even after the host has saved its state.
            showing.dismissAllowingStateLoss();
            showing = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (showing == this) {
            showing = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogTimeCotBinding binding = DialogTimeCotBinding.inflate(inflater, container, false);
        binding.imgCotTimeRemindClose.setOnClickListener(v -> dismiss());
        binding.rlGetTimeBtn.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
