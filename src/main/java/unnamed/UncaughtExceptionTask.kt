package unnamed

import java.util.concurrent.Callable

/**
 * The crash reporter's handling of one uncaught exception, run on its worker. No body stands in the first commit (the
 * controller's fatal-event write is in no file), so it records nothing and completes.
 */
class UncaughtExceptionTask(
    @JvmField val manager: ReportManager,
    @JvmField val time: Long,
    @JvmField val error: Throwable,
    @JvmField val thread: Thread,
    @JvmField val settings: EventContext,
) : Callable<Any?> {
    override fun call(): Any? = null
}
