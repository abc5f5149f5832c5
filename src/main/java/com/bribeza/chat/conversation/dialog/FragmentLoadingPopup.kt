/*
 * Shows a loading popup bound to a Fragment, using a transparent popup_loading layout that ignores
 * back presses and outside taps, so only code can dismiss it.
 */
package com.bribeza.chat.conversation.dialog

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.bribeza.chat.R
import razerdp.basepopup.BasePopupWindow

class FragmentLoadingPopup(fragment: Fragment) : BasePopupWindow(fragment) {
    init {
        this.setContentView(R.layout.popup_loading)
        setBackPressEnable(false)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
    }
}
