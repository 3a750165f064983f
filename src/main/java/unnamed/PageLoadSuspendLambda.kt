/*
 * Holds suspend helpers for view models and UI. The region and first-page loads call a repository,
 * then report the outcome as events or log entries. animateSeekableState moves a seekable state to
 * a new target: it resets seeking when the target changes, waits frames until composition has seen
 * the target, then builds or reuses a seek animation for the remaining fraction and runs it. The
 * other two functions only wrap their arguments into a collector or block object and start
 * collecting.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope

internal suspend fun WeatherRegionViewModel.loadRegion(
    areaCode: String,
    countryCode: String,
    districtCode: String,
    forecastDate: String,
) {
    // Failures are only logged, so uiEvents receives no event on error.
    regionRepository.fetchWithParams(
        areaCode,
        countryCode,
        districtCode,
        forecastDate,
    ).onSuccess {
        uiEvents.post(RegionRefreshEvent(true))
    }.onFailure {
        ErrorLogger.log(null, it)
    }
}

// 상태가 바뀌면 탐색을 초기화하고, 목표 상태로 남은 진행을 애니메이션한다.
internal suspend fun animateSeekableState(
    state: SeekableState,
    targetState: Any,
    transition: SeekTransition,
) {
    val currentState = state.currentStateHolder.value
    // A changed target restarts seeking from fraction 0 with the transition reset, and the old
    // current state is reported before the holder moves to the new target.
    if (targetState != currentState) {
        SeekableState.resetSeeking(state)
        state.setFraction(0f)
        transition.updateTarget(targetState)
        transition.setPlayTimeNanos(0L)
        state.notifyState(currentState)
        state.currentStateHolder.value = targetState
    }

    val mutex = state.mutex
    // composedTargetState is read under the state's mutex, which the finally block releases even
    // if the read throws.
    mutex.lock()
    val composedTargetState = try {
        state.composedTargetState
    } finally {
        mutex.unlock(null)
    }

    if (targetState != composedTargetState) {
        // The very first frame, while lastFrameNanos is still Long.MIN_VALUE, goes through the
        // frame clock's first-frame callback; later ones use awaitNextFrame, and one seek frame
        // follows either way.
        if (state.lastFrameNanos == Long.MIN_VALUE) {
            frameClockOf(coroutineContext).withFrame(state.firstFrameCallback)
        } else {
            state.awaitNextFrame()
        }
        SeekableState.awaitSeekFrame(state)
    }

    // If the target holder already holds this target, the call returns here without animating.
    if (state.targetStateHolder.value == targetState) {
        return
    }

    if (state.currentFraction() < 1f) {
        var animation = state.seekAnimation
        // A new animation is set up when none exists or the existing one runs on a spec; an
        // existing animation without a spec is kept as it is.
        if (animation == null || animation.spec != null) {
            val spec = animation?.spec
            var velocity = SeekableState.DEFAULT_VELOCITY
            // Velocity comes from the spec at the current progress, otherwise from 1 divided by
            // the duration in seconds once an animation has progressed, otherwise the default.
            if (spec != null) {
                velocity = spec.velocityAt(
                    animation!!.progressNanos,
                    animation.value,
                    SeekableState.END_VALUE,
                    animation.velocity ?: velocity,
                ) as FloatVector
            } else if (animation != null && animation.progressNanos != 0L) {
                val durationNanos = animation.durationNanos
                // Example: durationNanos of 500_000_000 gives 0.5 s and a velocity of 2 per
                // second. Long.MIN_VALUE falls back to the state's duration, and zero or negative
                // seconds keep the default velocity.
                val seconds =
                    (if (durationNanos == Long.MIN_VALUE) state.durationNanos else durationNanos) / 1E9f
                if (!(seconds <= 0f)) {
                    velocity = FloatVector(1f / seconds)
                }
            }
            if (animation == null) {
                animation = SeekAnimation()
            }
            val value = animation.value
            animation.spec = null
            animation.isComplete = false
            animation.start = state.currentFraction()
            value.set(state.currentFraction(), 0)
            animation.durationNanos = state.durationNanos
            val durationNanos = animation.durationNanos
            animation.progressNanos = 0L
            animation.velocity = velocity
            // Only the unplayed part is timed: fraction 0.25 with a duration of 400_000_000 ns
            // leaves 300_000_000 ns.
            animation.remainingNanos = ((1.0 - state.currentFraction()) * durationNanos).roundToLong()
            state.seekAnimation = animation
        }
    }

    // Once the animation has run, the target is reported, the animation is completed and the
    // fraction is reset to 0 for the next seek.
    SeekableState.runAnimation(state)
    state.notifyState(targetState)
    SeekableState.completeAnimation(state)
    state.setFraction(0f)
}

internal suspend fun CoroutineScope.awaitInputEvents(
    source: InputSource,
    callback: InputCallback,
    action: InputAction,
    config: InputConfig,
) {
    awaitInput(source, InputBlock(this, callback, action, config, null, 1))
}

// 첫 페이지(30개)를 불러와 결과를 키별 이벤트 흐름으로 내보낸다.
internal suspend fun loadFirstPage(
    repository: PagedListRepository,
    key: String,
    query: String,
): Result<Unit> {
    // The loading event goes out before the request, so collectors for this key see it first.
    repository.eventsFor(key).emit(LoadingEvent)
    val result = repository.api.fetchPage(0, 30, query)
    result.onSuccess { page ->
        val items = page.items
        val cursorText = page.cursor.toString()
        val cursor = page.cursor
        // More pages are expected only when this page has items and totalCount exceeds them. For
        // example, 30 of 75 gives WAITING, while 30 of 30 or an empty page gives NO_MORE_DATA.
        val status = if (items.isNotEmpty() && page.paging.totalCount - items.size > 0) {
            LoadStatus.WAITING
        } else {
            LoadStatus.NO_MORE_DATA
        }
        repository.eventsFor(key).emit(LoadedEvent(query, cursorText, items, cursor, status))
    }.onFailure {
        repository.eventsFor(key).emit(LoadErrorEvent(it))
    }
    // Events have already been emitted for both outcomes before the fetch result is handed to
    // settleResult.
    return settleResult(result)
}

internal suspend fun collectViewEvents(
    events: ViewEventFlow,
    activity: Activity,
    view: View,
    context: Context,
    options: ViewOptions,
) {
    events.collect(ViewEventCollector(activity, view, context, options, 6))
}
