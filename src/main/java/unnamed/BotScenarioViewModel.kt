/*
 * Holds the bot panel's screen state in one mutable flow and exposes it read-only through uiState;
 * every write goes through a retry loop that rebuilds the whole BotScreenState. Construction
 * assigns initJob and refreshJob from lol.d, and it subscribes, via f3i.a(this), to the mapper
 * state, the event channel, three projections of botStateFlow and the selected model.
 * fetchScenario turns an optional payload into a request, sets loading, and runs the repository
 * flow through result and error lambdas. Companion helpers restart the message job, set the
 * refreshing flag and wrap a remote refresh in loading updates.
 */
package unnamed

import net.daum.android.daum.core.ui.model.bot.BotScenarioPayloadUiModel
import net.daum.android.daum.core.ui.model.bot.BotScenarioUiModel

/**
 * scenarioMapper is not kept as a property; only its source state is read, once, in init.
 */
class BotScenarioViewModel(
    val stateHandle: z3f,
    val repository: SessionStore,
    val analyticsTracker: AnalyticsTracker,
    val botRepository: BotRepository,
    val remoteSource: RemoteSource,
    val localRepository: SessionStore,
    scenarioMapper: StateProvider,
    val eventLogger: EventLogger,
    val navigator: Navigator,
    val dispatcherProvider: StateProvider,
    val configProvider: ConfigProvider,
    val uiStateHolder: UiStateHolder,
) : d3i() {

    var pendingJob: iag? = null
    var messageJob: iag? = null

    /**
     * Starts with the panel Invisible, the idle content and an empty EventQueue; currentUiState
     * and every setter read and replace this single value.
     */
    val uiStateFlow: pbg<BotScreenState> = qbg.a(
        BotScreenState(
            BotUiState(true, false, BotVisibility.Invisible, kwm.g(), null, null, false, BotIdleContent),
            false,
            EventQueue(),
        ),
    )
    val uiState = hee(uiStateFlow)
    val eventChannel = EventChannel(f3i.a(this))
    val botStateFlow: pbg<BotPanelState> = qbg.a(BotPanelState(false, BotStatus.None))
    val selectedModelFlow: pbg<Any?> = qbg.a(null)
    var initJob: iag? = null
    var refreshJob: iag? = null

    init {
        // Each of the two jobs is started only while its field holds no active job, so a repeated
        // launch is skipped.
        if (Jobs.isInactive(initJob)) {
            initJob = lol.d(f3i.a(this), null, null, ScenarioLaunchLambda(this, null, 1), 3)
        }
        val mapperState = scenarioMapper.source.state
        qwj.v(fv6(qi4(mapperState, 15), ScenarioCollectLambda(this, null, 2), 3), f3i.a(this))
        qwj.v(fv6(eventChannel.flow as qi4, ScenarioCollectLambda(this, null, 3), 3), f3i.a(this))
        qwj.v(fv6(vt0(botStateFlow, 1), ScenarioStateLambda(this, null, 2), 3), f3i.a(this))
        qwj.v(fv6(vt0(botStateFlow, 2), ScenarioStateLambda(this, null, 3), 3), f3i.a(this))
        qwj.v(fv6(vt0(botStateFlow, 3), ScenarioStateLambda(this, null, 4), 3), f3i.a(this))
        if (Jobs.isInactive(refreshJob)) {
            refreshJob = lol.d(f3i.a(this), null, null, ScenarioLaunchLambda(this, null, 0), 3)
        }
        qwj.v(fv6(qi4(selectedModelFlow, 15), ScenarioCollectLambda(this, null, 4), 3), f3i.a(this))
    }

    fun setVisibility(visibility: BotVisibility) {
        // Equal values return early, so no new screen state is emitted.
        if (currentUiState().visibility != visibility) {
            updateUiState { it.copy(visibility = visibility) }
        }
    }

    fun setLoading(loading: Boolean) = updateUiState { it.copy(isLoading = loading) }

    fun setDialog(dialog: BotDialog?) = updateUiState { it.copy(dialog = dialog) }

    fun setMessage(message: BotMessage?) = updateUiState { it.copy(message = message) }

    fun setInputEnabled(enabled: Boolean) = updateUiState { it.copy(isInputEnabled = enabled) }

    suspend fun fetchScenario(model: BotScenarioPayloadUiModel?, callback: ScenarioCallback): Any? {
        setMessage(BotMessage(null))
        // With a payload, its id plus the scenario's id and params form the request and the mode
        // is FetchBeforeResult; with null, the request stays null and the mode is
        // FetchAfterSuccess.
        val request = if (model != null) {
            val scenario: BotScenarioUiModel = model.scenario
            ScenarioRequest(model.id, ScenarioBody(scenario.id, scenario.params))
        } else {
            null
        }
        val mode = if (model == null) FetchMode.FetchAfterSuccess else FetchMode.FetchBeforeResult
        val fetchRequest = FetchRequest(request, mode)
        // The payload path clears loading and ends at the error lambda; the null path sets loading
        // and adds an extra fv6 stage around a state lambda before the error handler.
        if (request != null) {
            setLoading(false)
            val scenarioFlow = botRepository.fetch(fetchRequest)
            val mapped = mmb.e(mmb.d(scenarioFlow, ScenarioCollectLambda(this, null, 0)), ScenarioResultLambda(callback, null, 0))
            return qwj.i(dv6(mapped, ScenarioErrorLambda(this, null, 1)))
        }
        setLoading(true)
        val scenarioFlow = botRepository.fetch(fetchRequest)
        val mapped = mmb.e(mmb.d(scenarioFlow, ScenarioStateLambda(this, null, 0)), CallbackLambda(callback, this, null, 9))
        val completed = fv6(mapped, WrappedLambda(ScenarioStateLambda(this, null, 1), null, 28), 3)
        return qwj.i(dv6(completed, ScenarioErrorLambda(this, null, 0)))
    }

    fun currentUiState(): BotUiState = uiStateFlow.value.uiState

    fun appendEvent(msg: BotEvent) {
        while (true) {
            val current = uiStateFlow.value
            // Only the events list changes; the loop rereads the value whenever n rejects the
            // pair, so a concurrent update is not overwritten.
            if (uiStateFlow.n(current, current.copy(events = EventQueue.plus(current.events, msg)))) break
        }
    }

    public override fun onCleared() {
        // The cast requires the delegate to be SessionStoreImpl, otherwise ClassCastException is
        // thrown; the loop then sets its state to null.
        val sessionState = (localRepository.delegate as SessionStoreImpl).state
        while (true) {
            val current = sessionState.value
            if (sessionState.n(current, null)) break
        }
    }

    // Compare-and-set loop that replaces the inner UI state.
    private fun updateUiState(transform: (BotUiState) -> BotUiState) {
        // transform can run more than once when n rejects the pair, so it should have no side
        // effects.
        while (true) {
            val current = uiStateFlow.value
            val updated = current.copy(uiState = transform(current.uiState))
            if (uiStateFlow.n(current, updated)) break
        }
    }

    companion object {
        @JvmStatic
        fun restartMessageJob(viewModel: BotScenarioViewModel, text: String, flag: Boolean) {
            // a(null) is called on the previous job, if any, before the field is replaced, so
            // messageJob refers only to the latest launch.
            viewModel.messageJob?.a(null)
            viewModel.messageJob = lol.d(f3i.a(viewModel), null, null, MessageLambda(text, viewModel, flag, null, 2), 3)
        }

        @JvmStatic
        fun setRefreshing(viewModel: BotScenarioViewModel, refreshing: Boolean) {
            viewModel.updateUiState { it.copy(isRefreshing = refreshing) }
        }

        @JvmStatic
        suspend fun refreshWithLoading(viewModel: BotScenarioViewModel, onFailure: suspend () -> Unit) {
            viewModel.setLoading(true)
            val result = viewModel.remoteSource.refresh()
            // onFailure runs only when the Result holds an exception; loading goes back to false
            // in both cases once refresh returns.
            if (result.exceptionOrNull() != null) {
                onFailure()
            }
            viewModel.setLoading(false)
        }
    }
}
