/*
 * Full-screen dialog that shows one picture and lets the user save it. newInstance stores the
 * picture string under "picture", and the picture property reads it back, falling back to an empty
 * string. onViewCreated loads the picture into the view with Glide and wires up the taps. Back or
 * root taps dismiss the dialog. A download tap goes through checkStoragePermission, which starts
 * the save coroutine either at once or after the storage permission is granted.
 */
package com.bribeza.chat.conversation.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ToastUtils
import com.bribeza.chat.R
import com.taptap.proxy.dialog.base.BaseFullScreenDialogFragment
import com.bribeza.chat.conversation.PhotoEvents
import com.bribeza.chat.databinding.DialogPhotoBinding
import com.bribeza.chat.utils.PictureSaveUtil
import com.bribeza.chat.utils.padBelowStatusBar
import kotlinx.coroutines.launch

class PhotoDialog : BaseFullScreenDialogFragment() {

    /**
     * Lazy, so the argument is read once, on first use in onViewCreated; changes to arguments
     * after that have no effect.
     */
    internal val picture by lazy {
        arguments?.getString("picture").orEmpty()
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DialogPhotoBinding

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call's return value is discarded; the dialog's view is the inflated binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.padBelowStatusBar(true)
        binding.download.padBelowStatusBar(true)
        Glide.with(this)
            .load(picture)
            .into(binding.picture)
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        binding.back.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // PhotoEvents.downloadClick runs on every tap, right after the permission check starts. It does not
        // wait for the check or the save.
        binding.download.setOnClickListener {
            checkStoragePermission {
                // Tied to the dialog's lifecycle. The success text shows only after
                // PictureSaveUtil.savePicture returns in this coroutine.
                lifecycleScope.launch {
                    PictureSaveUtil.savePicture(picture)
                    ToastUtils.showShort("Saved successfully")
                }
            }
            PhotoEvents.downloadClick(requireContext())
        }
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun checkStoragePermission(onGranted: () -> Unit) {
        // On API 28 and up the callback runs at once, with no permission check. Below that,
        // WRITE_EXTERNAL_STORAGE must be granted first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            onGranted()
        } else {
            val activity = this.activity
            // With no attached activity, nothing runs and no message is shown.
            if (activity != null) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    onGranted()
                } else {
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(object : PermissionUtils.FullCallback {
                            override fun onGranted(granted: MutableList<String>) {
                                // Inside this object, the no-argument onGranted() call resolves to
                                // the outer lambda parameter, because this override needs a list
                                // argument.
                                onGranted()
                            }

                            // A denial skips the download without a message; once the user has
                            // chosen not to be asked again, the app's settings open instead.
                            override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                                if (deniedForever.isNotEmpty()) PermissionUtils.launchAppDetailsSettings()
                            }

                        }).request()
                }
            }
        }
    }

    companion object {
        /**
         * Use this instead of the constructor so the picture lives in arguments and survives
         * fragment re-creation.
         */
        fun newInstance(picture: String): PhotoDialog {
            val fragment = PhotoDialog()
            fragment.arguments = bundleOf(
                "picture" to picture
            )
            return fragment
        }
    }
}
