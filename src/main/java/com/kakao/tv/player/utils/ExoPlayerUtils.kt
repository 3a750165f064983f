/*
 * Media3 helpers for track selection. They list the subtitle languages in the player's current
 * tracks, find the video renderer in a DefaultTrackSelector's mapping, and switch the text
 * renderer on or off with a preferred subtitle language. Each reads the player or selector state
 * at call time and keeps nothing between calls, and -1 means no matching renderer.
 */
@file:JvmName("ExoPlayerUtils")

package com.kakao.tv.player.utils

import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

internal fun getTextTrackLanguages(player: Player): List<String> {
    // LinkedHashSet drops languages repeated across groups and keeps first-seen order.
    val list = LinkedHashSet<String>()

    val tracks = player.currentTracks
    for (i in 0 until tracks.groups.size) {
        val trackGroup = tracks.groups[i]
        for (j in 0 until trackGroup.length) {
            val trackFormat = trackGroup.getTrackFormat(j)
            val mimeType = trackFormat.sampleMimeType
            when (mimeType) {
                // Only these four subtitle formats count, and tracks with a missing or empty
                // language tag are skipped.
                MimeTypes.TEXT_VTT, MimeTypes.TEXT_SSA, MimeTypes.APPLICATION_SUBRIP, MimeTypes.APPLICATION_TTML -> {
                    val language = trackFormat.language
                    if (language != null && language.isNotEmpty()) {
                        list.add(language)
                    }
                }
            }
        }
    }

    return list.toList()
}


internal fun findVideoRendererIndex(selector: DefaultTrackSelector): Int {
    // Mapped track info is absent until tracks have been selected, so the result is -1 then as
    // well as when no renderer handles video.
    val trackInfo = selector.currentMappedTrackInfo ?: return -1
    for (i in 0 until  trackInfo.rendererCount) {
        if (trackInfo.getRendererType(i)== C.TRACK_TYPE_VIDEO) {
            return i
        }
    }
    return -1
}


internal fun setPreferredTextLanguage(player: ExoPlayer?, languageCode: String) {
    if (player == null) {
        return
    }
    val trackSelector = player.trackSelector
    if (trackSelector is DefaultTrackSelector) {
        val defaultTrackSelector = trackSelector as DefaultTrackSelector
        val parameters = defaultTrackSelector.getParameters()
        val parametersBuilder = parameters.buildUpon()
        var textRendererIndex = -1
        var j = 0
        while (j < player.getRendererCount()) {
            if (player.getRendererType(j) == C.TRACK_TYPE_TEXT) {
                textRendererIndex = j
                break
            }
            j++
        }

        // "off" disables the text renderer and clears the preferred languages; any other code
        // re-enables the renderer and prefers that language.
        val isDisabled = languageCode == "off"
        parametersBuilder.setRendererDisabled(textRendererIndex, isDisabled)

        val lang = if (languageCode == "off") null else languageCode
        if (lang == null) {
            parametersBuilder.setPreferredTextLanguages()
        } else {
            parametersBuilder.setPreferredTextLanguages(lang)
        }

        // The builder started from the current parameters, so other settings carry over; nothing
        // takes effect until they are set back here.
        trackSelector.setParameters(parametersBuilder.build())
    }
}
