/*
 * Header row model that carries the total count. Its fixed id "header" keeps it a single diff row,
 * and a click emits an event for observers.
 */
package net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.daum.tiara.ZzimTagTiara

data class ZzimTagHeaderItemViewModel(
    val totalCount: Int,
    private val selectedTagName: String
) : ZzimTagListItemViewModel(
    viewModelId = "header",
    updatedTime = 0L
) {

    private val _finishEventWithEmptyTag = MutableLiveData<Unit>()
    val finishEventWithEmptyTag: LiveData<Unit> = _finishEventWithEmptyTag

    /**
     * An empty selected tag name means no tag is chosen, so the header shows as selected.
     */
    val isSelected: Boolean = selectedTagName.isEmpty()

    /**
     * Logs the click with ZzimTagTiara before it posts Unit to observers; the value setter must
     * run on the main thread.
     */
    fun clickAllListButton() {
        ZzimTagTiara.getAll().track()
        _finishEventWithEmptyTag.value = Unit
    }
}
