/*
 * Pairs a list of notifications with a flag saying whether more exist.
 */
package net.daum.android.daum.domain.entity.notilist

data class NotiListResult(
    var hasMore: Boolean,
    var notiList: List<NotiEntity>
)
