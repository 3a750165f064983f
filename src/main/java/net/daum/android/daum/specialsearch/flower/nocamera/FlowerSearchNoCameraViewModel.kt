/*
 * Drives the flower-search screen used without a camera, where images come only from the gallery.
 * Status alone derives whether the gallery button is enabled, the path drawable's visibility and
 * the no-camera panel's visibility, so setting SEARCH hides the panel and shows the drawable in
 * one step. A gallery pick replaces the preview bitmap, switches to SEARCH and passes the bitmap
 * to the base class's searchFlower with the caller's callbacks.
 */
package net.daum.android.daum.specialsearch.flower.nocamera

import android.graphics.Bitmap
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity
import net.daum.android.daum.domain.usecase.history.AddFlowerHistoryUseCase
import net.daum.android.daum.domain.usecase.specialsearch.flower.GetFlowerSearchResultUseCase
import net.daum.android.daum.specialsearch.flower.FlowerSearchBaseViewModel
import net.daum.android.daum.tiara.FlowerSearchTiara
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.MutableLiveEvent
import net.daum.android.framework.net.NetworkManager

class FlowerSearchNoCameraViewModel(
        addFlowerHistoryUseCase: AddFlowerHistoryUseCase,
        getFlowerSearchResultUseCase: GetFlowerSearchResultUseCase
) : FlowerSearchBaseViewModel(addFlowerHistoryUseCase, getFlowerSearchResultUseCase) {

    /**
     * GALLERY differs from NORMAL only in disabling the gallery button; the panel stays shown and
     * the drawable hidden.
     */
    enum class Status {
        NORMAL,
        GALLERY,
        SEARCH
    }

    private val _status = MutableLiveData(Status.NORMAL)
    val status: LiveData<Status> = _status

    val startGalleryEnabled: LiveData<Boolean> = status.map { it == Status.NORMAL }

    val pathDrawableVisibility: LiveData<Int> = status.map { if (it == Status.SEARCH) View.VISIBLE else View.INVISIBLE }

    val noCameraPanelVisibility: LiveData<Int> = status.map { if (it == Status.SEARCH) View.GONE else View.VISIBLE }

    private val _previewBitmap = MutableLiveData<Bitmap>()
    val previewBitmap: LiveData<Bitmap> = _previewBitmap

    override val previewImageBitmap: Bitmap?
        get() = previewBitmap.value

    private val _startGalleryEvent = MutableLiveEvent<Unit>()
    val startGalleryEvent: LiveEvent<Unit> = _startGalleryEvent

    fun updateStatus(status: Status) {
        _status.value = status
    }

    fun onGalleryButtonClicked() {
        FlowerSearchTiara.gallery.track()
        if (NetworkManager.showMesageIfNetworkDisconnected()) return
        _startGalleryEvent.send(Unit)
    }

    fun onGalleryFinish(bitmap: Bitmap, onSuccess: (FlowerSearchResultEntity) -> Unit, onError: () -> Unit) {
        // The old bitmap's pixels are freed here, so nothing may draw it afterwards; setting null
        // before the new bitmap pushes observers off the recycled one.
        _previewBitmap.value?.recycle()
        _previewBitmap.value = null
        _previewBitmap.value = bitmap
        // SEARCH disables the gallery button, so another pick can't start while this search runs.
        updateStatus(Status.SEARCH)
        searchFlower(bitmap, true, onSuccess, onError)
    }
}
