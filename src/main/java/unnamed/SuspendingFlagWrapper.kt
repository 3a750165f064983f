/*
 * Writes a Boolean flag to a FlagStore as a FlagValue and returns that Boolean once the write
 * completes. A SetFlagContinuation frame carries the state needed to resume after suspension.
 */
package unnamed

class SuspendingFlagWrapper(store: FlagStore, variant: Int) {
    val store: FlagStore

    init {
        when (variant) {
            1 -> this.store = store
            2 -> this.store = store
            else -> this.store = store
        }
    }

    fun setFlag(enabled: Boolean, continuation: sk4): Any? {
        var flag = enabled
        val frame: SetFlagContinuation
        // A SetFlagContinuation with the sign bit set in its label is being resumed: the bit is
        // cleared and the frame reused. Any other continuation gets a new frame.
        if (continuation is SetFlagContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = SetFlagContinuation(this, continuation)
        }
        val pending = frame.result
        val current = frame.label
        if (current != 0) {
            if (current != 1) {
                z92.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            flag = frame.flag
            g5n.i(pending)
        } else {
            g5n.i(pending)
            val value = FlagValue(flag)
            // The flag is saved in the frame so that a resumed call returns the value that was
            // written.
            frame.flag = flag
            frame.label = 1
            val outcome = FlagStore.write(store, value, frame)
            val suspended = in4.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return flag
    }
}
