/*
 * Implements a three-argument suspend lambda that forwards every value of the owner's sourceFlow
 * to the collector it is given, suspending for as long as emitAll does.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
class SuspendPairLambda(
    completion: Continuation<Any?>?,
    val owner: FlowSourceOwner,
    val caseId: Int
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var collector: FlowCollector3? = null
    var value: Any? = null

    /**
     * Each call builds a fresh instance that holds the collector and value, with p3 as its
     * continuation, and starts it with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lambda = SuspendPairLambda(p3 as Continuation<Any?>, owner, caseId)
        lambda.collector = p1 as FlowCollector3
        lambda.value = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label == 1) {
                result.getOrThrow()
                return Unit
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            result.getOrThrow()
            val target = collector
            val source = owner.sourceFlow
            // label is set before emitAll so that a resume after suspension lands in the state-1
            // branch, which only rethrows a failure.
            label = 1
            if (FlowUtils.emitAll(target, source, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }
    }
}
