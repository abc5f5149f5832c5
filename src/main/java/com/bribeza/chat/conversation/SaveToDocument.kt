/*
 * Helpers for copying a file into the public pictures folder and for launching coroutines on the
 * IO or main dispatcher within a lifecycle owner's scope.
 */
package com.bribeza.chat.conversation

import android.os.Environment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** Copies the downloaded picture into the device's pictures; gives its path, or "" when it failed. */
fun File.saveToDocument(): String = try {
    val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    // Creates the folder when needed; if that fails, the copy below throws and the catch returns
    // the failure result.
    folder.mkdirs()
    // The millisecond timestamp gives each save its own file name.
    val target = File(folder, "ai_art_${System.currentTimeMillis()}.png")
    copyTo(target, overwrite = true)
    target.absolutePath
} catch (e: Exception) {
    ""
}

/**
 * The job is cancelled along with the owner's lifecycle scope when the owner is destroyed.
 */
fun LifecycleOwner.ioScope(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.IO, block = block)

fun LifecycleOwner.mainScope(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(Dispatchers.Main, block = block)
