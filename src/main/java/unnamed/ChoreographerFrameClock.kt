package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that either schedules frames on a [Choreographer] (through the UI dispatcher
 * when it owns the same Choreographer), or waits for a latch to open and then delegates
 * to another [FrameClock].
 */
class ChoreographerFrameClock private constructor(
    private val kind: Int,
    private val frameSource: Any,
    private val state: Any
) : FrameClock {

    constructor(choreographer: Choreographer, state: UiDispatcher) : this(0, choreographer, state)

    /**
     * The delegating form starts with a new MediaRecord as its latch, and kind 1 sends awaitFrame
     * down the latch path.
     */
    constructor(frameClock: FrameClock) : this(1, frameClock, MediaRecord(11))

    override suspend fun awaitFrame(onFrame: FrameAction): Any? {
        if (kind == 0) {
            val dispatcher = state as UiDispatcher
            val choreographer = frameSource as Choreographer
            return suspendCancellableCoroutine<Any?> { cancellable ->
                val callback = FrameCallbackEntry(cancellable, this@ChoreographerFrameClock, onFrame)

                if (dispatcher.choreographer == choreographer) {
                    // The dispatcher drives this Choreographer: queue the callback on its frame list
                    synchronized(dispatcher.lock) {
                        dispatcher.toRunOnFrame.add(callback)
                        // While scheduledFrameDispatch is set, further callbacks only join
                        // toRunOnFrame instead of posting dispatchCallback again.
                        if (!dispatcher.scheduledFrameDispatch) {
                            dispatcher.scheduledFrameDispatch = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                        }
                    }
                    cancellable.invokeOnCancellation(CancelHandler(6, dispatcher, callback))
                } else {
                    // A Choreographer not owned by the dispatcher gets the callback posted
                    // directly, outside the dispatcher's list and lock.
                    choreographer.postFrameCallback(callback)
                    cancellable.invokeOnCancellation(CancelHandler(7, this@ChoreographerFrameClock, callback))
                }
            }
        }

        // Wait until the latch is open, then let the wrapped clock deliver the frame
        val latch = state as MediaRecord
        // Reading isOpen under the latch lock lets an already open latch skip suspension entirely.
        val isOpen = synchronized(latch.lock) { latch.isOpen }
        if (!isOpen) {
            suspendCancellableCoroutine<Unit> { awaiter ->
                synchronized(latch.lock) {
                    (latch.awaiters as ArrayList<Any?>).add(awaiter)
                }
                awaiter.invokeOnCancellation(CancellationCallback(10, latch, awaiter))
            }
        }
        // Reached either at once when the latch was open, or after the awaiter resumes.
        return (frameSource as FrameClock).awaitFrame(onFrame)
    }

    override fun fold(operation: (Any?, Any?) -> Any?, initial: Any?): Any? {
        // The operation runs exactly once, with this clock as the only element.
        return operation.invoke(initial, this)
    }

    override fun minusKey(key: ContextKey): FrameContext {
        return ContextElements.minusKey(this, key)
    }

    override fun get(key: ContextKey): ContextElement? {
        return ContextElements.get(this, key)
    }

    override fun plus(context: FrameContext): FrameContext {
        return ContextElements.plus(this, context)
    }
}
