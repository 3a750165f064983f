/*
 * Immutable snapshot of one web page in the viewer, with a loading flag derived from its progress.
 */
package net.daum.android.daum.ui.viewer

import android.os.Bundle
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.javascript.WebPageMeta

data class WebUiState(
    val id: String,
    val parentId: String?,
    val isSelected: Boolean,
    val url: String,
    val title: String,
    val progress: Int,
    val pageMeta: WebPageMeta,
    val canGoBack: Boolean,
    val canGoForward: Boolean,
    val savedState: Bundle?,
    val hasCustomView: Boolean,
    val status: WebStatus,
) {
    /**
     * Only progress 1 through 99 counts as loading, so both 0 and 100 read as not loading.
     */
    val isLoading: Boolean
        get() = progress in 1..<100
}
