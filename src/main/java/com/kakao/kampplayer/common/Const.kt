package com.kakao.kampplayer.common

import androidx.annotation.IntDef
import androidx.annotation.Keep

@Keep
object Const {

    /**
     * Lint accepts only TYPE_NONE, TYPE_AUDIO, TYPE_VIDEO or TYPE_METADATA for an int marked
     * TrackType, and RUNTIME retention keeps the annotation visible to reflection.
     */
    @IntDef(TYPE_NONE, TYPE_AUDIO, TYPE_VIDEO, TYPE_METADATA)
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.TYPE)
    annotation class TrackType

    const val UNKNOWN = "UNKNOWN"
    /**
     * A negative value that no real port can take, used to mark a port as not set.
     */
    const val PORT_UNSET = -1

    const val SUBTITLE_LANGUAGE_NONE = "NONE"

    /**
     * Represents an undefined [TrackType].
     */
    const val TYPE_NONE = -1

    /** A type constant for audio tracks. */
    const val TYPE_AUDIO = 1

    /** A type constant for video tracks. */
    const val TYPE_VIDEO = 2

    /** A type constant for metadata tracks. */
    const val TYPE_METADATA = 5

    /** The default skip forward increment in milliseconds. */
    const val DEFAULT_SEEK_FORWARD_INCREMENT_MS: Long = 5000

    /** The default skip back increment in milliseconds. */
    const val DEFAULT_SEEK_BACK_INCREMENT_MS: Long = 5000

    /** The default maximum position for which seek to previous should seek to position 0, in milliseconds.  */
    const val DEFAULT_MAX_SEEK_TO_PREVIOUS_POSITION_MS: Long = 1000L * 15

    /**
     * 1f leaves the volume unscaled.
     */
    const val DEFAULT_PLAYBACK_VOLUME = 1f
    const val DEFAULT_DEVICE_VOLUME = 1f

    /**
     * Minimum retry count for load errors.
     */
    const val DEFAULT_MIN_RETRY_COUNT_FOR_LOAD_ERROR = 5

    /**
     * 1.0f plays at normal speed.
     */
    const val DEFAULT_PLAYBACK_SPEED:Float = 1.0f

}
