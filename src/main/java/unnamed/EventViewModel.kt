/*
 * Holds the event screen's UI state in a state container and drives it through coroutines launched
 * at construction: two ViewStateCollector jobs plus an initial AdLoadLambda action. handleEvent
 * routes reload and retry to new actions and sends click data to the analytics tracker in the
 * tracker handle's scope. reloadItems depends on fetchCurrentItem, which compares each loaded
 * content source with the previous one.
 */
package unnamed

class EventViewModel(
	val dataSource: EventDataSource,
	val current: ContentSourceRepository,
	val analyticsTracker: AnalyticsTracker,
	serverResponse: ServerResponse,
	val sourceName: String,
) : ViewModel(), StateContainerHost {
	var counter: Int = 0
	var currentData: ContentSource? = null
	var hasEmitted: Boolean = false
	val stateContainer: RealStateContainer =
		StateContainerFactory.create(this, EventUiState(0, ItemLists.empty(), IdleContentState, true))
	val context: TrackerHandle = ServerResponse.createTaskFor(serverResponse, ScreenType.INSIGHT)
	val sequence = Subscription()
	val eventFlow = MutableStateFlow<Any?>(null)

	init {
		CoroutineLauncher.launch(
			ViewModelScopeHolder.getViewModelScope(this),
			null,
			null,
			ViewStateCollector(this, null, 1),
			3
		)

		CoroutineLauncher.launch(
			ViewModelScopeHolder.getViewModelScope(this),
			null,
			null,
			ViewStateCollector(this, null, 0),
			3
		)

		launchAction(AdLoadLambda(this, null, 0))
	}

	fun launchAction(transformer: SuspendBlock): ActionJob {
		return IntentDispatcher.launchIntent(this, true, transformer)
	}

	fun handleEvent(event: UiEvent) {
		when (event) {
			is ReloadEvent -> launchAction(BranchingCoroutine(this, null, 10))
			is RetryEvent -> launchAction(AdLoadLambda(this, null, 1))
			is ContentCardClick -> {
				val insightId = event.contentId
				analyticsTracker.launchInScope(context.scope, ContentClickData(insightId))
			}
			is InnerDetails -> analyticsTracker.launchInScope(context.scope, CloseClickData)
		}
	}

	override val container: StateContainer
		get() = stateContainer

	public override fun onCleared() {
		super.onCleared()
		// Releases the tracker handle created at construction once the ViewModel is cleared.
		context.release()
	}

	/**
	 * Unless forced, this returns early when the content source is unchanged; otherwise it
	 * dispatches, resets the subscription and emits CLEAR.
	 */
	suspend fun reloadItems(action: SchemeStore, force: Boolean) {
		val currentSum = sequence
		if (!force) {
			if (!fetchCurrentItem()) {
				return
			}
		}

		action.dispatch(ComposableSlot(28))
		currentSum.reset()
		val mode = ListUpdateMode.CLEAR
		currentSum.updates.emit(mode)
	}

	suspend fun fetchCurrentItem(): Boolean {
		val previous = currentData
		val loaded = current.loadState() as ContentSource?
		currentData = loaded
		// The first call never reports a change because hasEmitted starts false: null then A gives
		// false, but a later A then B gives true.
		val changed = hasEmitted && loaded != previous
		hasEmitted = true
		return changed
	}
}
