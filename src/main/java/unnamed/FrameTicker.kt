package unnamed

import android.view.Choreographer

/** Gets the time of each frame that it was posted for. */
fun interface FrameSource {
    fun onFrame(frameTimeNanos: Long)
}

/** The hub's frame callback: hands each frame's time to the hub's [FrameSource] (its first slot). */
class FrameTicker(private val hub: ServiceHub) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        (hub.first as FrameSource?)?.onFrame(frameTimeNanos)
    }
}

/** The queue that a dispatching hub takes its work from. */
interface DispatchQueue

/** How a dispatching hub orders its work. */
interface DispatchPolicy

/** Schedules a pending run after a delay in milliseconds. */
fun interface DelayedScheduler {
    fun schedule(delayMs: Long)
}
