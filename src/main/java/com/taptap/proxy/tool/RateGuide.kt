package com.taptap.proxy.tool

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.taptap.proxy.common.flavomycin.HomePreferenceKeys
import storage.prefs.core.util.PreferenceUtil

/**
 * Shows the rating dialog to a user who has not rated yet.
 */
object RateGuide {
    fun tryShow(activity: Activity) {
        if (activity is FragmentActivity && !PreferenceUtil.getBoolean(HomePreferenceKeys.rateKey, false)) {
            RateDialogFragment.showFiveStarsDialogFragment(activity, activity.supportFragmentManager)
        }
    }
}
