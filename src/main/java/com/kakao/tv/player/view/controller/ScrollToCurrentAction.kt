/*
 * Scrolls the related list to the current video while the controller's scrollToCurrentPending flag
 * is set, and clears the flag once that video's index is known.
 */
package com.kakao.tv.player.view.controller

import com.kakao.tv.player.utils.setOffsetForOrientation

internal class ScrollToCurrentAction(
    private val controller: KakaoTVLiveController,
    private val lastVideoIndex: Int
) : () -> Unit {
    override fun invoke() {
        if (controller.scrollToCurrentPending) {
            controller.playerRelatedView?.let { relatedView ->
                setOffsetForOrientation(lastVideoIndex, relatedView.binding.videoList)
            }
        }
        if (lastVideoIndex != -1) {
            controller.scrollToCurrentPending = false
        }
    }
}
