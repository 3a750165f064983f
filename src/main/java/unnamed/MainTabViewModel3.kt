/*
 * Holds the state of one main tab, identified by the key saved in SavedStateHandle. On creation it
 * starts three flow collections in viewModelScope, for feed pagination, saved tabs and retry
 * changes. Each one is wrapped in FlowTransform with a MainTabCollectLambda chosen by id. UI state
 * and events are held in MutableStateFlows. When the model is cleared, entries for this tab's feed
 * meta are removed from the invalidation controller.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

class MainTabViewModel3(
    savedStateHandle: SavedStateHandle,
    feedPaginationPipeline: TypedHolder2,
    val mainCacheManager: TaggedHolder,
    delayedRetryInterceptor: WrapperHolder,
    val userPreferenceRepository: SubTabSelector,
    val feedInvalidationController: TypedHolder2,
    savedTabsRepository: RepositoryProvider,
) : ViewModel() {

    /**
     * Throws IllegalArgumentException if the saved state has no value stored under the key class's
     * name.
     */
    val key: MainTabKeyUiModel =
        requireNotNull(savedStateHandle.get<MainTabKeyUiModel>(MainTabKeyUiModel::class.java.name))

    val _uiState =
        MutableStateFlow(FlowState(m76.Z, false, false, false))

    /**
     * This is the same MutableStateFlow object, so readers can also write to it.
     */
    val uiState = _uiState

    val _uiEvent = MutableStateFlow(EffectQueue())

    val uiEvent = StateFlowWrapper(_uiEvent)

    init {
        // All three collections run in viewModelScope and are cancelled when the ViewModel is
        // cleared.
        FlowTransform(
            FlowMapper(6, feedPaginationPipeline.observeFlow(key.toFeedSubTabFeedMeta()), this),
            MainTabCollectLambda(this, null, 2),
            3
        ).launchIn(viewModelScope)

        FlowTransform(savedTabsRepository.observe(), MainTabCollectLambda(this, null, 0), 3)
            .launchIn(viewModelScope)
        FlowTransform(
            delayedRetryInterceptor.observeChanges(key.toFeedSubTabFeedMeta()),
            MainTabCollectLambda(this, null, 1),
            3
        ).launchIn(viewModelScope)
    }

    var collectJob: CoroutineJob? = null

    override fun onCleared() {
        // Uses the same feed meta that the pagination and retry flows were started with.
        feedInvalidationController.removeEntriesMatching(key.toFeedSubTabFeedMeta())
    }

}
