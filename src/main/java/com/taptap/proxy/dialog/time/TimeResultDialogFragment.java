/*
 * Shows a plain alert telling how much time was added. The static helper puts the seconds into the
 * fragment's arguments and shows it. onCreateDialog reads the seconds back and builds the message
 * with a single OK button. Because the value travels in the arguments and not in a field, it is
 * still there when the fragment is recreated.
 */
package com.taptap.proxy.dialog.time;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.tool.TimeFormatter;

/** "You got N mins of VPN time" after time was added. */
public class TimeResultDialogFragment extends DialogFragment {
    private static final String ARG_SECONDS = "seconds";

    /**
     * Returns the fragment passed to show(). show() only commits a transaction, so the dialog is
     * not on screen yet when this returns.
     */
    public static TimeResultDialogFragment showTimeResultDialogFragment(FragmentManager manager, int seconds, boolean isFromNotify) {
        TimeResultDialogFragment fragment = new TimeResultDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECONDS, seconds);
        fragment.setArguments(args);
        fragment.show(manager, "time_result");
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without the helper's bundle.
        // TimeFormatter turns the seconds into the minutes text that fills the message's
        // placeholder.
        String time = TimeFormatter.formatMinutes(requireArguments().getInt(ARG_SECONDS));
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.time_result_msg, time))
                .setPositiveButton(R.string.request_location_result_ok, null)
                .create();
    }
}
