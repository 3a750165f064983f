/*
 * Runs the live-talk chat and tab state for the live video screen. It loads user info, post info
 * and comment pages through AlexServerHelper with RxJava, then publishes the results as LiveData
 * state and as one-shot PublishSubject events. Every operation keeps its own Disposable field, and
 * refresh and load-more refuse to start while another operation is still running, so responses
 * cannot overlap. Fragment, tab, orientation, preference and request callbacks all funnel into
 * initLiveTalkAutoRefreshTimer, which keeps at most one one-shot refresh timer. All results are
 * observed on the main thread, so LiveData values are set directly, and onLiveInfoChanged must
 * supply liveInfo before any request can run.
 */
package net.daum.android.daum.player.chatting.viewmodel

import android.content.Context
import android.content.res.Configuration
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import net.daum.android.daum.data.alex.PostInfoResult
import net.daum.android.daum.data.alex.UserInfoResult
import net.daum.android.daum.player.VideoPlayerPreferenceUtils
import net.daum.android.daum.player.VideoPlayerUtils
import net.daum.android.daum.player.chatting.AlexServerHelper
import net.daum.android.daum.player.chatting.data.LiveInfoResult
import net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewModel
import net.daum.android.daum.player.chatting.viewmodel.editor.LiveTalkEditorViewModelDelegator
import net.daum.android.daum.player.viewmodel.VideoInfoState
import net.daum.android.framework.net.NetworkManager

import retrofit2.HttpException

