/*
 * Drives the camera flower-search screen, with a single Status LiveData as the source of truth and
 * an observer that turns each status change into visibility, colour and preview-bitmap updates.
 * Button handlers log tracking, check the network, then change status or send one-shot events
 * (take picture, open gallery) for the view to act on. When a capture or gallery pick returns a
 * bitmap, it becomes the preview and is passed to the base class's searchFlower with the caller's
 * callbacks. The observer is attached with observeForever in init, so onCleared must remove it.
 */
package net.daum.android.daum.specialsearch.flower.capture

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity
import net.daum.android.daum.domain.usecase.history.AddFlowerHistoryUseCase
import net.daum.android.daum.domain.usecase.specialsearch.flower.GetFlowerSearchResultUseCase
import net.daum.android.daum.specialsearch.flower.FlowerSearchBaseViewModel
import net.daum.android.daum.tiara.FlowerSearchTiara
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.MutableLiveEvent
import net.daum.android.framework.net.NetworkManager

class FlowerSearchCaptureViewModel(
        addFlowerHistoryUseCase: AddFlowerHistoryUseCase,
        getFlowerSearchResultUseCase: GetFlowerSearchResultUseCase
) : FlowerSearchBaseViewModel(addFlowerHistoryUseCase, getFlowerSearchResultUseCase) {

    /**
     * updateStatus accepts any value in any order, so the observer reacts only to the value set,
     * never to the transition; SEARCH has no branch there and leaves earlier visibilities as they
     * were.
     */
    enum class Status {
        INITIAL,
        PREVIEW_START,
        PREVIEW_ACTIVE,
        DECODE,
        SEARCH,
        ERROR
    }

    private val _status = MutableLiveData<Status>(Status.INITIAL)
    val status: LiveData<Status> = _status

    private val _flashOn = MutableLiveData(false)
    val flashOn: LiveData<Boolean> = _flashOn

    private val _flashVisibility = MutableLiveData<Int>()
    val flashVisibility: LiveData<Int> = _flashVisibility

    private val _previewBitmap = MutableLiveData<Bitmap>()
    val previewBitmap: LiveData<Bitmap> = _previewBitmap

    /**
     * Null until a capture or gallery pick stores a bitmap, and null again after PREVIEW_START
     * clears it.
     */
    override val previewImageBitmap: Bitmap?
        get() = previewBitmap.value

    private val _previewBackgroundColor = MutableLiveData<Int>()
    val previewBackgroundColor: LiveData<Int> = _previewBackgroundColor

    private val _surfaceBlindVisibility = MutableLiveData<Int>()
    val surfaceBlindVisibility: LiveData<Int> = _surfaceBlindVisibility

    private val _focusRootVisibility = MutableLiveData<Int>()
    val focusRootVisibility: LiveData<Int> = _focusRootVisibility

    private val _pathDrawableVisibility = MutableLiveData<Int>()
    val pathDrawableVisibility: LiveData<Int> = _pathDrawableVisibility

    /**
     * Toolbar buttons work only while the preview is live; SEARCH, DECODE and ERROR all disable
     * them.
     */
    val cameraToolBarEnabled: LiveData<Boolean> = status.map { it == Status.PREVIEW_ACTIVE }

    private val _pausedScreenVisibility = MutableLiveData(View.GONE)
    val pausedScreenVisibility: LiveData<Int> = _pausedScreenVisibility

    private val _takePictureEvent = MutableLiveEvent<Unit>()
    val takePictureEvent: LiveEvent<Unit> = _takePictureEvent

    private val _startGalleryEvent = MutableLiveEvent<Unit>()
    val startGalleryEvent: LiveEvent<Unit> = _startGalleryEvent

    private val statusObserver = Observer<Status> { status ->
        when (status) {
            // The blind covers the camera surface whenever no live preview is available.
            Status.INITIAL, Status.ERROR -> {
                _surfaceBlindVisibility.value = View.VISIBLE
            }

            // Clears the last captured image and its black background so the live camera shows
            // through.
            Status.PREVIEW_START -> {
                _previewBitmap.value = null
                _previewBackgroundColor.value = Color.TRANSPARENT
                _focusRootVisibility.value = View.VISIBLE
                _pathDrawableVisibility.value = View.VISIBLE
            }

            Status.PREVIEW_ACTIVE -> _surfaceBlindVisibility.value = View.GONE

            Status.DECODE -> {
                _focusRootVisibility.value = View.INVISIBLE
                _pathDrawableVisibility.value = View.INVISIBLE
            }

            else -> {
            }
        }
    }

    init {
        // observeForever needs no lifecycle owner; because the status starts with a value, the
        // observer fires at once with INITIAL and shows the blind from the start.
        status.observeForever(statusObserver)
    }

    override fun onCleared() {
        status.removeObserver(statusObserver)
    }

    /**
     * Dropping to INITIAL shows the blind through the observer and disables the toolbar.
     */
    fun onPause() {
        _flashOn.value = false
        _pausedScreenVisibility.value = View.VISIBLE
        updateStatus(Status.INITIAL)
    }

    fun onResume() {
        _pausedScreenVisibility.value = View.GONE
    }

    /**
     * Null and false both count as unsupported; INVISIBLE keeps the button's layout space, and
     * flashOn is left as it was.
     */
    fun updateFlashData(flashModeSupport: Boolean?) {
        if (flashModeSupport == true) {
            _flashVisibility.value = View.VISIBLE
            _flashOn.value = false
        } else {
            _flashVisibility.value = View.INVISIBLE
        }
    }

    fun onFlashButtonClicked() {
        FlowerSearchTiara.flash.track()
        // flashOn starts false and is only ever set to non-null values, so the toggle never yields
        // null.
        _flashOn.value = _flashOn.value?.not()
    }

    fun onGalleryButtonClicked() {
        FlowerSearchTiara.gallery.track()
        // Tracking is logged even when the disconnected check stops the action.
        if (NetworkManager.showMesageIfNetworkDisconnected()) return
        _startGalleryEvent.send(Unit)
    }

    fun onTakePictureButtonClicked() {
        FlowerSearchTiara.camera.track()
        if (NetworkManager.showMesageIfNetworkDisconnected()) return
        // SEARCH is set before the event goes out, so the toolbar is already disabled when capture
        // starts, which blocks a second tap.
        updateStatus(Status.SEARCH)
        _takePictureEvent.send(Unit)
    }

    /**
     * A capture sits on black, a gallery pick on transparent; the second searchFlower argument is
     * false here and true in onGalleryFinish.
     */
    fun onCaptureFinish(bitmap: Bitmap, onSuccess: (FlowerSearchResultEntity) -> Unit, onError: () -> Unit) {
        _previewBitmap.value = bitmap
        _previewBackgroundColor.value = Color.BLACK
        searchFlower(bitmap, false, onSuccess, onError)
    }

    fun onGalleryFinish(bitmap: Bitmap, onSuccess: (FlowerSearchResultEntity) -> Unit, onError: () -> Unit) {
        _previewBitmap.value = bitmap
        _previewBackgroundColor.value = Color.TRANSPARENT
        _pathDrawableVisibility.value = View.VISIBLE
        searchFlower(bitmap, true, onSuccess, onError)
    }

    fun updateStatus(status: Status) {
        _status.value = status
    }
}
