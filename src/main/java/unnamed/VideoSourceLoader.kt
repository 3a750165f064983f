/*
 * Turns a video item into a deferred short-video source: it looks up the item's video info, resets
 * the saved playback position to zero, and stores the request in the state holder. An empty id or
 * a missing response calls onEmpty and leaves the state unchanged.
 */
package unnamed

import com.tellador.flux.core.model.VideoRequest
import com.tellador.flux.core.model.VideoSource
import com.tellador.flux.core.model.VideoType
import com.tellador.flux.player.FluxPlayer

class VideoSourceLoader(
	private val videoItem: VideoItem,
	private val onEmpty: () -> Unit,
	private val videoRepository: VideoRepository
) {

	suspend fun run(stateHolder: MutableStateHolder) {
		val videoId = videoItem.videoId.takeIf { it.length > 0 } ?: run {
			onEmpty()
			return
		}

		val response = videoRepository.getVideoInfo(videoId) ?: run {
			onEmpty()
			return
		}

		FluxPlayer.savePlaybackPosition(videoItem.videoId, 0L)

		stateHolder.setValue(
			VideoSource.Deferred(
				VideoRequest(
					prefetchedData = VideoRequest.KampEdge(
						response.poster,
						response.streamingUrl,
						response.autoplayStopSeconds
					),
					type = VideoType.SHORT,
					initialQuality = "360p"
				)
			)
		)
	}
}
