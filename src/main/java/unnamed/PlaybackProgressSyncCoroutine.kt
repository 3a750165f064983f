/*
 * Runs one of three suspend bodies behind a single function type, chosen by caseIndex. Index 0
 * waits for the ad player to reach the next multiple of 300 and reports it. Index 1 passes a fling
 * through nested-scroll pre and post passes. Any other index snaps an owner to one screen event,
 * then animates to another. Only the three-argument constructor sets the two values the last body
 * reads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.delay

internal class PlaybackProgressSyncCoroutine : suspend (Any?) -> Any? {
    private val caseIndex: Int
    private val target: Any
    private var savedPosition: Long = 0
    private var delayMillis: Long = 0

    constructor(owner: CoroutineOwner2, position: Long, delayMs: Long) {
        this.caseIndex = 2
        this.target = owner
        this.savedPosition = position
        this.delayMillis = delayMs
    }

    constructor(target: Any, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
    }

    // Several coroutine bodies share this class; caseIndex picks the one to run.
    override suspend fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> syncObleRiaPlayer(target as ObleRiaPlayerView)
        1 -> syncTrackPosition(target as ScrollableDragState, arg as Velocity)
        else -> syncCoroutineOwner(target as CoroutineOwner2)
    }

    internal suspend fun syncObleRiaPlayer(view: ObleRiaPlayerView): Unit? {
        // mPlayer must be non-null on entry. It is read again after the wait, and a null then
        // returns null.
        val startPosition = view.mPlayer?.let { (it as ExoPlayerAdapter).currentPosition }!!

        // Wait until the position reaches the next multiple of 300.
        val remainder = startPosition % 300L
        // For startPosition 1250, remainder is 50, so the code waits 250 ms and nextPosition
        // becomes 1500.
        val delayTime = 300L - remainder
        if (remainder != 0L) {
            delay(delayTime)
        }

        val nextPosition = delayTime + startPosition
        val player = view.mPlayer ?: return null
        val duration = (player as ExoPlayerAdapter).duration
        // A negative duration skips the offset, callback and quartile updates but still returns
        // Unit.
        if (duration >= 0L) {
            val content = view.mediaContent
            (content as VastLinearAd).offsetCounter = AtomicLong(startPosition)
            ObleRiaPlayerView.videoCallbacksOf(view)?.onPosition(nextPosition)
            ObleRiaPlayerView.trackQuartile(view, nextPosition, duration)
        }
        return Unit
    }

    internal suspend fun syncTrackPosition(drag: ScrollableDragState, velocity: Velocity): Velocity {
        val preFling = drag.nestedScrollCoordinator.dispatchPreFling(velocity)
        val available = velocity - preFling
        val flung = drag.settleFling(available)
        val postFling = drag.nestedScrollCoordinator.dispatchPostFling(available - flung, flung)
        // Per axis, velocity 1000, preFling 200, flung 300 and postFling 100 give 1000 − (300 −
        // 100) = 800.
        return velocity - (flung - postFling)
    }

    internal suspend fun syncCoroutineOwner(owner: CoroutineOwner2) {
        owner.snapTo(ScreenEvent(savedPosition))
        owner.animateTo(ScreenEvent(delayMillis), AnimationSpecs.defaultSpec)
    }
}
