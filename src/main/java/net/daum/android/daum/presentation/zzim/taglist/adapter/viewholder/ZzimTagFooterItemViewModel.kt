/*
 * Footer row with the fixed id "progress", whose creation time becomes updatedTime.
 */
package net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder

class ZzimTagFooterItemViewModel(
    createdTime: Long
) : ZzimTagListItemViewModel(
    viewModelId = "progress",
    updatedTime = createdTime
)
