package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/** A ready-made idea for a picture in a role's style. */
data class AiArtInspiration(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
) {
    fun displayName(): String = name

    fun key(): String = id
}
