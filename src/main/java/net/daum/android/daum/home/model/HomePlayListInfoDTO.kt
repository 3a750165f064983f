package net.daum.android.daum.home.model

import kotlinx.serialization.Serializable

/**
 * One entry of a home live play list as the server sends it. Every field may be missing;
 * HomeCategoryDataManager drops entries without title, liveId or thumbnail.
 */
@Serializable
data class HomePlayListInfoDTO(
    val title: String? = null,
    val liveId: String? = null,
    val thumbnail: String? = null,
    val status: HomeTabLiveStatus? = null,
    val playCount: Long? = null,
    val startTime: String? = null,
)
