/*
 * Carries one recognition result as immutable fields and exposes them through the
 * MusicSearchClientResult getters. Several getters map to fields with different names: title comes
 * from trackTitle, album name from albumTitle, and track id from linkUrl. debugTitle and
 * debugMessage default to null and are not reached by any getter.
 */
package net.daum.mf.musicsearch.impl

import net.daum.mf.musicsearch.MusicSearchClientResult

internal data class MusicSearchClientResultImpl(
    val resultPage: String? = null,
    val linkUrl: String? = null,
    val albumTitle: String? = null,
    // Renamed on the JVM only: getArtist() is the interface's method below.
    @get:JvmName("getArtistValue") val artist: String? = null,
    val trackTitle: String? = null,
    val messageTitle: String? = null,
    val messageText: String? = null,
    val debugTitle: String? = null,
    val debugMessage: String? = null,
    val serviceSpecificData: String? = null
) : MusicSearchClientResult {
    override fun getTitle(): String? {
        return trackTitle
    }

    override fun getAlbumName(): String? {
        return albumTitle
    }

    override fun getArtist(): String? {
        return artist
    }

    /**
     * The track id is the link URL, not a separate identifier.
     */
    override fun getTrackId(): String? {
        return linkUrl
    }
}
