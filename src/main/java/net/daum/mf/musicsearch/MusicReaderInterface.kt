package net.daum.mf.musicsearch

/**
 * Source of 16-bit samples, read in chunks into a caller-owned array.
 */
interface MusicReaderInterface {

    fun start()

    fun isEndOfStream(): Boolean

    fun readSamples(samples: ShortArray, offset: Int, length: Int): Int

}
