/*
 * Converts between Media3 items and Cast queue items. Conversion back to a MediaItem goes through
 * the default converter, as does any item whose local tag is not a PlayInfo. For a PlayInfo item,
 * it builds movie metadata with the thumbnail, title and channel name, and a buffered MediaInfo
 * pointing at urlForRemote; null fields become empty strings.
 */
package com.kakao.tv.player.player

import android.net.Uri

import androidx.media3.cast.DefaultMediaItemConverter
import androidx.media3.cast.MediaItemConverter
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage
import com.kakao.tv.player.model.katz.PlayInfo

class KakaoMediaItemConverter : MediaItemConverter {
    private val defaultConverter = DefaultMediaItemConverter()

    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem = defaultConverter.toMediaItem(mediaQueueItem)

    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        val playInfo = mediaItem.localConfiguration?.tag as? PlayInfo ?: return defaultConverter.toMediaQueueItem(mediaItem)

        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            addImage(WebImage(Uri.parse(playInfo.thumbnailUrl ?: "")))

            putString(MediaMetadata.KEY_TITLE, playInfo.title ?: "")
            putString(MediaMetadata.KEY_STUDIO, playInfo.channelName ?: "")
        }

        // The content type is MP4 whatever format urlForRemote actually points to.
        val mediaInfo = MediaInfo.Builder(playInfo.urlForRemote ?: "")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(MimeTypes.VIDEO_MP4)
            .setMetadata(metadata)
            .build()

        return MediaQueueItem.Builder(mediaInfo).build()
    }
}
