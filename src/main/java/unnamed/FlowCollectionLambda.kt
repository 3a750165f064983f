/*
 * A two-argument suspending lambda whose variant picks one of six bodies, each making one
 * suspending call against model: variant 0 collects an OperatorFlow built around
 * FlowModelActionInvoker into a CollectorLambda, variants 1 to 4 call awaitFirst, awaitSecond,
 * apply(true) and refresh on model.controller, and variant 5 hands a SuspendTaskLambda to sbd.a.
 * invoke builds a fresh instance through create and starts it with Unit, and invokeSuspend uses
 * label to tell first entry (0) from resumption after that call (1).
 */
package unnamed

import androidx.compose.runtime.d
import kotlin.coroutines.Continuation

class FlowCollectionLambda(
    val model: FlowModel,
    continuation: Continuation<Any?>?,
    // Selects which of the merged coroutine bodies runs.
    val variant: Int,
) : SuspendLambdaBase(2, continuation), BinaryInvoker {

    // Resume point of the state machine.
    var label: Int = 0

    /**
     * Copies model and variant into a new instance bound to the given continuation; value is not
     * kept, and any variant outside 0 to 4 becomes 5, so variant 9 produces a variant-5 instance.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        return when (variant) {
            0 -> FlowCollectionLambda(model, continuation as Continuation<Any?>?, 0)
            1 -> FlowCollectionLambda(model, continuation as Continuation<Any?>?, 1)
            2 -> FlowCollectionLambda(model, continuation as Continuation<Any?>?, 2)
            3 -> FlowCollectionLambda(model, continuation as Continuation<Any?>?, 3)
            4 -> FlowCollectionLambda(model, continuation as Continuation<Any?>?, 4)
            else -> FlowCollectionLambda(model, continuation as Continuation<Any?>?, 5)
        }
    }

    /**
     * Every call runs on a new instance, so label starts at 0. For variants 0 to 4 the body's
     * result is returned, either Unit or the suspension marker; for any other variant that result
     * is dropped and COROUTINE_SUSPENDED is returned regardless.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as hn4?
        val continuation = p2 as Continuation<Any?>?
        return when (variant) {
            0, 1, 2, 3, 4 -> (create(scope, continuation) as FlowCollectionLambda).invokeSuspend(KotlinUnit.INSTANCE)
            else -> {
                (create(scope, continuation) as FlowCollectionLambda).invokeSuspend(KotlinUnit.INSTANCE)
                in4.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Each branch has the same shape: on label 0 it sets label to 1 before the suspending call, so
     * a later resume enters the label-1 case; a returned marker is passed up, and anything else
     * completes with Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = in4.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        label = 1
                        val collected = OperatorFlow(
                            qwj.n(d.l(FlowModelActionInvoker(model, 7)), 1),
                            14
                        ).collect(CollectorLambda(model, 0), this)
                        // Identity comparison works because the marker is a single shared object.
                        if (collected === suspended) suspended else KotlinUnit.INSTANCE
                    }

                    // Resume after collection ends; nothing from the flow is returned, only Unit.
                    1 -> {
                        g5n.i(result)
                        KotlinUnit.INSTANCE
                    }

                    else -> {
                        // Reached only when label holds a value no body ever sets.
                        call_to_s_before_create_with_coroutine("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val flow = model.controller
                        label = 1
                        // The awaited value matters only as a suspension check; any other result
                        // is discarded in favour of Unit.
                        val value = flow.awaitFirst(this)
                        if (value === suspended) suspended else KotlinUnit.INSTANCE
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

            2 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val flow = model.controller
                        label = 1
                        val value = flow.awaitSecond(this)
                        if (value === suspended) suspended else KotlinUnit.INSTANCE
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

            3 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val flow = model.controller
                        label = 1
                        // The flag passed to apply is fixed at true for this variant.
                        val value = flow.apply(true, this)
                        if (value === suspended) suspended else KotlinUnit.INSTANCE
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

            4 -> {
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val flow = model.controller
                        label = 1
                        val value = flow.refresh(this)
                        if (value === suspended) suspended else KotlinUnit.INSTANCE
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
                when (label) {
                    0 -> {
                        g5n.i(result)
                        val block = SuspendTaskLambda(model, null, 29)
                        label = 1
                        sbd.a(model, block, this)
                        // The session never completes normally, so this body always reports suspension.
                        return suspended
                    }

                    1 -> {
                        g5n.i(result)
                        // Any resume of this body throws through throwUnsupported rather than
                        // returning.
                        throwUnsupported()
                    }

                    else -> {
                        call_to_s_before_create_with_coroutine("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                null
            }
        }
    }
}
