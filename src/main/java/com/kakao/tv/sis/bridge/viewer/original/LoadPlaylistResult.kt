/*
 * Fetches the playlist for the stored id from the model's repository and suspends until it
 * returns.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class LoadPlaylistResult(
    private val model: SisViewModel,
    private val playlistId: String
) {
    suspend fun run() = model.repository.getPlaylist(playlistId)
}
