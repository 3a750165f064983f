/*
 * Holds the home tooltip data that kotlinx.serialization decodes from JSON, keeping every field as
 * a raw, nullable string.
 */
package net.daum.android.daum.data.dto.remote.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks any of these keys still decodes, and the
 * missing ones are left null.
 */
@Serializable
data class HomeTooltipApiModel(

    @SerialName("version")
    val version: String? = null,

    @SerialName("updated")
    val updated: String? = null,

    @SerialName("exposureTime")
    val exposureTime: String? = null,

    @SerialName("exposureCoolTime")
    val exposureCoolTime: String? = null,

    @SerialName("focusing")
    val focusing: String? = null,

    @SerialName("text")
    val text: String? = null,

    @SerialName("url")
    val url: String? = null,
)
