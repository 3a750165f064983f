package com.kakao.tv.player.network.action

/**
 * A callback that takes one value, such as a request's response or its error.
 */
fun interface Action1<T> {
    fun call(t: T)
}
