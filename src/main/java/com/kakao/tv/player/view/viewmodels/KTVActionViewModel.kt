/*
 * Keeps the optional data behind an action button and turns it into LiveData for the button's text
 * and its visibility. Controller show and hide callbacks flip a private flag. The button is
 * visible only while the controller is hidden and the data has both a non-empty title and a
 * non-empty url.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.kakao.tv.player.common.delegate.Tracker
import com.kakao.tv.player.view.controller.ControllerObserver
import com.kakao.tv.player.view.models.ActionButtonData

class KTVActionViewModel: KTVViewModel(), ControllerObserver {


    private val actionButtonData = MutableLiveData<ActionButtonData?>()
    /**
     * Emits null when the data is null or has no title.
     */
    val actionButtonText = actionButtonData.map { it?.title }

    fun setActionButtonData(data: ActionButtonData?) {
        actionButtonData.value = data
        // Visibility is recomputed on every new data value, so clearing the data while the
        // controller is hidden also hides the button.
        _isVisibleActionButton.value = !isVisibleController && hasValidBanner
    }

    val actionButtonThroughUrl: String? get() = actionButtonData.value?.url

    private val _isVisibleActionButton = MutableLiveData<Boolean>()
    val isVisibleActionButton: LiveData<Boolean> get() = _isVisibleActionButton

    private var isVisibleController = false

    private val hasValidBanner: Boolean
        get() = !actionButtonData.value?.title.isNullOrEmpty() && !actionButtonThroughUrl.isNullOrEmpty()

    fun onClickActionButton() {
        Tracker.sendUrl(actionButtonData.value?.label)
    }

    override fun onShow() {
        _isVisibleActionButton.value = false
        isVisibleController = true
    }

    override fun onHide() {
        _isVisibleActionButton.value = hasValidBanner
        isVisibleController = false
    }

    override fun clearObservers(lifecycleOwner: LifecycleOwner) {
        actionButtonText.removeObservers(lifecycleOwner)
        isVisibleActionButton.removeObservers(lifecycleOwner)
    }

    override fun clear() {
        actionButtonData.value = null
        _isVisibleActionButton.value = false
        isVisibleController = false
    }
}
