package unnamed

/** A stored point in time (ExpiryChecker reads it from the community settings), in epoch milliseconds. */
data class TimestampEntry(val timestamp: Long)
