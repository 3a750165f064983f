/*
 * Parcelable web viewer launch options, each with a default, so they fit in a Bundle.
 */
package net.daum.android.daum.ui.viewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewerParams(
    val url: String = "",
    val headers: Map<String, String>? = null,
    val useTitle: Boolean = false,
    val isOverflowButtonVisible: Boolean = true,
    val isCloseButtonVisible: Boolean = true,
    val closeWebWhenRedirectToMTop: Boolean = false
) : Parcelable {

    /**
     * Empty, so extensions can hang off WebViewerParams.
     */
    companion object
}
