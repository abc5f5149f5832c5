package com.bribeza.chat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A full-screen picture: a double tap zooms it in twice, another zooms it back out. */
class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var lastTap = 0L

    init {
        setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastTap < 300) {
                val scale = if (scaleX > 1f) 1f else 2f
                scaleX = scale
                scaleY = scale
            }
            lastTap = now
        }
    }
}
