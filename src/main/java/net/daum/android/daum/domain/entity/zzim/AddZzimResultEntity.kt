/*
 * Pairs the added zzim with a flag marking whether it was a duplicate.
 */
package net.daum.android.daum.domain.entity.zzim

data class AddZzimResultEntity(
    val isDuplicate: Boolean,
    val zzimEntity: ZzimEntity
)
