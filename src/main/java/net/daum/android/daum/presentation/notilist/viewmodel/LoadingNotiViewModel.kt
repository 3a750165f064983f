/*
 * Loading row entry built from an empty LOADING-typed NotiDTO. It holds the last update time and a
 * progress flag that starts as true.
 */
package net.daum.android.daum.presentation.notilist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import net.daum.android.daum.data.dto.remote.notilist.NotiDTO
import net.daum.android.daum.data.dto.remote.notilist.toEntity
import net.daum.android.daum.presentation.notilist.NotiType

data class LoadingNotiViewModel(
    val lastUpdateTime: Long,
) : NotiViewModel(NotiDTO().toEntity(NotiType.LOADING)) {
    private val _showProgressBar: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Only lastUpdateTime is a constructor property, so this flag takes no part in the data
     * class's equals or hashCode.
     */
    val showProgressBar: LiveData<Boolean> = _showProgressBar

    fun updateShowProgressbar(show: Boolean) {
        // Setting value on MutableLiveData must happen on the main thread.
        _showProgressBar.value = show
    }
}
