/*
 * Downloads the URL through Glide's download-only request on the IO dispatcher, blocking that
 * worker until the file arrives. It then returns what saveToDocument returns. Any exception yields
 * an empty string.
 */
package com.bribeza.chat.utils

import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.conversation.saveToDocument
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Downloads a picture and saves it into the device's pictures. */
object PictureSaveUtil {
    suspend fun savePicture(url: String): String = withContext(Dispatchers.IO) {
        try {
            Glide.with(BaseApplication.appContext).downloadOnly().load(url).submit().get().saveToDocument()
        } catch (e: Exception) {
            ""
        }
    }
}
