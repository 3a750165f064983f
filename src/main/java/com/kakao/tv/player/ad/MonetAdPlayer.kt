/*
 * Abstraction over the video player used for ad media. A manager drives it with load, play and
 * pause calls and hears back through MonetAdPlayerCallback, which covers both ad video and main
 * content events.
 */
package com.kakao.tv.player.ad

interface MonetAdPlayer {

    fun loadAdVideo(url: String)
    fun playAdVideo()
    fun pauseAdVideo()
    fun resumeAdVideo()
    fun stopAdVideo()
    val isAdVideoPlaying: Boolean
    fun addMonetAdPlayerCallback(callback: MonetAdPlayerCallback)
    /**
     * Takes no argument, so a caller cannot name which registered callback to remove.
     */
    fun removeMonetAdPlayerCallback()

    interface MonetAdPlayerCallback {
        fun errorCallback()
        fun completeCallback(duration: Long)
        fun preparedCallback()
        fun playCallback()
        fun resumeCallback()
        fun pauseCallback()
        fun contentsPlayStart()
        fun contentsPlayPause()
        fun contentsPlayComplete(): Boolean
    }

}
