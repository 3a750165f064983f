/*
 * Backs the SIS original viewer screen. It watches the shared bridge state flow, and on each
 * Loaded state it rebuilds the list header, resets the like URLs and reloads comments and list
 * items; on an Error state it flags the error and keeps the retry lambda. The adapters and the
 * child playlist and comment view models call back through the listener and Parent interfaces this
 * class implements. Most callbacks answer by emitting one or two ViewEvents into a small shared
 * flow, usually an action plus a SendPct statistic. Like and alarm requests run on Dispatchers.IO
 * from viewModelScope, and alarm results come back through onLoadedSisData.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.app.Application
import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.kakao.kodi.inject
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.PlaylistGroup
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.player.network.exception.KatzException
import com.kakao.tv.player.statistics.Statistics
import com.kakao.tv.player.tracker.ViewImpressionMonitorListener
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.KakaoTVSisCallback
import com.kakao.tv.sis.adfit.AdUnit
import com.kakao.tv.sis.bridge.SisBridge
import com.kakao.tv.sis.bridge.viewer.SisState
import com.kakao.tv.sis.bridge.viewer.list.SisListAdapter
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistAdapter
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistItem
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentViewModel
import com.kakao.tv.sis.bridge.viewer.original.comment.LinkTimeListener
import com.kakao.tv.sis.data.repository.SchieleRepository
import com.kakao.tv.sis.domain.model.ChannelAlarm
import com.kakao.tv.sis.domain.model.SisChannel
import com.kakao.tv.sis.domain.model.SisDataResult
import com.kakao.tv.sis.utils.launchViewModel
import com.kakao.tv.tool.util.L

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Passes itself as the host or parent to the list LiveData, MainPlaylistViewModel and
 * CommentViewModel, so their callbacks and shared lookups all end up here.
 */
