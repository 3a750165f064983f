/*
 * Holds a decoded region result: a result code plus two region codes, read from the serialized
 * keys hcode and bcode.
 */
package net.daum.android.daum.core.network.model.weather.configure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegionResulApiModel(
    val resultCode: String? = null,
    @SerialName("hcode")
    val hCode: RegionCodeApiModel? = null,
    @SerialName("bcode")
    val bCode: RegionCodeApiModel? = null,
)
