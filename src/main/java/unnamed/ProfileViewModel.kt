/*
 * Runs the profile screen on an Orbit container whose ChipStyle state changes only through
 * reducers passed to Syntax.reduce. Creating the view model starts three launchers, one paging job
 * per ProfileTab built from its own loader, supplier, combiner and mapper, and two intents.
 * resolveUserId and refreshProfile decide whose profile is shown, using the user state cached in
 * profile. fetchUserProfile loads that user, logs the page view once, and on failure emits a
 * message and reduces the error. handleEvent sends UI events to intents, tab triggers or the
 * tracker, and onCleared releases the tracker.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

class ProfileViewModel(
    val savedStateHandle: SavedStateHandle,
    val profileRepository: AgoraRepository,
    val profileUseCase: AgoraUserStateRepository,
    val feedRepository: ExpiryChecker,
    val interactor: FlagHandler,
    val eventEmitter: FlagEmitter,
    val analytics: DataSourceRef,
    serverResponse: ServerResponse
) : ViewModel(), ContainerHost<ChipStyle, Nothing> {
    
    override val container: Container<ChipStyle, Nothing> = container(ChipStyle.EMPTY)
    
    /**
     * Stays false until the first refreshProfile call, so that first load never counts as a
     * change.
     */
    var hasTrackedProfile: kotlin.Boolean = false
    /**
     * Guards the PROFILE_VIEW log, so it is sent at most once for each instance.
     */
    var isProfileLoaded: kotlin.Boolean = false
    /**
     * The last value from profileUseCase.loadState, written by refreshProfile. It is null until
     * then, and resolveUserId and fetchUserProfile read the current user id from it.
     */
    var profile: AgoraUserState? = null
    
    val bannerState = MutableStateFlow<kotlin.Any?>(null)
    val followState = MutableStateFlow<kotlin.Any?>(null)
    val muteState = MutableStateFlow<kotlin.Any?>(null)
    
    val profileHeaderState = MutableStateFlow<kotlin.Any?>(null)
    /**
     * Holds one Subscription for every ProfileTab entry. handleEvent finds a tab's loadTrigger
     * here to ask for more items.
     */
    val tabStates = ProfileTab.entries.associateWith { Subscription() }
    /**
     * The tracker is flushed, reset and given impressions by handleEvent, and released in
     * onCleared.
     */
    val tracker = ServerResponse.createTaskFor(serverResponse, TrackingScreen.PROFILE)

    init {
        viewModelScope.launch(block = StateLauncher(0, this, null))
        viewModelScope.launch(block = StateLauncher(1, this, null))
        viewModelScope.launch(block = StateLauncher(2, this, null))
        
        // Each tab gets its own index mix, for example POSTS uses loader 0, supplier 2, combiner 0
        // and mapper 1.
        launchTab(
            ProfileTab.POSTS,
            TabLoader(0, this, null),
            TabSupplier(this, 2),
            TabCombiner(this, 0),
            TabMapper(this, 1)
        )
        launchTab(
            ProfileTab.REPLIES,
            TabLoader(1, this, null),
            TabSupplier(this, 1),
            TabCombiner(this, 2),
            TabMapper(this, 3)
        )
        launchTab(
            ProfileTab.REPOSTS,
            TabLoader(2, this, null),
            TabSupplier(this, 0),
            TabCombiner(this, 1),
            TabMapper(this, 2)
        )
    
        launchAction(EventHandlerAction(1, this, null))
        launchAction(EventHandlerAction(0, this, null))
    }

    // Uses the user id from the arguments, else the one looked up by profile id, else the signed-in owner's id.
    suspend fun resolveUserId(store: Syntax<ChipStyle, Nothing>): String? {
        val interactor = this.eventEmitter
        
        val userId = savedStateHandle.get<String>("extra_user_id")
        val profileId = savedStateHandle.get<String>("extra_profile_id")
        // The profile id is looked up only when no user id was passed. If fetchRelated gives no
        // value, state 28 is not reached; the code reduces 25 and returns null, which ends
        // resolution.
        val userIdFinal = if (userId == null && profileId != null) {
            val result = profileRepository.fetchRelated(profileId)
            result.getOrNull() ?: run {
                store.reduce(ProfileStateReducer(25))
                return null
            }
        } else {
            userId
        }
        
        val profileUserId = this.profile?.agoraState?.userId
        val isSecondary = this.profile?.agoraState?.authenticated == true
        
        // An id from the arguments or from the lookup always wins over the cached profile.
        if (userIdFinal != null) {
            return userIdFinal
        }
        
        // When no id comes from the arguments and profile is null or has an empty id, the code
        // reduces 26, calls emitWithFlag(true) and yields null.
        if (profileUserId.isNullOrEmpty()) {
            store.reduce(ProfileStateReducer(26))
            interactor.emitWithFlag(true)
            return null
        }
        // The cached id is used only when authenticated is true. Otherwise the code reduces 27 and
        // calls emitFlag(true).
        if (isSecondary) {
            return profileUserId
        }
        store.reduce(ProfileStateReducer(27))
        interactor.emitFlag(true)
        return null
    }

    // Returns true when a previously loaded profile state has changed.
    suspend fun refreshProfile(): Boolean {
        val before = this.profile
        val after = profileUseCase.loadState()
        this.profile = after
        // Compared with equals. For example, a first call going from null to X returns false, and
        // a later call going from X to a different Y returns true.
        val changed = hasTrackedProfile && after != before
        hasTrackedProfile = true
        return changed
    }

    suspend fun fetchUserProfile(store: Syntax<ChipStyle, Nothing>, userId: String) {
        val emitter = eventEmitter
        // Records the start time. await is reached only on the failure path.
        val timer = ValueProvider5(1).apply { timestamp = System.currentTimeMillis() }
        store.reduce(ProfileStateReducer(28))
        
        val result = profileRepository.fetchAndMark(userId)
        result.onSuccess { response ->
            val user = UserMapper.toUser(response)
            val currentUserId = profile?.agoraState?.userId
            // Because userId is non-null, this is false whenever profile or its userId is null.
            val isMe = userId == currentUserId
            store.reduce(ProfileResultReducer(isMe, response))
            
            // The page view is logged only once per view model.
            if (!isProfileLoaded) {
                isProfileLoaded = true
                val event = ClickLogAction.PROFILE_VIEW.createEvent()
                val extras = buildMap {
                    put("nickname", user.nickName)
                    put("user_id", user.userId)
                    put("myself", isMe.toString())
                }
                event.params.putAll(extras)
                TrackingEvent(event).send()
            }
        }

        // A success returns here, so only failures go on to the error handling below.
        val error = result.exceptionOrNull() ?: return
        timer.await()

        val errorModel = (error as? ErrorWrapperException)?.model?.detail
        // UnknownHostException becomes a network error. Any other error becomes ChipContent, which
        // carries the ErrorWrapperException detail or null.
        val message: kotlin.Any = when (error) {
            is UnknownHostException -> ChipNetworkError.INSTANCE
            else -> ChipContent(errorModel)
        }
        
        val user = store.state.user
        // A message is emitted only when a user is already on screen, so a failed first load only
        // runs the error reducer below.
        if (!user.equals(UserUiModel.EMPTY)) {
            when (message) {
                is ChipContent -> {
                    emitter.sharedFlow.emit(ErrorMessage(DaumString.Resource(R.string.error_common_message)))
                }
                is ChipNetworkError -> {
                    emitter.sharedFlow.emit(ErrorMessage(DaumString.Resource(R.string.error_network_message)))
                }
            }
        }
        store.reduce(ProfileErrorReducer(error))
    }
    
    fun launchTab(
        tab: ProfileTab,
        loader: kotlin.Function4<kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?>,
        supplier: kotlin.Function0<kotlin.Any?>,
        combiner: kotlin.Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?>,
        mapper: kotlin.Function1<kotlin.Any?, kotlin.Any?>
    ) {
        // The tab and its four functions go to TabPagingJob, along with the value 15 as given.
        viewModelScope.launch(block = TabPagingJob(this, tab, supplier, combiner, loader, mapper, null, 15))
    }
    
    fun launchAction(action: suspend Syntax<ChipStyle, Nothing>.() -> Unit): Job {
        // Each action runs as an Orbit intent with registerIdling set to true.
        return intent(registerIdling = true, transformer = action)
    }
    
    fun handleEvent(event: ClickLogAction) {
        when (event) {
            is OnFollowedEvent -> launchAction(FollowedAction(event.error, event.userId, true))
            is ProfileTabEvent.Unfollowed -> launchAction(FollowedAction(event.error, event.userId, false))
            is ProfileTabEvent.Loaded -> {
                // Flushes the tracker, then asks the loaded tab to APPEND. If the tab has no
                // entry, the trigger is skipped.
                tracker.flush()
                tabStates[event.tab]?.loadTrigger?.trigger(ListUpdateMode.APPEND)
            }
            is LikeStateChanged -> launchAction(LikeAction(event.result, event.authorId))
            is OnRepostStateChangedEvent -> launchAction(RepostAction(event.result, this, event.contentId, null, 12))
            is ProfileTabEvent.Cleared -> {
                // The tracker is reset before state collection restarts with true.
                tracker.reset()
                launchAction(StateCollectAction(true, this, null))
            }
            is ProfileTabEvent.Blocked -> launchAction(EventHandlerAction(2, this, null))
            is ProfileTabEvent.Muted -> launchAction(SendAction(2, 16, null))
            is ProfileTabEvent.Unmuted -> launchAction(ResumableAction(event.userId, true, this, null, 6))
            is ProfileTabEvent.Hidden -> launchAction(ResumableAction(event.userId, false, this, null, 6))
            is ViewableStateChangedEvent -> tracker.trackImpression(event.id, event.isVisible)
            is ProfileTabEvent.Viewed -> tracker.trackView(event.id, event.isVisible)
            is ProfileTabEvent.Dismissed -> tracker.flush()
            is SendClickLog -> launchAction(SuspendLambdaAction(this, event.clickLogType, null, 23))
        }
    }
    
    public override fun onCleared() {
        super.onCleared()
        // Runs after the base onCleared, so the tracker is released last.
        tracker.release()
    }
}
