/*
 * Serializable holder for a version, an updated value and an optional image decoration read under
 * the name imageDecoV2.
 */
package net.daum.android.daum.data.dto.remote.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpecialDayDecoResultApiModel(
    val version: String? = null,
    val updated: String? = null,
    @SerialName("imageDecoV2")
    val imageDeco: ImageDecoApiModel? = null
)
