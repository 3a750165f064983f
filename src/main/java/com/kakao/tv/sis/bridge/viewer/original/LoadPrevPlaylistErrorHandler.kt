/*
 * Error callback for loading the previous playlist that only prints the stack trace.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal object LoadPrevPlaylistErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
