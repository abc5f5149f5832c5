package com.bribeza.chat.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.BarUtils

/** Pads the view below the status bar, for screens drawn under it. */
fun View.padBelowStatusBar(belowStatusBar: Boolean) {
    if (belowStatusBar) {
        setPadding(paddingLeft, paddingTop + BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
    }
}

/** True for a second tap within half a second of the last one on this view. */
fun View.isFastClick(): Boolean {
    val now = System.currentTimeMillis()
    val last = getTag(com.bribeza.chat.R.id.tag_last_click) as? Long ?: 0L
    setTag(com.bribeza.chat.R.id.tag_last_click, now)
    return now - last < 500
}

/** Shows the dialog unless the fragment manager has already saved its state. */
fun DialogFragment.showDialog(manager: FragmentManager, tag: String?) {
    if (!manager.isStateSaved) {
        show(manager, tag)
    }
}

/** Rounds the view's corners by the radius in pixels. */
fun View.setCornerRadius(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

object DarkModeUtils {
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
