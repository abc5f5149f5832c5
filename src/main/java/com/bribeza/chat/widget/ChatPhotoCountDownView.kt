/*
 * Shows the seconds left of a one-minute lifetime counted from createTime, updating once a second,
 * and calls onEnd when the time runs out.
 */
package com.bribeza.chat.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit

/** Counts down the seconds until a role's photo or video disappears, a minute after it was sent. */
class ChatPhotoCountDownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var timer: CountDownTimer? = null

    fun start(createTime: Long, url: String, onEnd: () -> Unit) {
        // Cancels any earlier timer, so a reused view runs only one countdown.
        stop()
        // Example: a photo sent 45 s ago gives left = 15 000 ms. One sent over a minute ago gives
        // zero or less, and onEnd runs at once without a timer.
        val left = createTime + LIFETIME_MS - System.currentTimeMillis()
        if (left <= 0) {
            onEnd()
            return
        }
        timer = object : CountDownTimer(left, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)}s"
            }

            override fun onFinish() {
                text = ""
                onEnd()
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    companion object {
        private const val LIFETIME_MS = 60_000L
    }
}
