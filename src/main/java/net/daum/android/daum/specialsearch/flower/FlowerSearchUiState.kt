/*
 * Holds the immutable screen state for flower search, including camera, flash, focus, preview and
 * dialog values plus a list of pending events. The derived flags in the body are computed from the
 * constructor values, so copy() recomputes them and equals ignores them.
 */
package net.daum.android.daum.specialsearch.flower

import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel

data class FlowerSearchUiState(
    val previewUiState: PreviewUiState? = null,
    val showFocus: Boolean = true,
    val hasAutoFocusFeature: Boolean = true,
    val isFlashOn: Boolean = false,
    val showFlash: Boolean = false,
    val isVisible: Boolean = false,
    val isCameraOpen: Boolean = false,
    val isStreaming: Boolean = false,
    val flowerPathAnimationState: FlowerPathAnimationState = FlowerPathAnimationState.Stop,
    val previewBlindState: PreviewBlindState = PreviewBlindState.Show,
    val dialogData: DaumDialogUiModel.Alert? = null,
    val events: StateEventList<FlowerSearchEvent> = StateEventList(),
) {
    val hideFocus: Boolean = !showFocus
    /**
     * True when the screen is hidden or the camera is closed; for example, isVisible true with
     * isCameraOpen false gives true.
     */
    val hasNoCamera: Boolean = !isVisible || !isCameraOpen
    val hasPreviewState: Boolean = previewUiState != null
    /**
     * Capture needs an open, streaming camera and no preview shown. It is also blocked while the
     * next pending event is already TakePhoto, which prevents a duplicate request.
     */
    val canTakePhoto: Boolean =
        isCameraOpen && isStreaming && !hasPreviewState && events.peekEvent()?.value !is FlowerSearchEvent.TakePhoto
}
