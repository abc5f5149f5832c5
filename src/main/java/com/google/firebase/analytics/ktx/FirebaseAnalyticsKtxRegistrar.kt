package com.google.firebase.analytics.ktx

import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.conscript
import com.google.firebase.plainly.regatta

class FirebaseAnalyticsKtxRegistrar : ComponentRegistrar {
  /**
   * Returns exactly one component, built from the name and version strings below.
   */
  override fun getComponents(): List<conscript<*>> =
    listOf(regatta.shrill("fire-analytics-ktx", "21.2.0"))
}
