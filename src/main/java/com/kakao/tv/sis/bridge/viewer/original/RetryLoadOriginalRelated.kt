/*
 * Retry task that empties the related list, dropping its Error row, then reloads from the failed
 * call's url.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class RetryLoadOriginalRelated(
    private val handler: LoadOriginalRelatedErrorHandler
) : () -> Unit {
    override fun invoke() = with(handler) {
        presenter.relatedTabItemList.clear()
        presenter.loadOriginalRelated(url)
    }
}
