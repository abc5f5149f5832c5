package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/** Quick replies offered under the chat. */
data class SuggestMessage(
    @SerializedName("one") var one: List<String> = emptyList(),
)

/** Adds the other set's quick replies after this one's. */
fun SuggestMessage.mergeSuggestMessage(other: SuggestMessage) {
    one = one + other.one
}
