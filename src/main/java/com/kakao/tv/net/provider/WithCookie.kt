/*
 * Pairs a value of any type with a list of HTTP cookies.
 */
package com.kakao.tv.net.provider

import java.net.HttpCookie

internal data class WithCookie<T>(val source: T, val cookies: List<HttpCookie>)
