package com.kakao.tv.player.view

/**
 * Forwards left seeking message updates to the player view
 *
 */
class LeftSeekingMessageHandler(private val playerView : KakaoTVPlayerView) : (Int?) -> Unit {
	/**
	 * Null values are forwarded as-is; the view handles them.
	 */
	override fun invoke(value: Int?) = playerView.updateLeftSeekingMessage(value)
}
