/*
 * Stand-in for the AdFit ad SDK's video controller of a MediaAdView (an ad service: not rebuilt; README).
 * The stand-in service answers 'no ad', so no video is ever bound: the controller stays IDLE and never
 * prepares, plays or reports progress. Called members only.
 */
package com.kakao.adfit.ads.media

class AdFitVideoAdController {

    enum class State {
        IDLE,
        INITIALIZED,
        PLAYING,
        PAUSED,
        COMPLETED,
        ERROR
    }

    var state: State = State.IDLE
        private set

    /** Set while a bound video is being prepared; never, as no video is bound. */
    val isPrepared: Boolean
        get() = false

    /** Length of the bound video in ms; 0 without one. */
    val duration: Int
        get() = 0

    var onStateChangedListener: ((State) -> Unit)? = null
    var onProgressChangedListener: ((Long) -> Unit)? = null
    var onVolumeChangedListener: ((Int) -> Unit)? = null

    fun prepare() = Unit

    fun play() = Unit

    fun pause() = Unit

    fun resetPosition() = Unit
}
