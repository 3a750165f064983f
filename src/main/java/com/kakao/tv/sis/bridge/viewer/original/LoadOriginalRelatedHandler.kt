/*
 * Consumes a successful related-content response. It adds the current playlist entry to the
 * related list, stores the playlist links and sends a page-view event when custom props exist. It
 * then passes the video list to onLoadedRecommendedList. When the main tab is 1 it picks the next
 * video from the related items or, failing that, from the NextItem link, then sets the bottom
 * list. The visible list is refreshed last if tab 1 shows.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.sis.network.SisDataResult
import com.kakao.tv.sis.network.SisOriginalRelatedResult

internal class LoadOriginalRelatedHandler(
    val presenter: OriginalPresenter
) : (SisOriginalRelatedResult) -> Unit {
    override fun invoke(relateResult: SisOriginalRelatedResult) = with(presenter) {
        // The second argument is true only when the response meta selects the Related tab.
        val currentPlaylistData = relateResult.playlistGroup.toPlaylistItem(
            currentLinkId,
            sisDataResult?.meta?.selectedTab == "Related"
        )
        // A null playlist entry adds nothing to the related list.
        if (currentPlaylistData != null) {
            relatedTabItemList.add(currentPlaylistData)
        }

        urlContainer.relatedPlaylistLinks = relateResult.playlistGroup._links

        val customProps = relateResult.videoItemList.feedbackData?.pageView?.customProps
        // The page view is skipped when the props are null or empty.
        if (customProps != null && customProps.isNotEmpty()) {
            TiaraUtils.pageView(
                "player_sdk",
                "player_original",
                "플레이어 오리지널 전용 뷰어 조회",
                customProps
            )
        }

        onLoadedRecommendedList(relateResult.videoItemList)

        if (mainTabIndex == 1) {
            if (_nextVideoItem.value == null) {
                val nextVideoItem = findNextPlayItemInRelated()
                if (nextVideoItem == null) {
                    // The first Data entry of type NextItem supplies the url; a null or empty url
                    // skips the request.
                    val nextItemUrl =
                        sisDataResult?.itemList
                            ?.find { it is SisDataResult.Data && it.type == "NextItem" }
                            ?.let { it as SisDataResult.Data }
                            ?.url

                    if (nextItemUrl.isNullOrEmpty().not()) {
                        repository.loadNextVideoLink(
                            nextItemUrl!!,
                            OnRelatedNextVideoLinkLoaded(this@LoadOriginalRelatedHandler),
                            OnRelatedNextVideoLinkError(this@LoadOriginalRelatedHandler)
                        )
                    }
                } else {
                    _nextVideoItem.value = nextVideoItem
                }
            }

            _bottomItemList.value = findBottomVideoListInRelated()
        }

        if (_currentTabIndex.value == 1) {
            updateCurrentItemList()
        }
    }
}
