package net.daum.mf.musicsearch.impl.core

internal data class MusicSearchAudioFrame (
    /**
     * The audio sample buffer
     */
    val audioDataBuffer: ShortArray,

    /**
     * True once the minimum recording length has been reached; no further frames are queued after it.
     */
    val isLastFrame: Boolean) {

    /**
     * Overridden because a data class compares arrays by reference; frames holding the same
     * samples and flag must be equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MusicSearchAudioFrame

        if (!audioDataBuffer.contentEquals(other.audioDataBuffer)) return false
        return isLastFrame == other.isLastFrame
    }

    override fun hashCode(): Int {
        var result = audioDataBuffer.contentHashCode()
        result = 31 * result + isLastFrame.hashCode()
        return result
    }
}
