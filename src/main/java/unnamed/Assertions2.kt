package unnamed

object Assertions2 {
    /** A task that ended with an error: its exception is rethrown, wrapped. */
    @JvmStatic
    fun handleException(exception: Exception?): Nothing = throw IllegalStateException(exception)
}
