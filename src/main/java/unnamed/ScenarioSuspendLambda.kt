/*
 * A two-step suspend lambda with two variants: variant 0 reads its payload as a SessionInfo and
 * wraps it in SessionUpdateLambda, and any other variant reads it as an EventInfo and wraps it in
 * EventUpdateLambda. Both hand that action to scenarioCallback.update. create copies the variant
 * and payload into a fresh instance, and invoke runs that instance at once.
 */
package unnamed

import kotlin.coroutines.Continuation

class ScenarioSuspendLambda(
    private val scenarioCallback: ScenarioStateStore,
    continuation: Continuation<Any?>?,
    private val variant: Int,
) : ung(2, continuation), da7<Any?, Any?, Any?> {

    /**
     * 0 before the first step and 1 after update is called; any other value on entry reports a
     * resume before invoke and returns null.
     */
    var label: Int = 0

    var payload: Any? = null

    /**
     * Variant 0 stays 0 and every other value becomes 1, so the copy takes the same branch as the
     * original.
     */
    override fun create(uninitializedPayload: Any?, result: Continuation<*>?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val suspendLambda = ScenarioSuspendLambda(scenarioCallback, result as Continuation<Any?>?, 0)
                suspendLambda.payload = uninitializedPayload
                return suspendLambda
            }
            else -> {
                val suspendLambda = ScenarioSuspendLambda(scenarioCallback, result as Continuation<Any?>?, 1)
                suspendLambda.payload = uninitializedPayload
                return suspendLambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as ScenarioSuspendLambda).invokeSuspend(aih.a)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = aih.a
        val coroutineSuspended = in4.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val session = payload as SessionInfo?
                if (label != 0) {
                    if (label == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val action = SessionUpdateLambda(session, 0)
                    // Payload is cleared and label set to 1 before update, so a later resume only
                    // passes result to g5n.i and returns aih.a; a suspended update returns the
                    // suspension marker instead.
                    payload = null
                    label = 1
                    if (scenarioCallback.update(action, this) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
            else -> {
                val event = payload as EventInfo?
                if (label != 0) {
                    if (label == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val action = EventUpdateLambda(event, 28)
                    payload = null
                    label = 1
                    if (scenarioCallback.update(action, this) == coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
                return outcome
            }
        }
    }
}
