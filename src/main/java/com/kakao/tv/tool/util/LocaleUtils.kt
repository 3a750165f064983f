/*
 * Lists the two supported locales in a fixed order: Korean first, then English.
 */
package com.kakao.tv.tool.util

import java.util.Locale

val supportedLocales: List<Locale> = listOf(Locale.KOREAN, Locale.ENGLISH)
