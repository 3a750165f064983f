/*
 * One music history entry with album and track details; all fields default to zero or empty
 * strings.
 */
package net.daum.android.daum.core.model.history

data class MusicHistoryModel(
    val id: Int = 0,
    val albumTitle: String = "",
    val albumTrackCount: Int = 0,
    val artist: String = "",
    val genre: String = "",
    val trackNumber: Int = 0,
    val trackTitle: String = "",
    val timestamp: String = "",
    val url: String = "",
)
