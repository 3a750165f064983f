/*
 * Holds a debug text and its visibility flag as LiveData, and registers both in the inherited
 * liveDataList.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.MutableLiveData

internal class KTVDebugViewModel : KTVViewModel() {
    val debugText = MutableLiveData<String>()
    val isVisibleDebugText = MutableLiveData<Boolean>()

    init {
        liveDataList.add(debugText)
        liveDataList.add(isVisibleDebugText)
    }
}
