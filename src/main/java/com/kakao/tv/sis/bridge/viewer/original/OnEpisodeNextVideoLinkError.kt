/*
 * When fetching the next-video link for the episode tab fails, this clears the presenter's next
 * item.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class OnEpisodeNextVideoLinkError(
    private val handler: LoadOriginalEpisodesHandler
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = with(handler) {
        presenter._nextVideoItem.value = null
    }
}
