@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString

/**
 * The community tab's two effect bodies: case 18 hands each value of the screen's content flow to the view model (ContentScreensKt's
 * LaunchedEffect), case 20 shows the post-edited snackbar (CommunityTabResultCallback). Moved out of ResumableTaskLambda, where R8 had
 * merged them as cases 18 and 20; the bodies are those cases'. A suspending call that the merged class made with `this` as its
 * continuation is started here with startCoroutineUninterceptedOrReturn(this), which resumes this body the same way.
 */
class CommunityTabTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /** Resume point of the running body. */
    @JvmField
    var label: Int = 0

    /** Selects the body executed by this lambda. */
    @JvmField
    val caseId: Int

    /** First captured value. */
    @JvmField
    var subject: Any? = null

    /** Second captured value. */
    @JvmField
    var target: Any? = null

    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        subject = first
        target = second
    }

    /**
     * Every run gets a fresh instance, so label starts at 0 and no state leaks between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (caseId) {
            18 -> return CommunityTabTaskLambda(subject as Flow<*>?, target as CommunityTabViewModel, continuation, 18)
            else -> return CommunityTabTaskLambda(subject as SnackbarHostState, target as Context, continuation, 20)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Unit is passed as the initial result because the first entry into a body has no earlier
        // suspension result.
        val unit = Result.success<Any?>(Unit)
        return when (caseId) {
            18 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as CommunityTabTaskLambda).invokeSuspend(unit)
            else -> (create(value as CoroutineScope, completion as Continuation<Any?>) as CommunityTabTaskLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // In both bodies, label 0 is the first entry and label 1 is a resumption after a
        // suspension. Any other label is rejected as an illegal state.
        when (caseId) {
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow: Flow<*>? = subject as Flow<*>?
                    if (flow == null) {
                        return Unit
                    }
                    val viewModel = target as CommunityTabViewModel
                    val collector = CommunityContentSignalCollector(viewModel)
                    label = 1
                    if (suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Collecting this flow never completes normally.
                throw KotlinNothingValueException()
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channel = subject as SnackbarHostState
                    val context = target as Context
                    val string = context.getString(R.string.editor_update_success)
                    val text = Html2(DaumString.Text(string))
                    val spec = SnackbarDataUiModel(null, text, 3, null, 57)
                    label = 1
                    if (suspend { channel.showSnackbar(VideoMediaItem(context, spec)) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
