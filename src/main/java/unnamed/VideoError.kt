package unnamed

/** A playback error of a Flux player item; [message] is what the UI shows. */
interface VideoError {
    val message: String
}

/** The player's own error, with its message (or "Playback error") and the exception itself. */
data class PlaybackVideoError(override val message: String, val cause: Throwable) : VideoError
