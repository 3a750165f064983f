/*
 * Consumes a successful episode-list response. It converts the response to list items, appends
 * them to the presenter's episode list and stores the next-page url. It then refreshes the visible
 * list if tab 0 shows. When the main tab is 0 it also picks the next video, first from the loaded
 * episodes and, failing that, by fetching the response's NextItem link, whose callbacks set or
 * clear the presenter's next item.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.network.SisDataResult
import com.kakao.tv.sis.network.SisOriginalEpisodesResult

internal class LoadOriginalEpisodesHandler(
    val presenter: OriginalPresenter,
    private val loadMore: Boolean
) : (SisOriginalEpisodesResult) -> Unit {
    override fun invoke(it: SisOriginalEpisodesResult) = with(presenter) {
        // A later page continues from lastEpisodeIndex, while a first load starts at 0; the
        // playing linkId is passed along with that start.
        val episodeContentList = it.toListItem(if (loadMore) lastEpisodeIndex else 0, playingDataHolder.linkId)
        // A null or empty result adds an Empty row only on the first page; an empty later page
        // adds nothing.
        if (episodeContentList == null || episodeContentList.isEmpty()) {
            if (!loadMore) {
                episodeTabItemList.add(OriginalListItem.Empty)
            }
        } else {
            episodeTabItemList.addAll(episodeContentList)
        }
        // A response without a next link stores null here.
        urlContainer.nextEpisodesUrl = it._links?.next

        if (_currentTabIndex.value == 0) {
            updateCurrentItemList()
        }

        if (mainTabIndex == 0) {
            // An already chosen next item is kept; the lookup runs only while none is set.
            if (_nextVideoItem.value == null) {
                val nextVideoItem = findNextPlayItemInEpisode()
                if (nextVideoItem == null) {
                    val nextItemUrl =
                        sisDataResult?.itemList
                            ?.find { it is SisDataResult.Data && it.type == "NextItem" }
                            ?.let { it as SisDataResult.Data }
                            ?.url

                    // A null or empty url skips the request, leaving the next item unset.
                    if (nextItemUrl.isNullOrEmpty().not()) {
                        repository.loadNextVideoLink(
                            nextItemUrl!!,
                            OnEpisodeNextVideoLinkLoaded(this@LoadOriginalEpisodesHandler),
                            OnEpisodeNextVideoLinkError(this@LoadOriginalEpisodesHandler)
                        )
                    }
                } else {
                    _nextVideoItem.value = nextVideoItem
                }
            }

            _bottomItemList.value = findBottomVideoListInEpisode()
        }
    }
}
