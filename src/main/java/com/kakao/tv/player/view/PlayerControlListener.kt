/*
 * Relays actions from the completion layout to the player view. Replay and text submission notify
 * the view's control listeners first and then act, while purchase and close go straight to the
 * view; the optional playerListener is skipped when absent.
 */
package com.kakao.tv.player.view

import unnamed.CompletionLayout

class PlayerControlListener(
    private val playerView: KakaoTVPlayerView
) : CompletionLayout.Listener {

    override fun onReplayClick() {
        playerView.run {
            controlListeners.forEach {
                it.onReplayRequested()
            }
            // Control listeners hear about the replay before replayVideo runs, so they see the
            // request ahead of playback restarting.
            replayVideo()
        }
    }

    override fun onTextSubmit(text: String) {
        playerView.run {
            controlListeners.forEach {
                it.onSuppressChanged(true)
            }
            playerListener?.onTextSubmitted(text)
        }
    }

    override fun onClose() {
        playerView.notifyClose()
    }

    override fun onPurchaseClick(isPlus: Boolean) {
        playerView.run {
            // The purchase view opens only when both purchase info and its group id are present,
            // but the dismissal is reported either way.
            purchaseViewModel.purchaseInfo.value?.groupId?.let { purchaseGroupId ->
                showPurchaseView(purchaseGroupId)
            }
            playerListener?.onCompletionDismissed()
        }
    }
}
