/*
 * Reports delete outcomes as separate counts of removed and reverted items.
 */
package net.daum.android.daum.domain.entity.zzim

data class ZzimDeleteResultEntity(
    val removed: Int,
    val reverted: Int
)
