/*
 * Holds LiveData for the finished screen: the recommended clip list and two visibility flags,
 * whose observers for one lifecycle owner are detached together.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner

import com.kakao.tv.player.lifecycle.InternalLiveData
import com.kakao.tv.player.model.impression.ClipLink

internal class KTVFinishedViewModel: KTVViewModel() {
    val recommendedVideoList = InternalLiveData<List<ClipLink>>()
    val isVisibleReplayButton = InternalLiveData<Boolean>()
    val isVisibleRecommendedVideoList = InternalLiveData<Boolean>()

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        recommendedVideoList.removeObservers(lifecycleOwner)
        isVisibleReplayButton.removeObservers(lifecycleOwner)
        isVisibleRecommendedVideoList.removeObservers(lifecycleOwner)
    }

    override fun clear() {
        // Only the list is reset, to an empty list rather than null; the two visibility flags keep
        // their last values.
        recommendedVideoList.value = listOf()
    }
}
