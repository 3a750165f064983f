/*
 * Playable next-up entry that also carries a playlistId, passing null as the parent's final
 * argument.
 */
package com.kakao.tv.sis.bridge.viewer

class SisNextPlaylistItem(
    header: String,
    title: String,
    description: String?,
    val playlistId: Long,
    start: Long,
    end: Long
) : SisNextPlayableItem(header, title, description, start, end, null)
