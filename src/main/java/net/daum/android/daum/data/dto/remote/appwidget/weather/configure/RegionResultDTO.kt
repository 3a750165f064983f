/*
 * Deserializes a region lookup result made of a result code and two optional region codes.
 */
package net.daum.android.daum.data.dto.remote.appwidget.weather.configure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Default values let absent JSON keys decode as null instead of failing.
 */
@Serializable
data class RegionResultDTO(
    val resultCode: String? = null,

    @SerialName("hcode")
    val hCode: RegionCodeDTO? = null,

    @SerialName("bcode")
    val bCode: RegionCodeDTO? = null,
)
