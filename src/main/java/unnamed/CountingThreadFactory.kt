package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicLong

/**
 * Names each new thread after its executor and a running count. Kind 2 is the crash reporter's continuation executor
 * (TaskAwaiter), "awaitEvenIfOnMainThread task continuation executor".
 */
class CountingThreadFactory(@JvmField val counter: AtomicLong, @JvmField val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Executors.defaultThreadFactory().newThread(runnable)
        thread.name = "awaitEvenIfOnMainThread task continuation executor" + counter.getAndIncrement()
        return thread
    }
}
