/*
 * Pairs one tag list with its paging info.
 */
package net.daum.android.daum.domain.entity.zzim

data class ZzimTagListResultEntity(
    val tags: List<ZzimTagEntity>,
    val paging: ZzimPageInfoEntity
)
