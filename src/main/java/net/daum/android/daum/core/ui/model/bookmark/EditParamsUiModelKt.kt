/*
 * Reads the bookmark edit parameters stored under a fixed key and fails fast when they are absent.
 */
package net.daum.android.daum.core.ui.model.bookmark

import androidx.lifecycle.SavedStateHandle

fun SavedStateHandle.requireEditParams(): EditParamsUiModel {
    return get<EditParamsUiModel>(
        "bookmark.edit.params",
    ) ?: throw IllegalArgumentException("not existed in EditParams in SavedStateHandle")
}
