/*
 * Holds the search screen's view state, which starts idle with an empty effect queue, and exposes
 * it read-only through state. On creation it combines the in-app update state with error messages
 * and collects the result with SearchStateCollector in the view model's scope.
 */
package unnamed

import android.app.Application

class SearchViewModel2(
    application: Application,
    appUpdateManager: InAppUpdateManager,
    errorMessageStream: ErrorMapper
) : AppViewModel(application) {

    val states = MutableStateFlowFactory.create(
        ViewStateModel(
            IdleContent,
            EffectQueue()
        )
    )
    /**
     * Readers get this wrapper, while updates go through states.
     */
    val state = StateFlowWrapper(states)

    init {
        TransformedFlow(
            FlowCombinator(
                appUpdateManager.stateFlow,
                errorMessageStream.messages,
                UpdateErrorCombiner(3, 0, null),
                1
            ),
            SearchStateCollector(this, null, 0),
            3
        ).runInScope(ViewModelScopeHolder.getViewModelScope(this))
    }
}
