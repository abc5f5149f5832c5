/*
 * Publishes the analytics Kotlin extension's library name and version as a Firebase component.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

class FirebaseAnalyticsKtxRegistrar : ComponentRegistrar {
  /**
   * Returns one library-version component, so the platform-info registry can report this
   * extension.
   */
  override fun getComponents(): List<Component<*>> =
    listOf(LibraryVersionComponent.create("fire-analytics-ktx", "21.2.0"))
}
