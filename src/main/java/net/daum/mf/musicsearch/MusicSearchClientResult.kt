/*
 * Exposes a recognised track's title, artist, album and id, each possibly null.
 */
package net.daum.mf.musicsearch

interface MusicSearchClientResult {

    fun getTitle(): String?

    fun getArtist(): String?

    fun getAlbumName(): String?

    fun getTrackId(): String?

    companion object

}
