package unnamed

import androidx.media3.exoplayer.ExoPlayer

/** What a Flux player item shows to its UI: the attached player and its playback state. */
interface PlayerItemState {
    val player: ExoPlayer?
    val playerState: Int
    val error: VideoError?
    val videoAspectRatio: Float
    val visibleFraction: Float

    fun reportVisibility(visibleFraction: Float, centerY: Float)
}
