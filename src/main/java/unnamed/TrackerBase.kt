package unnamed

/**
 * An ad event's tracking URL (NonProgressEventTracker, ProgressEventTracker): the URL with an optional path
 * to append, and whether it fires only once and has fired. Java callers ask hasFired, isFireOnce and getPath.
 */
abstract class TrackerBase {
    abstract val uri: String

    abstract val postfixPath: String

    abstract val isFired: Boolean

    abstract fun isOneTime(): Boolean

    abstract fun markFired()

    fun hasFired(): Boolean = isFired

    fun isFireOnce(): Boolean = isOneTime()

    fun getPath(): String = postfixPath
}
