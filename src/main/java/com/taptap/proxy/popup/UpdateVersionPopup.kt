/*
 * Shows a centered message dialog whose title, subtitle and button text are set by a showWithText
 * overload just before display. By default only the button closes it, since init turns off
 * back-press and outside-touch dismissal. The five-argument overload resets those flags and the
 * button listener on this instance, so its choices carry into later calls.
 */
package com.taptap.proxy.popup

import android.app.Activity
import android.view.Gravity
import android.view.animation.Animation
import com.taptap.proxy.databinding.PopupUpdateVersionBinding
import androidx.core.view.isVisible
import razerdp.basepopup.BasePopupWindow

class UpdateVersionPopup(
    activity: Activity
) : BasePopupWindow(activity.applicationContext) {

    /**
     * Inflated with the activity's inflater, while the popup itself is built on the application
     * context.
     */
    private var binding = PopupUpdateVersionBinding.inflate(activity.layoutInflater)

    init {
        setContentView(binding.root)
        bindEvent()
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
    }

    private fun bindEvent() {
        binding.singleOk.setOnClickListener {
            dismiss()
        }
    }

    fun showWithText(subTitle: String) {
        binding.tvSubTitle.setText(subTitle)
        binding.tvTitle.isVisible = false
        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String) {
        binding.tvTitle.setText(title)
        binding.tvSubTitle.setText(subTitle)
        showPopupWindow()
    }

    fun showWithText(
        title: String, subTitle: String, buttonText: String
    ) {
        binding.tvTitle.setText(title)
        binding.tvSubTitle.setText(subTitle)
        binding.singleOk.setText(buttonText)
        showPopupWindow()
    }

    fun showWithText(
        title: String, subTitle: String, buttonText: String,
        showCancel: Boolean, onButtonClick: (() -> Unit)?
    ) {
        if (showCancel) {
            setBackPressEnable(true)
            setOutSideDismiss(true)
        } else {
            setBackPressEnable(false)
            setOutSideDismiss(false)
        }

        binding.tvTitle.setText(title)
        binding.tvSubTitle.setText(subTitle)
        binding.singleOk.setText(buttonText)
        // Replaces the default dismiss listener. When showCancel is false, the button itself does
        // not close the popup and only runs onButtonClick.
        binding.singleOk.setOnClickListener {
            if (showCancel) {
                dismiss()
            }
            onButtonClick?.invoke()
        }
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }
}
