package unnamed

/**
 * Dispatches a post-fling through the timer's coordinator, passing [initialXY]
 * as the first value when [forward] is set and as the second one otherwise.
 */
class DelayedTimerContinuation(
    private val forward: Boolean,
    private val timer: ScrollTimer,
    private val initialXY: Long
) {
    suspend operator fun invoke() {
        val it = timer.coordinator
        // Only one argument gets initialXY; the other is always 0.
        if (!forward) {
            it.dispatchPostFling(0, initialXY)
        } else {
            it.dispatchPostFling(initialXY, 0)
        }
    }
}
