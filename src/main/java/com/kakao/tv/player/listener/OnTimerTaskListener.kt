/*
 * Callbacks told when a timer starts and when it stops.
 */
package com.kakao.tv.player.listener

interface OnTimerTaskListener {
    fun onTimerStop()
    fun onTimerStart()
}
