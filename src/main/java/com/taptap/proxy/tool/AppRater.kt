package com.taptap.proxy.tool

import android.app.Activity

/**
 * Asks a happy user for a store rating, through the in-app review.
 */
object AppRater {
    fun launchRating(activity: Activity?) {
        GoogleReviewHelper.requestReview(activity)
    }
}
