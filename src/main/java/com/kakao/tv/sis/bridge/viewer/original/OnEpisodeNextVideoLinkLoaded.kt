/*
 * Sets the presenter's next item from the fetched next-video link on the episode path. A result
 * without a link sets null.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.network.SisNextVideoLinkResult

internal class OnEpisodeNextVideoLinkLoaded(
    private val handler: LoadOriginalEpisodesHandler
) : (SisNextVideoLinkResult) -> Unit {
    override fun invoke(result: SisNextVideoLinkResult) = with(handler) {
        presenter._nextVideoItem.value = result.videoLink?.toNextItem()
    }
}