internal class SisViewModel(application: Application) : AndroidViewModel(application),
    KakaoTVSisCallback,
    SisListItemLiveData.Host,
    ViewImpressionMonitorListener,
    MainPlaylistViewModel.Parent,
    CommentViewModel.Parent,
    SisListAdapter.ViewHoldersListener,
    SubPlaylistAdapter.ViewHoldersListener {

    /**
     * Resolved through the kodi injector and used only by getColor and getString.
     */
    private val context: Context by inject()

    /**
     * Nothing in this class assigns it. onVisibleRangeChanged reads its viewImp custom props, and
     * while it is null no impression tracking is sent.
     */
    internal var feedback: FeedbackData? = null
    private var lastFeedback: FeedbackData? = null

    private val repository: SchieleRepository by inject()

    /**
     * Replaced by the retry lambda of each Error state, so it always holds the latest one.
     */
    private var retryAction: (() -> Unit)? = null
    /**
     * nextUrl holds the like link and prevUrl the unlike link of the current video. Both are
     * cleared on every Loaded state before the header is rebuilt, and both are passed to
     * repository.toggleLike.
     */
    private val urlContainer = SisUrlContainer()

    internal var isLiveChatOpen: Boolean = false

    private var isLoggedIn: Boolean = false
    /**
     * Set while an alarm subscribe request is running. It is cleared only after onLoadedSisData
     * returns, so a failed request leaves it true.
     */
    private var isPendingLogin: Boolean = false

    /**
     * Recomputed on each Loaded state and true only when the video status is exactly "RESERVED".
     */
    internal var isReserved: Boolean = false

    //ViewEvents
    private val _eventFlow = MutableSharedFlow<ViewEvent>(
        extraBufferCapacity = 3,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The buffer holds three events, and DROP_OLDEST means tryEmit never fails or suspends. If
     * collectors fall behind, the oldest pending events are discarded. With replay 0, events
     * emitted while no one collects are lost.
     */
    val eventFlow = _eventFlow.asSharedFlow()

    //uiStates
    private val _expandableFlow: MutableStateFlow<ExpandableUiState> =
        MutableStateFlow(ExpandableUiState.Close)
    /**
     * Starts Close, and refresh() puts it back to Close.
     */
    val expandableStateFlow = _expandableFlow.asStateFlow()

    /**
     * Only Loaded states pass this filter. Each collector of this flow or the two flows derived
     * from it subscribes to the bridge state separately.
     */
    private val loadedStateFlow = SisBridge.getViewModel().stateFlow
        .filterIsInstance<SisState.Loaded>()
        .map { it.sisDataResult }
    private val commentMetaFlow = loadedStateFlow.map { it.commentMeta }
    private val channelFlow = loadedStateFlow.map { it.channel }

    val bannerVisible = MutableLiveData<Boolean>()

    val visibleLiveData = MutableLiveData<Boolean>()
    /**
     * The same object as visibleLiveData, so a value posted to either one is seen through both.
     */
    val titleLiveData = visibleLiveData

    val listItems = SisListItemLiveData(this)
    /**
     * Computed lazily and refiltered on each listItems change, keeping only the video rows.
     */
    val relatedItems by lazy { listItems.map { items -> items.filterIsInstance<SisListItem.Video>() } }

    /**
     * True while a like request runs. It is reset by the request's finally block and also by any
     * Error state.
     */
    val likeInProgress = MutableLiveData(false)

    //광고
    val adContent = AdContentLiveData()

    val mainPlaylist = MainPlaylistViewModel(this)

    val comment = CommentViewModel(this)

    val errorLiveData = MutableLiveData(false)

    private val listPaginator by lazy {
        SisPaginator(viewModelScope, listItems::loadNext)
    }
    private val subPlaylistPaginator by lazy {
        SisPaginator(viewModelScope,
            listItems::loadSubPlaylistNext,
            listItems::loadSubPlaylistPrev)
    }

    /**
     * The collectors run in viewModelScope, which uses the main dispatcher, so setting LiveData
     * values directly with .value is allowed here.
     */
    init {
        SisBridge.getViewModel().stateFlow.onEach {
            // Every state other than Error clears the flag first. The Loaded branch can then set
            // it again when the video is missing.
            errorLiveData.value = it is SisState.Error
            when (it) {
                is SisState.Error -> {
                    likeInProgress.value = false
                    retryAction = it.retry
                }

                is SisState.Loaded -> {
                    val sisDataResult = it.sisDataResult
                    // The repository query is switched to the new state's query before any list or
                    // comment loading starts.
                    repository.updateQuery(it.sisQuery)
                    // Clearing both URLs first means a new video without like links never sends a
                    // like request to the previous video's links.
                    urlContainer.prevUrl = null
                    urlContainer.nextUrl = null

                    errorLiveData.value = false

                    val channel = sisDataResult.channel
                    val video = sisDataResult.video
                    val loginInfo = sisDataResult.loginInfo

                    // The error flag is raised here, but onLoadedSisData is still called below; it
                    // skips loading because video is null.
                    if (video == null) {
                        //예외 케이스입니다. 비디오 정보가 없을 수 없음
                        errorLiveData.value = true
                    } else {
                        val isLogin = loginInfo?.isLogin ?: false
                        // The header gets fresh LiveData for the like check and like count. It
                        // shares the comment view model's availability and count LiveData, so
                        // comment changes reach the header directly.
                        val header = SisListItem.Header(
                            video,
                            channel,
                            isLogin,
                            MutableLiveData(video.like?.checkLike ?: false),
                            MutableLiveData(video.likeCount),
                            comment.isCommentAvailable,
                            comment.commentCount,
                            false
                        )

                        listItems.setHeader(header)

                        urlContainer.nextUrl = video.like?._links?.like
                        urlContainer.prevUrl = video.like?._links?.unlike
                    }

                    // Uses the safe call because this line also runs when video is null; in that
                    // case it yields false.
                    isReserved = sisDataResult.video?.status == "RESERVED"
                    onLoadedSisData(sisDataResult)
                }

                else -> Unit
            }

        }.launchIn(viewModelScope)

        // Runs alongside the state collector above, so comment meta is pushed on every Loaded
        // state as well as passed to initComments.
        commentMetaFlow.onEach(comment::updateCommentMeta).launchIn(viewModelScope)
    }

    private val linkTimeListener = object : LinkTimeListener {
        // For example, "1:02:03" becomes (1*60+2)*60+3 = 3723 s, which is 3,723,000 ms, and "90"
        // becomes 90,000 ms. Four or more parts give 0. A part that is not a number makes toLong
        // throw NumberFormatException.
        override fun onLinked(time: String) {
            // "s", "m:s" or "h:m:s" to milliseconds
            val timeString = time.split(':')
            val timeMs = when (timeString.size) {
                1 -> timeString[0].toLong()
                2 -> timeString[0].toLong() * 60L + timeString[1].toLong()
                3 -> (timeString[0].toLong() * 60L + timeString[1].toLong()) * 60L + timeString[2].toLong()
                else -> {
                    0L
                }
            } * 1000L
            viewModelScope.launch {
                SisBridge.getViewModel().seekTo(timeMs)
            }
        }
    }

    /**
     * Called both for bridge Loaded states and for the results of alarm requests. Data without a
     * video changes nothing here.
     */
    private fun onLoadedSisData(sisData: SisDataResult) {
        launchViewModel {
            if (sisData.video != null) {
                comment.initComments(sisData.commentMeta, sisData.expose)
                bannerVisible.value = false
                listItems.load(sisData)
            }
        }
    }

    override fun sendViewEvent(viewEvent: ViewEvent) {
        _eventFlow.tryEmit(viewEvent)
    }

    /**
     * Reads the current bridge state directly and returns null unless that state is Loaded.
     */
    override fun getSisDataResult(): SisDataResult? =
        (SisBridge.getViewModel().stateFlow.value as? SisState.Loaded)?.sisDataResult

    /**
     * Returns 0 when there is no loaded data or no video. onVideoClick compares clicked ids
     * against this value.
     */
    override fun getVideoId(): Long = getSisDataResult()?.run {
        video?.videoId
    } ?: 0L

    override fun getLinkTimeListener(): LinkTimeListener = linkTimeListener

    override fun getCoroutineScope(): CoroutineScope {
        return viewModelScope
    }

    override fun getChannelFlow(): Flow<SisChannel?> = channelFlow

    /**
     * Returns null for a null id and for any exception thrown by the fetch; the exception is
     * logged first.
     */
    internal suspend fun loadPlaylist(playlistId: String?): PlaylistGroup? =
        if (playlistId == null) {
            null
        } else {
            try {
                withContext(Dispatchers.IO) {
                    repository.fetchPlaylistGroup(playlistId)
                }
            } catch (e: Exception) {
                L.e(e, null)
                null
            }
        }

    override fun refresh() {
        _expandableFlow.value = ExpandableUiState.Close
    }

    override fun onChatClick() {
        _eventFlow.tryEmit(ViewEvent.LiveChat(getSisDataResult()?.video?.liveChattingUrl))
        _eventFlow.tryEmit(ViewEvent.SendPct("livechat"))
    }

    /**
     * In the Cbt phase the program URL has "beta-" replaced by "cbt-", so "beta-tv" becomes
     * "cbt-tv". A null URL opens an empty string.
     */
    override fun onShareClick(header: SisListItem.Header) {
        _eventFlow.tryEmit(
            ViewEvent.OpenWeb(
                when (KakaoTVSDK.config.phase) {
                    KakaoTVSDK.Phase.Cbt -> header.videoMeta.programUrl?.replace(
                        "beta-",
                        "cbt-"
                    ) ?: ""

                    else -> header.videoMeta.programUrl ?: ""
                }
            )
        )

        _eventFlow.tryEmit(
            ViewEvent.SendPct(
                "program"
            )
        )

    }

    override fun onCommentClick() {
        _eventFlow.tryEmit(ViewEvent.OpenComment)
    }

    override fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    override fun onLinkClick(linkUrl: String) {
        _eventFlow.tryEmit(ViewEvent.OpenWeb(linkUrl))
        _eventFlow.tryEmit(ViewEvent.SendPct("detail_info", "link", linkUrl))
    }

    override fun onPlayClick() {
        _eventFlow.tryEmit(ViewEvent.ShareVideo)
        _eventFlow.tryEmit(
            ViewEvent.SendPct("share", "listing_player")
        )
    }

    /**
     * A like needs both the SIS login flag from the loaded data and the delegate's login. If
     * either is missing, NeedLogin is emitted instead.
     */
    override fun onLikeClick() {
        if (isSisEnabled()) {
            if (KakaoTVSis.getDelegate().isLogin()) {
                throttledLike()
                return
            }
        }
        _eventFlow.tryEmit(ViewEvent.OnResultLike.NeedLogin)
    }

    // Ignores further clicks while a like request and its 500 ms cooldown are running
    private val throttledLike: () -> Unit = run {
        // run builds a closure, so likeJob lives inside the lambda instead of as a class field.
        // Every call of throttledLike shares that one variable.
        val scope = viewModelScope
        var likeJob: Job? = null
        val throttled: () -> Unit = {
            if (likeJob?.isActive != true) {
                likeJob = scope.launch {
                    likeInProgress.value = true
                    try {
                        withContext(Dispatchers.IO) {
                            repository.toggleLike(urlContainer.nextUrl, urlContainer.prevUrl)
                        }
                    } catch (e: Exception) {
                        handleLikeError(e)
                    } finally {
                        // The progress flag is cleared before the cooldown, so the UI stops
                        // showing progress while further clicks are still ignored.
                        likeInProgress.value = false
                    }
                    delay(500L)
                }
            }
        }
        throttled
    }

    private fun sendSimplePct(pct: String) {
        _eventFlow.tryEmit(ViewEvent.SendPct(pct, null, null))
    }

    /**
     * Missing network takes precedence over the exception type. A KatzException with code
     * "Conflict" maps to the conflict string, and any other KatzException shows its own message.
     * Every other exception shows the default error string.
     */
    private fun handleLikeError(e: Exception) {
        L.w(e)
        if (!NetworkUtils.isNetworkAvailable(KakaoTVSDK.applicationContext)) {
            _eventFlow.tryEmit(ViewEvent.OnResultLike.Error(getString(com.kakao.tv.player.R.string.kakaotv_error_network)))
        } else {
            when (e) {
                is KatzException -> when (e.error.code) {
                    "Conflict" -> _eventFlow.tryEmit(ViewEvent.OnResultLike.Error(
                        (getString(com.kakao.tv.sis.R.string.sis_original_error_like_conflict))))

                    else -> _eventFlow.tryEmit(ViewEvent.OnResultLike.Error(e.message))
                }

                else -> _eventFlow.tryEmit(ViewEvent.OnResultLike.Error(
                    (getString(com.kakao.tv.sis.R.string.sis_original_error_default))))
            }
        }
    }

    override fun onLinkClicked(linkUrl: String) {
        _eventFlow.tryEmit(ViewEvent.OpenWeb(linkUrl))
        _eventFlow.tryEmit(ViewEvent.SendPct("display_ad"))
    }

    /**
     * The range includes both ends, and indices outside the current list are skipped. Untracked
     * videos are marked tracked before anything is sent, so each video is reported once. That
     * still happens when feedback or its custom props are empty, and then nothing is sent for
     * them.
     */
    override fun onVisibleRangeChanged(start: Int, end: Int) {
        (start..end).mapNotNull { listItems.value?.getOrNull(it) }.filterIsInstance<SisListItem.Video>()
            .also { visibleItems ->
                visibleItems.filter { it.video.isTrackedViewImpl == false }.takeIf { it.isNotEmpty() }?.let { notTracked ->
                    notTracked.forEach {
                        it.isTrackedViewImpl = true
                    }
                    notTracked.mapNotNull {
                        it.video.feedbackData?.viewImp?.viewImpContents
                    }.takeIf { it.isNotEmpty() }?.let {
                        feedback?.viewImp?.customProps?.takeIf { it.isNotEmpty() }?.let { customProps ->
                            TiaraUtils.trackItems("player_sdk",
                                "listing",
                                "\uc804\uc6a9 \ubdf0\uc5b4 \ucd94\ucc9c \uc601\uc5ed \uc870\ud68c",
                                it,
                                customProps)
                        }
                    }
                }
            }
    }

    /**
     * Clicks are ignored when statistics or data is null, or when the clicked video is already the
     * current one. The Tiara event is sent only when the click custom props are non-empty. The PCT
     * event is skipped when pct or its action is null.
     */
    override fun onVideoClick(statistics: Statistics?, data: VideoListUiModel?) {
        if (statistics != null && data != null && data.videoId != getVideoId()) {
            SisBridge.getViewModel().startPlayback(
                data.type,
                data.videoId.toString(),
                data.feedbackData?.usage,
                false,
                true
            )
            val customProps = data.feedbackData?.event?.customProps
            statistics.toros?.run {
                if (!customProps.isNullOrEmpty()) {
                    TiaraUtils.trackEvent(
                        section = "player_sdk",
                        page = page,
                        actionName = actionName,
                        layer1 = layer1,
                        ordNum = customProps["toros_click_ordnum"],
                        customProps = customProps)
                }
            }
            val pct = statistics.pct ?: return
            val action = pct.action ?: return
            // Empty or null PCT values fall back to the playlist index and the video id.
            _eventFlow.tryEmit(ViewEvent.SendPct(
                action,
                pct.value1.takeUnless { it.isNullOrEmpty() } ?: data.playlistIndex.toString(),
                pct.value2.takeUnless { it.isNullOrEmpty() } ?: data.videoId.toString(),
            ))
        }
    }

    override fun getString(@StringRes stringResId: Int): String = context.getString(stringResId)

    /**
     * Emits Unfold for both directions; only the PCT value, "on" or "off", tells them apart.
     */
    override fun onExpandChanged(expanded: Boolean) {
        _eventFlow.tryEmit(ViewEvent.Unfold)
        _eventFlow.tryEmit(
            ViewEvent.SendPct(
                "detail_info",
                (if (expanded) "on" else "off"),
            )
        )
    }

    /**
     * A null result throws at the !! inside the try and lands in the catch, which only logs.
     * isPendingLogin then stays true.
     */
    fun onAlarmSubscribe(url: String) {
        launchViewModel {
            try {
                isPendingLogin = true
                val sisDataResult = withContext(Dispatchers.IO) {
                    repository.subscribeAlarm(url)
                }
                onLoadedSisData(sisDataResult!!)
                isPendingLogin = false
            } catch (e: Exception) {
                L.w(e)
            }
        }

    }

    /**
     * Unlike onAlarmSubscribe, this reports failures to the view as an OnResultLike.Error carrying
     * the exception message.
     */
    private fun onAlarmUnsubscribe(url: String) {
        launchViewModel {
            try {
                val sisDataResult = withContext(Dispatchers.IO) {
                    repository.unsubscribeAlarm(url)
                }
                onLoadedSisData(sisDataResult!!)
            } catch (e: Exception) {
                _eventFlow.tryEmit(ViewEvent.OnResultLike.Error((e.message)))
            }
        }
    }

    /**
     * Derived from the login flag in the current loaded data, so it is false before the first
     * Loaded state.
     */
    override fun isSisEnabled(): Boolean = getSisDataResult()?.loginInfo?.isLogin ?: false

    /**
     * Login is checked first, then the network. A header without a channel or channel alarm
     * returns after the network check and sends no event.
     */
    override fun onClickAlarm(header: SisListItem.Header) {
        if (!isSisEnabled() || !KakaoTVSis.getDelegate().isLogin()) {
            _eventFlow.tryEmit(ViewEvent.NeedLogin)
        } else {
            val stateMax = NetworkUtils.isNetworkAvailable(KakaoTVSDK.applicationContext)
            if (!stateMax) {
                _eventFlow.tryEmit(ViewEvent.Toast.ResourceId(com.kakao.tv.player.R.string.kakaotv_error_network))
                return
            }
            val currentChannel = header.channel ?: return
            val channelAlarm = currentChannel.channelAlarm ?: return
            // The third PCT value "talk_channel" is sent only when turning on an alarm of type
            // TALK_CHANNEL.
            if (channelAlarm.mode == ChannelAlarm.Mode.OFF) {
                _eventFlow.tryEmit(ViewEvent.SendPct(
                    "alarm_channel",
                    "on",
                    if (channelAlarm.type == ChannelAlarm.Type.TALK_CHANNEL) "talk_channel" else null
                ))
            } else {
                _eventFlow.tryEmit(ViewEvent.SendPct(
                    "alarm_channel",
                    "off"
                ))
            }
            // TV_APP does nothing further. TALK_CHANNEL subscribes or unsubscribes by channel id
            // without reloading data. TALK_CALENDAR unsubscribes at once through its calendarUnsub
            // link, but subscribing first shows a dialog carrying the calendarSub link. Any other
            // type throws.
            when (channelAlarm.type) {
                ChannelAlarm.Type.TV_APP -> Unit

                ChannelAlarm.Type.TALK_CHANNEL -> {
                    launchViewModel {
                        // Any mode other than OFF counts as subscribed, so the click unsubscribes.
                        val isUnsubscribe = channelAlarm.mode != ChannelAlarm.Mode.OFF
                        try {
                            withContext(Dispatchers.IO) {
                                if (isUnsubscribe) {
                                    repository.unsubscribeChannelAlarm(currentChannel.channelId)
                                } else {
                                    repository.subscribeChannelAlarm(currentChannel.channelId)
                                }
                            }
                        } catch (e: Exception) {
                            L.w(e)
                            _eventFlow.tryEmit(ViewEvent.OnResultLike.Error((e.message)))
                        }
                    }
                }

                ChannelAlarm.Type.TALK_CALENDAR -> {
                    val isUnsubscribe = channelAlarm.mode != ChannelAlarm.Mode.OFF
                    if (isUnsubscribe) {
                        onAlarmUnsubscribe(channelAlarm._links?.calendarUnsub ?: "")
                    } else {
                        val currentChannelAlarm = channelAlarm
                        _eventFlow.tryEmit(ViewEvent.Alarm.Dialog(currentChannelAlarm.type,
                            isUnsubscribe,
                            currentChannel.title ?: "",
                            getSisDataResult()?.message?.alarmNotice ?: "",
                            currentChannelAlarm._links?.calendarSub ?: ""))
                    }
                }

                else -> throw Exception("Unexpected AlarmType")
            }
        }
    }

    override fun isLoggedIn(): Boolean {
        return isLoggedIn
    }

    /**
     * A mode other than OFF means the alarm is currently on, so the same url is used to
     * unsubscribe; OFF subscribes. The result is reloaded through onLoadedSisData.
     */
    fun onNewAlarmSubscribe(
        pendingLogin: Boolean,
        url: String,
        checkAlarm: ChannelAlarm.Mode,
    ) {
        val isOn = checkAlarm != ChannelAlarm.Mode.OFF
        launchViewModel {
            try {
                this@SisViewModel.isPendingLogin = pendingLogin
                val sisDataResult = if (isOn) {
                    withContext(Dispatchers.IO) {
                        repository.unsubscribeAlarm(url)
                    }
                } else {
                    withContext(Dispatchers.IO) {
                        repository.subscribeAlarm(url)
                    }
                }
                onLoadedSisData(sisDataResult!!)
                this@SisViewModel.isPendingLogin = false
            } catch (e: java.lang.Exception) {
                L.w(e)
            }
        }
    }

    override fun onChangeClick(change: SubPlaylistItem.Change) {
        SisBridge.getViewModel().startPlayback(VideoType.CLIP, 0L.toString(), null, false, true)
        _eventFlow.tryEmit(ViewEvent.SendPct("playlist_sub", "next", 0L.toString()))
    }

    /**
     * Releases only the comment paginator.
     */
    override fun release() {
        comment.commentPaginator.release()
    }

    /**
     * A named LiveData type that holds the current ad unit for the view.
     */
    class AdContentLiveData : MutableLiveData<AdUnit>()
}
