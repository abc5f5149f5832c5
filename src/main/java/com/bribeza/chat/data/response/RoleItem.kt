package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/** A chat role the server offers: its looks, its tags, its suggested questions and its art style. */
data class RoleItem(
    @SerializedName("role_id") val roleId: String = "",
    @SerializedName("role_name") val roleName: String = "",
    @SerializedName("role_image") val roleImage: String = "",
    @SerializedName("role_icon") val roleIcon: String = "",
    @SerializedName("role_avatars") val roleAvatars: List<String> = emptyList(),
    @SerializedName("role_tags") val roleTags: List<String> = emptyList(),
    @SerializedName("role_video") val roleVideo: String? = null,
    /** 1 = man, 2 = girl. */
    @SerializedName("gender") val gender: Int = 0,
    @SerializedName("qas") val qas: List<QaGroup> = emptyList(),
    @SerializedName("sd") val sd: Sd? = null,
)

/** A tab of suggested questions. */
data class QaGroup(
    @SerializedName("title") val title: String = "",
    @SerializedName("questions") val questions: List<Qa> = emptyList(),
)

/** A suggested question: what the user sees and what is sent. */
data class Qa(
    @SerializedName("question") val question: String = "",
    @SerializedName("api_question") val apiQuestion: String = "",
)

/** The role's picture style, for AI art. */
data class Sd(
    @SerializedName("style_id") val styleId: String? = null,
    @SerializedName("tag_id") val tagId: String? = null,
)
