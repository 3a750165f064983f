/*
 * Holds one region record decoded by kotlinx.serialization. Every property is nullable and
 * defaults to null, so any key missing from the payload decodes as null instead of failing.
 */
package net.daum.android.daum.data.dto.remote.appwidget.weather.configure

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key childcount is read into childCount through SerialName.
 */
@Serializable
data class RegionCodeDTO(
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
    @SerialName("childcount")
    val childCount: Int? = null,
    val x: Double? = null,
    val y: Double? = null,
)
