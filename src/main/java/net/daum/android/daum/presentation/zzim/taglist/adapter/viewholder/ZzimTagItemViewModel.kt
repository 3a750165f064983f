/*
 * Model for one tag row, taking its id, name, count and creation time from a
 * ZzimTagPresentationModel. A click posts the tag name to observers.
 */
package net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.daum.presentation.zzim.model.ZzimTagPresentationModel
import net.daum.android.daum.tiara.ZzimTagTiara

/**
 * The id is "item&" plus the tag name, so a tag named "a" gets "item&a".
 */
data class ZzimTagItemViewModel(
    private val zzim: ZzimTagPresentationModel,
    private val selectedTagName: String
) : ZzimTagListItemViewModel(
    viewModelId = "item&${zzim.name}",
    updatedTime = zzim.createdTime
) {
    private val _finishEventWithSelectTag = MutableLiveData<String>()
    val finishEventWithSelectTag: LiveData<String> = _finishEventWithSelectTag

    val tag: String = zzim.name

    val count: Int = zzim.count

    /**
     * The non-empty check keeps a tag with an empty name from matching the empty selection that
     * marks the header as selected.
     */
    val isSelected: Boolean = zzim.name.isNotEmpty() && zzim.name == selectedTagName

    /**
     * Logs the click, then posts this row's tag name.
     */
    fun clickTagButton() {
        ZzimTagTiara.getItem().track()
        _finishEventWithSelectTag.value = tag
    }
}
