/*
 * Drives a flower photo search screen through one UI state flow that the screen observes. Camera
 * info, preview visibility, album picks and camera shots feed that state. Album images are decoded
 * and size-checked, then they and camera photos go through searchFlower. searchFlower shows a
 * preview, runs the search use case with a minimum animation time, and then either raises an alert
 * or records history and queues a browser event. One-shot actions such as toasts, photo picking
 * and browser opening are appended to the state's event list, and the screen must pass each back
 * through dispatchEvent so it is removed once handled.
 */
package net.daum.android.daum.specialsearch.flower

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.domain.flowersearch.GetFlowerSearchResultUseCase
import net.daum.android.daum.core.domain.history.AddFlowerHistoryUseCase
import net.daum.android.daum.core.log.tiara.FlowerSearchTiara
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel
import net.daum.android.daum.core.ui.compose.component.dialog.createButton
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.specialsearch.TaskDecodeAlbumImage

@HiltViewModel
class FlowerSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val networkManager: NetworkManager,
    private val addHistoryUseCase: AddFlowerHistoryUseCase,
    private val searchResultUseCase: GetFlowerSearchResultUseCase,
) : ViewModel() {
    /**
     * Falls back to default-constructed params when the saved state holds nothing under this key.
     */
    private val params = savedStateHandle.get<FlowerSearchParams>("flower.search.params") ?: FlowerSearchParams()

    private val mutableState = MutableStateFlow(FlowerSearchUiState())
    val state: StateFlow<FlowerSearchUiState> = mutableState

    /**
     * The connection is checked once at creation; a missing connection only queues a toast and
     * blocks no later action.
     */
    init {
        if (!networkManager.isConnected()) {
            sendEvent(
                event = FlowerSearchEvent.ShowToast(
                    message = DaumString.Resource(R.string.error_network_message),
                ),
            )
        }
    }

    /**
     * Removes a handled event from the queue; because sendEvent only appends, an event that never
     * comes back here stays in state.
     */
    fun dispatchEvent(event: StateEvent<FlowerSearchEvent>) = mutableState.update { previous ->
        previous.copy(
            events = previous.events.remove(event),
        )
    }

    fun onPickPhotoClicked() {
        FlowerSearchTiara.gallery.track()
        sendEvent(
            when {
                // The screen receives PickPhoto only while connected; otherwise the network toast
                // is queued instead.
                networkManager.isConnected() -> FlowerSearchEvent.PickPhoto
                else -> FlowerSearchEvent.ShowToast(
                    message = DaumString.Resource(R.string.error_network_message),
                )
            },
        )
    }

    private fun sendEvent(event: FlowerSearchEvent) = mutableState.update { previous ->
        previous.copy(
            events = previous.events.append(event),
        )
    }

    /**
     * Flash is forced off when the camera reports no flash. The autofocus alert is raised only on
     * a change from autofocus to none: previous true and new false shows the alert, while false
     * followed by false keeps whatever dialog was already there.
     */
    fun updateCameraInfo(hasAutoFocus: Boolean, hasFlash: Boolean) = mutableState.update { previous ->
        previous.copy(
            showFlash = hasFlash,
            isFlashOn = previous.isFlashOn.takeIf { hasFlash } ?: false,
            hasAutoFocusFeature = hasAutoFocus,
            dialogData = when {
                hasAutoFocus -> previous.dialogData
                else -> previous.hasAutoFocusFeature.takeIf { previousHasAutoFocus ->
                    previousHasAutoFocus
                }?.let {
                    DaumDialogUiModel.Alert(
                        message = DaumString.Resource(R.string.no_camera_autofocus_image),
                        confirmButton = createButton(
                            DaumString.Resource(R.string.ok),
                            ::onDialogConfirmClicked,
                        ),
                    )
                } ?: previous.dialogData
            },
        )
    }

    /**
     * Hiding the preview also turns the flash off; showing it keeps the flash as it was.
     */
    fun updatePreviewVisible(visible: Boolean) = mutableState.update { previous ->
        previous.copy(
            isVisible = visible,
            isFlashOn = previous.isFlashOn.takeIf { visible } ?: false,
        )
    }

    /**
     * Shared confirm handler for every alert in this class: it clears the dialog and preview and
     * returns to focus mode with the Morph animation.
     */
    private fun onDialogConfirmClicked(): Unit = mutableState.update { previous ->
        previous.copy(
            previewUiState = null,
            showFocus = true,
            flowerPathAnimationState = FlowerPathAnimationState.Morph,
            dialogData = null,
        )
    }

    /**
     * Decoding runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
     */
    fun onImagePicked(uri: Uri) {
        viewModelScope.launch {
            TaskDecodeAlbumImage.getDecodeBitmap(
                imageUri = uri,
            ).onSuccess { bitmap ->
                when {
                    // An image is rejected only when both sides are under 64 pixels. For example,
                    // 50x1000 goes on to the search, while 50x60 shows the too-small alert.
                    bitmap.width < 64 && bitmap.height < 64 -> mutableState.update { previous ->
                        previous.copy(
                            previewUiState = null,
                            showFocus = true,
                            flowerPathAnimationState = FlowerPathAnimationState.Stop,
                            dialogData = DaumDialogUiModel.Alert(
                                title = DaumString.Resource(R.string.flower_search_error_too_small_title),
                                message = DaumString.Resource(R.string.flower_search_error_too_small_message),
                                confirmButton = createButton(
                                    DaumString.Resource(R.string.ok),
                                    ::onDialogConfirmClicked,
                                ),
                            ),
                        )
                    }

                    else -> searchFlower(
                        bitmap = bitmap,
                        from = PreviewUiState.From.ALBUM,
                    )
                }
            }.onFailure {
                // A decode failure returns to focus mode without a dialog and reports the problem
                // as a file format toast.
                mutableState.update { previous ->
                    previous.copy(
                        previewUiState = null,
                        showFocus = true,
                    )
                }
                sendEvent(
                    event = FlowerSearchEvent.ShowToast(
                        message = DaumString.Resource(R.string.barcode_image_load_activity_file_format_err),
                    ),
                )
            }
        }
    }

    /** A photo the camera page took is searched as an album image is. */
    fun onPhotoTaken(bitmap: Bitmap) = searchFlower(bitmap = bitmap, from = PreviewUiState.From.CAMERA)

    /**
     * The preview and the Blink animation are set before the search starts, so the screen shows
     * the chosen image while waiting.
     */
    private fun searchFlower(bitmap: Bitmap, from: PreviewUiState.From) {
        viewModelScope.launch {
            mutableState.update { previous ->
                previous.copy(
                    previewUiState = PreviewUiState(
                        bitmap = bitmap,
                        from = from,
                    ),
                    flowerPathAnimationState = FlowerPathAnimationState.Blink,
                )
            }
            // Time is measured around the search call so that even a fast response keeps the Blink
            // animation visible.
            val started = System.currentTimeMillis()
            val result = searchResultUseCase(
                bitmap = bitmap,
            )
            val now = System.currentTimeMillis()
            // Keeps the search animation running for at least 1.5 seconds
            if (now - started < 1500L) {
                // Waits out the remainder of the minimum. A search that took 400 ms waits another
                // 1100 ms; one that took 2000 ms continues at once.
                delay(started + 1500L - now)
            }
            // The animation stops before the result is examined, on success and on failure alike.
            mutableState.update { previous ->
                previous.copy(
                    flowerPathAnimationState = FlowerPathAnimationState.Stop,
                )
            }
            result.onSuccess { resultModel ->
                val flower = resultModel.result.firstOrNull()
                val searchUrl = flower?.linkDaum
                // A hit needs status 200, at least one result, and a non-empty link on the first
                // result. Anything else shows the no-result alert, and the preview stays until the
                // user confirms.
                if (resultModel.status != 200 || flower == null || searchUrl.isNullOrEmpty()) {
                    mutableState.update { previous ->
                        previous.copy(
                            dialogData = DaumDialogUiModel.Alert(
                                title = DaumString.Resource(R.string.flower_search_failed_title),
                                message = DaumString.Resource(R.string.flower_search_no_result_message),
                                confirmButton = createButton(
                                    DaumString.Resource(R.string.ok),
                                    ::onDialogConfirmClicked,
                                ),
                            ),
                        )
                    }
                    return@onSuccess
                }
                // History is written only for a usable hit, and before the browser event is
                // queued.
                addHistoryUseCase(flower, bitmap)
                val da = params.daParam
                sendEvent(
                    FlowerSearchEvent.OpenBrowser(
                        when {
                            // The DA value is appended as-is after "&DA=". For example, a link
                            // ending "?q=x" with da "abc" opens "...?q=x&DA=abc".
                            !da.isNullOrEmpty() -> "$searchUrl&DA=$da"
                            else -> searchUrl
                        },
                    ),
                )
            }.onFailure {
                // A failed search clears the preview and shows the network toast; unlike the album
                // failure path, this path leaves showFocus unchanged.
                mutableState.update { previous ->
                    previous.copy(
                        previewUiState = null,
                    )
                }
                sendEvent(
                    event = FlowerSearchEvent.ShowToast(
                        message = DaumString.Resource(R.string.error_network_message),
                    ),
                )
            }
        }
    }

    companion object
}
