/*
 * Bundles one page of noti entries with the badge count, paging context and visited timestamp.
 */
package net.daum.android.daum.domain.entity.notilist

data class NotiListResultEntity(
    val badgeCount: Int,
    val notiList: List<NotiEntity>,
    val context: String,
    val hasMore: Boolean,
    val visitedTs: Long
)
