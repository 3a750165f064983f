/*
 * A single-method listener told whether a component turned on or off.
 */
package com.kakao.tv.player.listener

fun interface OnComponentStateListener {
    fun onStateChanged(on: Boolean)

}
