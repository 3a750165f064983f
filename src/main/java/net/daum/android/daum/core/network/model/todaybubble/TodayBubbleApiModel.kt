/*
 * One deserialized bubble entry; absent fields stay null, and thumbnail is read from the imageUrl
 * key.
 */
package net.daum.android.daum.core.network.model.todaybubble

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TodayBubbleApiModel(
    val id: String? = null,
    val keyword: String? = null,
    @SerialName("imageUrl")
    val thumbnail: String? = null,
)
