/*
 * Backs one saved item row in the zzim list. It computes display values from a
 * ZzimPresentationModel once, at construction, and wraps each tag in a TagItemViewModel. User
 * clicks become LiveData events that the view observes: opening the browser, showing the more menu
 * and forwarding a tag load only post a value. Delete and revert call DeleteZzimUseCase in the
 * item's coroutine scope and post toast text only when the result is an error. Tag observers are
 * registered on the item's lifecycle owner when the tag list is built, and they are removed in
 * onCleared.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.ZzimDeleteOption
import net.daum.android.daum.domain.usecase.zzim.DeleteZzimUseCase
import net.daum.android.daum.presentation.zzim.list.adapter.taglist.viewholder.TagItemViewModel
import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel
import net.daum.android.daum.tiara.ZzimTiara
import net.daum.android.daum.util.ZzimUtils
import net.daum.android.framework.net.NetworkManager

/**
 * The assisted zzim and selectedTagName are supplied per row through Factory.create, while the use
 * case and Application are injected. viewModelId joins the literal "item", the id and createdTime
 * with "&"; for example, id "a1" and createdTime 100 give "item&a1&100".
 */
class ZzimItemViewModel @AssistedInject constructor(
    @Assisted private val zzim: ZzimPresentationModel,
    @Assisted private val selectedTagName: String,
    private val deleteZzimUseCase: DeleteZzimUseCase,
    private val application: Application
) : ZzimListItemViewModel(
    viewModelId = "item&${zzim.id}&${zzim.createdTime}",
    updatedTime = zzim.updatedTime
) {

    /**
     * Each event is written only through its private MutableLiveData and exposed read-only. Values
     * are set with .value, so these writes must happen on the main thread.
     */
    private val _showToastMessageEvent = MutableLiveData<String>()
    val showToastMessageEvent: LiveData<String> = _showToastMessageEvent

    private val _showMenuMoreScreenEvent = MutableLiveData<ZzimPresentationModel>()
    val showMenuMoreScreenEvent: LiveData<ZzimPresentationModel> = _showMenuMoreScreenEvent

    private val _openBrowserEvent = MutableLiveData<String>()
    val openBrowserEvent: LiveData<String> = _openBrowserEvent

    private val _tagLoadEvent = MutableLiveData<String>()
    val tagLoadEvent: LiveData<String> = _tagLoadEvent

    val url = zzim.url
    val title = ZzimUtils.processTitle(zzim.title, zzim.url)
    val thumbnailUrl = ZzimUtils.processThumbnailUrl(zzim.thumbnailUrl, zzim.url)
    val channelName = ZzimUtils.processChannelName(zzim.originService, zzim.url)
    val isDeleted = zzim.isDeleted
    /**
     * Built once per item. Each tag name becomes a TagItemViewModel that gets the deleted flag and
     * the selected tag name. Each tag's tagLoadEvent is relayed into this item's _tagLoadEvent, so
     * the view observes only the item.
     */
    val tagItemViewModels =
        zzim.tags.map {
            TagItemViewModel(isDeleted, selectedTagName, it).apply {
                tagLoadEvent.observe(getItemViewModelLifecycleOwner()) { tagName ->
                    _tagLoadEvent.value = tagName
                }
            }
        }

    /**
     * Does nothing when zzim.id is empty. Otherwise it runs the delete use case with the given
     * option, and a success posts nothing. On an error, the toast text depends on the option and
     * on whether the network is connected at that moment; for example, a failed REVERT while
     * offline shows zzim_error_disconnected_network_add.
     */
    private fun handlingZzimRegister(option: ZzimDeleteOption) {
        if (zzim.id.isNotEmpty()) {
            getItemViewModelScope().launch {
                val result = deleteZzimUseCase(zzim.id, option)
                if (result is Result.Error) {
                    _showToastMessageEvent.value =
                        when (option) {
                            ZzimDeleteOption.DELETE -> {
                                if (NetworkManager.isNetworkConnected()) {
                                    application.getString(R.string.zzim_error_remove)
                                } else {
                                    application.getString(
                                        R.string.zzim_error_disconnected_network_remove
                                    )
                                }
                            }

                            ZzimDeleteOption.REVERT -> {
                                if (NetworkManager.isNetworkConnected()) {
                                    application.getString(R.string.zzim_error_add)
                                } else {
                                    application.getString(
                                        R.string.zzim_error_disconnected_network_add
                                    )
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * An empty url skips both the tracking call and the event.
     */
    fun clickOpenBrowserButton() {
        if (url.isNotEmpty()) {
            ZzimTiara.item.track()
            _openBrowserEvent.value = url
        }
    }

    /**
     * Posts the whole model, so the more menu receives every field of this item.
     */
    fun clickShowMenuMoreButton() {
        ZzimTiara.more.track()
        _showMenuMoreScreenEvent.value = zzim
    }

    /**
     * Tracking runs even when zzim.id is empty, although handlingZzimRegister then does no work.
     */
    fun clickZzimDeleteButton() {
        ZzimTiara.delete.track()
        handlingZzimRegister(ZzimDeleteOption.DELETE)
    }

    fun clickZzimRevertButton() {
        ZzimTiara.revert.track()
        handlingZzimRegister(ZzimDeleteOption.REVERT)
    }

    /**
     * Removes the observers added while building tagItemViewModels before the base cleanup runs.
     */
    override fun onCleared() {
        tagItemViewModels.forEach { itemViewModel ->
            itemViewModel.tagLoadEvent.removeObservers(getItemViewModelLifecycleOwner())
        }
        super.onCleared()
    }

    /**
     * Lets callers create an item from a per-row model and selected tag name, while the remaining
     * constructor arguments come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            zzim: ZzimPresentationModel,
            selectedTagName: String
        ): ZzimItemViewModel
    }
}
