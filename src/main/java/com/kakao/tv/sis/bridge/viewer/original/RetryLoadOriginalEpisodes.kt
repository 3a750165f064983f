/*
 * Retry task that empties the episode list, dropping its Error row, then reloads with the failed
 * call's url and loadMore flag.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class RetryLoadOriginalEpisodes(
    private val handler: LoadOriginalEpisodesErrorHandler
) : () -> Unit {
    override fun invoke() = with(handler) {
        presenter.episodeTabItemList.clear()
        presenter.loadOriginalEpisodes(url, loadMore)
    }
}
