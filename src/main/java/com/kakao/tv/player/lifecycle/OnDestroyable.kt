package com.kakao.tv.player.lifecycle

/**
 * A view with its own lifecycle that the player ends when it is destroyed.
 */
interface OnDestroyable {
    fun onDestroy()
}
