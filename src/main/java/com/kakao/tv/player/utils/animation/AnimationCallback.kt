/*
 * Lets a caller react when a view fade animation starts and when it ends.
 */
package com.kakao.tv.player.utils.animation

internal interface AnimationCallback {
    fun onStart()

    fun onEnd()
}
