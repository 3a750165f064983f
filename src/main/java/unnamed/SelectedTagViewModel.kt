/*
 * Holds the UI state for a selected tag screen, starting from the tag name in the saved state
 * handle and an initial state with nothing expanded, loading or loadable. At construction it
 * starts SelectedTagLoader with this view model, updateFilter appends a filter to the selection,
 * and clearing the view model clears the analytics session events.
 */
package unnamed

class SelectedTagViewModel(
    savedStateHandle: z3f,
    private val selectedTag: ResolverManager,
    private val tagRepository: ResolverManager,
    private val searchRepository: SocketSession,
    private val analytics: MutexObject,
    private val navigator: AppMediator,
) : BaseViewModel() {
    /**
     * A missing argument gives an empty name rather than null.
     */
    private val selectedTagName = (savedStateHandle.a("ARGS_SELECTED_TAG") as String?).orEmpty()

    private val state = qbg.a(
        SelectedTagUiState(
            dialogExpanded = false,
            loadInProgress = false,
            loadable = false,
            nodeVisible = false,
            items = m76.Z,
            selection = ListState(),
        ),
    )
    val uiState = state

    private var job: CountdownJobHandle? = null

    init {
        lol.d(f3i.a(this), null, null, SelectedTagLoader(this, null, 0), 3)
    }

    override fun onCleared() {
        (analytics.delegate as SessionScope).events.clear(null)
        super.onCleared()
    }

    fun updateFilter(filter: FinishAction) {
        // Retry until the state is replaced without a concurrent change in between.
        while (true) {
            val current = state.value
            if (state.n(current, current.copy(selection = ListState.append(current.selection, filter)))) {
                return
            }
        }
    }
}
