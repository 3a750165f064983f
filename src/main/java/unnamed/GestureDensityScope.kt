/*
 * Adapts a layout scope into a density helper and a continuation for pointer handling. Every
 * density conversion either reads the scope's density or delegates to the scope. As a
 * continuation, it runs in IdleContext.Default. When resumed, it removes itself from the scope's
 * pointer handlers under their lock, then passes the result on to resultContinuation. awaitPass
 * parks a wrapped continuation and the requested pass in fields for other code to resume, and
 * runWithTimeout keeps a helper job alive only while its block runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GestureDensityScope(val scope: LayoutScope, val resultContinuation: LoginContinuation) : Density, Continuation<Any?> {
    /**
     * Set by awaitPass; runWithTimeout fails it at once when the timeout is zero or negative.
     */
    var resumeContinuation: LoginContinuation? = null
    val densityScope = scope
    var pointerPass: PointerPass = PointerPass.Main
    override val context: CoroutineContext = IdleContext.Default

    override val density: Float get() = densityScope.density
    override val fontScale: Float get() = densityScope.fontScale

    override fun E(value: Float): Long = densityScope.E(value)
    override fun toSize(dpSize: Long): Long = densityScope.toSize(dpSize)
    override fun toDpSize(size: Long): Long = densityScope.toDpSize(size)

    /**
     * Multiplies by the scope's density instead of delegating, so density 2.5 turns 10 into 25.
     */
    override fun toPx(dp: Float): Float = densityScope.density * dp
    override fun roundToPx(dp: Float): Int = densityScope.roundToPx(dp)

    override fun V(value: Long): Float = densityScope.V(value)
    override fun x(value: Long): Float = densityScope.x(value)
    override fun r(value: Float): Long = densityScope.r(value)

    override fun toDp(px: Int): Float = densityScope.toDp(px)
    /**
     * Divides by the scope's density, the inverse of toPx: 25 at density 2.5 gives 10.
     */
    override fun toDp(px: Float): Float = px / densityScope.density

    fun getViewConfiguration(): PointerViewConfiguration = LayoutUtils.getNodeCoordinator(scope).viewConfiguration

    // Half of how far the minimum touch target exceeds the node size, per axis
    fun calculateCenterOffset(): Long {
        val minimumSize = scope.toSize(LayoutUtils.getNodeCoordinator(scope).viewConfiguration.minimumTouchTargetSize)
        val scopeSize = scope.size
        // The minimum size's halves hold float bits, but the node size's halves are read as
        // integers. A 48 minimum width against a 40-wide node gives 4, and a 60-wide node clamps
        // to 0.
        val dx = maxOf(0f, Float.fromBits((minimumSize shr 32).toInt()) - (scopeSize shr 32).toInt()) / 2f
        val dy = maxOf(0f, Float.fromBits((minimumSize and 0xFFFFFFFFL).toInt()) - (scopeSize and 0xFFFFFFFFL).toInt()) / 2f
        // Packs the horizontal offset's float bits into the high 32 bits and the vertical offset's
        // into the low 32.
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * The intercepted continuation is wrapped so that a later resume dispatches through the
     * interceptor. Pass and continuation are stored before getResult, and its value goes back to
     * suspendCoroutineUninterceptedOrReturn, which either returns a ready result or suspends.
     */
    suspend fun awaitPass(nextPass: PointerPass): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val cont = LoginContinuation(1, continuation.intercepted())
        cont.initCancellability()
        pointerPass = nextPass
        resumeContinuation = cont
        cont.getResult()
    }

    suspend fun <T> runWithTimeout(
        timeoutMillis: Long,
        block: suspend GestureDensityScope.() -> T?
    ): T? {
        if (timeoutMillis <= 0L) {
            // With no time left, the parked pass is failed with PointerTimeoutException, yet the
            // job still starts and the block still runs.
            resumeContinuation?.resumeWith(Result.failure(PointerTimeoutException(timeoutMillis)))
        }
        val job = CoroutineLauncher.launch(scope.coroutineScope, null, null, PlaybackStatusTask(timeoutMillis, this, null, 7), 3)
        try {
            return block()
        } finally {
            // Cancelling in finally ends the job whether the block returns or throws.
            job.cancel(TimeoutJobCancellation)
        }
    }

    /**
     * Only PointerTimeoutException becomes null; any other exception propagates.
     */
    suspend fun <T> runWithTimeoutOrNull(timeoutMillis: Long, block: suspend GestureDensityScope.() -> T?): T? {
        return try {
            runWithTimeout(timeoutMillis, block)
        } catch (e: PointerTimeoutException) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(scope.pointerHandlersLock) {
            // Removal happens under pointerHandlersLock, while resultContinuation is resumed after
            // the lock is released.
            scope.pointerHandlers.remove(this)
        }
        resultContinuation.resumeWith(result)
    }
}
