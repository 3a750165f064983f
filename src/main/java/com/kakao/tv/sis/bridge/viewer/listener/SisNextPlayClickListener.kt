package com.kakao.tv.sis.bridge.viewer.listener

/**
 * Receives next-play requests and auto-play cancellations coming from the finished-video screen.
 */
interface SisNextPlayClickListener {
    fun onNextPlay()
    fun onAutoPlayCancel()
}
