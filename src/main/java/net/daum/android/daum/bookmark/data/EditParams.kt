/*
 * Bundles the settings for a bookmark edit step into a Parcelable data class, so they can be
 * passed between Android components; bookmarkUrl is the only argument without a default.
 */
package net.daum.android.daum.bookmark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.AppContextHolder

/**
 * When no bookmarkTitle is given, the default is read from string resources through
 * AppContextHolder each time an instance is built.
 */
@Parcelize
data class EditParams(
    val title: String? = null,
    val bookmarkTitle: String? = AppContextHolder.getApplication().getString(R.string.notitle_message),
    val bookmarkUrl: String?,
    val isEditMode: Boolean = false,
    val isFinishAfterAction: Boolean = true,
    val isLaunchedByOverlay: Boolean = false
) : Parcelable
