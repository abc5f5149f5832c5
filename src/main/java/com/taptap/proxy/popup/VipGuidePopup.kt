/*
 * Shows a VIP promotion popup whose four feature labels are fixed string resources set once at
 * construction. Tapping the content area or the close icon dismisses it, and showPopup attaches
 * the confirm callback before display.
 */
package com.taptap.proxy.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import com.tap.tap.proxy.master.R
import com.taptap.proxy.databinding.VipGuidePopBinding
import razerdp.basepopup.BasePopupWindow

class VipGuidePopup constructor(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: VipGuidePopBinding

    init {
        binding = VipGuidePopBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        bindEvent()
    }

    private fun bindEvent() {
        binding.tvSpeed.setText(R.string.access_speed2)
        binding.tvNoads.setText(R.string.remove_ads2)
        binding.tvConnect.setText(R.string.unlimited_connection2)
        binding.tvVip.setText(R.string.vip_service2)
        binding.contentLayout.setOnClickListener { dismiss() }
    }

    /**
     * 展示弹窗
     *
     * @param onClick    点击确认按钮后的回调
     */
    fun showPopup(onClick: () -> Unit) {
        binding.ivClose.setOnClickListener { dismiss() }
        // The callback runs before dismiss, and each showPopup call replaces the previous
        // listener.
        binding.singleOk.setOnClickListener {
            onClick()
            dismiss()
        }
        showPopupWindow()
    }


    /**
     * No show animation is supplied, and the dismiss override below does the same.
     */
    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }

}
