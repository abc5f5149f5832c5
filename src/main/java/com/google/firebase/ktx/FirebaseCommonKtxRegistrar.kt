package com.google.firebase.ktx

import androidx.annotation.Keep
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.conscript
import com.google.firebase.plainly.regatta

@Keep
class FirebaseCommonKtxRegistrar : ComponentRegistrar {
  override fun getComponents(): List<conscript<*>> = listOf(regatta.shrill("fire-core-ktx", "20.2.0"))
}
