package com.tellador.flux.player.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.tellador.flux.core.model.VideoSource
import com.tellador.flux.player.FluxPlayer

import unnamed.PlaybackVideoError
import unnamed.PlayerItemState
import unnamed.VideoError
import unnamed.VideoStateForwarder

import kotlin.math.abs

/**
 * Holds observable state for a single player item.
 *
 * - [player] — ExoPlayer 인스턴스 (0개 또는 1개). null이면 연결된 플레이어 없음.
 * - [playerState] — Player.STATE_BUFFERING / READY 등 재생 상태.
 * - [error] — 재생 에러. null이면 정상.
 * - [videoAspectRatio] — 실제 비디오 종횡비 (width/height). ExoPlayer에서 수신.
 * - [visibleFraction] — 화면 가시 비율 (0f ~ 1f).
 * - [isPlaying] — 현재 재생 중 여부.
 * - [isVisible] — 화면 내 노출 여부.
 */
class VideoState(
    val itemKey: Any,
    val videoUrl: String,
    val source: VideoSource,
    internal val scopeId: String? = null,
    @get:JvmName("getMuted\$player_release") internal val muted: Boolean? = null,
) : PlayerItemState {

    /**
     * The scope prefix keeps equal item keys in different scopes apart, e.g. scope "feed" and key
     * 3 give "feed:3".
     */
    internal val keyString: String = if (scopeId != null) "$scopeId:$itemKey" else itemKey.toString()

    override var player by mutableStateOf<ExoPlayer?>(null)
        internal set

    private var playerListener: Player.Listener? = null

    /**
     * Attaching the same instance again is a no-op, so its listener is never added twice. Any
     * other player is detached first. State is copied from the player because the listener only
     * reports later changes.
     */
    @JvmName("attachPlayer\$player_release")
    internal fun attachPlayer(p: ExoPlayer) {
        if (player === p) return
        detachPlayer()
        player = p
        isPlaying = p.isPlaying
        playerState = p.playbackState
        error = p.playerError?.let { PlaybackVideoError(it.message ?: "Playback error", it) }
        val videoSize = p.videoSize
        val w = videoSize.width
        // The ratio only changes when both sizes are positive. An unknown 0 size keeps the
        // previous ratio, e.g. 1920x1080 gives about 1.78.
        if (w > 0) {
            val h = videoSize.height
            if (h > 0) {
                videoAspectRatio = w.toFloat() / h
            }
        }
        val playerAdapter = VideoStateForwarder(this)
        playerListener = playerAdapter
        p.addListener(playerAdapter)
    }

    @JvmName("detachPlayer\$player_release")
    internal fun detachPlayer() {
        val p = player
        if (p != null) {
            playerListener?.let { p.removeListener(it) }
        }
        playerListener = null
        player = null
        isPlaying = false
        // Same value as the initial playerState, so a detached item looks never attached.
        playerState = 1 // Player.STATE_IDLE
        error = null
    }

    override var playerState by mutableStateOf(1)
        @JvmName("setPlayerState\$player_release") internal set
    override var error by mutableStateOf<VideoError?>(null)
        @JvmName("setError\$player_release") internal set
    override var videoAspectRatio by mutableFloatStateOf(16f / 9f)
        @JvmName("setVideoAspectRatio\$player_release") internal set
    override var visibleFraction by mutableFloatStateOf(0f)
        internal set
    var isPlaying by mutableStateOf(false)
        @JvmName("setPlaying\$player_release") internal set
    var isVisible by mutableStateOf(false)
        internal set

    /** Whether this item is waiting for its video URL to be resolved */
    var isResolving by mutableStateOf(false)
        internal set

    /** Resolved video URL; known up front for direct sources */
    var resolvedUrl by mutableStateOf(
        when (val src = source) {
            is VideoSource.Direct -> src.url
            else -> null
        }
    )
        internal set

    override fun reportVisibility(visibleFraction: Float, centerY: Float) {
        this.visibleFraction = visibleFraction

        // Registration happens only on the hidden-to-visible edge and unregistration only on
        // reaching exactly 0. Repeated reports at the same visibility do not re-register.
        if (visibleFraction > 0f && !isVisible) {
            isVisible = true
            FluxPlayer.registerItem(keyString, source, scopeId, muted)
            // 재바인딩 시 이전 resolvedUrl 즉시 복원
            resolvedUrl?.let { FluxPlayer.setResolvedUrl(keyString, it) }
        } else if (visibleFraction == 0f && isVisible) {
            isVisible = false
            detachPlayer()
            FluxPlayer.unregisterItem(keyString)
        }

        // centerY 또는 visibleFraction이 의미 있게 바뀐 경우에만 위치 갱신
        if (visibleFraction > 0f) {
            val prevCenterY = FluxPlayer.getItemCenterY(keyString)
            val prevFraction = FluxPlayer.getItemVisibleFraction(keyString)
            // Moves of 1 px or less and fraction changes of 0.01 or less are treated as jitter and
            // not sent.
            if (abs(centerY - prevCenterY) > 1f || abs(visibleFraction - prevFraction) > 0.01f) {
                FluxPlayer.updateItemPosition(keyString, centerY, visibleFraction)
            }
        }
    }

    /**
     * Unregisters only if still registered, but always releases the slot.
     */
    @JvmName("dispose\$player_release")
    internal fun dispose() {
        detachPlayer()
        if (isVisible) {
            FluxPlayer.unregisterItem(keyString)
            isVisible = false
        }
        FluxPlayer.releaseSlot(keyString)
    }
}
