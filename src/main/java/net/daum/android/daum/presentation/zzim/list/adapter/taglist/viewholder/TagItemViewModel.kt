/*
 * Describes one tag chip. It derives display text and the selected and enabled flags from its
 * constructor values, and on click it records a ZzimTiara tag event and publishes the bare tag
 * name through tagLoadEvent.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.taglist.viewholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import net.daum.android.daum.tiara.ZzimTiara

data class TagItemViewModel(
    private val isZzimListDeleted: Boolean,
    private val selectedTagName: String,
    private val tagName: String
) {
    companion object {
        private const val STRING_TAG_MARK = "#"
    }

    private val _tagLoadEvent: MutableLiveData<String> = MutableLiveData()
    val tagLoadEvent: LiveData<String> get() = _tagLoadEvent
    /**
     * True only on an exact match, e.g. tagName "a" with selectedTagName "a".
     */
    val isSelected: Boolean = tagName == selectedTagName
    val tag = "$STRING_TAG_MARK$tagName"
    val isEnable = !isZzimListDeleted
    fun clickTagButton() {
        ZzimTiara.tag.track()
        // Strips every "#" from tag, so "#news" posts "news". It sets value rather than calling
        // postValue, so this must run on the main thread.
        _tagLoadEvent.value = tag.replace(STRING_TAG_MARK, "")
    }
}
