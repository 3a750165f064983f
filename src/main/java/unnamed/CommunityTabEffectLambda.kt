@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context

import androidx.navigation.NavHostController

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reported when label holds a value the running case never sets.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * The community screen's two launched effects (ContentScreensKt): case 5 follows the routes that AgoraActivity forwards from later
 * intents, case 6 turns the view model's messages into navigator calls. Moved out of SwitchingSuspendLambda2, where R8 had merged
 * them as cases 5 and 6; the bodies are those cases'. A suspending call that the merged class made with `this` as its continuation
 * is started here with startCoroutineUninterceptedOrReturn(this), which resumes this body the same way.
 */
class CommunityTabEffectLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point for the current body. It is 0 on first entry and set just before each
     * suspending call, so the next invokeSuspend continues after that call.
     */
    var label = 0
    /**
     * Fixed at construction. create copies it, so every fresh instance runs the same body.
     */
    val caseId: Int
    /**
     * Case 5: the first invoke argument (the effect's scope). Case 6: the captured view model.
     */
    var firstCapture: Any? = null
    var secondCapture: Any? = null
    val thirdCapture: Any?

    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        continuation: Continuation<*>?,
        caseId: Int,
    ) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * firstCapture stays null here. create assigns the invoke argument afterwards.
     */
    constructor(
        secondCapture: Any?,
        thirdCapture: Any?,
        continuation: Continuation<*>?,
        caseId: Int,
    ) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Case 5 takes the first invoke argument as its scope. Case 6 keeps the captured firstCapture and drops value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            5 -> CommunityTabEffectLambda(secondCapture, thirdCapture, completion, 5).also { it.firstCapture = value }
            else -> CommunityTabEffectLambda(firstCapture, secondCapture, thirdCapture, completion, 6)
        }
    }

    /**
     * A fresh instance is always created, so label progress lives on the copy and this instance
     * can be invoked again. A p2 that is not a Continuation fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        val lambda = create(p1, p2 as Continuation<*>) as CommunityTabEffectLambda
        if (caseId == 6) {
            // this body never completes normally, so callers always see a suspension
            lambda.invokeSuspend(unit)
            return COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstCapture as CoroutineScope
                        val flow = secondCapture as Flow<Any?>
                        // Each forwarded route is opened in the screen's navigation graph.
                        val navController = thirdCapture as NavHostController
                        val collector = FlowCollector<Any?> { route -> navController.navigate(route as String) }
                        firstCapture = null
                        label = 1
                        return if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) suspended else unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (firstCapture as CommunityTabViewModel).errorHandler
                        // The view model's login prompts: no signed-in account asks the navigator's login check,
                        // an account without a community profile opens the profile creation page.
                        val navigator = secondCapture as CommunityNavigator
                        val collector = FlowCollector<Any?> { event ->
                            when (event) {
                                is FlagEvent -> navigator.onVisibilityChanged(event.enabled)
                                is FlagWithPayloadEvent -> navigator.onClear()
                            }
                        }
                        label = 1
                        if (suspend { events.collector.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                }
                // collecting this flow never completes normally
                throw KotlinNothingValueException()
            }
        }
    }
}
