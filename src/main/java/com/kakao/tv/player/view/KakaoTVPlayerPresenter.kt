package com.kakao.tv.player.view

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.kakao.sdk.common.KakaoSdk
import com.kakao.tv.ad.KTVAdManager
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.R
import com.kakao.tv.player.common.Timer
import com.kakao.tv.player.model.KTVKakaoLinkData
import com.kakao.tv.player.model.KakaoLinkMeta
import com.kakao.tv.player.access.provider.KatzProvider
import com.kakao.tv.player.common.delegate.PctTrackingDelegate
import com.kakao.tv.player.common.delegate.PvtTrackingDelegate
import com.kakao.tv.player.model.NextVideoLinkResult
import com.kakao.tv.player.model.PlaylistGroup
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.error.ErrorCode
import com.kakao.tv.player.model.error.ErrorType
import com.kakao.tv.player.model.katz.KatzAction
import com.kakao.tv.player.network.exception.KatzException
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.view.data.KTVMediaData
import com.kakao.tv.player.view.data.KTVMediaRawData
import com.kakao.tv.player.view.data.KatzLocationResolver
import com.kakao.tv.player.utils.sortAndRenaming
import com.kakao.tv.player.view.models.PlayerViewState
import com.kakao.tv.player.view.viewmodels.KTVDebugViewModel
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.view.viewmodels.KTVTabSeekingViewModel
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The player view's presenter: it asks Katz for a video request's ready-n-play info, resolves the
 * stream and plays it through ExoPlayerPresenter, and keeps the metadata, related list and next
 * item that the load steps (loadReadyNPlayVideoData, loadPlayVideoData, loadMetadata) fetch.
 */
