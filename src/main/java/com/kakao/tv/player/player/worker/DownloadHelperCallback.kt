/*
 * Once a DownloadHelper has prepared an HLS item, this callback picks one video track and caches
 * it in the background. It scans every period, track group and track, and keeps the
 * highest-bitrate track whose profile is at or below MAIN as a StreamKey. It then builds an
 * HlsDownloader limited to that key, which reads through VideoCache over the given upstream
 * factory. The download runs on the IO dispatcher in GlobalScope, so the callback returns before
 * it finishes. Setup failures and preparation errors are only logged.
 */
package com.kakao.tv.player.player.worker

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.common.StreamKey
import androidx.media3.exoplayer.hls.offline.HlsDownloader
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import com.kakao.tv.player.model.enums.VideoProfile
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.kakao.tv.player.player.exo.VideoCache
import com.kakao.tv.tool.util.L

internal class DownloadHelperCallback(private val downloadHelper: DownloadHelper, private val worker: HlsPreCachingWorker, private val dataSourceFactoryBuilder: DefaultDataSource.Factory, private val mediaItemBuilder: MediaItem.Builder) : DownloadHelper.Callback {
    override fun onPrepared(helper: DownloadHelper, tracksInfoAvailable: Boolean) {
        try {
            var maxBitrate: Int? = null
            var trackIndex: StreamKey? = null

            // Picks the highest-bitrate track whose profile does not exceed MAIN.
            downloadHelper.apply {
                // The scan reads the helper passed to the constructor, not the helper argument of
                // onPrepared.
                for (periodIndex in 0 until getPeriodCount()) {
                    val trackGroups = getTrackGroups(periodIndex)
                    for (trackGroupIndex in 0 until trackGroups.length) {
                        val trackGroup = trackGroups.get(trackGroupIndex)
                        for (trackIndexInGroup in 0 until trackGroup.length) {
                            val trackFormat = trackGroup.getFormat(trackIndexInGroup)
                            val trackProfile = VideoProfile.get(
                                trackFormat.id,
                                trackFormat.width,
                                trackFormat.height
                            )
                            // The strict comparison keeps the first track when bitrates tie. For
                            // example, given MAIN tracks at 800000 and 1500000 and a
                            // higher-profile track at 3000000, the 1500000 track is chosen.
                            if (trackProfile <= VideoProfile.MAIN && (maxBitrate == null || trackFormat.bitrate > maxBitrate!!)) {
                                maxBitrate = trackFormat.bitrate
                                trackIndex = StreamKey(
                                    periodIndex,
                                    trackGroupIndex,
                                    trackIndexInGroup
                                )
                            }
                        }
                    }
                }
            }
            // If no track qualifies, nothing is downloaded and nothing is logged.
            if (trackIndex != null) {
                val dataRequestBuilder = CacheDataSource.Factory().apply {
                    setCache(VideoCache.getInstance(worker.applicationContext))
                    setUpstreamDataSourceFactory(dataSourceFactoryBuilder)
                    // If reading from the cache fails, the data is read from upstream instead of
                    // failing the request.
                    setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                }

                val dataRequester = HlsDownloader(
                    mediaItemBuilder.apply {
                        // apply changes the builder the worker passed in, so that builder now
                        // carries this single stream key.
                        setStreamKeys(listOf(trackIndex))
                    }
                        .build(),
                    dataRequestBuilder
                )

                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        // Progress reports are discarded. The surrounding try does not cover this
                        // call, because it runs later in its own coroutine.
                        dataRequester.download { _, _, _ -> }
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        L.error(e)
    }
}
