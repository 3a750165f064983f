/*
 * Drives a post detail screen through an Orbit container whose state starts with a fixed
 * PostDetailUiState, with several MutableStateFlow fields kept beside it. Construction reads the
 * post id and mini editor flag from saved state, builds the view tracker and then starts intents
 * and jobs. UI events arrive through onAction, which turns each action into an Orbit intent, a
 * paging load or a tracker call. resolvePostInfo and loadPostInfo merge a freshly fetched pending
 * post with the one already in state. The tracker is reset on refresh and released in onCleared.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadType
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * State lives in the Orbit container; the MutableStateFlow fields above it are held separately and
 * are not part of PostDetailUiState.
 */
class EditorViewModel(
    savedStateHandle: SavedStateHandle,
    val detailStateHandle: PostDetailSavedStateHandle,
    val router: PostDetailSideEffectRouter,
    val repository: PostsRepository,
    val fetchPostUseCase: SuspendDelegate,
    val reloadUseCase: SuspendDelegate,
    val settingsRepository: PostsRepository,
    val analyticsTracker: PostDetailAnalyticsTracker,
    val stateHolder: PostDetailArgumentsProvider,
    val configProvider: PostDetailConfig,
    val editorTracker: PostDetailEditorTracker,
    eventSender: ServerResponse,
) : ViewModel(), ContainerHost<PostDetailUiState, PostDetailSideEffect> {

    var draftState: Boolean = false

    /**
     * Null when the saved state has no "extra_post_id", in which case loadPostInfo returns null
     * without fetching.
     */
    val postId: String?
    val tracker: ViewTracker
    val postInfoState: MutableStateFlow<List<PostDefinition>>
    val postInfoLoadingState: MutableStateFlow<EditorInputState>
    val postInfoErrorState: MutableStateFlow<List<PostUiModel>>
    val postTabListState: MutableStateFlow<List<PostDefinition>>
    val postTabEffectFlow: PostDetailEffectFlow
    val postListState: MutableStateFlow<IdleLoadState>
    val postListLoadState: MutableStateFlow<IdleLoadState>
    val scrollToTopEffectFlow: MutableStateFlow<HiddenScrollState>
    override val container: Container<PostDetailUiState, PostDetailSideEffect>

    /**
     * Every field and the container are assigned before the launches at the end, since each
     * launched lambda is handed this and may read them.
     */
    init {
        postId = savedStateHandle.get<String>("extra_post_id")
        // A missing flag counts as false; the value seeds the mini editor field of the initial
        // state.
        val activateMiniEditor = savedStateHandle.get<Boolean>("extra_activate_mini_editor") ?: false
        tracker = ServerResponse.createTaskFor(eventSender, TrackingScreen.DETAIL)
        postInfoState = MutableStateFlow(emptyList())
        postInfoLoadingState = MutableStateFlow(EditorInputState("", "", null, false, null, false, false))
        postInfoErrorState = MutableStateFlow(emptyList())
        postTabListState = MutableStateFlow(emptyList())
        postTabEffectFlow = PostDetailEffectFlow()
        postListState = MutableStateFlow(IdleLoadState)
        postListLoadState = MutableStateFlow(IdleLoadState)
        scrollToTopEffectFlow = MutableStateFlow(HiddenScrollState)
        // Initial state with empty lists, POPULAR sorting and the mini editor flag read above.
        container = container<PostDetailUiState, PostDetailSideEffect>(
            PostDetailUiState(
                persistentListOf(),
                null,
                persistentListOf(),
                persistentListOf(),
                null,
                null,
                FeedSortType.POPULAR,
                ChipLoaded.INSTANCE,
                ChipLoaded.INSTANCE,
                false,
                false,
                "",
                "",
                null,
                activateMiniEditor,
                false,
                0,
                false,
                true,
                false,
                false,
                true,
                null,
            )
        )

        // Calls through launchIntent run as Orbit intents with idling registration, while the four
        // viewModelScope.launch jobs are plain coroutines cancelled with the ViewModel.
        launchIntent(StateObserverLambda(this, null))
        launchIntent(PostDetailIntentLambda(this, null, 2))
        viewModelScope.launch(block = PostDetailJobLambda(this, null, 1))
        viewModelScope.launch(block = PostDetailJobLambda(this, null, 2))
        viewModelScope.launch(block = PostDetailJobLambda(this, null, 3))
        viewModelScope.launch(block = PostDetailJobLambda(this, null, 4))
        launchIntent(PostDetailIntentLambda(this, null, 3))
    }

    /**
     * Fetches the post again and keeps the post already in the state
     * when both share the same non-empty id.
     */
    suspend fun resolvePostInfo(): PostUiModel? {
        // With current id "a1" and fetched id "a1", the current post is kept; with fetched id
        // "b2", the fetched one wins; a null fetch returns current, which may itself be null. An
        // empty current id never matches, so the fetched post wins.
        val current = container.stateFlow.value.submissionPost
        val fetched = loadPostInfo()
        if (fetched != null) {
            if (current != null) {
                val id = current.id
                if (id.length > 0 && id == fetched.id) {
                    return current
                }
            }
            return fetched
        }
        return current
    }

    /**
     * Returns the fetched post only when it belongs to this screen's post id.
     */
    suspend fun loadPostInfo(): PostUiModel? {
        // The id is read into a local so the null check also smart-casts it for the comparison
        // below.
        val postId = this.postId
        if (postId == null) {
            return null
        }
        // The state is read before the fetch, so user fields come from that moment.
        val state = container.stateFlow.value
        // A failed fetch gives null through getOrNull; a non-null result that is not a
        // ComposedPost makes the cast throw.
        var post = fetchPostUseCase.execute().getOrNull() as ComposedPost?
        if (post != null) {
            val mode = post.mode
            val replyMode = if (mode is ReplyComposeMode) mode else null
            // A draft that is no reply yields a null parent id, which never equals the non-null
            // postId, so that draft is dropped too.
            if (replyMode?.parentId != postId) {
                post = null
            }
            if (post != null) {
                // The pending post is built with the current user's id, nickname and profile image
                // from state.
                return PostUtils2.createPendingPost(post, state.myUserId, state.myNickname, state.myProfileImageUrl, null)
            }
        }
        return null
    }

    /**
     * Every intent goes through here, so all of them register for idling and return a Job.
     */
    fun launchIntent(block: suspend Syntax<PostDetailUiState, PostDetailSideEffect>.() -> Unit): Job =
        intent(registerIdling = true, transformer = block)

    fun onAction(action: PostDetailAction) {
        // Each PostDetailAction subtype needs a branch; an unhandled one throws
        // NoWhenBranchMatchedException.
        when (action) {
            is PostRefreshAction -> refresh()
            is SortTypeSelectedAction -> {
                val sortType = action.sortType
                // Ordinal 0 maps to DefaultSortEffect and 1 to AlternateSortEffect; any added sort
                // type throws until a branch is added.
                val sideEffect: Any = when (sortType.ordinal) {
                    0 -> DefaultSortEffect
                    1 -> AlternateSortEffect
                    else -> throw NoWhenBranchMatchedException()
                }
                // The effect intent is launched before the reload intent for the newly chosen sort
                // type.
                launchIntent(SideEffectPostingLambda(this, sideEffect, null, 20))
                launchIntent(TargetedIntentLambda(this, sortType, null, 17))
            }
            is SortReloadAction -> {
                // Reloads with the sort type already in state rather than a new one.
                val sortType = container.stateFlow.value.sortOrderType
                launchIntent(TargetedIntentLambda(this, sortType, null, 17))
            }
            is PostLoadMoreAction -> {
                // Pending tracking is flushed even when no append happens; APPEND is requested
                // only while isLoadMoreEnabled is true.
                tracker.flush()
                val effectFlow = postTabEffectFlow
                if (effectFlow.isLoadMoreEnabled) {
                    effectFlow.loader.load(LoadType.APPEND)
                }
            }
            is BackPressedAction -> launchIntent(PostDetailEffectLambda(2, 5, null))
            is PostClickedAction -> launchIntent(PostOpenLambda(this, action.value, null))
            is LinkClickedAction -> launchIntent(ValueIntentLambda(this, action.value, null, 14))
            is PostDeleteAction -> launchIntent(TargetedIntentLambda(this, action.value, null, 19))
            is MiniEditorCloseAction -> dismissMiniEditor()
            is MiniEditorDismissAction -> dismissMiniEditor()
            is MuteChangedAction -> launchIntent(ToggleIntentLambda(action.enabled, null, 2))
            is AutoPlayChangedAction -> launchIntent(ToggleIntentLambda(action.enabled, null, 3))
            is PostReportAction -> launchIntent(PairIntentLambda(action.first, action.second, 2, null))
            is PostBlockAction -> launchIntent(PairIntentLambda(action.first, action.second, 1, null))
            is PostShareAction -> launchIntent(PostDetailEffectLambda(2, 6, null))
            is PostScrollToTopAction -> launchIntent(ScrollIntentLambda(this, null, 21))
            is MenuOpenAction -> launchIntent(PostDetailEffectLambda(2, 7, null))
            is PostCloseAction -> launchIntent(PostDetailEffectLambda(2, 1, null))
            is ForwardedAction -> launchIntent(ActionForwardLambda(action, null, 20))
            is PostLoginAction -> launchIntent(PostDetailEffectLambda(2, 2, null))
            is PostWriteAction -> launchIntent(PostDetailEffectLambda(2, 0, null))
            is ProfileOpenAction -> launchIntent(PostDetailEffectLambda(2, 8, null))
            is SettingsOpenAction -> launchIntent(PostDetailEffectLambda(2, 9, null))
            is ItemShownAction -> tracker.onItemShown(action.first, action.second)
            is ItemHiddenAction -> tracker.onItemHidden(action.first, action.second)
            is TrackingFlushAction -> tracker.flush()
            is PostMessageAction -> launchIntent(SideEffectPostingLambda(this, action.message, null, 20))
            is EditorOpenAction -> launchIntent(SimpleIntentLambda(2, 28, null))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The tracker is reset before any intent is launched, and the four intents are launched in a
     * fixed order.
     */
    fun refresh() {
        tracker.reset()
        launchIntent(TargetedIntentLambda(this, null, 16))
        launchIntent(ValueIntentLambda(13, this, null))
        // The sort type is read from state when refresh is called, not when the intent runs.
        val sortType = container.stateFlow.value.sortOrderType
        launchIntent(TargetedIntentLambda(this, sortType, null, 17))
        launchIntent(PostDetailJobLambda(this, null, 0))
    }

    /**
     * The tracker is released after the base class clears its scope.
     */
    public override fun onCleared() {
        super.onCleared()
        tracker.release()
    }

    /**
     * Returns the intent's Job; onAction ignores it for both mini editor close actions.
     */
    fun dismissMiniEditor(): Job {
        return launchIntent(SimpleIntentLambda(2, 29, null))
    }
}
