/*
 * Wraps the response's data array, where both the list and its elements may be null.
 */
package net.daum.android.daum.core.network.model.todaybubble

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TodayBubbleResultApiModel(
    @SerialName("data")
    val result: List<TodayBubbleApiModel?>? = null,
)
