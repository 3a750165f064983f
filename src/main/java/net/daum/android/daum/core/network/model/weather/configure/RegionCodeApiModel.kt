/*
 * Holds one region record decoded from weather configuration JSON with kotlinx.serialization, and
 * turns a missing record into an empty one.
 */
package net.daum.android.daum.core.network.model.weather.configure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property reads the JSON key of its own name, except childCount, which reads "childcount"; a
 * key absent from the input leaves its field null.
 */
@Serializable
data class RegionCodeApiModel(
    val type: String? = null,
    val code: String? = null,
    val name: String? = null,
    val fullName: String? = null,
    val regionId: String? = null,
    val name0: String? = null,
    val code1: String? = null,
    val name1: String? = null,
    val code2: String? = null,
    val name2: String? = null,
    val code3: String? = null,
    val name3: String? = null,
    val code4: String? = null,
    val name4: String? = null,
    @SerialName("childcount") val childCount: Int? = null,
    val x: Double? = null,
    val y: Double? = null,
)

// An absent code region reads as one with every field null.
fun RegionCodeApiModel?.toRegionCodeApiModel(): RegionCodeApiModel = this ?: RegionCodeApiModel()
