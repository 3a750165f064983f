/*
 * Retry task that lowers the meta error flag before it reloads video meta from the failed call's
 * url.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class RetryLoadOriginalVideoMeta(
    private val handler: LoadOriginalVideoMetaErrorHandler
) : () -> Unit {
    override fun invoke() = with(handler) {
        presenter._isErrorVideoMeta.value = false
        presenter.loadOriginalVideoMeta(url)
    }
}
