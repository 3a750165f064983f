/*
 * Runs one of thirty small suspendable actions, with switchId choosing the action and label
 * tracking how far it has progressed. A caller goes through invoke. invoke casts the receiver to
 * the type that action expects, calls create to get a fresh instance with the same switchId
 * holding that receiver in value, and then runs invokeSuspend(Unit) on it. invokeSuspend treats
 * label as the resume step: 0 on the first run, 1 or 2 after a suspended call comes back, and any
 * other value throws. Most actions pass a reducer, an effect or a toast to a uog receiver, or emit
 * one value to a mu6 collector. Action 24 instead returns a Boolean without ever suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import net.daum.android.daum.R
import net.daum.android.daum.features.community.editor.EditorUiState

/**
 * One class serves every action. switchId is fixed at construction and never reassigned, so an
 * instance runs the same body on every resume.
 */
class EditorSuspendLambda2 : ung, da7 {
    // Selects which of the merged lambda bodies this instance runs.
    @JvmField
    val switchId: Int

    /**
     * Holds the receiver that create stored. Most actions set it to null before their suspending
     * call. Actions 1, 25 and 26 (at label 1) write the receiver back instead, so the resumed run
     * can cast it again.
     */
    @JvmField
    var value: Any? = null

    /**
     * Resume step of the state machine, starting at 0 for instances built through the
     * three-argument constructor. Action 24 uses it as data instead: an index it looks up in
     * PageScrollUiModel.excludedIndices.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds action 24 with arity fixed at 2. The given label is the index action 24 checks, not a
     * resume step.
     */
    constructor(label: Int, continuation: Continuation<*>?) : super(2, continuation) {
        this.switchId = 24
        this.label = label
    }

    /**
     * General constructor. create always passes arity 2 and leaves label at 0, so every new
     * instance starts at its first step.
     */
    constructor(arity: Int, switchId: Int, continuation: Continuation<*>?) : super(arity, continuation) {
        this.switchId = switchId
    }

    /**
     * Gives each invocation its own instance, so value and label are never shared between runs of
     * the same action; the input becomes the new instance's value. Only action 24 carries anything
     * from this instance across, namely label.
     */
    override fun create(input: Any?, continuation: Continuation<*>): Continuation<*> {
        when (this.switchId) {
            0 -> {
                val lambda = EditorSuspendLambda2(2, 0, continuation)
                lambda.value = input
                return lambda
            }
            1 -> {
                val lambda = EditorSuspendLambda2(2, 1, continuation)
                lambda.value = input
                return lambda
            }
            2 -> {
                val lambda = EditorSuspendLambda2(2, 2, continuation)
                lambda.value = input
                return lambda
            }
            3 -> {
                val lambda = EditorSuspendLambda2(2, 3, continuation)
                lambda.value = input
                return lambda
            }
            4 -> {
                val lambda = EditorSuspendLambda2(2, 4, continuation)
                lambda.value = input
                return lambda
            }
            5 -> {
                val lambda = EditorSuspendLambda2(2, 5, continuation)
                lambda.value = input
                return lambda
            }
            6 -> {
                val lambda = EditorSuspendLambda2(2, 6, continuation)
                lambda.value = input
                return lambda
            }
            7 -> {
                val lambda = EditorSuspendLambda2(2, 7, continuation)
                lambda.value = input
                return lambda
            }
            8 -> {
                val lambda = EditorSuspendLambda2(2, 8, continuation)
                lambda.value = input
                return lambda
            }
            9 -> {
                val lambda = EditorSuspendLambda2(2, 9, continuation)
                lambda.value = input
                return lambda
            }
            10 -> {
                val lambda = EditorSuspendLambda2(2, 10, continuation)
                lambda.value = input
                return lambda
            }
            11 -> {
                val lambda = EditorSuspendLambda2(2, 11, continuation)
                lambda.value = input
                return lambda
            }
            12 -> {
                val lambda = EditorSuspendLambda2(2, 12, continuation)
                lambda.value = input
                return lambda
            }
            13 -> {
                val lambda = EditorSuspendLambda2(2, 13, continuation)
                lambda.value = input
                return lambda
            }
            14 -> {
                val lambda = EditorSuspendLambda2(2, 14, continuation)
                lambda.value = input
                return lambda
            }
            15 -> {
                val lambda = EditorSuspendLambda2(2, 15, continuation)
                lambda.value = input
                return lambda
            }
            16 -> {
                val lambda = EditorSuspendLambda2(2, 16, continuation)
                lambda.value = input
                return lambda
            }
            17 -> {
                val lambda = EditorSuspendLambda2(2, 17, continuation)
                lambda.value = input
                return lambda
            }
            18 -> {
                val lambda = EditorSuspendLambda2(2, 18, continuation)
                lambda.value = input
                return lambda
            }
            19 -> {
                val lambda = EditorSuspendLambda2(2, 19, continuation)
                lambda.value = input
                return lambda
            }
            20 -> {
                val lambda = EditorSuspendLambda2(2, 20, continuation)
                lambda.value = input
                return lambda
            }
            21 -> {
                val lambda = EditorSuspendLambda2(2, 21, continuation)
                lambda.value = input
                return lambda
            }
            22 -> {
                val lambda = EditorSuspendLambda2(2, 22, continuation)
                lambda.value = input
                return lambda
            }
            23 -> {
                val lambda = EditorSuspendLambda2(2, 23, continuation)
                lambda.value = input
                return lambda
            }
            24 -> {
                // The label-carrying constructor keeps the index. For example, label 5 here yields
                // a new action-24 instance that checks index 5.
                val lambda = EditorSuspendLambda2(this.label, continuation)
                lambda.value = input
                return lambda
            }
            25 -> {
                val lambda = EditorSuspendLambda2(2, 25, continuation)
                lambda.value = input
                return lambda
            }
            26 -> {
                val lambda = EditorSuspendLambda2(2, 26, continuation)
                lambda.value = input
                return lambda
            }
            27 -> {
                val lambda = EditorSuspendLambda2(2, 27, continuation)
                lambda.value = input
                return lambda
            }
            28 -> {
                val lambda = EditorSuspendLambda2(2, 28, continuation)
                lambda.value = input
                return lambda
            }
            else -> {
                // Any switchId not listed above, not only 29, produces an instance with id 29.
                val lambda = EditorSuspendLambda2(2, 29, continuation)
                lambda.value = input
                return lambda
            }
        }
    }

