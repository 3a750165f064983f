package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.utils.launchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns an action that launches [throttleLikeStep] in [scope] only when no earlier run is still going.
 */
internal fun SisViewModel.throttleLike(scope: CoroutineScope, intervalMillis: Long): () -> Unit {
    var job: Job? = null
    return {
        val current = job
        // A new run starts only once the previous run, including its delay, has completed.
        if (current == null || current.isCompleted) {
            job = scope.launch { throttleLikeStep(intervalMillis) }
        }
    }
}

/**
 * Toggles the like state of the header item, then waits [intervalMillis] so repeated taps are ignored meanwhile.
 */
internal suspend fun SisViewModel.throttleLikeStep(intervalMillis: Long) {
    val header = listItems.value?.firstOrNull() as? SisListItem.Header
    if (header != null && !isLiveChatOpen) {
        // A null like state counts as not liked, so the event reports add.
        val prev = header.isLike.value ?: false
        events.tryEmit(ViewEvent.SendPct("like", if (prev) "cancel" else "add"))
        launchViewModel { onLike(prev) }
    }
    // Runs even when nothing was toggled.
    delay(intervalMillis)
}
