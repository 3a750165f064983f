package com.kakao.tv.player.view

/**
 * Forwards right seeking message updates to the player view
 *
 */
class RightSeekingMessageHandler(private val playerView : KakaoTVPlayerView) : (Int?) -> Unit {
	/**
	 * Null values are forwarded as-is; the view handles them.
	 */
	override fun invoke(value: Int?) = playerView.updateRightSeekingMessage(value)
}
