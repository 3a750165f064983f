/*
 * Suspends until the player reports ready, polling at holder.stepMillis, and returns false if
 * holder.timeoutMillis elapses first.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.player.view.KakaoTVPlayerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun awaitPlayerReady(
    holder: ShortFormPlayerViewHolder,
    playerView: KakaoTVPlayerView
): Boolean {
    // On timeout withTimeoutOrNull returns null, which the elvis turns into false.
    return withTimeoutOrNull(holder.timeoutMillis) {
        waitForPlayer(playerView, holder)
    } ?: false
}

// Polls the player until it reports ready, pausing between checks.
private suspend fun waitForPlayer(
    playerView: KakaoTVPlayerView,
    holder: ShortFormPlayerViewHolder
): Boolean {
    while (!playerView.playerPresenter.playerManager.isReady()) {
        // delay suspends cancellably, so the timeout can end this loop.
        delay(holder.stepMillis)
    }
    return playerView.playerPresenter.playerManager.isReady()
}
