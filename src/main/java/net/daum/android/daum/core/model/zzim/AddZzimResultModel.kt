/*
 * Result of an add: the ZzimModel plus an isDuplicate flag.
 */
package net.daum.android.daum.core.model.zzim

data class AddZzimResultModel(
    val isDuplicate: Boolean,
    val zzim: ZzimModel
)
