/*
 * Overlay of play/pause, rewind and mute controls, plus a time bar and position text, for a video
 * ad. The layout is inflated at construction and its views are bound by id. bindAd then sets the
 * initial selection from the request and wires clicks to dispatchEvent. Each internalUpdate maps a
 * changed player state to a PlaybackState, refreshes mute and position, and moves a shown button
 * to Idle once it has gone unchanged for the auto-hide delay.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.animation.Animator
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.naver.ads.internal.video.TimeFormatter
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.VideoTimeBar
import com.naver.ads.video.vast.ResolvedAd
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdData
import unnamed.AdEventSink
import unnamed.AdProgress
import unnamed.AdView
import unnamed.EmptyMarker4
import unnamed.ObjectHolder
import unnamed.PauseEvent
import unnamed.PlayerState
import unnamed.RewindEvent
import unnamed.StringUtils
import unnamed.UnmuteEvent

internal abstract class PlaybackControlView(
    context: Context,
    private val layoutResId: Int
) : AdView(context), View.OnClickListener {

    /**
     * Every assignment first cancels a running animator. Show makes the button fully opaque,
     * Hidden removes it at zero alpha, and Idle keeps it visible while the animator, if any, runs.
     */
    var state: PlaybackState = PlaybackState.Hidden
        set(value) {
            cancelAnimator()
            when (value) {
                is PlaybackState.Show -> {
                    playbackButton.visibility = VISIBLE
                    playbackButton.alpha = 1f
                }
                is PlaybackState.Idle -> {
                    playbackButton.visibility = VISIBLE
                    animator?.start()
                }
                is PlaybackState.Hidden -> {
                    playbackButton.visibility = GONE
                    playbackButton.alpha = 0f
                }
            }
            field = value
        }

    lateinit var playbackButton: ImageButton
        private set
    lateinit var rewindButton: ImageView
        private set
    lateinit var muteButton: ImageButton
        private set
    lateinit var timeBar: VideoTimeBar
        private set
    lateinit var progressText: TextView
        private set
    /**
     * Optional; with no animator, tryHide never moves to Idle.
     */
    var animator: Animator? = null

    sealed interface PlaybackState {
        object Hidden: PlaybackState
        object Idle: PlaybackState
        /**
         * lastUpdateTimeMillis is an uptime stamp from which tryHide measures the auto-hide delay.
         */
        data class Show(val lastUpdateTimeMillis: Long): PlaybackState
    }

    init {
        initViews()
    }

    private fun initViews() {
        // The layout must contain views with these ids, since the lateinit fields are assigned
        // only here.
        LayoutInflater.from(context).inflate(layoutResId, this)
        playbackButton = findViewById(R.id.playback_control_button)
        rewindButton = findViewById(R.id.rewind_button)
        muteButton = findViewById(R.id.mute_control_button)
        timeBar = findViewById(R.id.time_bar)
        progressText = findViewById(R.id.position)
    }

    override fun initialize(adData: AdData, request: VideoAdsRequest, eventSink: AdEventSink) {
        // adData must be a ResolvedAd, otherwise the cast throws.
        bindAd(adData as ResolvedAd, request, eventSink)
    }

    override fun internalUpdate(playerState: PlayerState, progress: AdProgress, isMuted: Boolean) {
        // The button state is rebuilt only when the player state changes, so a player that stays
        // in the playing state keeps its first Show timestamp.
        if (lastState != playerState) {
            val newState: PlaybackState = if (playerState == PlayerState.STATE_ENDED) {
                rewindButton.visibility = VISIBLE
                cancelAnimator()
                PlaybackState.Hidden
            } else {
                rewindButton.visibility = GONE
                when (playerState) {
                    PlayerState.STATE_PLAYING -> {
                        playbackButton.isSelected = true
                        PlaybackState.Show(SystemClock.uptimeMillis())
                    }
                    PlayerState.STATE_PAUSED -> {
                        playbackButton.isSelected = false
                        // Long.MAX_VALUE makes the elapsed time in tryHide negative, so a paused
                        // button never auto-hides.
                        PlaybackState.Show(Long.MAX_VALUE)
                    }
                    else -> {
                        PlaybackState.Hidden
                    }
                }
            }
            state = newState
            updatePlayPauseDescription()
        }

        muteButton.isSelected = isMuted
        updateMuteDescription()

        // Each ':' in the formatted position is swapped for the character in the literal before
        // display.
        progressText.text = StringUtils.replace(TimeFormatter.format(progress.position), ":", "\uee01")
        tryHide()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Once the last player state is anything other than STATE_NONE, touches are never
        // intercepted, so they reach the child controls.
        if (lastState != PlayerState.STATE_NONE) return false
        return super.onInterceptTouchEvent(ev)
    }

    open fun bindAd(adInfo: ResolvedAd, videoAdsRequest: VideoAdsRequest, eventSink: AdEventSink) {
        val adAutoPlay = videoAdsRequest.adWillAutoPlay
        val adMuted = videoAdsRequest.adWillPlayMuted

        playbackButton.run {
            isSelected = adAutoPlay
            // selected is read before the toggle. An unselected (paused) button dispatches
            // ObjectHolder, and a selected one dispatches PauseEvent.
            setOnClickListener { view ->
                val selected = view.isSelected
                view.isSelected = !view.isSelected
                dispatchEvent(if (!selected) ObjectHolder else PauseEvent)
                updatePlayPauseDescription()
            }
            updatePlayPauseDescription()
        }

        rewindButton.run {
            setOnClickListener { dispatchEvent(RewindEvent) }
        }

        muteButton.run {
            isSelected = adMuted
            // Selected means muted here. An unselected button dispatches EmptyMarker4, and a
            // selected one dispatches UnmuteEvent.
            setOnClickListener { view ->
                val selected = view.isSelected
                view.isSelected = !view.isSelected
                dispatchEvent(if (!selected) EmptyMarker4 else UnmuteEvent)
                updateMuteDescription()
            }
            updateMuteDescription()
        }

        setOnClickListener(this)
    }

    private fun tryHide() {
        val currentState = state
        if (animator != null && currentState is PlaybackState.Show) {
            // Example: a Show stamped at uptime 10 000 turns Idle on the first update at 13 000 or
            // later.
            val isIdle = SystemClock.uptimeMillis() - currentState.lastUpdateTimeMillis >= AUTO_HIDE_DELAY_MILLIS
            if (isIdle) {
                state = PlaybackState.Idle
            }
        }
    }

    fun cancelAnimator() {
        if (animator?.isStarted == true) {
            animator?.cancel()
        }
    }

    private fun updatePlayPauseDescription() {
        // A selected button means playing, so it is labelled with the pause action.
        playbackButton.contentDescription = if (playbackButton.isSelected) {
            context.resources.getString(net.daum.android.daum.R.string.naver__ads__player_pause_description)
        } else {
            context.resources.getString(net.daum.android.daum.R.string.naver__ads__player_play_description)
        }
    }

    private fun updateMuteDescription() {
        muteButton.contentDescription = if (muteButton.isSelected) {
            context.resources.getString(net.daum.android.daum.R.string.naver__ads__player_unmute_description)
        } else {
            context.resources.getString(net.daum.android.daum.R.string.naver__ads__player_mute_description)
        }
    }

    companion object {
        const val AUTO_HIDE_DELAY_MILLIS = 3000L
    }
}
