package net.daum.mf.musicsearch

/**
 * Source of 16-bit samples, read in chunks into a caller-owned array.
 */
interface MusicReaderInterface {

    /** Starts the source; false when it could not be started. */
    fun start(): Boolean

    /** Stops the source and releases it. */
    fun stop()

    fun readSamples(samples: ShortArray, offset: Int, length: Int): Int

}
