/*
 * Single-method callback that receives the matched time string when a time link is tapped.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal fun interface LinkTimeListener {

    fun onLinked(time: String)
}
