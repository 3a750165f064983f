/*
 * Gives list item view models value equality on viewModelId plus updatedTime, so an item whose
 * updatedTime changes no longer equals its earlier instance.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder

import net.daum.android.daum.presentation.zzim.ZzimBaseItemViewModel

abstract class ZzimListItemViewModel(
    val viewModelId: String,
    val updatedTime: Long
) : ZzimBaseItemViewModel() {

    override fun equals(other: Any?): Boolean {
        return if (other is ZzimListItemViewModel) {
            other.viewModelId == viewModelId && other.updatedTime == updatedTime
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Combines both fields that equals compares, so equal items always produce the same hash.
        return viewModelId.hashCode() * 31 + updatedTime.hashCode()
    }
}