class KakaoTVPlayerPresenter(
    val context: Context,
    castEnabled: Boolean = false,
    /** The view state and data that KakaoTVPlayerView observes; a player view hands in its own. */
    val viewModel: KTVPlayerViewModel = KTVPlayerViewModel()
) : ExoPlayerPresenter(context, castEnabled) {

    companion object {
        /**
         * The token sent as the Authorization header of Katz requests: the one the app hands to
         * KakaoTVSDK.authToken, or null when logged out.
         */
        fun getSdkKey(): String? = KakaoTVSDK.authToken

        fun retryWithoutPassword(presenter: KakaoTVPlayerPresenter) = presenter.retryWithoutPassword()

        /** The Katz error codes of an age or identity check (the certification view's codes). */
        private val CERTIFICATION_CODES = setOf(
            "NeedAuth18", "NeedAuth19", "AgeLimited18", "AgeLimited19", "Need19Login",
            "NeedAuthLive19", "AgeLimitedLive19"
        )
    }

    internal val scope = MainScope()
    internal var katzProvider = KatzProvider()
    internal val locationResolver: Lazy<KatzLocationResolver> = lazy(LocationResolverFactory)
    internal val pvtTracker = PvtTrackingDelegate()
    internal val pctTracker = PctTrackingDelegate()

    /** The service id sent with every Katz request. */
    val appId: String
        get() = KakaoTVSDK.config.service

    var currentSection: String = ""
    var nextSection: String = ""

    /** The sections of the last ready-n-play request, sent again with its play request. */
    var lastSection: String = ""
    var lastNextSection: String = ""

    /** The video type is published to the view model with each request. */
    var videoRequest: VideoRequest? = null
        set(value) {
            field = value
            viewModel.videoType.value = value?.type ?: VideoType.INVALID
        }
    val videoType: VideoType
        get() = videoRequest?.type ?: VideoType.INVALID

    var katzSnapshot = KatzSnapshot()
    var rawData: KTVMediaRawData? = null
        set(value) {
            field = value
            viewModel.mediaRawData.value = value
        }
    var eventListener: KTVPlayerPresenterEventListener? = null
    var isLoadingVideo = false
    /** Published to the view model, which the player view observes. */
    var viewState: PlayerViewState = PlayerViewState.None
        set(value) {
            field = value
            viewModel.setViewState(value)
        }
    /** Published to the common view model, which the player view and its layouts observe. */
    var screenMode: KakaoTVEnums.ScreenMode = KakaoTVEnums.ScreenMode.NORMAL
        set(value) {
            field = value
            viewModel.commonViewModel.screenMode.value = value
        }

    var mediaData: KTVMediaData? = null
        private set
    var relatedUrl: String? = null
    var relatedVideos: PlaylistGroup? = null
        private set
    var nextItem: NextVideoLinkResult? = null
        private set
    var qualityList: List<VideoQuality> = emptyList()
        private set
    var actionData: KatzAction? = null
        private set
    var finishActionData: KatzAction? = null
        private set

    /** The KakaoTalk share template of the loaded clip or live (its metadata's kakaoLink). */
    var kakaoLinkMeta: KakaoLinkMeta? = null

    private val settings = Settings()

    /** The double-tap seek indicator of the player view. */
    val tabSeekingViewModel = KTVTabSeekingViewModel(this)
    internal val debugViewModel = KTVDebugViewModel()

    var isMute = false
    var debugMode = false
    var isReplay = false
    var repeatMode = Player.REPEAT_MODE_OFF
    var speed = 1f
    var mediaTimeInterval = 0L

    /** The ad breaks of the playing video; null while none is made (SIS's binders enable its extension ad break). */
    var adManager: KTVAdManager? = null

    /** This presenter plays no ads or ad intros: no ad layer is joined to it. */
    fun isAdPlaying(): Boolean = false
    val isIntroPlaying: Boolean
        get() = false

    fun isPrepared(): Boolean = playerManager.isReady()

    /** Ms of playback since the video was loaded, counted on the player's progress ticks (pauses left out). */
    var runningTime = 0L
        private set

    /** Ms of playback in the current pass: zeroed with runningTime on a load, and again when playback ends. */
    var oneCycleRunningTime = 0L
        private set

    /** Time of the last progress tick while playing, 0 when the ticks stopped. */
    private var lastTickMs = 0L

    override fun onTimeUpdate(position: Long, duration: Long, bufferPosition: Long) {
        val now = SystemClock.elapsedRealtime()
        if (lastTickMs > 0L && isPlayerPlaying()) {
            runningTime += now - lastTickMs
            oneCycleRunningTime += now - lastTickMs
        }
        lastTickMs = now
    }

    override fun onPlaybackStateChanged(playbackState: Int, playWhenReady: Boolean) {
        // The ticks stop while not playing: the next tick starts a new span.
        if (!playWhenReady) lastTickMs = 0L
    }

    /** Called when playback ends (STATE_ENDED): the finish view shows, and the countdown to the next video starts when there is one. */
    override fun onReady() {
        oneCycleRunningTime = 0L
        lastTickMs = 0L
        viewState = when {
            videoType.isLive -> PlayerViewState.Finish.Live
            !rawData?.purchase.isNullOrEmpty() -> PlayerViewState.Finish.Purchase
            else -> PlayerViewState.Finish.Clip
        }
        playerListener?.onPlayEnd()
        val controller = viewModel.controllerViewModel
        if (controller.nextVideo.value != null && viewModel.playerSettings.value?.enableAutoPlay != false) {
            controller.setVisibleNextVideo(true)
            nextVideoTimer.reset()
            nextVideoTimer.startTimer()
        }
    }

    /** Prepared and paused: the controller's dim stays on the video, so share and link actions leave it up. */
    val isDimmed: Boolean
        get() = isPrepared() && !isPlayerPlaying()

    fun videoId(): String? = videoRequest?.linkId

    /** Counts down to the next video; at its end NextVideoTimerListener plays the next link. */
    private val nextVideoTimer = Timer(NextVideoTimerListener(this))

    /** Cancels the next-video countdown and zeroes it. */
    fun resetNextVideoTimer() = nextVideoTimer.reset()

    /** The user accepted playing over mobile data: a prepared video plays on, else the request loads and plays. */
    fun confirmNetworkAlert() {
        if (isPrepared()) startPlayback() else videoRequest?.let { loadAndPlay(it) }
    }

    /** The network error of the player: shown when the network is gone as the next video starts. */
    fun showNetworkError() {
        viewState = PlayerViewState.Error.Normal(ErrorCode.NETWORK_ERROR, ErrorType.RETRY, context.getString(R.string.kakaotv_error_network))
    }

    /** The player's link button is offered while the playing video carries a purchase link (a preview). */
    fun canShowLinkButton(): Boolean = !rawData?.purchase.isNullOrEmpty()

    /**
     * The web page of the video on the KakaoTV web host: /l/{liveLinkId} for a live, /v/{clipLinkId}
     * for a clip (the rule of BaseVideoUtils.getLinkUrl), or null without a request.
     */
    fun linkUrl(): String? {
        val linkId = videoRequest?.linkId ?: return null
        return KakaoTVSDK.config.phaseData.kakaoTVWebHost + (if (videoType.isLive) "/l/" else "/v/") + linkId
    }

    /** Switches the playing clip to the chosen quality (changeVideoQuality), keeping its position. */
    /**
     * The KakaoTalk share of the loaded video: its template with the app key that the app started
     * the Kakao SDK with; null without a template or before the SDK is started.
     */
    fun kakaoLinkData(): KTVKakaoLinkData? {
        val meta = kakaoLinkMeta ?: return null
        val appKey = runCatching { KakaoSdk.applicationContextInfo.appKey }.getOrNull() ?: return null
        return KTVKakaoLinkData(appKey, meta.templateId, meta.templateArgs)
    }

    fun changeQuality(quality: VideoQuality) {
        val raw = rawData ?: return
        scope.launch { changeVideoQuality(quality, katzSnapshot.tid.orEmpty(), raw) }
    }

    override fun getSettings(): Settings = settings

    override fun getMediaRawData(): KTVMediaRawData? = rawData

    fun setMediaData(data: KTVMediaData) {
        mediaData = data
        viewModel.mediaData.value = data
    }

    /**
     * Starts loading the request and plays it once its stream is ready.
     */
    fun loadAndPlay(request: VideoRequest) {
        playWhenReady = true
        loadVideo(request)
    }

    /**
     * Loads the request's stream without starting playback.
     */
    fun prepareVideo(request: VideoRequest) {
        playWhenReady = false
        loadVideo(request)
    }

    /**
     * A kamp video (jwt and vid) or kamp short play. This presenter has no kamp engine: the request
     * loads through Katz as any other, playing at once when play is set.
     */
    fun loadKampVideo(isNormal: Boolean, request: VideoRequest, play: Boolean) =
        if (play) loadAndPlay(request) else prepareVideo(request)

    fun loadKampShortPlay(request: VideoRequest, play: Boolean) = loadKampVideo(false, request, play)

    /** A short play that came with its ready-n-play: loaded through Katz by the request's link id. */
    fun loadKatzShortPlay(request: VideoRequest, play: Boolean) =
        if (play) loadAndPlay(request) else prepareVideo(request)

    /** A direct stream (the request's curl), played as it is without asking Katz. */
    fun loadDirectVideo(request: VideoRequest, autoPlay: Boolean) {
        videoRequest = request
        playWhenReady = autoPlay
        isLoadingVideo = false
        loadMedia(MediaItem.Builder().setUri(Uri.parse(request.curl)).build(), request.startPositionSec.coerceAtLeast(0) * 1000L)
        viewState = PlayerViewState.Video
    }

    fun loadVideo(request: VideoRequest) {
        videoRequest = request
        lastSection = currentSection
        lastNextSection = nextSection
        katzSnapshot = KatzSnapshot()
        rawData = null
        kakaoLinkMeta = null
        runningTime = 0L
        oneCycleRunningTime = 0L
        lastTickMs = 0L
        // A countdown to the last video's next one ends with the new load.
        nextVideoTimer.reset()
        viewModel.controllerViewModel.setVisibleNextVideo(false)
        isLoadingVideo = true
        viewState = PlayerViewState.Preparing
        scope.launch { loadReadyNPlayVideoData(request) }
    }

    /**
     * Asks for the play info again with the tid of the last ready-n-play response.
     */
    fun loadPlayVideoData() {
        val request = videoRequest ?: return
        isLoadingVideo = true
        scope.launch { loadPlayVideoData(request, katzSnapshot.tid.orEmpty()) }
    }

    /**
     * Starts the request over with its password left out.
     */
    fun retryWithoutPassword() {
        val request = videoRequest ?: return
        if (request.password.isNullOrEmpty()) {
            handleLoadFailure(IllegalStateException("No tid for ${request.linkId}"))
            return
        }
        val builder = VideoRequest.Builder().password(null)
        request.type?.let { builder.type(it) }
        request.linkId?.let { builder.linkId(it) }
        request.referer?.let { builder.referer(it) }
        builder.profile(request.videoProfile).autoPlay(request.autoPlay).playToken(request.playToken)
        loadVideo(builder.build())
    }

    /**
     * Plays the request that a player view handed over (KakaoTVPlayerView.replacePresenter) again,
     * from the old presenter's position in ms: a direct stream as it is, any other through Katz.
     */
    fun restorePlayback(positionMs: Long) {
        val request = videoRequest ?: return
        val restored = VideoRequest.Builder(request).startPosition((positionMs / 1000).toInt()).build()
        if (request.linkId.isNullOrEmpty() && !request.curl.isNullOrEmpty()) {
            loadDirectVideo(restored, playWhenReady)
        } else {
            loadVideo(restored)
        }
    }

    /**
     * Hands the resolved stream to the player.
     */
    fun prepareVideoSource() {
        val url = rawData?.playInfo?.url
        if (url.isNullOrEmpty()) {
            handleLoadFailure(IllegalStateException("No play url for ${videoRequest?.linkId}"))
            return
        }
        isLoadingVideo = false
        // startPositionSec is -1 when the request sets none: play from the start then.
        val position = (videoRequest?.startPositionSec ?: 0).coerceAtLeast(0) * 1000L
        loadMedia(MediaItem.Builder().setUri(Uri.parse(url)).build(), position)
        viewState = PlayerViewState.Video
        eventListener?.onPlayerReady()
    }

    fun handleLoadFailure(e: Exception) {
        L.error(e)
        isLoadingVideo = false
        viewState = if (e is KatzException && e.error.code in CERTIFICATION_CODES) {
            PlayerViewState.Error.Certification(e.error.code, e.error.checkUrl, e.message)
        } else if (e is KatzException) {
            PlayerViewState.Error.Normal(ErrorCode.KatzError, ErrorType.RETRY, e.message.orEmpty())
        } else {
            PlayerViewState.Error.Normal(ErrorCode.NETWORK_ERROR, ErrorType.RETRY, e.message.orEmpty())
        }
    }

    /**
     * The qualities of the resolved stream, the chosen and the playing one marked.
     */
    fun updateQualityList() {
        qualityList = rawData?.outputList?.sortAndRenaming(videoProfile, currentVideoProfile).orEmpty()
    }

    /**
     * Keeps the chosen quality for this and later videos.
     */
    fun saveVideoProfile(quality: VideoQuality) {
        videoProfile = quality.videoProfile
        Preference.setVideoProfile(quality.videoProfile)
    }

    fun showCoverState() {
        viewState = PlayerViewState.Cover
    }

    fun loadMetadataDefault(metaUrl: String?) {
        if (metaUrl.isNullOrEmpty()) return
        scope.launch { loadMetadata(metaUrl) {} }
    }

    fun loadRelatedVideos() = loadInBackground(relatedUrl) { relatedVideos = katzProvider.requestRelatedVideos(it) }

    fun loadNextItem(nextItemUrl: String?) = loadInBackground(nextItemUrl) {
        nextItem = katzProvider.requestNextItem(it)
        // The finish views and the next-video countdown read the next link from the controller's view model.
        viewModel.controllerViewModel.setNextVideo(nextItem?.videoLink)
    }

    fun loadActionMeta2(url: String?) = loadInBackground(url) { actionData = katzProvider.requestActionData(it, getSdkKey()) }

    fun loadFinishActionMeta2(url: String?) = loadInBackground(url) { finishActionData = katzProvider.requestActionData(it, getSdkKey()) }

    /** Runs one Katz request for a non-empty url in the presenter's scope; a failure is logged and leaves the old value. */
    private fun loadInBackground(url: String?, load: suspend (String) -> Unit) {
        if (url.isNullOrEmpty()) return
        scope.launch {
            try {
                load(url)
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
