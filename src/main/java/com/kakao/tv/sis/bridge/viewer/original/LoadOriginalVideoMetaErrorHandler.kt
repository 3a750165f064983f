/*
 * On a failed video-meta load, it clears the header and media data, raises the error flag, cancels
 * the presenter's job and registers a retry with the same url.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.utils.PlayerLog

internal class LoadOriginalVideoMetaErrorHandler(
    val presenter: OriginalPresenter,
    val url: String
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = with(presenter) {
        PlayerLog.e(it)
        fixedHeaderItem = null
        _originalMediaData.value = null
        _isErrorVideoMeta.value = true
        cancelJob()
        addRetryTask(RetryLoadOriginalVideoMeta(this@LoadOriginalVideoMetaErrorHandler))
    }
}
