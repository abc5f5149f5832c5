/*
 * Requests an in-app Play review and reports the outcome through ReviewResultReporter. It reports
 * 1 for a successful review flow and 0 for a failed request or launch. requestReview starts the
 * asynchronous review-info request, and its completion hands the task to launchReview.
 * launchReview starts the flow on the activity, and the flow's completion goes to
 * reportLaunchResult.
 */
package com.taptap.proxy.tool

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.taptap.proxy.common.neoconservative.oversteering.ReviewResultReporter
import com.bribeza.base.app.BaseApplication

class GoogleReviewHelper {
    companion object {
        private fun launchReview(
            manager: ReviewManager, activity: Activity,
            task: Task<*>
        ) {
            if (task.isSuccessful) {
                val flow = manager.launchReviewFlow(activity, (task.result as ReviewInfo))
                flow.addOnCompleteListener {
                    reportLaunchResult(it)
                }
            } else {
                ReviewResultReporter.report(BaseApplication.appContext, 0)
            }
        }

        private fun reportLaunchResult(task: Task<*>) {
            if (task.isSuccessful) {
                ReviewResultReporter.report(BaseApplication.appContext, 1)
            } else {
                ReviewResultReporter.report(BaseApplication.appContext, 0)
            }
        }

        // google score request
        fun requestReview(activity: Activity?) {
            // A missing, finishing or destroyed activity ends the call without any report.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            try {
                val manager = ReviewManagerFactory.create(BaseApplication.appContext)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener {
                    launchReview(manager, activity, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
