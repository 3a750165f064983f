/*
 * Calls a callback when a drag of a lazy list begins. On attach, one coroutine folds the list's
 * drag interactions into a true/false flow, and another calls onDragStart each time that flow
 * turns true; both lateinit fields must be set before attach.
 */
package net.daum.android.daum.core.ui.compose.modifier

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

internal class OnDragScrollNode : Modifier.Node() {
    lateinit var lazyListState: LazyListState
    lateinit var onDragStart: () -> Unit

    private var collectJob: Job? = null
    private var clearJob: Job? = null

    override fun onAttach() {
        if (isAttached) {
            collectJob = coroutineScope.launch {
                val isDrag = MutableStateFlow(false)
                // Keeps isDrag true while at least one drag on the list is still running.
                clearJob = coroutineScope.launch {
                    // Holds the drag starts still open; Stop and Cancel remove the Start they
                    // reference.
                    val interactions = mutableListOf<DragInteraction.Start>()
                    lazyListState.interactionSource.interactions.collect { interaction ->
                        when (interaction) {
                            is DragInteraction.Start -> interactions.add(interaction)
                            is DragInteraction.Stop -> interactions.remove(interaction.start)
                            is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        }
                        // Two overlapping drags give true, true, then false only after both end.
                        isDrag.value = interactions.isNotEmpty()
                    }
                }
                // StateFlow emits only on change, so overlapping drags trigger onDragStart once.
                isDrag.filter { it }.collect {
                    onDragStart()
                }
            }
        }
    }
}
