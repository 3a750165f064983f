/*
 * When fetching the next-video link for the related tab fails, this clears the presenter's next
 * item.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class OnRelatedNextVideoLinkError(
    private val handler: LoadOriginalRelatedHandler
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = with(handler) {
        presenter._nextVideoItem.value = null
    }
}
