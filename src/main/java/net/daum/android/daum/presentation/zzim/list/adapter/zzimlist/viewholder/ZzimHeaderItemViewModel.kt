/*
 * Header row with a fixed id and a createdTime of 0. Tapping show-all records a ZzimTiara event
 * and fires allTagLoadEvent with Unit, which carries only the fact of the click. The value is set
 * directly, so the tap must be handled on the main thread.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import net.daum.android.daum.tiara.ZzimTiara

class ZzimHeaderItemViewModel : ZzimListItemViewModel(
    id = "header",
    createdTime = 0L
) {
    private val _allTagLoadEvent: MutableLiveData<Unit> = MutableLiveData()
    val allTagLoadEvent: LiveData<Unit> get() = _allTagLoadEvent

    fun clickShowAllListButton() {
        ZzimTiara.allTag.track()
        _allTagLoadEvent.value = Unit
    }
}
