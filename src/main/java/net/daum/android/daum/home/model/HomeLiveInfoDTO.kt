package net.daum.android.daum.home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A home live block as the server sends it; the JSON key "id" fills homeLiveId.
 */
@Serializable
data class HomeLiveInfoDTO(
    @SerialName("id")
    val homeLiveId: String? = null,
    val type: HomeTabLiveType? = null,
    val index: Int? = null,
    val playList: List<HomePlayListInfoDTO?>? = null,
)
