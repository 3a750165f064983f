/*
 * Callback through which the mini-player controller reports a tap on its frame.
 */
package net.daum.android.daum.home.live

interface HomeLiveMiniPlayerControllerViewListener {
    fun onClick()
}