class LiveViewModel(
    delegator: LiveViewModelDelegator
) : LiveViewModelDelegator by delegator,
    LiveTalkEditorViewModelDelegator {

    /**
     * The editor view model gets this instance as its delegator, so it reads user info and login
     * state from here and sends messages back through submitLiveTalkMessage.
     */
    val liveTalkEditorViewModel: LiveTalkEditorViewModel = LiveTalkEditorViewModel(this)

    /**
     * Seeded with a default state because the updateLiveViewState overloads copy the current value
     * and do nothing when it is null.
     */
    private val _liveViewState = MutableLiveData<LiveViewState>().apply { value = LiveViewState() }
    override val liveViewState: LiveData<LiveViewState> = _liveViewState

    /**
     * Set by onLiveInfoChanged and reset by onStartGetLiveInfo; while it is null, initLiveTalk,
     * refresh, load-more and the timer all skip their work.
     */
    var liveInfo: LiveInfoResult? = null
    /**
     * Each operation has its own Disposable, and a non-null one that is not yet disposed means
     * that request is still in flight; refreshLiveTalkComments and loadMoreLiveTalkComments read
     * these to decide whether to run.
     */
    private var initLiveTalkDisposable: Disposable? = null
    private var refreshLiveTalkCommentsDisposable: Disposable? = null
    private var submitLiveTalkDisposable: Disposable? = null
    private var loadMoreLiveTalkCommentsDisposable: Disposable? = null
    private var deleteLiveTalkCommentDisposable: Disposable? = null

    /**
     * Holds at most one pending one-shot timer; initLiveTalkAutoRefreshTimer always disposes it
     * before deciding whether to arm a new one.
     */
    private var autoRefreshLiveTalkTimerDisposable: Disposable? = null

    /**
     * isUserLoggedIn and reportComment both read userId from this value, and initLiveTalk resets
     * it to an empty result before each load.
     */
    private val _liveTalkUserInfo = MutableLiveData<UserInfoResult>().apply { value = UserInfoResult() }
    override val liveTalkUserInfo: LiveData<UserInfoResult> = _liveTalkUserInfo

    /**
     * submitLiveTalkMessage takes postId from this value and posts nothing while postId is null.
     */
    private val _liveTalkPostInfo = MutableLiveData<PostInfoResult>().apply { value = PostInfoResult() }
    val liveTalkPostInfo: LiveData<PostInfoResult> = _liveTalkPostInfo

    private val _liveTalkFooterItemState = MutableLiveData<LiveTalkFooterItemState>().apply { value = LiveTalkFooterItemState.GONE }
    val liveTalkFooterItemState: LiveData<LiveTalkFooterItemState> = _liveTalkFooterItemState

    /**
     * PublishSubject does not replay, so a subscriber that attaches late misses earlier events;
     * Set events carry a fresh first page from init or refresh, and Add events carry a further
     * page from load-more.
     */
    private val _liveTalkSetCommentResultsEvent = PublishSubject.create<LiveTalkSetCommentResultsEvent>()
    val liveTalkSetCommentResultsEvent: Observable<LiveTalkSetCommentResultsEvent> = _liveTalkSetCommentResultsEvent

    private val _liveTalkAddCommentResultsEvent = PublishSubject.create<LiveTalkAddCommentResultsEvent>()
    val liveTalkAddCommentResultsEvent: Observable<LiveTalkAddCommentResultsEvent> = _liveTalkAddCommentResultsEvent

    /**
     * Fed by the list's scroll position; auto-refresh is armed only while the list is at the top,
     * so scrolling down cancels the timer and returning to the top re-arms it.
     */
    var isLiveTalkScrollTop = true
        set(value) {
            // Re-evaluating only on a real change keeps repeated identical updates from restarting
            // the countdown.
            if (field != value) {
                field = value
                initLiveTalkAutoRefreshTimer()
            }
        }

    private val _liveTalkErrorEvent = PublishSubject.create<LiveTalkErrorEvent>()
    val liveTalkErrorEvent: Observable<LiveTalkErrorEvent> = _liveTalkErrorEvent

    private val _liveTalkScrollToTopEvent = PublishSubject.create<LiveTalkScrollToTopEvent>()
    val liveTalkScrollToTopEvent: Observable<LiveTalkScrollToTopEvent> = _liveTalkScrollToTopEvent

    /**
     * VOD Fragment Lifecycle Events
     */
    fun onVodFragmentAttached() {
        // The timer can arm here only if videoInfoState is LIVE, because isInLiveTalkTab requires
        // that.
        liveTalkEditorViewModel.updateViewState()
        initLiveTalkAutoRefreshTimer()
    }

    /**
     * LIVE Fragment Lifecycle Events
     */
    fun onLiveFragmentAttached() {
        // Drops requests and the timer left over from an earlier live session, then forces the
        // Live Talk tab and clears any half-typed message.
        clearLiveTalkDisposables()
        updateLiveViewState(LiveTab.LIVE_TALK)
        initLiveTalkAutoRefreshTimer()
        liveTalkEditorViewModel.setEditingMessage(null)
        liveTalkEditorViewModel.updateViewState()
    }

    fun onLiveTalkTabSelected() {
        updateLiveViewState(LiveTab.LIVE_TALK)
        liveTalkEditorViewModel.updateViewState()
        initLiveTalkAutoRefreshTimer()
    }

    fun onLiveChannelListTabSelected() {
        updateLiveViewState(LiveTab.CHANNEL_LIST)
        liveTalkEditorViewModel.updateViewState()
        initLiveTalkAutoRefreshTimer()
    }

    /**
     * Live Info Events
     */
    fun onStartGetLiveInfo() {
        // Clearing liveInfo and switching both lists to loading keeps refreshes from running
        // against the old post until onLiveInfoChanged delivers the new one.
        liveInfo = null
        updateLiveViewState(ChannelListState.LOADING)
        updateLiveViewState(LiveTalkState.ONLY_LOADING)
        _liveTalkFooterItemState.value = LiveTalkFooterItemState.GONE
        initLiveTalkAutoRefreshTimer()
    }

    fun onLiveInfoChanged(liveInfo: LiveInfoResult) {
        this.liveInfo = liveInfo
        initLiveTalk()
    }

    fun onAppLoginStateChanged() {
        // The cached token is cleared first so that initLiveTalk fetches user info under the new
        // login state.
        AlexServerHelper.clearCachedToken()
        initLiveTalk()
    }

    /**
     * Started, stopped, orientation and floating-mode changes each feed a gate in
     * initLiveTalkAutoRefreshTimer, so each one re-evaluates the timer.
     */
    fun onFragmentStarted() = initLiveTalkAutoRefreshTimer()

    fun onFragmentStopped() = initLiveTalkAutoRefreshTimer()

    fun onOrientationChanged() = initLiveTalkAutoRefreshTimer()

    fun onAutoRefreshLiveTalkToggled(enabled: Boolean) {
        // The preference is saved before anything else because the timer gate reads it; enabling
        // refreshes at once, and the refresh callback re-arms the timer, while disabling only
        // cancels the pending timer.
        VideoPlayerPreferenceUtils.setAutoRefreshLiveTalk(enabled)
        if (enabled) {
            refreshLiveTalkComments(true)
        } else {
            initLiveTalkAutoRefreshTimer()
        }
    }

    fun onFloatingPlayerModeChanged() = initLiveTalkAutoRefreshTimer()

    /**
     * Each overload rebuilds LiveViewState from the current value and replaces a single field; the
     * tab and live-talk-state overloads re-check the timer because both fields are timer gates,
     * and the channel-list overload does not.
     */
    private fun updateLiveViewState(tab: LiveTab) {
        _liveViewState.value?.let {
            _liveViewState.value = LiveViewState(tab, it.liveTalkState, it.channelListState)
            initLiveTalkAutoRefreshTimer()
        }
    }

    fun updateLiveViewState(liveTalkState: LiveTalkState) {
        _liveViewState.value?.let {
            _liveViewState.value = LiveViewState(it.tab, liveTalkState, it.channelListState)
            initLiveTalkAutoRefreshTimer()
        }
    }

    fun updateLiveViewState(channelListState: ChannelListState) {
        _liveViewState.value?.let {
            _liveViewState.value = LiveViewState(it.tab, it.liveTalkState, channelListState)
        }
    }

    /**
     * Disposing first means that every early return below leaves no timer running; for example, in
     * landscape the method returns at the orientation check and nothing refreshes until
     * onOrientationChanged calls it again in portrait.
     */
    private fun initLiveTalkAutoRefreshTimer() {
        autoRefreshLiveTalkTimerDisposable?.dispose()

        if (!VideoPlayerPreferenceUtils.isAutoRefreshLiveTalk()) {
            return
        }

        if (!isFragmentStarted) {
            return
        }

        if (isInFloatingPlayerMode == true) {
            return
        }

        if (!isInLiveTalkTab()) {
            return
        }

        // Only SUCCESS arms the timer, so no auto-refresh fires during LOADING, ONLY_LOADING,
        // ERROR or NOT_SUPPORTED; each success callback calls back here after setting SUCCESS.
        if (_liveViewState.value?.liveTalkState != LiveTalkState.SUCCESS) {
            return
        }

        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            return
        }

        if (!isLiveTalkScrollTop) {
            return
        }

        // Single.timer fires once, and repetition comes from the refresh callbacks calling this
        // method again; with a 10-second interval, a refresh runs 10 seconds after arming, and a
        // new 10-second countdown starts only after that response arrives.
        liveInfo?.let {
            autoRefreshLiveTalkTimerDisposable = Single.timer(it.getCurrentLiveTalkAutoRefreshIntervalSec(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    refreshLiveTalkComments(true)
                }
        }
    }

    /**
     * LiveTalk API Calls
     */
    private fun initLiveTalk() {
        // Cancelling every request and the timer first means a late response for the previous post
        // cannot land on top of the new one.
        clearLiveTalkDisposables()

        // With no network the state goes to ERROR, and because the timer requires SUCCESS, nothing
        // retries until another call to initLiveTalk.
        if (!NetworkManager.isNetworkConnected()) {
            _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.NETWORK_UNSTABLE)
            updateLiveViewState(LiveTalkState.ERROR)
            liveTalkEditorViewModel.updateViewState()
            return
        }

        liveInfo?.let { liveInfo ->
            val postKey = liveInfo.currentLivePostKey
            val pagingSize = liveInfo.getCurrentLiveTalkPagingSize()

            // A null or blank post key means this live item has no chat, so the state becomes
            // NOT_SUPPORTED and no request is made.
            if (postKey.isNullOrBlank()) {
                updateLiveViewState(LiveTalkState.NOT_SUPPORTED)
                liveTalkEditorViewModel.updateViewState()
                return
            }

            // User and post info are reset before loading, so isUserLoggedIn returns false and
            // posting is blocked until the new results arrive.
            _liveTalkUserInfo.value = UserInfoResult()
            _liveTalkPostInfo.value = PostInfoResult()
            liveTalkEditorViewModel.setEditingMessage(null)
            updateLiveViewState(LiveTalkState.ONLY_LOADING)

            initLiveTalkDisposable?.dispose()
            // zip succeeds only when all three requests succeed; if any one fails, the error
            // branch runs and none of the three results is applied.
            initLiveTalkDisposable = Single.zip(
                AlexServerHelper.getUserInfo(),
                AlexServerHelper.getPostInfo(postKey),
                AlexServerHelper.getPostComments(postKey, pagingSize),
                Function3 { userInfo, postInfo, commentsResult ->
                    Triple(userInfo, postInfo, commentsResult)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _liveTalkUserInfo.value = it.first
                    _liveTalkPostInfo.value = it.second
                    _liveTalkSetCommentResultsEvent.onNext(LiveTalkSetCommentResultsEvent(it.third))

                    updateLiveViewState(LiveTalkState.SUCCESS)
                    liveTalkEditorViewModel.updateViewState()

                    // A page holding exactly pagingSize comments may have more behind it, so the
                    // footer offers load-more; with a pagingSize of 20, 20 comments give NORMAL
                    // and 13 give GONE. Refresh and load-more use the same rule.
                    if (it.third.size == pagingSize) {
                        _liveTalkFooterItemState.value = LiveTalkFooterItemState.NORMAL
                    } else {
                        _liveTalkFooterItemState.value = LiveTalkFooterItemState.GONE
                    }
                    // Runs after SUCCESS is set, so the timer can now pass its live-talk-state
                    // gate.
                    initLiveTalkAutoRefreshTimer()
                }, {
                    it.printStackTrace()
                    _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.UNKNOWN)
                    updateLiveViewState(LiveTalkState.ERROR)
                    liveTalkEditorViewModel.updateViewState()
                })
        }
    }

    override fun submitLiveTalkMessage(message: String?) {
        if (!NetworkManager.isNetworkConnected()) {
            _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.NETWORK_UNSTABLE)
            return
        }

        // If postId or the message is null, the call does nothing and shows no progress; otherwise
        // the full overlay progress stays visible until the response arrives.
        _liveTalkPostInfo.value?.postId?.let { postId ->
            message?.let {
                setVideoInfoWholeOverlayProgressVisibility(View.VISIBLE)

                submitLiveTalkDisposable?.dispose()
                submitLiveTalkDisposable = AlexServerHelper.postComment(postId, message)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        setVideoInfoWholeOverlayProgressVisibility(View.GONE)
                        liveTalkEditorViewModel.setEditingMessage(null)
                        liveTalkEditorViewModel.updateViewState()
                        _liveTalkScrollToTopEvent.onNext(LiveTalkScrollToTopEvent)

                        // Marks the submit as finished before the refresh below checks
                        // submitLiveTalkDisposable in its in-flight guard.
                        submitLiveTalkDisposable?.dispose()

                        refreshLiveTalkComments(false)
                    }, {
                        it.printStackTrace()
                        // Only an HttpException carries a status code to map; any other throwable
                        // is reported as UNKNOWN.
                        if (it is HttpException) {
                            when (it.code()) {
                                472 -> _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.TOO_FREQUENT_POST_COMMENT)
                                418, 473 -> _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.POST_COMMENT_COUNT_EXCEEDED)
                                429 -> _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.POST_COMMENT_DELAYED_BY_TOO_MANY_USERS)
                                else -> _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.UNKNOWN)
                            }
                        } else {
                            _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.UNKNOWN)
                        }
                        // The editing message is left in place on failure, so the same text can be
                        // submitted again.
                        setVideoInfoWholeOverlayProgressVisibility(View.GONE)
                        initLiveTalkAutoRefreshTimer()
                    })
            }
        }
    }

    fun refreshLiveTalkComments(byAutoRefresh: Boolean) {
        // Any operation still in flight makes this call return without queueing; for example, if
        // the timer fires during a load-more, no refresh happens here and the load-more callback
        // re-arms the timer.
        if (initLiveTalkDisposable?.isDisposed == false) {
            return
        }
        if (refreshLiveTalkCommentsDisposable?.isDisposed == false) {
            return
        }
        if (submitLiveTalkDisposable?.isDisposed == false) {
            return
        }
        if (loadMoreLiveTalkCommentsDisposable?.isDisposed == false) {
            return
        }
        if (deleteLiveTalkCommentDisposable?.isDisposed == false) {
            return
        }

        // An offline auto-refresh fails silently and re-arms the timer, so it tries again after
        // another interval; a manual refresh also shows the network error.
        if (!NetworkManager.isNetworkConnected()) {
            if (!byAutoRefresh) {
                _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.NETWORK_UNSTABLE)
            }
            initLiveTalkAutoRefreshTimer()
            return
        }

        liveInfo?.let {
            val postKey = it.currentLivePostKey
            val pagingSize = it.getCurrentLiveTalkPagingSize()

            if (postKey.isNullOrBlank()) {
                updateLiveViewState(LiveTalkState.NOT_SUPPORTED)
                return
            }

            // LOADING blocks the timer gate while the request runs, and both callbacks set SUCCESS
            // again before re-checking the timer.
            updateLiveViewState(LiveTalkState.LOADING)
            refreshLiveTalkCommentsDisposable?.dispose()
            refreshLiveTalkCommentsDisposable = Single.zip(
                AlexServerHelper.getPostInfo(postKey),
                AlexServerHelper.getPostComments(postKey, pagingSize),
                BiFunction { postInfo, commentsResult ->
                    Pair(postInfo, commentsResult)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _liveTalkPostInfo.value = it.first
                    _liveTalkSetCommentResultsEvent.onNext(LiveTalkSetCommentResultsEvent(it.second))
                    updateLiveViewState(LiveTalkState.SUCCESS)

                    if (it.second.size == pagingSize) {
                        _liveTalkFooterItemState.value = LiveTalkFooterItemState.NORMAL
                    } else {
                        _liveTalkFooterItemState.value = LiveTalkFooterItemState.GONE
                    }
                    // The refreshed first page replaces the list, so the view is asked to scroll
                    // to the newest comments.
                    _liveTalkScrollToTopEvent.onNext(LiveTalkScrollToTopEvent)
                    initLiveTalkAutoRefreshTimer()
                }, {
                    it.printStackTrace()
                    // On failure the state goes back to SUCCESS so the existing list stays usable;
                    // only a manual refresh reports the error.
                    updateLiveViewState(LiveTalkState.SUCCESS)
                    if (!byAutoRefresh) {
                        _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.UNKNOWN)
                    }
                    initLiveTalkAutoRefreshTimer()
                })
        }
    }

    /**
     * The guards match those of refresh except that initLiveTalkDisposable is not checked.
     */
    fun loadMoreLiveTalkComments(lastCommentId: Long) {
        if (refreshLiveTalkCommentsDisposable?.isDisposed == false) {
            return
        }
        if (submitLiveTalkDisposable?.isDisposed == false) {
            return
        }
        if (loadMoreLiveTalkCommentsDisposable?.isDisposed == false) {
            return
        }
        if (deleteLiveTalkCommentDisposable?.isDisposed == false) {
            return
        }

        if (!NetworkManager.isNetworkConnected()) {
            _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.NETWORK_UNSTABLE)
            return
        }

        liveInfo?.let {
            val postKey = it.currentLivePostKey
            val pagingSize = it.getCurrentLiveTalkPagingSize()

            if (postKey.isNullOrBlank()) {
                updateLiveViewState(LiveTalkState.NOT_SUPPORTED)
                return
            }

            // The footer shows a spinner while the next page loads, and lastCommentId is passed to
            // getPostComments together with pagingSize.
            _liveTalkFooterItemState.value = LiveTalkFooterItemState.LOADING
            loadMoreLiveTalkCommentsDisposable?.dispose()
            loadMoreLiveTalkCommentsDisposable = AlexServerHelper.getPostComments(postKey, pagingSize, lastCommentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _liveTalkAddCommentResultsEvent.onNext(LiveTalkAddCommentResultsEvent(it))
                    if (it.size == pagingSize) {
                        _liveTalkFooterItemState.value = LiveTalkFooterItemState.NORMAL
                    } else {
                        _liveTalkFooterItemState.value = LiveTalkFooterItemState.GONE
                    }
                    initLiveTalkAutoRefreshTimer()
                }, {
                    it.printStackTrace()
                    _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.UNKNOWN)
                    // On failure the footer returns to NORMAL, so load-more can be tried again.
                    _liveTalkFooterItemState.value = LiveTalkFooterItemState.NORMAL
                    initLiveTalkAutoRefreshTimer()
                })
        }
    }

    /**
     * Apart from the network check, no in-flight guard applies here; only a previous delete is
     * disposed, and LOADING keeps the timer from arming while the delete runs.
     */
    fun deleteComment(commentId: Long) {
        if (!NetworkManager.isNetworkConnected()) {
            _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.NETWORK_UNSTABLE)
            return
        }

        updateLiveViewState(LiveTalkState.LOADING)

        deleteLiveTalkCommentDisposable?.dispose()
        deleteLiveTalkCommentDisposable = AlexServerHelper.deleteComment(commentId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateLiveViewState(LiveTalkState.SUCCESS)
                _liveTalkScrollToTopEvent.onNext(LiveTalkScrollToTopEvent)

                // Marks the delete as finished so the guard in refreshLiveTalkComments does not
                // treat it as in flight.
                deleteLiveTalkCommentDisposable?.dispose()

                refreshLiveTalkComments(false)
            }, {
                it.printStackTrace()
                _liveTalkErrorEvent.onNext(LiveTalkErrorEvent.UNKNOWN)
                updateLiveViewState(LiveTalkState.SUCCESS)
                initLiveTalkAutoRefreshTimer()
            })
    }

    fun reportComment(context: Context, commentId: Long) {
        // The report page is opened only when the current user info has a userId; otherwise
        // nothing happens.
        _liveTalkUserInfo.value?.let { userInfo ->
            userInfo.userId?.let { userId ->
                val url = AlexServerHelper.getReportUrl(commentId, userId)
                VideoPlayerUtils.openBrowser(context, url)
            }
        }
    }

    /**
     * Try to handle back press event.
     *
     * @returns true if the back press event is handled by this class.
     */
    fun handleBackPress(): Boolean {
        // Back is offered to the editor first, so an open editor closes before the screen itself
        // handles back.
        if (liveTalkEditorViewModel.handleBackPress()) {
            return true
        }

        return false
    }

    override fun isUserLoggedIn(): Boolean {
        // Login state is judged only by a non-null userId in the latest user info, which
        // initLiveTalk empties at the start of each load.
        return _liveTalkUserInfo.value?.userId != null
    }

    private fun isInLiveTalkTab(): Boolean {
        // The live-talk tab counts only while the video is in the LIVE state, so the tab value
        // left over from a VOD session cannot arm the timer.
        return videoInfoState == VideoInfoState.LIVE && _liveViewState.value?.tab == LiveTab.LIVE_TALK
    }

    /**
     * The timer is disposed here too, so after this call nothing can start a new request until a
     * lifecycle or tab callback runs.
     */
    fun clearLiveTalkDisposables() {
        initLiveTalkDisposable?.dispose()
        refreshLiveTalkCommentsDisposable?.dispose()
        submitLiveTalkDisposable?.dispose()
        loadMoreLiveTalkCommentsDisposable?.dispose()
        deleteLiveTalkCommentDisposable?.dispose()
        autoRefreshLiveTalkTimerDisposable?.dispose()
    }

    /**
     * This is a plain method and does not override anything, so the owner has to call it when it
     * discards this object, or the requests and the timer keep running.
     */
    fun onCleared() {
        clearLiveTalkDisposables()
    }

}
