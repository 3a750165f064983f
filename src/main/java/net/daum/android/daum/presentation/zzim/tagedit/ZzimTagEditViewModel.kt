/*
 * Backs a screen for editing the tags of one saved item. On creation it reads EditTagParams from
 * saved state, fills the header fields and a single '#'-separated tag string, and starts loading
 * recommended tags. The view reports tag count, input text and tag state back through the on…
 * methods, which set the save button state and show one-time warning toasts. Saving splits the
 * string and hands it to SetZzimTagsUseCase; success sends finishEvent, failure re-enables saving
 * and sends a snackbar.
 */
package net.daum.android.daum.presentation.zzim.tagedit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.usecase.zzim.GetRecommendTagsUseCase
import net.daum.android.daum.domain.usecase.zzim.SetZzimTagsUseCase
import net.daum.android.daum.presentation.zzim.ZzimBaseViewModel
import net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder.RecommendTagItemViewModel
import net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.MutableLiveEvent
import net.daum.android.daum.util.ZzimUtils
import net.daum.android.daum.util.getString
import java.util.regex.Pattern

class ZzimTagEditViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getRecommendTagsUseCase: GetRecommendTagsUseCase,
    private val setZzimTagsUseCase: SetZzimTagsUseCase
) : ZzimBaseViewModel(application) {
    /**
     * May be null; then the header fields stay empty, onSavedState returns null and
     * clickSaveButton returns early because there is no id.
     */
    private val tagEditParams =
        savedStateHandle.get<EditTagParams>("net.daum.android.daum.presentation.zzim.tagedit.model.EditTagParams")
    private var currentTagCount = 0
    /**
     * The count warning shows once per distinct tag count, and onTagCountChanged re-arms it; the
     * length flag is never reset, so the length warning shows once per ViewModel.
     */
    private var showTagCountWarningPossible = true
    private var showTagLengthWarningPossible = true
    /**
     * Goes true on the first real text change and never goes back; onTagStateChanged reads it to
     * decide whether saving is allowed.
     */
    private var isChangedInputTags = false
    val screenTitle = tagEditParams?.title ?: getString(R.string.zzim_edit_tag)
    /**
     * The item already had tags, so clearing them all is a change worth saving.
     */
    private val isEditMode = !tagEditParams?.zzimPresentationModel?.tags.isNullOrEmpty()

    private val _title = MutableLiveData("")
    val title: LiveData<String> get() = _title
    private val _channelName = MutableLiveData("")
    val channelName: LiveData<String> get() = _channelName
    private val _thumbnailUrl = MutableLiveData("")
    val thumbnailUrl: LiveData<String> get() = _thumbnailUrl
    private val _inputtedTags = MutableLiveData("")
    val inputtedTags: LiveData<String> get() = _inputtedTags
    private val _editDescriptionEnable = MutableLiveData(true)
    val editDescriptionEnable: LiveData<Boolean> get() = _editDescriptionEnable
    private val _saveButtonEnable = MutableLiveData(false)
    val saveButtonEnable: LiveData<Boolean> get() = _saveButtonEnable
    private val _recommendTagItemViewModels = MutableLiveData<List<RecommendTagItemViewModel>>()
    val recommendTagItemViewModels: LiveData<List<RecommendTagItemViewModel>> get() = _recommendTagItemViewModels
    private val _listStatus = MutableLiveData(ListStatus.TAG_LIST)
    val listStatus: LiveData<ListStatus> get() = _listStatus
    private val _contentInfoEnable = MutableLiveData(true)
    val contentInfoEnable: LiveData<Boolean> get() = _contentInfoEnable

    private val _showToastMessageEvent = MutableLiveEvent<String>()
    val showToastMessageEvent: LiveEvent<String> get() = _showToastMessageEvent
    private val _showSnackBarEvent = MutableLiveEvent<String>()
    val showSnackBarEvent: LiveEvent<String> get() = _showSnackBarEvent
    private val _keyboardHideEvent = MutableLiveEvent<Unit>()
    val keyboardHideEvent: LiveEvent<Unit> get() = _keyboardHideEvent
    private val _finishEvent = MutableLiveEvent<Unit>()
    val finishEvent: LiveEvent<Unit> get() = _finishEvent

    init {
        loadRecommendTagList()
        val params = tagEditParams?.zzimPresentationModel
        val tags = params?.tags
        _title.value = params?.run { ZzimUtils.processTitle(title, url) } ?: ""
        _channelName.value = params?.run { ZzimUtils.processChannelName(originService, url) } ?: ""
        _thumbnailUrl.value = params?.run { ZzimUtils.processThumbnailUrl(thumbnailUrl, url) } ?: ""
        _editDescriptionEnable.value = tags.isNullOrEmpty()
        val tagsBuilder = StringBuilder()
        (tags ?: emptyList()).map { tagsBuilder.append("${STRING_TAG_MARK}$it") }
        // With MAX_TAG_COUNT (10) tags already present, no trailing '#' is added, so no empty slot
        // is offered.
        if ((tags?.size ?: 0) < MAX_TAG_COUNT) tagsBuilder.append(STRING_TAG_MARK)
        _inputtedTags.value = tagsBuilder.toString()
    }

    fun clickSaveButton() {
        // The button is turned off while a request is in flight, so repeated taps can't submit
        // twice; only the error branch turns it back on.
        if (_saveButtonEnable.value != true) return
        val id = tagEditParams?.zzimPresentationModel?.id
        if (id.isNullOrEmpty()) return
        _keyboardHideEvent.send(Unit)
        _saveButtonEnable.value = false
        val seperators = arrayOf(STRING_TAG_MARK)
        viewModelScope.launch {
            // Splitting "#a#b#" gives ["", "a", "b", ""]; the empty pieces are passed to the use
            // case as they are, along with the count limit.
            val tags = (inputtedTags.value ?: "").split(*seperators)
            when (setZzimTagsUseCase(id, tags, MAX_TAG_COUNT)) {
                is Result.Success -> _finishEvent.send(Unit)
                is Result.Error -> {
                    _saveButtonEnable.value = true
                    _showSnackBarEvent.send(getString(R.string.zzim_error_add))
                }
            }
        }
    }

    /**
     * Called from init, and it can be called again, for example after ERROR_RETRY; each success
     * replaces the whole item list and sets listStatus to ERROR_EMPTY or TAG_LIST.
     */
    fun loadRecommendTagList(): Job = viewModelScope.launch {
        when (val result = getRecommendTagsUseCase()) {
            is Result.Success -> {
                result.value.apply {
                    _recommendTagItemViewModels.value = map {
                        RecommendTagItemViewModel(
                            STRING_TAG_MARK,
                            it
                        ).apply {
                            // Each recommended item's append event is observed for the ViewModel's
                            // lifetime, so tapping a suggestion runs this block.
                            tagAppendEvent.observe(viewModelLifecycleOwner, Observer { text ->
                                if (currentTagCount >= MAX_TAG_COUNT) {
                                    // The force flag shows the count toast even if it was already
                                    // shown for this count.
                                    onTagCountExceeded(true)
                                    return@Observer
                                }
                                // 태그 text 뒤에 '#' 또는 입력의 끝이 오면 이미 입력된 태그로 봄.
                                val pattern = Pattern.compile("$text(?:$STRING_TAG_MARK|$)")
                                val matcher = pattern.matcher(inputtedTags.value ?: "")
                                if (matcher.find()) {
                                    val message =
                                        getString(R.string.zzim_tag_edit_error_duplicate)
                                    _showToastMessageEvent.send(message)
                                } else {
                                    // The current string normally ends with '#', so the text fills
                                    // that slot.
                                    val tags = StringBuilder(inputtedTags.value ?: "")
                                    tags.append(text)
                                    // currentTagCount comes from the view and is not raised here;
                                    // at 8 a new '#' follows, at 9 the added tag is the tenth and
                                    // none follows.
                                    if (currentTagCount < MAX_TAG_COUNT - 1) {
                                        tags.append(STRING_TAG_MARK)
                                    }
                                    _inputtedTags.value = tags.toString()
                                }
                            })
                        }
                    }
                    _listStatus.value =
                        if (isEmpty()) ListStatus.ERROR_EMPTY
                        else ListStatus.TAG_LIST
                }
            }
            is Result.Error -> {
                _listStatus.value = ListStatus.ERROR_RETRY
            }
        }
    }

    /**
     * Turns the current text back into a tag list for saved state, e.g. "#a#b#" gives ["a","b"],
     * because empty pieces are dropped and each tag is trimmed.
     */
    fun onSavedState(): EditTagParams? {
        if (tagEditParams == null) return null
        val tags = inputtedTags.value?.split(STRING_TAG_MARK) ?: emptyList()
        return tagEditParams.copy(
            zzimPresentationModel = tagEditParams.zzimPresentationModel?.copy(
                tags = tags.filter { it.isNotEmpty() }.map { it.trim() }
            )
        )
    }

    fun onTagCountChanged(currentTagCount: Int) {
        // The count warning is re-armed only when the count really changes, so repeated reports of
        // the same count don't bring the toast back.
        if (this.currentTagCount != currentTagCount) {
            this.currentTagCount = currentTagCount
            showTagCountWarningPossible = true
        }
    }

    fun onTagCountExceeded(force: Boolean) {
        if (showTagCountWarningPossible || force) {
            showTagCountWarningPossible = false
            val message = getString(R.string.zzim_tag_edit_error_count)
            _showToastMessageEvent.send(message)
        }
    }

    fun onTagLengthExceeded() {
        if (showTagLengthWarningPossible) {
            showTagLengthWarningPossible = false
            val message = getString(R.string.zzim_tag_edit_error_length)
            _showToastMessageEvent.send(message)
        }
    }

    fun onTagStateChanged(isDescriptionEnabled: Boolean, hasTags: Boolean) {
        _editDescriptionEnable.value = isDescriptionEnabled
        // Saving is allowed when tags exist and the text was changed, or when an item that had
        // tags now has none and the description is editable.
        _saveButtonEnable.value = (hasTags && isChangedInputTags) ||
                (!hasTags && isDescriptionEnabled && isEditMode)
    }

    fun onTagsChanged(changedTags: String) {
        // Only a different string counts as a change, so an echo of the text set in init does not
        // mark the input as changed.
        if (_inputtedTags.value != changedTags) {
            _inputtedTags.value = changedTags
            if (!isChangedInputTags) {
                isChangedInputTags = true
            }
        }
    }

    /**
     * The content info header is hidden in landscape and shown again in portrait.
     */
    fun setScreenLandscape() {
        _contentInfoEnable.value = false
    }

    fun setScreenPortrait() {
        _contentInfoEnable.value = true
    }

    enum class ListStatus {
        ERROR_EMPTY,
        ERROR_RETRY,
        TAG_LIST,
    }

    /**
     * MAX_TAG_COUNT limits both the seeded string and tags added from suggestions; STRING_TAG_MARK
     * is both the prefix and the separator of each tag.
     */
    companion object {
        const val MAX_TAG_LENGTH = 10
        const val MAX_TAG_COUNT = 10
        const val MAX_INPUT_LENGTH = 150
        private const val STRING_TAG_MARK = "#"
    }
}
