/*
 * A two-argument suspending lambda run against a SchemeStore, with variant choosing one of three
 * bodies: variant 0 calls owner.expiryChecker.isExpired and dispatches an ActionFunction built
 * from that Boolean, variant 1 passes a StoreUpdateLambda to the store's collectWith, and variant
 * 2 awaits owner.interactor.handle and then dispatches MappingFunction(0). The store travels in
 * scope from create into invokeSuspend and across the first suspension, while label moves from 0
 * through 1 to 2.
 */
package unnamed

import kotlin.coroutines.Continuation

class PredicateLambda(
    // Selects which of the merged coroutine bodies runs.
    val variant: Int,
    val owner: ProfileViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(2, continuation), BinaryInvoker {

    // Resume point of the state machine.
    var label: Int = 0
    /**
     * Holds the store given to create; the two-step bodies write it back before their first
     * suspension so a resume can read it, and clear it before the last call.
     */
    var scope: Any? = null

    /**
     * value is kept as scope on the new instance; any variant other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        return when (variant) {
            0 -> PredicateLambda(0, owner, continuation as Continuation<Any?>?).also {
                it.scope = value
            }

            1 -> PredicateLambda(1, owner, continuation as Continuation<Any?>?).also {
                it.scope = value
            }

            else -> PredicateLambda(2, owner, continuation as Continuation<Any?>?).also {
                it.scope = value
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is expected to be a SchemeStore or null; each call starts a new instance at label 0.
        val scope = p1 as SchemeStore?
        val continuation = p2 as Continuation<Any?>?
        return when (variant) {
            0 -> (create(scope, continuation) as PredicateLambda).invokeSuspend(KotlinUnit.INSTANCE)
            1 -> (create(scope, continuation) as PredicateLambda).invokeSuspend(KotlinUnit.INSTANCE)
            else -> (create(scope, continuation) as PredicateLambda).invokeSuspend(KotlinUnit.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = in4.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                // Read again on each entry, so after a resume the store saved before suspending is
                // back in hand.
                val updater = scope as SchemeStore?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val helper = owner.expiryChecker
                        scope = updater
                        label = 1
                        val checked = helper.isExpired(this)
                        if (checked === suspended) return suspended
                        checked
                    }

                    1 -> {
                        g5n.i(result)
                        // On resume the continuation's result stands in for the isExpired answer,
                        // so both paths feed the same value into the let below.
                        result
                    }

                    2 -> {
                        g5n.i(result)
                        // Label 2 means the final dispatch suspended and has now finished, so the
                        // let is skipped.
                        return KotlinUnit.INSTANCE
                    }

                    else -> {
                        call_to_s_before_create_with_coroutine("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }.let { checked ->
                    val isExpired = checked as Boolean
                    val action = ActionFunction(isExpired, 14)
                    scope = null
                    label = 2
                    // updater!! throws if invoke received a null store.
                    val saved = updater!!.dispatch(action, this)
                    if (saved === suspended) suspended else KotlinUnit.INSTANCE
                }
            }

            1 -> {
                val updater = scope as SchemeStore?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val reducer = StoreUpdateLambda(owner, null, 0)
                        // Only one suspending call follows, so the store need not survive in
                        // scope.
                        scope = null
                        label = 1
                        val updated = updater!!.collectWith(reducer, this)
                        if (updated === suspended) suspended else KotlinUnit.INSTANCE
                    }

                    1 -> {
                        g5n.i(result)
                        KotlinUnit.INSTANCE
                    }

                    else -> {
                        call_to_s_before_create_with_coroutine("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            else -> {
                val updater = scope as SchemeStore?
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val handler = owner.interactor
                        scope = updater
                        label = 1
                        // The result of handle matters only as a suspension check.
                        val handled = handler.handle(this)
                        if (handled === suspended) return suspended
                        KotlinUnit.INSTANCE
                    }

                    1 -> {
                        g5n.i(result)
                        KotlinUnit.INSTANCE
                    }

                    2 -> {
                        g5n.i(result)
                        return KotlinUnit.INSTANCE
                    }

                    else -> {
                        call_to_s_before_create_with_coroutine("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }.let {
                    val mapper = MappingFunction(0)
                    scope = null
                    label = 2
                    val mapped = updater!!.dispatch(mapper, this)
                    if (mapped === suspended) suspended else KotlinUnit.INSTANCE
                }
            }
        }
    }
}
