/*
 * Holds one recommended tag as mark plus name and emits it through LiveData when its button is
 * clicked.
 */
package net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

data class RecommendTagItemViewModel(
    private val tagMark: String,
    private val tagName: String,
) {
    val tag: String = "$tagMark$tagName"

    private val _tagAppendEvent = MutableLiveData<String>()
    val tagAppendEvent: LiveData<String> = _tagAppendEvent

    fun clickTagButton() {
        // Setting value must happen on the main thread, and each click emits the same string
        // again.
        _tagAppendEvent.value = tag
    }
}
