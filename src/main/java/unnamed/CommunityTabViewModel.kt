/*
 * Keeps the community tab's screen state in an Orbit container and turns each user or navigator
 * intent into repository calls, state reductions or side effects. At construction it starts
 * collectors: the user's login state is mapped into state.userStatus, each new community main tab
 * key loads sub tabs (from feedCache or fetched), and throwables from the error emitter become
 * flag or message events. Sub tabs are three fixed tabs plus extra tabs fetched within 2.5
 * seconds, and each build is written back to feedCache. Most signed-in actions pass through
 * refreshIfNeeded, which reads state.userStatus, so they fail until the user collector has reduced
 * a status.
 */
package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.collections.immutable.persistentListOf
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.network.model.community.CommunityLoginStatusApiModel
import net.daum.android.daum.core.network.model.community.CommunityTabApiModel
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabsKeyUiModel
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import unnamed.FollowerAction.BlockAction
import unnamed.FollowerAction.ClearAction
import unnamed.FollowerAction.LikeAction
import unnamed.FollowerAction.LoadMoreAction
import unnamed.FollowerAction.OpenLinkAction
import unnamed.FollowerAction.OpenUrlAction
import unnamed.FollowerAction.RefreshAction
import unnamed.FollowerAction.ReportAction
import unnamed.FollowerAction.RetryAction
import unnamed.FollowerAction.SearchAction
import unnamed.FollowerAction.ShareAction
import unnamed.FollowerAction.WriteAction

/** The orbit intent scope of CommunityTabViewModel. */
typealias StateScope = Syntax<EditorState, PollKey>

