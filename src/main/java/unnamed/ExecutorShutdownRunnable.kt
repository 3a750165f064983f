package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/** A shutdown hook (kind 1): stops the executor, waits up to 2 s for its work, then stops what is left. */
class ExecutorShutdownRunnable(@JvmField val executor: ExecutorService, @JvmField val kind: Int) : Runnable {
    override fun run() {
        try {
            executor.shutdown()
            if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
        } catch (e: InterruptedException) {
            executor.shutdownNow()
        }
    }
}
