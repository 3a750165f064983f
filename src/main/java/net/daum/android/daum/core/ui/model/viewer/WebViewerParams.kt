/*
 * Web viewer settings: a URL, optional headers, and flags for the title, the buttons and redirect
 * handling, made Parcelable by Parcelize.
 */
package net.daum.android.daum.core.ui.model.viewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewerParams(
    val url: String = "",
    val headers: Map<String, String>? = null,
    val useTitle: Boolean = false,
    val isOverflowButtonVisible: Boolean = true,
    val isCloseButtonVisible: Boolean = true,
    val closeWebWhenRedirectToMTop: Boolean = false,
) : Parcelable
