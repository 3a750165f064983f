/*
 * Runs one of two suspend blocks for an owner, with `variant` picking which. `label` is the resume
 * state: 0 starts the call, 1 continues after the fetcher suspended, and any other value reports
 * an illegal state. `create` makes a fresh copy with the same owner and variant, and `invoke` runs
 * that copy at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateSyncCoroutine(@JvmField val owner: Owner2, completion: Continuation<*>?, @JvmField val variant: Int) :
    SuspendLambdaBase(2, completion), BinaryInvoker {
    @JvmField
    var label = 0

    /**
     * The value is ignored, so only owner, variant and completion carry over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant) {
        0 -> StateSyncCoroutine(owner, completion, 0)
        else -> StateSyncCoroutine(owner, completion, 1)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        // The first argument must be a TaskScope even though only the completion is used.
        0 -> (create(p1 as TaskScope, p2 as Continuation<*>) as StateSyncCoroutine).invokeSuspend(Unit)
        else -> (create(p1 as TaskScope, p2 as Continuation<*>) as StateSyncCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        when (variant) {
            0 -> {
                // Whether the fetch finished at once or after resuming, control reaches the state
                // update below, so it runs once the fetch is done.
                if (label != 0) {
                    if (label != 1) {
                        CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fetcher = owner.primaryFetcher
                    label = 1
                    if (fetcher.fetchSuspend(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // State is reset before a flow for the owner's key is wrapped, transformed and
                // collected in the owner's scope, which happens without waiting here.
                owner.updateState(null, null)
                val source = owner.flowSource
                val key = owner.key
                val flow = source.store.getFlow(key)
                val wrapped = FlowWrapper(flow, 15)
                val block = CollectorBlock(owner, null, 3)
                FlowLaunch.launchIn(FlowTransform(wrapped, block, 3), ScopeUtils.scopeOf(owner))
                return Unit
            }
            else -> {
                // Returns Unit when the fetch finishes without suspending, or when it resumes with
                // a success.
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // An unexpected label reports the error and returns null.
                        CoroutineChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fetcher = owner.secondaryFetcher
                    val key = owner.key
                    val payload = owner.buildPayload()
                    label = 1
                    // The label is set before calling, so a resume lands in the label-1 branch.
                    if (fetcher.fetchUrl(key, payload, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
