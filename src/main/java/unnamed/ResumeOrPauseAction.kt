/*
 * Decides how the player reacts. If it was playing and auto-resume is on, it collects a snapshot
 * flow over the positions, owner, path and view, and hands each value to a handler. Otherwise it
 * pauses at once, and only with auto-resume on does it collect a mapped snapshot flow into the
 * player.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.snapshotFlow

class ResumeOrPauseAction(
    private val wasPlaying: Boolean,
    private val autoResume: Boolean,
    private val videoPlayer: PlaybackPlayer,
    private val startPosition: ValueState,
    private val owner: Settings2,
    private val endPosition: ValueState,
    private val videoPath: String,
    private val view: View
) {
    suspend operator fun invoke() {
        if (wasPlaying && autoResume) {
            val resumeRef = ValueRef()
            val flow = FlowOps.adapt(
                snapshotFlow(ResumeSnapshot(endPosition, startPosition, owner, videoPath, view, 1))
            )
            val handler = BooleanCollector(owner, resumeRef, videoPath, videoPlayer, view, null)
            FlowOps.collectWith(flow, handler)
        } else {
            videoPlayer.pause()
            // With auto-resume off, the pause above is the whole effect.
            if (!autoResume) return
            val flow = FlowOps.adapt(snapshotFlow(StateSnapshot(0, startPosition, owner)))
            val mapped = MappingFlow(flow, 13)
            mapped.collect(AsyncCollector(videoPlayer, 18))
        }
    }
}
