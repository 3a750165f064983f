/*
 * Drives a user list screen whose kind, usersType, decides through its ordinal which requests,
 * login checks and analytics apply. List state lives in a state owner exposed through
 * getContainer, and init starts three coroutines. refreshUsers resolves which user id to load,
 * publishes it on idFlow, and dispatches a fetch. When the account changed, it also resets
 * clearSignal and submits CLEAR. Screen events become tasks run through launchInScope.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** 사용자 리스트를 보여주는 화면의 ViewModel */
class UserListViewModel(
    val savedStateHandle: SavedStateHandle,
    val usersRepository: AgoraRepository,
    val followUseCase: AgoraUserStateRepository,
    val pagingController: FlagEmitter,
    val analytics: DataSourceRef,
    usersType: UsersType?,
    val userId: String?,
) : BaseViewModel(), ContainerProvider {
    /** 사용자 리스트 화면의 목록에 대한 상태 */
    private val usersStateOwner =
        StateOwnerFactory.create(
            this,
            UsersState(false, 0, ItemLists.empty(), InitialUsersStatus, true)
        )
    override fun getContainer(): ContentSource = usersStateOwner

    var currentUser: AccountInfo? = null

    var page: Int = 0

    var hasLoaded = false

    /**
     * The constructor argument wins over the "extra_users_type" saved value; FOLLOWINGS is used
     * only when both are null.
     */
    val usersType: UsersType =
        usersType
            ?: savedStateHandle.get<UsersType>("extra_users_type")
            ?: UsersType.FOLLOWINGS

    val pollId = savedStateHandle.get<String>("extra_poll_id")

    /** 사용자 리스트 화면의 사용자 데이터를 요청할 id 값 */
    val idFlow = MutableStateFlow<String?>(null)

    val clearSignal = Subscription()

    val errorState = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch(block = CoroutineTask(this, null, 0))
        launchInScope(CoroutineTask(this, null, 1))
        viewModelScope.launch(block = ScopeTask(this, null, 27))
    }

    // 사용자 리스트 종류(usersType.ordinal)에 따라 첫 페이지 로딩을 시작하고, 그 외에는 다음 페이지를 불러온다
    fun launchClearForType(
        mainNav: CoroutineScope, asyncType: ListUpdateMode, userId: String
    ): Deferred<*> {
        if (asyncType == ListUpdateMode.CLEAR) {
            return when (usersType.ordinal) {
                0 -> mainNav.async(block = PollRequestContinuation(this, userId, null, 1))
                1 -> mainNav.async(block = PollRequestContinuation(this, userId, null, 0))
                2 -> mainNav.async(block = PollRequestContinuation(this, userId, null, 2))
                // Ordinal 3 starts a task that receives neither this ViewModel nor userId.
                3 -> mainNav.async(block = StartupCoroutine2(2, 8, null))
                4 -> mainNav.async(block = PollRequestContinuation(this, userId, null, 4))
                5 -> mainNav.async(block = PollRequestContinuation(this, userId, null, 3))
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return mainNav.async(block = UsersPageTask(this, null, 0))
    }

    suspend fun refreshUsers(syntax: SchemeStore, forceRefresh: Boolean) {
        // forceRefresh short-circuits, so refreshCurrentUser is skipped and currentUser is not
        // refetched on a forced refresh.
        val isChanged = forceRefresh || refreshCurrentUser()
        // The id comes from the constructor first, then "extra_id". An empty result falls through
        // to resolveUserId, and a null from that ends the refresh without touching idFlow.
        val resolvedUserId =
            (this.userId ?: savedStateHandle.get<String>("extra_id"))?.takeIf { it.isNotEmpty() }
                ?: resolveUserId()
                ?: return
        idFlow.value = resolvedUserId
        // When the account is unchanged, only the fetch task is dispatched, with 1 instead of 0,
        // and clearSignal is not touched.
        if (!isChanged) {
            syntax.dispatch(UsersFetchCoroutine(this, resolvedUserId, 1))
            return
        }
        syntax.dispatch(UsersFetchCoroutine(this, resolvedUserId, 0))
        clearSignal.reset()
        clearSignal.requests.submit(ListUpdateMode.CLEAR)
    }

    /**
     * @return true면 현재 사용자 정보 바꼈음
     */
    suspend fun refreshCurrentUser(): Boolean {
        val previousUser = currentUser
        val user = followUseCase.fetchAgoraState()
        currentUser = user
        // The first call records the user but returns false, so the initial load never counts as a
        // change. For example, null then A on the first call gives false, while A then B later
        // gives true.
        val result = hasLoaded && user != previousUser
        hasLoaded = true
        return result
    }

    fun launchInScope(block: suspend SchemeStore.() -> Unit) = ViewUtils.launchIntent(this, true, block)

    /** 변경된 사용자의 정보와 리스트를 변경한 현재 사용자 정보가 같은지 판별  */
    fun matchesUser(
        currentUser: AccountInfo?,
        userId: String
    ): Boolean {
        // Only ordinals 0 and 1 depend on the account; there a null or unregistered user never
        // matches.
        return when (usersType.ordinal) {
            0, 1 -> currentUser != null && currentUser.isRegistered() && currentUser.userId() == userId
            2 -> false
            3 -> true
            4, 5 -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun handleEvent(event: UserListEvent) {
        // Every event except the three Show ones runs as a task through launchInScope; ErrorEvent
        // and RetryError build the same task, differing only in its boolean flag.
        when (event) {
            is UserListEvent.Refresh -> launchInScope(UsersPageTask(this, null, 1))
            is UserListEvent.ErrorEvent -> launchInScope(ErrorTask(event.error, this, true, null, 9))
            is UserListEvent.RetryError -> launchInScope(ErrorTask(event.error, this, false, null, 9))
            is UserListEvent.SubmitEvent -> launchInScope(ErrorMessageTask(event.error, event.userId, null, 26))
            is UserListEvent.ResetEvent -> launchInScope(CoroutineTask(this, null, 2))
            is UserListEvent.UnblockedEvent ->
                launchInScope(ErrorRetryTask(event.error, this, event.userId, null, 20))
            is UserListEvent.ShowFollowers -> emitToast(FollowersMessage, FollowersAction)
            is UserListEvent.ShowFollowings -> emitToast(FollowingsMessage, FollowingsAction)
            is UserListEvent.ShowLikes -> emitToast(LikesMessage, LikesAction)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // 사용자 정보가 필요 없는 종류이거나 로그인/가입이 필요한 경우 null을 반환
    suspend fun resolveUserId(): String? {
        when (usersType.ordinal) {
            0, 1, 3 -> Unit
            2, 4, 5 -> {
                pagingController.events.emit(NoUserEvent)
                return null
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val currentUserId = currentUser?.userId()
        // A null currentUser also lands here, because its id is null, so a missing account asks
        // for login.
        if (currentUserId.isNullOrEmpty()) {
            pagingController.requestLogin(true)
            return null
        }
        val user = currentUser
        // Past the login check the id is non-empty, so a registered account returns its id and an
        // unregistered one requests registration instead.
        if (user == null || user.isRegistered()) {
            return currentUser?.userId()
        }
        pagingController.requestRegistration(true)
        return null
    }

    fun emitToast(
        messageId: ToastMessage,
        actionId: ToastMessage
    ) {
        // Only ordinals 2 and 5 reach analytics, with messageId and actionId respectively; for
        // example, ShowLikes on ordinal 5 sends LikesAction.
        val toast = when (usersType.ordinal) {
            0, 1 -> return
            2 -> messageId
            3, 4 -> return
            5 -> actionId
            else -> throw NoWhenBranchMatchedException()
        }
        analytics.send("", toast)
    }
}
