/*
 * Parcelable bookmark edit parameters; title and URL may each be null.
 */
package net.daum.android.daum.core.ui.model.bookmark

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditParamsUiModel(
    val bookmarkTitle: String?,
    val bookmarkUrl: String?
) : Parcelable
