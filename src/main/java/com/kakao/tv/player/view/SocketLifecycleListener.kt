/*
 * Manages the presenter's live web socket in response to live controller lifecycle events. Resume
 * opens a socket only when none is held, while pause and disconnect close the held one with its
 * close code and clear the reference. Disconnect also clears the live data.
 */
package com.kakao.tv.player.view

import unnamed.LiveControllerLayout
import unnamed.Logger
import unnamed.SocketRequest

/**
 * socket listener
 */
class SocketLifecycleListener(private val playerView: KakaoTVPlayerView) : LiveControllerLayout.Listener {

	override fun onClose() {
		playerView.notifyClose()
	}

	override fun onResume() {
		playerView.playerPresenter.run {
			// A reconnect happens only when no socket is held, so the close below meets a null
			// socket and does nothing; an empty socketUrl skips the request.
			if (socketClient.value.webSocket == null) {
				socketClient.value.let {
					val socket = it.webSocket
					Logger.debug("kakaoTVSocket.Listener close socket")
					socket?.close(it.closeCode, null)
					Logger.debug("kakaoTVSocket.Listener request socket")
					if (it.socketUrl.isNotEmpty()) {
						try {
							val builder = SocketRequest.Builder()
							builder.url(it.socketUrl)
							val apiInfo: SocketRequest = SocketRequest(builder)

							it.webSocket = it.httpClient.newWebSocket(apiInfo, it)
						} catch (e: Throwable) {
							Logger.debug("KakaoTVSocketListener connection error : $e")
						}
					}
				}
			}
		}
	}

	override fun onDisconnect() {
		playerView.playerPresenter.run {
			socketClient.value.let {
				val socket = it.webSocket
				Logger.debug("kakaoTVSocket.Listener close socket")
				socket?.close(it.closeCode, null)
				// Clearing the reference lets a later onResume reconnect.
				it.webSocket = null
				updateLiveData(null)
			}
		}
	}

	override fun onPause() {
		playerView.playerPresenter.socketClient.value.let {
			val socket = it.webSocket
			Logger.debug("kakaoTVSocket.Listener close socket")
			socket?.close(it.closeCode, null)
			it.webSocket = null
		}
	}

	override fun onTap() {
		playerView.playerListener?.onTap()
	}
}
