/*
 * Pairs one page of zzims with the paging info for that page.
 */
package net.daum.android.daum.domain.entity.zzim

data class ZzimListResultEntity(
    val zzims: List<ZzimEntity>,
    val paging: ZzimPageInfoEntity
)
