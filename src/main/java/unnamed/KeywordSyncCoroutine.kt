/*
 * Runs two suspending intent bodies for CommunityTabViewModel as one state machine over an
 * IntentScope. classId picks the body, label records where a suspended run resumes, and scope
 * carries the IntentScope across suspensions. invoke makes a fresh copy through create and starts
 * it with a successful Unit result. Each later resume re-enters invokeSuspend, where getOrThrow
 * rethrows a failed result before any further step runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Two suspend lambdas of CommunityTabViewModel share this class; classId selects the body.
class KeywordSyncCoroutine(
    @JvmField val viewModel: CommunityTabViewModel,
    @JvmField val keyword: String,
    @JvmField val title: String,
    completion: Continuation<*>?,
    @JvmField val classId: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), (IntentScope, Continuation<Unit>) -> Any? {
    /**
     * Resume point: 0 before the first step, 1 after the first suspending call, 2 after
     * postSideEffect. Any other value throws IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Holds the IntentScope between suspensions. It is cleared to null before the final
     * postSideEffect because the label 2 branch only returns Unit.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Builds a new instance with the same captured viewModel, keyword and title, so each run has
     * its own label and scope. Any classId other than 0 yields body 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (classId) {
            0 -> {
                val coroutine = KeywordSyncCoroutine(viewModel, keyword, title, completion, 0)
                coroutine.scope = value
                return coroutine
            }
            else -> {
                val coroutine = KeywordSyncCoroutine(viewModel, keyword, title, completion, 1)
                coroutine.scope = value
                return coroutine
            }
        }
    }

    /**
     * Both branches do the same thing: a fresh coroutine is created for this scope and
     * continuation and started at once. The return is COROUTINE_SUSPENDED if it suspended,
     * otherwise Unit.
     */
    override fun invoke(p1: IntentScope, p2: Continuation<Unit>): Any? {
        when (classId) {
            0 -> {
                return (this.create(p1, p2) as KeywordSyncCoroutine).invokeSuspend(Result.success(Unit))
            }
            else -> {
                return (this.create(p1, p2) as KeywordSyncCoroutine).invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val obj = COROUTINE_SUSPENDED
        when (classId) {
            0 -> {
                val scope = this.scope as IntentScope?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The keyword is added to pendingKeys before the reducer is applied, so it
                        // is already recorded while reduce runs.
                        viewModel.savedStateHandle.pendingKeys.add(keyword)
                        val reducer = DbOperationFunction(keyword, 11)
                        // scope and label are saved before reduce so that a resume at label 1
                        // continues with the same scope. If reduce completes without suspending,
                        // control falls through to the navigation step.
                        this.scope = scope
                        this.label = 1
                        if (scope!!.reduce(reducer, this) === obj) {
                            return obj
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Reached either straight from label 0 or from label 1 after reduce resumes, so
                // the landing navigation always follows the reducer.
                val navigation = CommunityPopupLandingNavigation(title)
                this.scope = null
                this.label = 2
                if (scope!!.postSideEffect(navigation, this) === obj) {
                    return obj
                }
                return Unit
            }
            else -> {
                val scope = this.scope as IntentScope?
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        this.scope = scope
                        this.label = 1
                        // The result of canOpenVoters arrives either directly or, after a
                        // suspension, as the resumed value at label 1. Both paths feed the check
                        // below.
                        value = CommunityTabViewModel.canOpenVoters(viewModel, scope!!, this)
                        if (value === obj) {
                            return obj
                        }
                    }
                    1 -> {
                        value = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // OpenVoters is posted only when canOpenVoters returned true. A false result ends
                // the body with Unit and no side effect.
                if (value as Boolean) {
                    val openVoters = OpenVoters(keyword, title)
                    this.scope = null
                    this.label = 2
                    if (scope!!.postSideEffect(openVoters, this) === obj) {
                        return obj
                    }
                }
                return Unit
            }
        }
    }
}
