/*
 * Holds two texts, the primary one and the formatted secondary one, each cut into four-character
 * chunks with a highlight scale from 0 to 1. A message whose status is COMPLETE shows every chunk
 * in full at once. A STREAMING message launches a job that grows the first text's chunks every 30
 * ms until isComplete() reports true, then does the same for the second text, then calls the
 * callback. Each frame replaces the state value with a new Animation, so observers see every step.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextLayoutState(scope: CoroutineScope, source: CaptureSource, status: MessageStatus, callback: DataCallback) {
    companion object {
        fun createTextState(text: StyledText): MutableState<Animation> {
            val chunks = ArrayList<StyledText>()
            // For example, a length of 10 gives the ranges 0–4, 4–8 and 8–10, each starting at
            // scale 0.
            var end = 4
            var start = 0
            // The text is cut into chunks of four characters.
            while (start <= text.length - 1) {
                try {
                    val range = TextRanges.pack(start, minOf(end, text.text.length))
                    chunks.add(text.subSequence(PackedRanges.start(range), PackedRanges.end(range)))
                } catch (e: Throwable) {
                    // A chunk that cannot be cut is left out.
                }
                start = end
                end += 4
            }
            val highlights = chunks.map { Highlight(it, 0.0f) }
            return mutableStateOf(Animation(text, highlights))
        }

        suspend fun animateHighlight(
            owner: TextLayoutState,
            state: MutableState<Animation>,
        ) {
            while (!state.value.isComplete()) {
                val current = state.value
                val highlights = ArrayList(current.highlights)
                // Every chunk up to the last visible one and the first hidden one grow by a tenth.
                val lastVisibleIndex = highlights.indexOfLast { it.scale > 0.0f }
                if (lastVisibleIndex >= 0) {
                    for (i in 0..lastVisibleIndex) {
                        val h = highlights[i]
                        highlights[i] = if (h.scale >= 1.0f) h else h.copy(scale = (h.scale + 0.1f).coerceAtMost(1.0f))
                    }
                }

                val firstHiddenIndex = highlights.indexOfFirst { !(it.scale > 0.0f) }
                if (firstHiddenIndex != -1) {
                    val h = highlights[firstHiddenIndex]
                    highlights[firstHiddenIndex] =
                        if (h.scale >= 1.0f) {
                            h
                        } else {
                            h.copy(scale = (h.scale + 0.1f).coerceAtMost(1.0f))
                        }
                }
                // Assigns a new Animation and a new list instead of changing the old list in
                // place.
                state.value = Animation(current.text, highlights)
                delay(30)
            }
        }

        /**
         * Sets every chunk's scale to 1 at once.
         */
        fun finishAnimation(state: MutableState<Animation>) {
            val current = state.value
            state.value =
                Animation(
                    current.text,
                    current.highlights.map { h ->
                        h.copy(scale = 1.0f)
                    },
                )
        }
    }

    val startText = createTextState(StyledText(source.primary))
    val startTextFlow: State<Animation> = startText
    val endText = createTextState(source.secondary?.let { TextFormatting.format(it) } ?: StyledText(""))
    val endTextFlow: State<Animation> = endText
    /**
     * Set only for the STREAMING status; otherwise it stays null.
     */
    var animationJob: Job? = null

    init {
        when (status) {
            MessageStatus.COMPLETE -> {
                TextLayoutState.finishAnimation(startTextFlow as MutableState<Animation>)
                TextLayoutState.finishAnimation(endTextFlow as MutableState<Animation>)
            }
            MessageStatus.STREAMING ->
                animationJob =
                    scope.launch {
                        animateHighlight(this@TextLayoutState, startText)
                        // The end text starts only after the start text is complete, and the
                        // callback runs after both.
                        animateHighlight(this@TextLayoutState, endText)
                        callback.onFinished(null)
                    }
        }
    }
}
