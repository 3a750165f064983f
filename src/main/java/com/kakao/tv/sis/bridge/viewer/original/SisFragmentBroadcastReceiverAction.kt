/*
 * Passes a broadcast to the fragment's player view through handleBroadcast.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class SisFragmentBroadcastReceiverAction(private val fragment: SisFragment) :
    () -> Unit {
    override fun invoke() = with(fragment) {
        playerView.handleBroadcast()
        Unit
    }

}
