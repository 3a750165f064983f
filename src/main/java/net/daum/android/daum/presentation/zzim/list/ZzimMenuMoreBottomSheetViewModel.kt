/*
 * Turns taps in the menu layout into one-shot events that carry the item from saved state. Each
 * action click logs a tracking event and sends the item only when the item is present. It then
 * always sends the close event, so the menu closes even when there is no item.
 */
package net.daum.android.daum.presentation.zzim.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel
import net.daum.android.daum.tiara.ZzimTiara
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.MutableLiveEvent

class ZzimMenuMoreBottomSheetViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _deleteButtonClickEvent = MutableLiveEvent<ZzimPresentationModel>()
    /**
     * Exposed as a read-only LiveEvent so that only this view model can send events.
     */
    val deleteButtonClickEvent get() = _deleteButtonClickEvent as LiveEvent<ZzimPresentationModel>

    private val _tagEditButtonClickEvent = MutableLiveEvent<ZzimPresentationModel>()
    val tagEditButtonClickEvent get() = _tagEditButtonClickEvent as LiveEvent<ZzimPresentationModel>

    private val _shareButtonClickEvent = MutableLiveEvent<ZzimPresentationModel>()
    val shareButtonClickEvent get() = _shareButtonClickEvent as LiveEvent<ZzimPresentationModel>

    private val _closeEvent = MutableLiveEvent<Unit>()
    val closeEvent get() = _closeEvent as LiveEvent<Unit>

    /**
     * The default viewModels() factory seeds this from the fragment arguments. It is null if the
     * arguments lack the key.
     */
    private val zzim =
        savedStateHandle.get<ZzimPresentationModel>("ARGS_ZZIM")

    fun clickCloseButton() {
        _closeEvent.send(Unit)
    }

    /**
     * Example: with no item, nothing is tracked or sent except the close event.
     */
    fun clickDeleteButton() {
        (zzim)?.apply {
            ZzimTiara.moreDelete.track()
            _deleteButtonClickEvent.send(this)
        }
        clickCloseButton()
    }

    fun clickEditTagButton() {
        (zzim)?.apply {
            ZzimTiara.moreEdit.track()
            _tagEditButtonClickEvent.send(this)
        }
        clickCloseButton()
    }

    fun clickShareButton() {
        (zzim)?.apply {
            ZzimTiara.moreShare.track()
            _shareButtonClickEvent.send(this)
        }
        clickCloseButton()
    }
}
