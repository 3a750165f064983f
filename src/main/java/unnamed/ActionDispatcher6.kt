/*
 * Builds up to five optional callbacks from the selection range and text in the action's current
 * state, then passes them with params to the handler, cast to ActionSink. Each callback is null
 * when its condition fails, so the sink gets only the callbacks that apply.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionDispatcher6(
    private val handler: StateHolder,
    private val scope: CoroutineScope
) {
    suspend fun dispatchAction(action: ActionRequest, params: ActionParams) {
        // Present only when the range is non-empty; the trailing integer picks which LaunchLambda
        // variant runs.
        val onConfirmRequired = if (RangeHelper.isEmpty(action.state.current().range)) {
            null
        } else {
            LaunchLambda(action = action, scope = scope, data = action, 0)
        }
        val onBlockRequired = if (action.isAvailable()) {
            LaunchLambda(action = action, scope = scope, data = action, 1)
        } else {
            null
        }
        val onError = if (
            !RangeHelper.isEmpty(action.state.current().range) &&
            action.hasCache
        ) {
            LaunchLambda(action = action, scope = scope, data = action, 2)
        } else {
            null
        }
        // Present whenever the range stops short of the text's end, e.g. a range ending at 3 in a
        // 5-character text.
        val onRateLimited = if (RangeHelper.end(action.state.current().range) != action.state.current().text.length) {
            ActionCallbackOptional(onExternalRequired = action, result = action, 0)
        } else {
            null
        }
        // Needs a cache and an empty range, which is the opposite range test to onError.
        val onSchemeTriggered = if (action.hasCache && RangeHelper.isEmpty(action.state.current().range)) {
            ActionCallbackOptional(onExternalRequired = action, result = action, 1)
        } else {
            null
        }
        (handler as ActionSink).dispatch(
            params,
            onConfirmRequired,
            onBlockRequired,
            onError,
            onRateLimited,
            onSchemeTriggered
        )
    }
}