@HiltViewModel
class CommunityTabViewModel @Inject constructor(
    savedStateHandle: AgoraRepository,
    tabRepository: TabStateStore,
    feedCache: StateSyncStore,
    navigator: SubTabSelector,
    analytics: TabStateHolder,
    viewStateHolder: AgoraUserStateRepository,
    feedResolver: AgoraPostAction,
    linkHandler: SuspendDelegate,
    tracker: ExpiryChecker,
    errorMapper: FlagStore,
    sessionStore: SwitchingDelegate,
    feedRequestFactory: UserRepository,
    errorHandler: FlagEmitter,
    preferences: LocalDateFilter,
    eventSender: EventTracker2,
) : ViewModel(), ContainerHost<EditorState, PollKey> {

    // Serves both the extra sub tab fetch and every launchCall request (delete, block, follow,
    // like, repost, pin, vote...). Each of those requests returns a Result.
    @JvmField val savedStateHandle: AgoraRepository = savedStateHandle
    private val tabRepository: TabStateStore = tabRepository
    // Keyed by the community main tab key. Each entry holds the built sub tabs and the selected
    // tab key. hasFeedData, buildFeedItems and ScrollTopAction read it, buildFeedItems writes it,
    // and ClearAction empties it.
    @JvmField val feedCache: StateSyncStore = feedCache
    private val navigator: SubTabSelector = navigator
    private val analytics: TabStateHolder = analytics
    // Its readOnlyState is collected in init for the container state and also read synchronously
    // by isEmpty and isOffline, so those two can see a newer value than state.userStatus.
    @JvmField val viewStateHolder: AgoraUserStateRepository = viewStateHolder
    private val feedResolver: AgoraPostAction = feedResolver
    private val linkHandler: SuspendDelegate = linkHandler
    private val tracker: ExpiryChecker = tracker
    private val errorMapper: FlagStore = errorMapper
    private val sessionStore: SwitchingDelegate = sessionStore
    @JvmField val feedRequestFactory: UserRepository = feedRequestFactory
    // Both a source and a sink here: its collector feeds handleError, and emitFlag, emitWithFlag
    // and sharedFlow carry the resulting events back out.
    @JvmField val errorHandler: FlagEmitter = errorHandler
    private val preferences: LocalDateFilter = preferences
    private val eventSender: EventTracker2 = eventSender

    // Starts with no tabs and no user status. Every signed-in gate fails until the first user
    // state is reduced.
    override val container: Container<EditorState, PollKey> = container(
        EditorState("", persistentListOf(), null, InitialLoadState, false, null, null, 0, ItemList2(persistentListOf()))
    )
    // Read once at construction, so later replacement of the emitter's collector is not seen.
    private val errorCollector = errorHandler.collector

    // The community main tab's key, which keys its sub tabs in feedCache: TabStateStore alone makes it (anew with each build of
    // the main tabs).
    private val communityTabKey = tabRepository.stateReader
        .filterNotNull()
        .mapNotNull { it.tabList.findItem(MainTabType.Community)?.key }
        .distinctUntilChanged()

    @Volatile
    private var pendingRefresh = false

    // Each launchTask below is a separate long-lived intent. No code orders them against each
    // other.
    init {
        launchTask {
            // A missing agoraState gives a null userStatus, which makes every refreshIfNeeded call
            // emit a flag and return false.
            viewStateHolder.readOnlyState.collect { userState ->
                reduce { state.copy(userStatus = userState.agoraState?.toUiModel()) }
            }
        }
        // Only a change of main tab key drives this collector. If a key arrives while userStatus
        // is still null, the gate emits a flag and skips hasFeedData, and a later sign-in does not
        // rerun it for that key.
        launchTask {
            communityTabKey.collect { feedMeta ->
                if (refreshIfNeeded()) hasFeedData(feedMeta)
            }
        }
        launchTask {
            // The emitter's flow also carries the screen's own events (FlagEvent, ErrorMessage...): only errors are handled.
            errorCollector.filterIsInstance<Throwable>().collect { error -> handleError(error) }
        }
        // Runs for each key with no sign-in gate, alongside the collector above. Both can reduce
        // tabs for the same key, and whichever reduces last is what the screen keeps.
        launchTask {
            communityTabKey.collect { feedMeta -> fetchAndStoreFeeds(feedMeta) }
        }
        launchTask {
            val firstCardId = findFirstCard() ?: return@launchTask
            reduce { state.copy(firstCardId = firstCardId) }
        }
    }

    // Unlike hasFeedData, this ignores cached tabs for display and gives up on failure. A failed
    // or timed-out fetch leaves both state and cache untouched.
    private suspend fun StateScope.fetchAndStoreFeeds(feedMeta: MainTabKeyUiModel) {
        val extraSubTabs = fetchExtraSubTabs().getOrNull() ?: return
        val feedItems = buildFeedItems(feedMeta, extraSubTabs)
        reduce { state.copy(tabs = feedItems) }
    }

    // Returns false when cached sub tabs were shown, true after fetching them.
    private suspend fun StateScope.hasFeedData(feedMeta: MainTabKeyUiModel): Boolean {
        // A missing entry, message or content all give null here, which counts the same as an
        // empty list and leads to a fetch.
        val displaySubTabs = feedCache.getEntry(feedMeta)?.message?.content?.tabs
        if (!displaySubTabs.isNullOrEmpty()) {
            reduce { state.copy(tabs = displaySubTabs) }
            return false
        }
        // On failure the extras fall back to an empty list, so a timed-out fetch still shows and
        // caches the three fixed tabs: trend, realtime, following.
        val extraSubTabs = fetchExtraSubTabs().getOrNull()
        val feedItems = buildFeedItems(feedMeta, extraSubTabs ?: emptyList())
        reduce { state.copy(tabs = feedItems) }
        return true
    }

    // True only for a logged-in and verified account; otherwise the matching request is emitted.
    internal suspend fun StateScope.refreshIfNeeded(): Boolean {
        val metaData = state.userStatus
        // A null status (no login state yet) takes the same branch as a signed-out one.
        if (metaData != null && metaData.authenticated) {
            if (metaData.isCreatedAgoraProfile) return true
            // The account is signed in but has no profile: toUiModel sets isCreatedAgoraProfile
            // only for a non-empty nickname. For example, authenticated with nickname "" ends up
            // here.
            errorHandler.emitWithFlag(false)
            return false
        }
        // Covers both a null userStatus and authenticated == false.
        errorHandler.emitFlag(false)
        return false
    }

    private suspend fun findFirstCard(): String? {
        // No item kind of the tab store carries a card id (and firstCardId has no reader), so there is no first card to find.
        return null
    }

    // Chooses one of three outcomes: a login flag, an alert summary, or an error message. Only
    // ErrorWrapperException is inspected. Any other throwable, including the TimeoutException from
    // fetchExtraSubTabs, gives the generic resource message.
    private suspend fun handleError(it: Throwable) {
        if (it is ErrorWrapperException) {
            // orEmpty turns a missing detail into "", which sends the default branch to the
            // resource message.
            val autoFeedbackMessage = it.model.detail.orEmpty()
            // Only the first detail code is used. A missing or non-numeric code gives null to
            // CommunityErrorKind.find.
            when (CommunityErrorKind.find(it.model.properties?.values?.firstOrNull()?.toIntOrNull())) {
                CommunityErrorKind.AUTH_REQUIRED -> errorHandler.emitFlag(false)
                // The detail text is sent as is, even when blank.
                CommunityErrorKind.ALERT -> errorHandler.sharedFlow.emit(ErrorSummary(DaumString.Text(autoFeedbackMessage), false))
                else -> {
                    // A detail made only of spaces counts as blank, so it also gets the resource
                    // message.
                    if (autoFeedbackMessage.isNotBlank()) errorHandler.sharedFlow.emit(ErrorMessage(DaumString.Text(autoFeedbackMessage)))
                    else errorHandler.sharedFlow.emit(ErrorMessage(DaumString.Resource(R.string.error_common_message)))
                }
            }
        } else {
            errorHandler.sharedFlow.emit(ErrorMessage(DaumString.Resource(R.string.error_common_message)))
        }
    }

    // Caps the repository call at 2500 ms. A timeout gives null, which is replaced with a
    // TimeoutException failure. A failure returned by the repository itself passes through
    // unchanged.
    private suspend fun fetchExtraSubTabs(): Result<List<CommunityTabApiModel>> {
        return withTimeoutOrNull(2500L) {
            savedStateHandle.fetchExtraSubTabs()
        } ?: Result.failure(TimeoutException("CommunityTabViewModel.fetchExtraSubTabs is Timeout"))
    }

    // CommunityNavigator's guards read these two as the user's community state: isOffline() false starts the login check,
    // isEmpty() false opens the profile dialog. So isOffline() is true for a signed-in account and isEmpty() for one that
    // has made its community profile (the same two tests as refreshIfNeeded).
    fun isEmpty(): Boolean {
        // A null agoraState or a false flag both give false.
        return viewStateHolder.readOnlyState.value.agoraState?.toUiModel()?.isCreatedAgoraProfile == true
    }

    // Each call starts its own Orbit intent in the container and returns without waiting for the
    // block to finish. Branches that call it several times get blocks that run independently.
    fun launchTask(block: suspend StateScope.() -> Unit) =
        intent(true, block)

    fun isOffline(): Boolean {
        // A null agoraState gives false, the same as a signed-out account.
        return viewStateHolder.readOnlyState.value.agoraState?.authenticated == true
    }

    // Called without suspending. Index-based branches read the current state synchronously, so an
    // index refers to the tabs list as it is at the moment of the call. Each such lookup casts the
    // element to WebSubTabModel.
    fun handleEvent(action: FollowerAction) {
        when (action) {
            is RefreshAction -> {
                // Three independent intents: the feed refresh and the enabled flag run for any
                // user. Only a signed-in user with a profile refreshes the tab store.
                launchTask { feedResolver.refresh(null) }
                launchTask { reduce { state.copy(enabled = true) } }
                // If refreshState rebuilds the main tabs, the new key reaches both init collectors
                // through communityTabKey and the sub tabs load again.
                launchTask { if (refreshIfNeeded()) tabRepository.refreshState() }
            }
            is SelectTabAction -> {
                // An out-of-range index gives null from getOrNull, so nothing is selected.
                val tab = container.stateFlow.value.tabs.getOrNull(action.index)
                if (tab != null) {
                    navigator.selectSubTab((tab as WebSubTabModel).key)
                }
            }
            is SubTabClickAction -> {
                val tabs = container.stateFlow.value.tabs
                // Both indices look up the same tabs list. The parent's tab name picks the link
                // type, and any name other than the three fixed ones maps to TopicTabLayer.
                val parent = tabs.getOrNull(action.tabIndex)?.let { (it as WebSubTabModel).key.tabId }
                // If either index is out of range, no event is sent.
                if (parent != null) {
                    val tabKey = tabs.getOrNull(action.subTabIndex)?.let { (it as WebSubTabModel).key.tabId }
                    if (tabKey != null) {
                        // For example, with tabIndex pointing at "trend" and subTabIndex at
                        // "following", this gives TrendTabLayer(getFeedKey("following")), which is
                        // TrendTabLayer(FeedKeys.of(CommunityTab.FOLLOWING)).
                        val linkTab = when (parent) {
                            "following" -> FollowingTab(getFeedKey(tabKey))
                            "trend" -> TrendTabLayer(getFeedKey(tabKey))
                            "realtime" -> IssueTabLayer(getFeedKey(tabKey))
                            else -> TopicTabLayer(getFeedKey(tabKey))
                        }
                        eventSender.launchInScope("", linkTab)
                    }
                }
            }
            is CountEvent -> {
                // Same index lookup as SelectTabAction. It sends SearchTabLayer for the feed key
                // of that tab's id.
                val tabKey = container.stateFlow.value.tabs.getOrNull(action.index)
                    ?.let { (it as WebSubTabModel).key.tabId }
                if (tabKey != null) {
                    eventSender.launchInScope("", SearchTabLayer(getFeedKey(tabKey)))
                }
            }
            is TabReselectAction -> {
                // Same lookup, but the event is MyprofileTabLayer.
                val tabKey = container.stateFlow.value.tabs.getOrNull(action.index)
                    ?.let { (it as WebSubTabModel).key.tabId }
                if (tabKey != null) {
                    eventSender.launchInScope("", MyprofileTabLayer(getFeedKey(tabKey)))
                }
            }
            is FollowToggleAction -> {
                // Nothing sends this intent, and the screen's state holds no follow states in the first commit.
            }
            is ScrollTopAction -> launchTask {
                // The selected sub tab moves to the top: the same tab again, with its list scrolled up.
                val selected = feedCache.getEntry(communityTabKey.first())?.message?.content?.selectedTabKey ?: return@launchTask
                // communityTabKey.first() suspends until the tab store has a community key. A
                // missing cache entry or selected key ends the intent with no change.
                reduce { state.copy(bannerSource = NavigateToTab(selected.tabId, true)) }
            }
            is RetryAction -> {
                // A failed gate emits its flag instead of retrying.
                launchTask { if (refreshIfNeeded()) feedResolver.retry() }
            }
            is LikeAction -> {
                val item = action.item
                val callback = action.callback
                // Like and unlike make the same call and differ only in the boolean.
                launchTask { feedResolver.setLiked(item, true, callback) }
            }
            is UnlikeAction -> {
                val item = action.item
                val callback = action.callback
                launchTask { feedResolver.setLiked(item, false, callback) }
            }
            is FollowAction -> {
                val item = action.item
                val userId = action.userId
                val callback = action.callback
                // Following passes the target user id. Unfollowing below passes null instead.
                launchTask { sessionStore.setFollowing(item, true, userId, callback) }
            }
            is UnfollowAction -> {
                val item = action.item
                val callback = action.callback
                launchTask { sessionStore.setFollowing(item, false, null, callback) }
            }
            is ShareAction -> {
                val target = action.target
                launchTask { analytics.share(target) }
            }
            is BlockAction -> {
                val userId = action.userId
                val callback = action.callback
                launchTask { sessionStore.block(userId, callback) }
            }
            is ReportAction -> {
                val postId = action.postId
                val item = action.item
                val callback = action.callback
                launchTask { errorMapper.report(postId, item, callback) }
            }
            is OpenLinkAction -> {
                val link = action.link
                launchTask {
                    // Runs inside the same intent before the landing side effect, with 0 as its
                    // first argument. PopupDismissAction passes 1 when keepDismissed is set.
                    ServiceSyncAction(0, this@CommunityTabViewModel, action.popupId)(this)
                    postSideEffect(CommunityPopupLandingNavigation(link))
                }
            }
            is ReportCommentAction -> {
                val postId = action.postId
                val commentId = action.commentId
                val callback = action.callback
                launchTask { errorMapper.report(postId, commentId, callback) }
            }
            is DeleteAction -> {
                val item = action.item
                val callback = action.callback
                // Goes through launchCall: it needs a signed-in profile, and a failure is shown
                // through handleError before the callback gets the result.
                launchCall(callback) { savedStateHandle.delete(item) }
            }
            is OpenTabAction -> {
                val tabKey = action.tabKey
                launchTask { navigator.selectSubTab(tabKey) }
            }
            is OpenProfileAction -> {
                val userId = action.userId
                launchTask { linkHandler.openProfile(userId) }
            }
            is OpenPostAction -> {
                val postId = action.postId
                launchTask { postSideEffect(OpenContentAction(postId)) }
            }
            is HandleError -> {
                val error = action.throwable
                launchTask { handleError(error) }
            }
            is ReloadUserAction -> {
                val holder = viewStateHolder
                // Launched in the holder's own scope, not the container's. The reloaded state
                // reaches this screen only through the readOnlyState collector in init.
                holder.scope.launch { holder.loadState() }
            }
            is OpenHashtagAction -> {
                val tag = action.tag
                launchTask { linkHandler.openHashtag(tag) }
            }
            is WriteAction -> {
                val boardId = action.boardId
                val isNotice = action.isNotice
                val category = action.category
                val title = action.title
                val body = action.body
                launchTask { linkHandler.openWriter(boardId, category, isNotice, title, body) }
            }
            is MenuAction -> {
                val item = action.item
                val menu = action.menu
                launchTask { feedRequestFactory.showMenu(item, menu) }
            }
            is TabDoubleClickAction -> {
                val tabKey = container.stateFlow.value.tabs.getOrNull(action.index)
                    ?.let { (it as WebSubTabModel).key.tabId }
                if (tabKey != null) {
                    // The analytics event is sent only for a valid index, but the scroll to top
                    // below runs either way.
                    eventSender.launchInScope("", AlarmLayer(getFeedKey(tabKey)))
                }
                launchTask { feedResolver.scrollToTop() }
            }
            is SearchAction -> {
                val query = action.query
                val scope = action.scope
                launchTask { linkHandler.openSearch(query, scope) }
            }
            is SearchTagAction -> {
                val query = action.query
                val scope = action.scope
                launchTask { linkHandler.openTagSearch(query, scope) }
            }
            is UnblockUser -> {
                val userId = action.user.userId
                // The stored callback is cast to the Result<Unit> type that unblock takes.
                val callback = action.onComplete as ((Result<Unit>) -> Unit)?
                launchTask { sessionStore.unblock(userId, callback) }
            }
            is ShowDialogAction -> {
                val title = action.title
                val message = action.message
                val dialog = action.dialog
                launchTask { linkHandler.showDialog(title, message, dialog) }
            }
            is LoadMoreAction -> {
                launchTask { feedResolver.loadMore() }
            }
            is ClearAction -> {
                // With the cache empty, the next hasFeedData call finds no tabs and fetches them
                // again.
                launchTask { feedCache.clear() }
            }
            is OpenUrlAction -> {
                val url = action.url
                launchTask { postSideEffect(CommunityPopupLandingNavigation(url)) }
            }
            is OpenSchemeAction -> {
                val uri = action.uri
                launchTask { postSideEffect(CommunityPopupLandingNavigation(uri)) }
            }
            is OpenCommentAction -> {
                val boardId = action.boardId
                val postId = action.postId
                launchTask { linkHandler.openComment(boardId, postId) }
            }
            // The intents that the screen's navigator and callbacks send (CommunityNavigator, PopupContextCallback).
            is NavigateSubTab -> launchTask {
                // Same state change as ScrollTopAction, but the tab id and scroll flag come from
                // the intent.
                reduce { state.copy(bannerSource = NavigateToTab(action.tabId, action.scrollToTop)) }
            }
            is EditorSubmitRequest -> launchTask {
                // A non-null editPostId opens the edit screen. Otherwise a new editor opens,
                // carrying the quote ids and camera flag.
                val editPostId = action.editPostId
                postSideEffect(
                    if (editPostId != null) NavigateToEditPost(editPostId, action.parentPostId)
                    else NavigateToEditor(action.parentPostId, action.quoteContentId, action.quoteAttachmentId, action.openWithCamera)
                )
            }
            is OpenContentKey -> launchTask { postSideEffect(OpenContentAction(action.contentId)) }
            is OpenVotersKey -> launchTask { if (refreshIfNeeded()) postSideEffect(OpenVoters(action.contentId, action.pollId)) }
            is ReportContent -> launchTask { if (refreshIfNeeded()) postSideEffect(OpenReportWebviewAction(action.contentId)) }
            is UserRelationRequest -> {
                val change = action.change
                val userId = change.user.userId
                launchCall(change.onComplete) {
                    // The when covers all four relation types, and each calls the matching
                    // repository method for the same user id.
                    when (change.type) {
                        UserRelationType.UNBLOCK -> savedStateHandle.unblock(userId)
                        UserRelationType.BLOCK -> savedStateHandle.block(userId)
                        UserRelationType.UNFOLLOW -> savedStateHandle.unfollow(userId)
                        UserRelationType.DELETE_FOLLOWER -> savedStateHandle.removeFollower(userId)
                    }
                }
            }
            is DeleteFollower -> launchCall(action.onComplete) { savedStateHandle.removeFollower(action.user.userId) }
            is ItemUpdateEvent -> launchCall(action.onComplete) { savedStateHandle.follow(action.user.userId) }
            is UserActionRequest -> launchCall(action.onComplete) { savedStateHandle.follow(action.user.userId) }
            is MediaRemovedEvent -> launchCall(action.onComplete) { savedStateHandle.toggleLike(action.contentId) }
            is ToggleRepostAction -> launchCall(action.onComplete) { savedStateHandle.repost(action.contentId) }
            is TogglePinPostAction -> launchCall(action.onComplete) { savedStateHandle.pin(action.postId) }
            is RefreshVideoInfo -> launchCall(action.onComplete) { savedStateHandle.fetchAttachment(action.attachmentId) }
            is TextReplaceEvent -> launchCall(null) { savedStateHandle.vote(action.pollId, action.votedItemId) }
            is CancelPollVote -> launchCall(null) { savedStateHandle.cancelVote(action.pollId) }
            is ContentDeleteConfirm -> launchTask { reduce { state.copy(contentDeleteConfirmData = action.data) } }
            is PopupDismissAction -> launchTask {
                // A null popupId is passed on as "".
                ServiceSyncAction(if (action.keepDismissed) 1 else 0, this@CommunityTabViewModel, action.popupId.orEmpty())(this)
            }
            is DeleteConfirmEvent -> {
                // The confirm dialog data is cleared in its own intent, so it is cleared even when
                // the gated delete below does not run.
                launchTask { reduce { state.copy(contentDeleteConfirmData = null) } }
                launchCall(action.onConfirm) { savedStateHandle.delete(action.contentId) }
            }
        }
    }

    /** Runs [call] for a signed-in user; a failure is handled as an error, and [onComplete] gets the result either way. */
    private fun <T> launchCall(onComplete: ((Result<T>) -> Any?)?, call: suspend () -> Result<T>) = launchTask {
        // When the gate fails, call never runs and onComplete is never invoked. Callers cannot
        // count on their callback running.
        if (!refreshIfNeeded()) return@launchTask
        val result = call()
        // The failure is handled before the callback runs, so the error event is emitted first.
        result.exceptionOrNull()?.let { handleError(it) }
        onComplete?.invoke(result)
    }

    // Builds the sub tab list and also stores it in feedCache as a side effect. Both loading paths
    // therefore leave the cache filled.
    private fun buildFeedItems(
        feedMeta: MainTabKeyUiModel,
        itemList: List<CommunityTabApiModel>,
    ): List<WebSubTabModel> {
        val feed = feedCache.getEntry(feedMeta)?.message
        // Reusing the cached key keeps sub tab keys equal across rebuilds, which lets
        // selectedTabKey match again. Only a first build makes a new key, using a random session
        // id.
        val feedData = feed?.content?.key ?: SubTabsKeyUiModel(
            feedMeta,
            SessionIdUiModel(UUID.randomUUID())
        )

        val loginInfo = feedData.sessionId

        val realTimeKey = SubTabKeyUiModel(feedData, loginInfo, "realtime")
        val followingKey = SubTabKeyUiModel(feedData, loginInfo, "following")
        val trendKey = SubTabKeyUiModel(feedData, loginInfo, "trend")

        // The fixed tabs always come first, in the order trend, realtime, following.
        val tabList = mutableListOf(
            WebSubTabModel(trendKey, "", "", null, "", emptyList<String>(), false),
            WebSubTabModel(realTimeKey, "", "", null, "", emptyList<String>(), false),
            WebSubTabModel(followingKey, "", "", null, "", emptyList<String>(), false),
        )

        // Extra tabs are appended in API order with their labels, without any check against the
        // three fixed ids.
        val fixedMap = itemList
            .map {
                WebSubTabModel(
                    SubTabKeyUiModel(feedData, loginInfo, it.key),
                    it.label,
                    "",
                    null,
                    "",
                    emptyList<String>(),
                    false,
                )
            }

        val subTabs = tabList + fixedMap
        // Keep the last selected tab if it is still present, otherwise fall back to trend.
        val defaultTab = when (val lastTab = feed?.content?.selectedTabKey) {
            // For example, if the last selection was an extra tab that the new fetch no longer
            // returns, the any check fails and trend is selected.
            null -> trendKey
            else -> if (subTabs.any { it.key == lastTab }) lastTab else trendKey
        }

        val account = SubTabsModel(feedData, subTabs, defaultTab)

        // An existing cache entry is updated through updateContent. Otherwise a new SubTabsHolder is stored,
        // so the next hasFeedData call finds these sub tabs in the cache.
        feedCache.putEntry(feedMeta, SubTabsSuccess(if (feed != null) feed.updateContent { account } else SubTabsHolder(account)))
        // The caller reduces this same list into state.tabs.
        return subTabs
    }

    /** The signed-in user's community state as the screen shows it (a community profile is made once it has a nickname). */
    private fun CommunityLoginStatusApiModel.toUiModel() = AgoraUserStatusUiModel(
        authenticated, userId.orEmpty(), username.orEmpty(), ItemList2(roles), nickname.orEmpty(),
        profileImageUrl.orEmpty(), !nickname.isNullOrEmpty(),
    )

    companion object {
        // Holds the same three ids that buildFeedItems uses for its fixed tabs.
        @JvmField
        val feedTabs = setOf("realtime", "following", "trend")

        // Maps a sub tab id to the feed key sent with analytics layers. The three fixed ids have
        // their own keys. Any other id, for example "topicA", gives
        // FeedKeys.of(CommunityTab("topicA", "topicA")).
        private fun getFeedKey(subTabKey: String): String = when (subTabKey) {
            "realtime" -> "feed_issue"
            "following" -> FeedKeys.of(CommunityTab.FOLLOWING)
            "trend" -> "feed_trend"
            else -> FeedKeys.of(CommunityTab(subTabKey, subTabKey))
        }
    }
}
