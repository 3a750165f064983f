package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runStateUpdate(invoker: suspend (StateUpdate) -> Unit, state: ValueState) {
    // The update carries the calling coroutine's context along with the state.
    val update = StateUpdate(state, this.coroutineContext)
    invoker(update)
}
