/*
 * Gson-mapped business configuration whose defaults fill any field missing from the JSON.
 */
package com.taptap.proxy.common.cloud

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The county field lists two-letter country codes, defaulting to ten entries when
 * authorized_countries is absent.
 */
data class AppBusinessConfigResp(
    @SerializedName("aspect_ratio")
    val aspectRatio: AspectRatio = AspectRatio(),

    /**
     * 授权使用的地区
     */
    @SerializedName("authorized_countries")
    val county: List<String> = listOf(
        "US","MX","DE","GB","CA","AU","TH",
        "SE","FR","AT",
    )
) : Serializable
