/*
 * Adapts a suspending block to nine call shapes chosen by variant, passing it the argument given
 * to create. Variants 0 and 1 forward only a PrimarySignal or SecondarySignal. Variants 2 and 3
 * forward an Update, either bare or wrapped in an UpdateEnvelope. Variant 4 forwards an
 * HttpResponse after a status check. Variants 5 and 6 handle e8c values, variant 7 forwards an
 * hn4, and variant 8 runs the block inside a ScopedBlock through rxm.I. label 0 starts a body, 1
 * finishes it, and any other label yields null.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation

// Several coroutine bodies share this class; variant picks the one that runs.
class WrappingCoroutine(block: da7, continuation: Continuation<*>?, variant: Int) : ung(2, continuation), da7 {
    /**
     * Must be set to 1 before the block is called, so that a resume finishes the body instead of
     * calling the block again.
     */
    var label: Int = 0
    /**
     * Holds the value passed to create. Variants 0 and 1 clear it before calling the block, and
     * variant 6 replaces it with its copy.
     */
    var argument: Any? = null
    val variant: Int = variant
    val block: da7 = block

    /**
     * Every copy keeps the same block and variant and stores value as its argument. Any variant
     * above 7 or below 0 is rebuilt as 8.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val variant = variant
        val block = block
        when (variant) {
            0 -> {
                val coroutine = WrappingCoroutine(block, completion, 0)
                coroutine.argument = value
                return coroutine
            }
            1 -> {
                val coroutine = WrappingCoroutine(block, completion, 1)
                coroutine.argument = value
                return coroutine
            }
            2 -> {
                val coroutine = WrappingCoroutine(block, completion, 2)
                coroutine.argument = value
                return coroutine
            }
            3 -> {
                val coroutine = WrappingCoroutine(block, completion, 3)
                coroutine.argument = value
                return coroutine
            }
            4 -> {
                val coroutine = WrappingCoroutine(block, completion, 4)
                coroutine.argument = value
                return coroutine
            }
            5 -> {
                val coroutine = WrappingCoroutine(block, completion, 5)
                coroutine.argument = value
                return coroutine
            }
            6 -> {
                val coroutine = WrappingCoroutine(block, completion, 6)
                coroutine.argument = value
                return coroutine
            }
            7 -> {
                val coroutine = WrappingCoroutine(block, completion, 7)
                coroutine.argument = value
                return coroutine
            }
            else -> {
                val coroutine = WrappingCoroutine(block, completion, 8)
                coroutine.argument = value
                return coroutine
            }
        }
    }

    /**
     * p1 is cast to the type its variant expects, so a wrong argument type fails here with
     * ClassCastException before the body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = variant
        val unit = aih.a
        when (variant) {
            0 -> return (create(p1 as Signal, p2 as Continuation<*>) as WrappingCoroutine).invokeSuspend(unit)
            1 -> return (create(p1 as Signal, p2 as Continuation<*>) as WrappingCoroutine).invokeSuspend(unit)
            2 -> return (create(p1 as Update, p2 as Continuation<*>) as WrappingCoroutine).invokeSuspend(unit)
            3 -> return (create(p1 as Update, p2 as Continuation<*>) as WrappingCoroutine).invokeSuspend(unit)
            4 -> return (create(p1 as HttpResponse, p2 as Continuation<*>) as WrappingCoroutine).invokeSuspend(unit)
            5 -> return (create(p1 as e8c, p2 as Continuation<*>) as WrappingCoroutine).invokeSuspend(unit)
            6 -> return (create(p1 as e8c, p2 as Continuation<*>) as WrappingCoroutine).invokeSuspend(unit)
            7 -> return (create(p1 as hn4, p2 as Continuation<*>) as WrappingCoroutine).invokeSuspend(unit)
            else -> return (create(p1 as BlockReceiver, p2 as Continuation<*>) as WrappingCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Variants 0 to 3, 7 and 8 return aih.a when the block completes without suspending. Variants
     * 4, 5 and 6 return other values, described at their branches.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = variant
        var outcome: Any? = aih.a
        val block = block
        val suspended = in4.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val signal = argument as Signal
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    // A signal of any other type ends the body with aih.a without calling the
                    // block; variant 1 does the same for anything that is not a SecondarySignal.
                    if (signal is PrimarySignal) {
                        argument = null
                        label = 1
                        if (block.invoke(signal, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            1 -> {
                val signal = argument as Signal
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    if (signal is SecondarySignal) {
                        argument = null
                        label = 1
                        if (block.invoke(signal, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            2 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val update = argument as Update
                    label = 1
                    if (block.invoke(update, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val update = argument as Update
                    // Differs from variant 2 only in wrapping the Update in an UpdateEnvelope
                    // before the call.
                    val envelope = UpdateEnvelope(update)
                    label = 1
                    if (block.invoke(envelope, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                var value = result
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(value)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    g5n.i(value)
                    val response = argument as HttpResponse
                    val status = response.statusCode
                    // Anything outside 2xx, except 304 Not Modified, is an error.
                    if ((200 > status || status >= 300) && status != 304) {
                        val message = "HTTP " + response.statusCode
                        throw HttpStatusException(message, 0)
                    }
                    label = 1
                    // Unlike variants 0 to 3, 7 and 8, this branch returns the block's own result,
                    // or the resumed result on a later call.
                    value = block.invoke(response, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            5 -> {
                var value = result
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g5n.i(value)
                } else {
                    g5n.i(value)
                    val preferences = argument as e8c
                    label = 1
                    value = block.invoke(preferences, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both a direct result and a resumed result must be an e8c. The AtomicBoolean in
                // its b.a0 is set to true before the e8c is returned.
                val updated = value as e8c
                (updated.b.a0 as AtomicBoolean).set(true)
                return updated
            }
            6 -> {
                // copy starts as the COROUTINE_SUSPENDED marker, so a suspending block call
                // returns that marker. Otherwise the mutable copy is returned, and the block's own
                // result is ignored.
                var copy: Any? = suspended
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        copy = argument as e8c
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        copy = null
                    }
                } else {
                    g5n.i(result)
                    val map = (argument as e8c).a()
                    // The e8c's map is copied into a LinkedHashMap, which keeps its iteration
                    // order, so the block receives a new e8c rather than the argument that was
                    // passed in.
                    val entries = LinkedHashMap(map)
                    val mutable = e8c(entries, false)
                    // Keeping the copy in argument lets a resume with label 1 return the same copy
                    // the block received.
                    argument = mutable
                    label = 1
                    if (block.invoke(mutable, this) !== suspended) {
                        copy = mutable
                    }
                }
                return copy
            }
            7 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val scope = argument as hn4
                    label = 1
                    if (block.invoke(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val receiver = argument as BlockReceiver
                    // Combines the receiver and the block into a ScopedBlock; this variant waits
                    // on that ScopedBlock being run through rxm.I.
                    val scoped = ScopedBlock(receiver, block, null, 3)
                    label = 1
                    if (rxm.I(scoped, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
