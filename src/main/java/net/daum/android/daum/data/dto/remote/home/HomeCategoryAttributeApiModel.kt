/*
 * Serializable home category attributes, where every field is optional and becomes null when
 * absent from the JSON.
 */
package net.daum.android.daum.data.dto.remote.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both flag fields stay raw strings rather than booleans.
 */
@Serializable
data class HomeCategoryAttributeApiModel(
    @SerialName("focusAge")
    val focusAgeMinutes: Long? = null,
    val isHomeHeaderFixed: String? = null,
    val isFloatingButtonHidden: String? = null,
    val redirectUrl: String? = null,
)
