/*
 * Runs one of several coroutine bodies chosen by `kind`, using the resumable state-machine
 * pattern. `create` builds a fresh instance bound to a completion continuation. `invoke` creates
 * an instance and starts it through `invokeSuspend`, which is entered again with the resumed
 * result after any suspension. For suspending kinds, `label` is 0 on the first entry and 1 after a
 * resume; any other value raises an illegal-state error. Kinds 6, 7 and 8 never suspend and only
 * test the int held in `label`.
 */
package unnamed

import kotlin.coroutines.Continuation
import net.daum.mf.login.model.DaumLoginAccount

// One suspend lambda class shared by several call sites; `kind` selects the body.
// For kinds 6, 7 and 8 the `label` field carries the int argument instead of a state.
public class AccountLoadSuspendLambda(
    arity: Int,
    val kind: Int,
    completion: Continuation<*>?
) :
    SuspendLambdaBase(arity, completion),
    SuspendFunction2<Any?, Any?, Any?> {
    /**
     * Starts at 0. Suspending bodies set it to 1 before calling the suspending function, so a
     * later resume takes the second branch and does not repeat the call.
     */
    var label: Int = 0

    /**
     * Always returns a new instance, so each invocation keeps its own `label`. For kinds 6 and 7,
     * `value` must be a Number, and for kind 8 a BoxedInt; otherwise the cast throws
     * ClassCastException. All other kinds ignore `value`.
     */
    public override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (kind) {
            6, 7 -> {
                val lambda = AccountLoadSuspendLambda(2, kind, completion)
                lambda.label = (value as Number).toInt()
                lambda
            }

            8 -> {
                val lambda = AccountLoadSuspendLambda(2, 8, completion)
                lambda.label = (value as BoxedInt).value
                lambda
            }

            else -> AccountLoadSuspendLambda(2, kind, completion)
        }
    }

    /**
     * Casts the second argument to Continuation, builds a fresh instance with it as completion and
     * runs it at once. It returns whatever invokeSuspend returns, which may be
     * COROUTINE_SUSPENDED. Kind 8 builds the instance directly instead of through create, with the
     * same resulting `label`.
     */
    public override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            6, 7 -> {
                val intValue = (value as Number).toInt()
                (create(intValue, completion as Continuation<*>?) as AccountLoadSuspendLambda).invokeSuspend(Unit)
            }

            8 -> {
                val boxed = (value as BoxedInt).value
                val lambda = AccountLoadSuspendLambda(2, 8, completion as Continuation<*>?)
                lambda.label = boxed
                lambda.invokeSuspend(Unit)
            }

            else -> (create(value, completion as Continuation<*>?) as AccountLoadSuspendLambda).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            // Emits LongEvent(0) to the repository. If the emit suspends, the marker is returned;
            // on resume with label 1, a failed result is rethrown before Unit is returned.
            0, 1 -> {
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    this.label = 1

                    if (PageRepository2.emit(RepositoryLocator.repository, LongEvent(0L), this) == suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                return Unit
            }

            2 -> {
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    this.label = 1

                    // Runs a StartupCoroutine2 on the IO scheduler. The result is Unit whether the
                    // call finished at once or only after a suspension and resume.
                    val callResult =
                        CoroutineLauncher.withContext(IoScheduler.INSTANCE, StartupCoroutine2(2, 1, null), this)
                    val out = if (callResult == suspended) {
                        return suspended
                    } else Unit

                    return out
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result)
                    val out = Unit
                    return out
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            3 -> {
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    this.label = 1

                    // Waits 3000 ms. If delay returns the suspension marker, this body returns it,
                    // and the resumed call with label 1 returns Unit.
                    val callResult = DelayKt.delay(3000L, this)
                    val out = if (callResult == suspended) {
                        return suspended
                    } else Unit

                    return out
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result)
                    val out = Unit
                    return out
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            4 -> {
                // The loaded object comes either straight from load or, after a suspension, from
                // the `result` this method is resumed with.
                val obj = if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    val loaded = LastLoginAccountStore.INSTANCE.load(this)

                    if (loaded == suspended) {
                        return suspended
                    } else loaded
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result)
                    result
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // A null model yields null. A non-null value of another type throws
                // ClassCastException.
                val model = obj as DaumLoginAccountPreferencesModel? ?: return null
                // Copies the seven stored fields in the order this constructor expects. Reordering
                // them would silently swap values of the same type.
                val out1 = DaumLoginAccount(
                    model.timestamp(),
                    model.loginId(),
                    model.userId(),
                    model.nickname(),
                    model.profileImageUrl(),
                    model.email(),
                    model.accountType()
                )
                return out1
            }

            5 -> {
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    this.label = 1

                    // Clears the stored last-login account. It returns Unit directly when clear
                    // does not suspend.
                    val callResult = LastLoginAccountStore.INSTANCE.clear(this)

                    if (callResult == suspended) {
                        return suspended
                    } else Unit

                    return Unit
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result)
                    val out = Unit
                    return out
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            6 -> {
                ResultKt.throwOnFailure(result)
                // Kinds 6 and 7 both report whether the stored int is positive: for example, 3
                // gives true, while 0 and -2 give false.
                val out = label > 0
                return out
            }

            7 -> {
                ResultKt.throwOnFailure(result)
                val out = label > 0
                return out
            }

            8 -> {
                ResultKt.throwOnFailure(result)
                // True from 10 upward: 9 gives false and 10 gives true.
                val out = label >= 10
                return out
            }

            9 -> {
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    this.label = 1

                    // Same flow as kinds 0 and 1, but it emits ValueSource(false).
                    if (PageRepository2.emit(RepositoryLocator.repository, ValueSource(false), this) == suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                return Unit
            }

            else -> {
                val value2 = if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    // The repository is read and cast before `label` changes, so a failed cast
                    // leaves the state at 0.
                    val repository = YearlyWeatherHolder.searchRepository.value as SearchRepository
                    this.label = 1
                    // Fetches with argument 1. On resume, the value is taken out of the Result
                    // passed as `result`.
                    val loaded = repository.fetch(1, this)

                    if (loaded == suspended) {
                        return suspended
                    }

                    loaded
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result)
                    (result as Result<*>).value
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // Both paths wrap the obtained value in a new Result before returning it.
                val out1 = Result(value2)
                return out1
            }
        }
    }
}
