/*
 * Pairs a value of any type with a list of HTTP cookies.
 */
package com.kakao.tv.player.access.provider

import java.net.HttpCookie

data class WithCookie<T>(
        val source: T,
        val cookies: List<HttpCookie>
)
