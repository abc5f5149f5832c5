package com.taptap.proxy.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bribeza.base.viewmodel.RegionsLimitViewModel;
import com.taptap.proxy.databinding.DialogRegionsLimitBinding;

/**
 * The app is not offered in the user's region. The whitelist row asks the server to let this user
 * in, and the dialog closes once it does; OK closes the dialog.
 */
public class RegionsLimitDialogFragment extends DialogFragment {

    public static void showRegionsLimitDialogFragment(FragmentManager manager) {
        new RegionsLimitDialogFragment().show(manager, "regions_limit");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogRegionsLimitBinding binding = DialogRegionsLimitBinding.inflate(inflater, container, false);
        RegionsLimitViewModel limits = new ViewModelProvider(requireActivity()).get(RegionsLimitViewModel.class);
        binding.tvWhiteUser.setOnClickListener(v -> limits.addWhitelist());
        limits.getWhiteListLivedata().observe(getViewLifecycleOwner(), letIn -> {
            if (letIn) {
                dismiss();
            }
        });
        binding.dialogRegionsLimitOk.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
