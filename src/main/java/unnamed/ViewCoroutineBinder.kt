/*
 * Starts sessions inside a child coroutine scope built from the given scope, sharing a
 * pending-session reference with SessionLambda.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * View 에 묶인 코루틴 스코프에서 세션을 시작하는 클래스
 */
class ViewCoroutineBinder(
    val view: View,
    val inputService: InputServiceHandle,
    val scope: CoroutineScope,
) : CoroutineScope by scope {

    /**
     * This holds a pending session shared through SessionLambda across calls to startSession.
     */
    val pendingSession = AtomicReference<Any?>(null)

    /**
     * 요청으로 세션을 시작한다. 정상적으로 반환하지 않는다.
     */
    suspend fun startSession(request: SessionRequest): Nothing {
        val initializer = CapturingFunction(3, request, this)
        val sessionBody = ScopeSuspendLambda(this, 4)
        // coroutineScope waits for all child coroutines, and the Nothing return type means the
        // call can end only by throwing.
        coroutineScope {
            SessionLambda(initializer, pendingSession, sessionBody).invoke(this)
        }
    }
}
