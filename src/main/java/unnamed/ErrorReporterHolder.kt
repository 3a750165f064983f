package unnamed

/**
 * Holds the app's error reporter. The crash tracker's start-up stores it (analytics/CrashTrackerInitializer, which this build
 * leaves out); until one is stored it is null, and every reader skips the report.
 */
object ErrorReporterHolder {
    @JvmField
    var reporter: ErrorReporter? = null
}

/** Sends a caught error, with an optional message, to the crash report; log adds a line to the report's log. */
interface ErrorReporter {
    fun report(message: String?, error: Throwable?)

    fun log(message: String)
}
