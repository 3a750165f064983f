/*
 * Suspend wrapper that passes its stored emitter and five Long values unchanged to
 * RangeEmitter.emitRange.
 */
package unnamed

internal class DelayedCallCoroutine(
    private val source: RangeEmitter,
    private val timeoutA: Long,
    private val timeoutB: Long,
    private val timeoutC: Long,
    private val timeoutD: Long,
    private val timeoutE: Long
) {
    suspend fun invokeSuspend() {
        RangeEmitter.emitRange(source, timeoutA, timeoutB, timeoutC, timeoutD, timeoutE)
    }
}
