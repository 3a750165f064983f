/*
 * Pairs a tag string with whether it is currently selected.
 */
package net.daum.android.daum.features.zzim.list

data class ZzimListTagUiModel(
    val tag: String,
    val isSelected: Boolean
)