    /**
     * Casts the receiver to the type the chosen action will read back from value, builds a fresh
     * instance with create and runs its first step with Unit. The result is COROUTINE_SUSPENDED or
     * the action's own result: Unit for most actions, the scope for action 1, a Boolean for action
     * 24.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (this.switchId) {
            0 -> {
                // A receiver of another type fails with ClassCastException here, before any action
                // body runs.
                val lambda = create(receiver as uud?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                val lambda = create(receiver as DelayScope?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
            // Actions 2 through 20 all read a uog receiver, as do 26, 28 and the else branch; the
            // shared cast lets one branch serve them.
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> {
                val lambda = create(receiver as uog?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
            21, 22, 23 -> {
                val lambda = create(receiver as mu6?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
            24 -> {
                // For action 24 the receiver is the PageScrollUiModel it inspects, and create
                // supplies the captured index from this.label.
                val lambda = create(receiver as PageScrollUiModel?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
            25 -> {
                val lambda = create(receiver as hn4?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
            26 -> {
                val lambda = create(receiver as uog?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
            27 -> {
                val lambda = create(receiver as mu6?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
            28 -> {
                val lambda = create(receiver as uog?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                val lambda = create(receiver as uog?, completion as Continuation<*>) as EditorSuspendLambda2
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Runs the body selected by switchId. Each stepped body follows one pattern. On label 0 it
     * calls g5n.i(outcome), does its work, sets label before the suspending call so a resume lands
     * on the right branch, and returns COROUTINE_SUSPENDED if that call suspended. On a valid
     * resume it calls g5n.i(outcome) and finishes. A label with no matching step throws
     * IllegalStateException.
     */
    override fun invokeSuspend(outcome: Any?): Any? {
        val id = this.switchId
        // Stays false unless action 24 sets it. Action 27 emits it as its fallback when no refresh
        // trigger is present.
        var matches = false
        // Returned when a step finishes without suspending, so most actions yield Unit on an
        // immediate completion.
        var result: Any? = Unit
        // Compared by identity (===) with each suspending call's return value, to tell a real
        // suspension from an immediate result.
        val suspended: Any = COROUTINE_SUSPENDED
        when (id) {
            0 -> {
                val scope = this.value as uud
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    // The observer is built over the receiving scope and passed to iud.g0.e0.a.
                    // The same object is then wrapped in ObserverCallbacks with 3, so both calls
                    // see one observer.
                    val observer = AppVisibilityObserver(scope)
                    iud.g0.e0.a(observer)
                    val onClose = ObserverCallbacks(observer, 3)
                    this.value = null
                    // value is cleared and label set to 1 before the call. If wym.b suspends, the
                    // later resume goes to the label-1 branch, which only finishes.
                    this.label = 1
                    if (wym.b(scope, onClose, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val scope = this.value as DelayScope
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g5n.i(outcome)
                } else {
                    g5n.i(outcome)
                    // Keeps the scope in value so the resumed run at label 1 can cast it back and
                    // return it.
                    this.value = scope
                    this.label = 1
                    // 300L is passed along with this as the continuation. If the call suspends,
                    // COROUTINE_SUSPENDED goes out, and the resume later ends at the return below.
                    if (h3n.c(300L, this) === suspended) {
                        return suspended
                    }
                }
                // Action 1 returns its own receiver, both after an immediate completion and after
                // a resume.
                return scope
            }
            2 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    this.value = null
                    this.label = 1
                    // Action 2 passes the ClosedEffect object to b and returns Unit if b completes
                    // without suspending.
                    if (syntax.b(ClosedEffect, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            3 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    // Actions 3 to 5, 7 to 13, 15, 16, 20, 28 and the else branch share this
                    // shape. They differ only in the reducer class and the number given to its
                    // constructor.
                    val reducer = StateReducer(6)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = StateReducer(7)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            5 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = ScreenReducer(17)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    // Action 6 passes its reducer to c only when the value from a(), cast to
                    // EditorUiState, has attachment NoAttachment. Otherwise nothing is sent, label
                    // stays 0 and Unit is returned at once.
                    if ((syntax.a() as EditorUiState).attachment == NoAttachment) {
                        val reducer = EditorReducer(4)
                        this.value = null
                        this.label = 1
                        if (syntax.c(reducer, this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            7 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = EditorReducer(7)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            8 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = EditorReducer(10)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            9 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = EditorReducer(11)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            10 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = EditorReducer(12)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            11 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = EditorReducer(13)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            12 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = EditorReducer(14)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            13 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = EditorReducer(15)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            14 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    // Action 14 has two suspension points with different labels. A resume at
                    // either 1 or 2 is valid, and both only finish.
                    if (step != 1 && step != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        g5n.i(outcome)
                    }
                } else {
                    g5n.i(outcome)
                    // When canAddVideo() is true, PickVideoEffect goes to b with label 1.
                    // Otherwise a ToastEffect with editor_video_limit_exceeded goes to b with
                    // label 2. Either call that completes without suspending returns Unit straight
                    // away.
                    if ((syntax.a() as EditorUiState).canAddVideo()) {
                        this.value = null
                        this.label = 1
                        if (syntax.b(PickVideoEffect, this) !== suspended) {
                            return result
                        }
                    } else {
                        val message = ToastEffect(R.string.editor_video_limit_exceeded)
                        this.value = null
                        this.label = 2
                        if (syntax.b(message, this) !== suspended) {
                            return result
                        }
                    }
                    // Reached only when the chosen b call suspended, so COROUTINE_SUSPENDED is
                    // returned.
                    result = suspended
                }
                return result
            }
            15 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = EditorReducer(18)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            16 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = EditorReducer(20)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            17 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    // Actions 17, 18 and 19 each send one ToastEffect built from a string
                    // resource, with no condition and one resume step.
                    val message = ToastEffect(R.string.editor_content_max_length)
                    this.value = null
                    this.label = 1
                    if (syntax.b(message, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            18 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val message = ToastEffect(R.string.editor_vote_item_max_length_exceeded)
                    this.value = null
                    this.label = 1
                    if (syntax.b(message, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            19 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val message = ToastEffect(R.string.editor_vote_readonly_ongoing)
                    this.value = null
                    this.label = 1
                    if (syntax.b(message, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            20 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = VoteReducer(17)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            21 -> {
                val collector = this.value as mu6
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    this.value = null
                    this.label = 1
                    // Actions 21 and 22 have the same body: emit null to the mu6 collector, then
                    // finish.
                    if (collector.emit(null, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            22 -> {
                val collector = this.value as mu6
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    this.value = null
                    this.label = 1
                    if (collector.emit(null, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            23 -> {
                val collector = this.value as mu6
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    // Emits FOREGROUND when iud.g0.e0.d equals z2b.RESUMED, and BACKGROUND for any
                    // other value, including null.
                    val visibility = if (iud.g0.e0.d == z2b.RESUMED) AppVisibility.FOREGROUND else AppVisibility.BACKGROUND
                    this.value = null
                    this.label = 1
                    if (collector.emit(visibility, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            24 -> {
                // Action 24 has no resume steps. It runs once, calls g5n.i(outcome), and returns a
                // Boolean, never COROUTINE_SUSPENDED.
                val model = this.value as PageScrollUiModel
                g5n.i(outcome)
                // Returns true only when selectedIndex is non-negative and the captured index is
                // not in excludedIndices. For example, selectedIndex 2 with label 4 and
                // excludedIndices [4] gives false, while excludedIndices [1] gives true. A
                // selectedIndex of -1 gives false whatever the index.
                if (model.selectedIndex >= 0) {
                    val index = this.label
                    if (!model.excludedIndices.contains(index)) {
                        matches = true
                    }
                }
                return matches
            }
            25 -> {
                // Action 25 casts its hn4 scope from value on both the first run and a resume.
                // That works because value is set back to the scope before every suspension.
                val step = this.label
                val scope: hn4
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = this.value as hn4
                    g5n.i(outcome)
                } else {
                    g5n.i(outcome)
                    scope = this.value as hn4
                }
                // Loops while d0n.i(scope.x()) holds, calling A on dwl.h(context) with ON_FRAME on
                // each pass. If A suspends, the loop breaks and COROUTINE_SUSPENDED is returned.
                // On resume the condition is checked again, so looping carries on from the top.
                // When it no longer holds, Unit is returned.
                while (d0n.i(scope.x())) {
                    val onFrame = FrameLambdas.ON_FRAME
                    this.value = scope
                    this.label = 1
                    if (dwl.h(context).A(onFrame, this) === suspended) {
                        result = suspended
                        break
                    }
                }
                return result
            }
            26 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            g5n.i(outcome)
                            return result
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g5n.i(outcome)
                } else {
                    g5n.i(outcome)
                    // Action 26 does nothing and returns Unit unless the value from a() is a
                    // SplashLoadFailed.
                    if (syntax.a() !is SplashLoadFailed) {
                        return result
                    }
                    val logger = AppLog.DEFAULT
                    // The tag is joined from the prefix and the name, giving DU_OperationalSplash.
                    logger.tag("DU_" + "OperationalSplash")
                    logger.log(null, "operational splash image load failed, finish early")
                    val reducer = SplashReducer(19)
                    // The receiver stays in value across the first suspension, because the label-1
                    // resume casts it back and still needs it to send FinishSplashEffect.
                    this.value = syntax
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        return suspended
                    }
                }
                // Reached either straight after c completes or on a resume at label 1. Label 2
                // marks that only completion remains.
                this.value = null
                this.label = 2
                if (syntax.b(FinishSplashEffect, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            27 -> {
                val step = this.label
                val collector: mu6
                val trigger: RefreshTrigger?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            g5n.i(outcome)
                            return result
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On a resume at label 1, the collector comes back from value and the resumed
                    // outcome is taken as a RefreshTrigger?.
                    collector = this.value as mu6
                    g5n.i(outcome)
                    trigger = outcome as RefreshTrigger?
                } else {
                    g5n.i(outcome)
                    collector = this.value as mu6
                    // On the first run there is no trigger yet, so the emitted value falls back to
                    // matches.
                    trigger = null
                }
                // True only for LAUNCH_INITIAL_REFRESH. Null or any other trigger yields matches,
                // which is false, so the first run emits false.
                val launchRefresh: Boolean = if (trigger == RefreshTrigger.LAUNCH_INITIAL_REFRESH) true else matches
                this.value = null
                this.label = 2
                // The emit happens with label 2, so a resume after it only finishes through the
                // label-2 branch.
                if (collector.emit(launchRefresh, this) === suspended) {
                    result = suspended
                }
                return result
            }
            28 -> {
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    // Action 28 passes UiReducer(6), and the else branch below passes
                    // UiReducer(7). Otherwise the two bodies match.
                    val reducer = UiReducer(6)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                // The else branch handles id 29 and any other switchId without a listed case.
                val syntax = this.value as uog
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        g5n.i(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    g5n.i(outcome)
                    val reducer = UiReducer(7)
                    this.value = null
                    this.label = 1
                    if (syntax.c(reducer, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
