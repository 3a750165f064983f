/*
 * A suspend function object with two jobs, picked by the constructor used. The editor constructor
 * loads info for a media list, checks storage, and dispatches the items into a batch. It then
 * launches one processing task per batched item, using a video task or an image task. The video
 * constructor plays a player until a time limit is reached or the media is about to end, then
 * pauses it, clears a flag and calls a callback. Each job reads only the fields its constructor
 * set, so the non-null assertions depend on the matching constructor.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.tellador.flux.player.view.VideoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.min
import net.daum.android.daum.R
import net.daum.android.daum.features.community.editor.EditorViewModel

class MediaPlaybackLambda : suspend (Any?) -> Unit {
    /**
     * 0 for the editor constructor and 1 for the video constructor; invoke branches on it.
     */
    private val lambdaId: Int
    private var viewModel: EditorViewModel? = null
    private var mediaList: List<*>? = null
    private var videoState: VideoState? = null
    private var mediaTempCancel: MutableState<Boolean>? = null
    private var duration: Long = 0L
    private var callback: (() -> Unit)? = null

    constructor(
        videoState: VideoState,
        mediaTempCancel: MutableState<Boolean>,
        duration: Long,
        callback: () -> Unit,
    ) {
        lambdaId = 1
        this.videoState = videoState
        this.mediaTempCancel = mediaTempCancel
        this.duration = duration
        this.callback = callback
    }

    constructor(viewModel: EditorViewModel, mediaList: List<*>) {
        lambdaId = 0
        this.viewModel = viewModel
        this.mediaList = mediaList
    }

    /**
     * The scope must be an EffectScope for id 0 and a CoroutineScope otherwise; a wrong type
     * throws ClassCastException.
     */
    override suspend fun invoke(scope: Any?) {
        when (lambdaId) {
            0 -> attachMedia(scope as EffectScope)
            else -> playUntilLimit(scope as CoroutineScope)
        }
    }

    private suspend fun attachMedia(scope: EffectScope) {
        val viewModel = viewModel!!
        var totalSize = 0L
        val processedItems: List<MediaInfo> =
            coroutineScope(MediaInfoLoadLambda(mediaList!!, viewModel, null, 0))
        for (item in processedItems) {
            // Negative sizes count as zero: sizes 500, -1 and 300 give a total of 800.
            totalSize += item.size.coerceAtLeast(0L)
        }

        // A total of zero skips the storage check entirely.
        if (totalSize > 0L && !viewModel.hasEnoughStorage(totalSize)) {
            scope.dispatch(EditorStateReducer(2))
            return
        }

        val batch = ArrayList<PendingMedia>()
        val exceededVideoLimit = BooleanFlag()

        // The dispatched reducer gets the items, 15, the flag and the empty batch list; the code
        // below reads the flag and the list after this call.
        scope.dispatch(LambdaDispatcher5(processedItems, 15, exceededVideoLimit, batch))

        if (exceededVideoLimit.value) {
            scope.send(ToastMessage(R.string.editor_video_limit_exceeded))
        }

        // Each batched item gets its own launched task, so processing runs per item rather than in
        // one block.
        for (item in batch) {
            if (item.isVideo) {
                viewModel.launchTask(SuspendBlock(10, viewModel, item.uri, item.id, null))
            } else {
                viewModel.launchTask(ImageProcessingSuspendLambda(viewModel, item.uri, item.id, null))
            }
        }
    }

    /**
     * Plays the video until [duration] (capped one second before the end of the media) is reached,
     * then pauses, resets [mediaTempCancel] to false and invokes [callback].
     * Only pauses the player when the flag is not set.
     */
    private suspend fun playUntilLimit(scope: CoroutineScope) {
        val mediaTempCancel = mediaTempCancel!!
        val player = videoState!!.player

        // A false flag or a missing player only pauses; the callback is not called in that case.
        if (!mediaTempCancel.value || player == null) {
            player?.pause()
            return
        }
        player.play()

        while (scope.isActive) {
            val playerDuration = player.duration
            var limit = duration
            if (playerDuration > 0L) {
                // For example, a duration of 10000 with a 5000 ms media gives a limit of 4000.
                limit = min(limit, playerDuration - 1000L)
            }
            if (player.currentPosition >= limit) {
                break
            }
            // Polls the position every 200 ms, so it may stop up to about 200 ms past the limit.
            delay(200L)
        }
        player.pause()
        // Clearing the flag makes a later invoke pause instead of playing again.
        mediaTempCancel.value = false
        callback!!.invoke()
    }
}
