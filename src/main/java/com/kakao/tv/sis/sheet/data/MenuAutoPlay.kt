/*
 * Two auto-play states, each holding a private integer code.
 */
package com.kakao.tv.sis.sheet.data

internal enum class MenuAutoPlay(private val value: Int) {
    ON(0), OFF(1);
}
