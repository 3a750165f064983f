/*
 * Holds the string under a JSON "$date" key, null if the key is missing.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZzimDateApiModel(
    @SerialName("\$date")
    val date: String? = null
)
