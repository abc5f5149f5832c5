/*
 * Shows a loading popup built from a Context, with a transparent popup_loading layout. It ignores
 * back presses and outside taps, so only code can close it.
 */
package com.bribeza.chat.conversation.dialog

import android.content.Context
import android.graphics.Color
import com.bribeza.chat.R
import razerdp.basepopup.BasePopupWindow

class LoadingPopup(context: Context) : BasePopupWindow(context) {
    init {
        this.setContentView(R.layout.popup_loading)
        setBackPressEnable(false)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
    }
}
