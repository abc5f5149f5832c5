/*
 * Registers a single library-version component naming the core Kotlin extension and its version.
 */
package com.google.firebase.ktx

import androidx.annotation.Keep
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

@Keep
class FirebaseCommonKtxRegistrar : ComponentRegistrar {
  override fun getComponents(): List<Component<*>> = listOf(LibraryVersionComponent.create("fire-core-ktx", "20.2.0"))
}
