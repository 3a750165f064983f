/*
 * Deserializable category entry whose "live" key yields a HomeLiveInfoDTO list, null when absent.
 */
package net.daum.android.daum.home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryInfoDTO(
    @SerialName("live")
    val homeLiveInfoList: List<HomeLiveInfoDTO>? = null
)
