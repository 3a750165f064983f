/*
 * Holds a notification entity's id, type, key and URL for display and reports its own clicks
 * through showNotiEvent, which emits the item itself so one observer can serve every item.
 */
package net.daum.android.daum.presentation.notilist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.daum.domain.entity.notilist.NotiEntity
import net.daum.android.daum.presentation.notilist.NotiType

open class NotiViewModel(entity: NotiEntity) {

    val id: Long = entity.msgSeq
    val notiType: NotiType = entity.notiType
    val notiKey: String = entity.notiKey
    val url: String = entity.url

    private val _showNotiEvent = MutableLiveData<NotiViewModel>()
    val showNotiEvent: LiveData<NotiViewModel> = _showNotiEvent

    fun onItemClicked() {
        _showNotiEvent.value = this
    }
}
