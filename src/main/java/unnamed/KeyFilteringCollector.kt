package unnamed

import kotlin.coroutines.Continuation

/**
 * Forwards values to [delegate]: kind 0 passes on messages whose model id equals the id of [key],
 * any other kind passes on the item stored under [key] in the holder's current message.
 */
class KeyFilteringCollector(val delegate: mu6, val key: TabKey, val kind: Int) : mu6 {
    /**
     * A value the filter rejects returns unit without reaching the delegate.
     */
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? {
        var outcome: Any? = aih.a
        val suspended = in4.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Reuse the caller's frame when it is resuming this call
                val frame: FilterEmitContinuation =
                    if (continuation is FilterEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        // A set top bit marks a resume of this same call. It is cleared so the
                        // state reads as 1 again and the old frame is reused.
                        continuation.label = continuation.label - Int.MIN_VALUE
                        continuation
                    } else {
                        FilterEmitContinuation(this, continuation)
                    }
                val frameResult = frame.result
                val state = frame.label
                if (state != 0) {
                    if (state == 1) {
                        g5n.i(frameResult)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(frameResult)
                    // The value must be a MessageRebindable whose model is a SubTabsModel.
                    // Messages for other ids are dropped.
                    if (((value as MessageRebindable).model as SubTabsModel).id == key.id) {
                        // The label is set before emitting so a resume reaches state 1 and returns
                        // unit.
                        frame.label = 1
                        if (delegate.emit(value, frame) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            else -> {
                val frame: LookupEmitContinuation =
                    if (continuation is LookupEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label = continuation.label - Int.MIN_VALUE
                        continuation
                    } else {
                        LookupEmitContinuation(this, continuation)
                    }
                val frameResult = frame.result
                val state = frame.label
                if (state != 0) {
                    if (state == 1) {
                        g5n.i(frameResult)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(frameResult)
                    val msg = (value as MessageHolder).message()
                    // A null message, a null map or a missing key all mean nothing is emitted. The
                    // delegate receives the looked-up item, not the holder.
                    val target = if (msg != null && msg.itemsByKey != null) msg.itemsByKey!![key] else null
                    if (target != null) {
                        frame.label = 1
                        if (delegate.emit(target, frame) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
        }
    }
}
