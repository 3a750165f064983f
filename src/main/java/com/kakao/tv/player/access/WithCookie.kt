/*
 * Pairs a covariant value T with a list of HTTP cookies.
 */
package com.kakao.tv.player.access

import java.net.HttpCookie

data class WithCookie<out T>(
    val source: T,
    val cookies: List<HttpCookie>)
