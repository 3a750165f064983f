/*
 * Pairs a MediaSource with its ContentType; open for subclassing.
 */
package com.kakao.tv.player.player.adapter

import androidx.media3.exoplayer.source.MediaSource
import com.kakao.tv.player.model.enums.ContentType

open class MediaSourceResult(
		val mediaSource: MediaSource,
		val contentType: ContentType)
