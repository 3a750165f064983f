/*
 * Ranks LOW, NORMAL and HIGH with integer codes 0 to 2.
 */
package com.kakao.tv.shortform.utils

internal enum class Priority(private val code: Int) {
    LOW(0), NORMAL(1), HIGH(2)
}
