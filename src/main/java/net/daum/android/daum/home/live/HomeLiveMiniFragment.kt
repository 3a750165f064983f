/*
 * Hosts a live-video mini player on the home screen and decides when it loads, plays and pauses.
 * Scrolling, audio focus, network loss, lifecycle callbacks and the SIS close listener all emit
 * events into liveViewModel.playerEventFlow, and one collector in onViewCreated handles them one
 * at a time. That handler and the player listener share autoPlay, visible, playPolicy and
 * liveViewModel.loadState, which together decide whether tryResumePlayback starts playback.
 * Listeners are registered and removed in pairs: SIS in onAttach and onDetach, the network
 * listener in onViewCreated and onDestroyView, and the update client in onStart and onStop.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.metadata.LiveMetaData
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.KakaoTVSisListener
import com.kakao.tv.sis.ReturnPolicy
import com.kakao.tv.sis.bridge.SisBridge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.log.tiara.MiniLiveTiara
import net.daum.android.daum.core.ui.utils.media.DaumMedia
import net.daum.android.daum.core.ui.utils.viewLifecycleScope
import net.daum.android.daum.home.HomeCategoryDataManager
import net.daum.android.daum.home.HomeDataManager
import net.daum.android.daum.home.HomeTabViewModel
import net.daum.android.daum.home.model.HomeLiveInfo
import net.daum.android.daum.presentation.model.PlayerParams
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.KakaoTVSdkUtils
import net.daum.android.framework.net.NetworkManager
import javax.inject.Inject

/**
 * Implements HomeLivePlayer; a host reports the scroll position through setVerticalOffset, which
 * turns it into pause or auto-play events.
 */
@AndroidEntryPoint
class HomeLiveMiniFragment : Hilt_HomeLiveMiniFragment(), HomeLivePlayer {

    /**
     * Injected; the shown code uses it only for its audioBecomingNoisySharedFlow.
     */
    @Inject
    lateinit var daumMedia: DaumMedia

    /**
     * Read from the arguments in onAttach and -1 before that; its string form is the key added to
     * and removed from HomeCategoryDataManager.
     */
    private var position = -1
    private lateinit var videoPlayer: KakaoTVPlayerView

    /**
     * liveViewModel belongs to this fragment, while tabViewModel is shared with the parent
     * fragment, so requireParentFragment throws if this fragment is not nested.
     */
    private val liveViewModel: HomeLiveMiniViewModel by viewModels()
    private val tabViewModel: HomeTabViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var infoContainer: View
    private lateinit var titleView: TextView
    private lateinit var playCountView: TextView
    private lateinit var startTimeView: TextView
    private lateinit var closeButton: ImageView
    private lateinit var playerErrorView: FrameLayout

    /**
     * Passed as the first argument of n0; set from the player listener and reset to true by the
     * init event and in onDestroyView.
     */
    private var autoPlay: Boolean = true

    /**
     * Changes only when the scroll offset crosses the threshold, so each crossing emits exactly
     * one event; tryResumePlayback also requires it to be true.
     */
    private var visible: Boolean = true

    /**
     * A one-shot permission: a new load sets it to AutoPlay, listener B uses it and sets it back
     * to Never, and an error view also clears it.
     */
    private var playPolicy: PlayPolicy = PlayPolicy.Never

    override fun onAttach(context: Context) {
        super.onAttach(context)
        position = requireArguments().getInt(KEY_INSTANCE_POSITION)
        // Registered here and removed in onDetach, so the SIS listener outlives view recreation.
        registerSis()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home_live_mini, container, false)

        // The view model state is reset for each new view; loadState None means a Progress value
        // left from an old view cannot make loadVideo skip a request. linkId is null when
        // HomeDataManager has no category at this index.
        liveViewModel.let { viewModel ->
            viewModel.categoryIndex = requireArguments().getInt(KEY_INSTANCE_POSITION)
            viewModel.linkId = HomeDataManager.getCategoryAt(viewModel.categoryIndex)?.url
            viewModel.loadState = LoadState.None
            viewModel.autoPlaying = false
        }

        val miniContainer = view.findViewById<LinearLayout>(R.id.mini_container)
        playerErrorView = view.findViewById(R.id.player_error_view)
        val playerContainer = view.findViewById<RoundedFrameLayout>(R.id.player_container)

        videoPlayer = view.findViewById(R.id.video_player)

        infoContainer = view.findViewById(R.id.info_container)
        val etcInfoContainer = view.findViewById<LinearLayout>(R.id.etc_info_container)
        titleView = view.findViewById(R.id.title)
        playCountView = view.findViewById(R.id.play_count)
        startTimeView = view.findViewById(R.id.start_time)
        closeButton = view.findViewById(R.id.close_button)

        // All three views share one listener class; the second argument 0, 1 or 2 tells apart the
        // info area, the close button and the error view.
        infoContainer.setOnClickListener(HomeLiveMiniClickListener(this, 0))
        closeButton.setOnClickListener(HomeLiveMiniClickListener(this, 1))
        playerErrorView.setOnClickListener(HomeLiveMiniClickListener(this, 2))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for the new view so that a hidden state left from a previous view does not block
        // resumes.
        visible = true
        val context = requireContext()

        // Loss of audio focus becomes a pause event whose reason, AudioFocus, falls in the
        // pauseMedia = true group.
        videoPlayer.setAudioFocusChangeDelegate { _ ->
            liveViewModel.emitPlayerEvent(HomeLivePauseEvent(Pause.AudioFocus))
        }

        videoPlayer.let { playerView ->
            val builder = PlayerSettings.Builder(null)
            builder.b = KakaoTVEnums.PlayerType.NORMAL
            builder.u = KakaoTVEnums.CompletionMode.CLEAR
            builder.b(liveViewModel.playbackPolicy.value)
            playerView.setPlayerSettings(builder.a())

            playerView.B(
                HomeLiveMiniPlayerControllerViewFactory(object :
                    HomeLiveMiniPlayerControllerViewListener {
                    override fun onClick() {
                        openFullPlayer()
                        MiniLiveTiara.thumbnailAction.forceSend()
                    }
                })
            )

            playerView.B(
                HomeLiveMiniPlayerCoverViewFactory(object : HomeLiveMiniCoverListener {
                    override fun onCoverClicked() {
                        openFullPlayer()
                        MiniLiveTiara.thumbnailAction.forceSend()
                    }
                })
            )

            // Called with the current autoPlay flag, the same call tryResumePlayback makes before
            // start().
            playerView.n0(autoPlay, false)

            playerView.setNonScaleOption(true)

            // Switch the player and its buttons to the mini screen mode
            val presenter = playerView.P0
            presenter.K0(KakaoTVEnums.ScreenMode.MINI)
            val mediator = playerView.Q0
            if (mediator.c != KakaoTVEnums.ScreenMode.MINI) {
                mediator.c = KakaoTVEnums.ScreenMode.MINI
                mediator.b()
            }

            playerView.setPlayerListener(object : SimplePlayerListener() {
                override fun E(playWhenReady: Int, changedPlayWhenReady: Boolean) {
                    // autoPlay becomes true only when playWhenReady is 2. Analytics are sent only
                    // when changedPlayWhenReady is true: 1 sends volumeOff, and any other value
                    // sends volumeOn.
                    autoPlay = (playWhenReady == 2)

                    if (!changedPlayWhenReady) return
                    if (playWhenReady == 1) {
                        MiniLiveTiara.volumeOffAction.forceSend()
                    } else {
                        MiniLiveTiara.volumeOnAction.forceSend()
                    }
                }

                override fun A(errorCode: Int) {
                    // The error view appears only for codes -1 and 5, and showing it cancels any
                    // pending playPolicy. Code -1 also resets loadState to None, so a reload with
                    // the same linkId is not treated as a duplicate.
                    playerErrorView.isVisible = errorCode == -1 || errorCode == 5

                    if (playerErrorView.isVisible) {
                        playPolicy = PlayPolicy.Never
                    }
                    if (errorCode == -1) {
                        liveViewModel.loadState = LoadState.None
                    }
                }

                override fun u(data: LiveMetaData) {
                    // Done enables the q0 call in the pause handler.
                    liveViewModel.loadState = LoadState.Done
                }

                override fun B() {
                    // Tries to resume only while a load is in progress or finished, then clears
                    // playPolicy either way, so the AutoPlay set by a load is used at most once.
                    if (liveViewModel.loadState == LoadState.Progress || liveViewModel.loadState == LoadState.Done) {
                        tryResumePlayback(playPolicy)
                    }
                    playPolicy = PlayPolicy.Never
                }

                override fun H(url: String): Boolean {
                    // An empty url opens nothing, but true is still returned.
                    if (url.isNotEmpty()) {
                        KakaoTVPlayerUtils.openBrowser(context, url)
                    }
                    return true
                }

                override fun f() {
                    openFullPlayer()
                    MiniLiveTiara.thumbnailAction.forceSend()
                }
            })
        }

        // Bound to the view lifecycle; each event is handled fully before the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.playerEventFlow.collect {
                ensureActive()
                when (it) {
                    is HomeLiveAutoPlayEvent -> {
                        // While a load is running, auto-play is put off by raising playPolicy to
                        // AutoPlay, but only when it is Never, so listener B applies it later;
                        // otherwise playback is tried at once.
                        if (liveViewModel.loadState == LoadState.Progress) {
                            if (playPolicy == PlayPolicy.Never) playPolicy = PlayPolicy.AutoPlay
                        } else {
                            tryResumePlayback(PlayPolicy.AutoPlay)
                        }
                    }
                    is HomeLivePauseEvent -> {
                        videoPlayer.let { playerView ->
                            val where = it.where
                            if (playerView.Q()) {
                                playerView.f0(true)
                            }
                            // Exhaustive over Pause. Scroll and NetworkCondition reach only the f0
                            // step; for example, scrolling away calls f0 when Q() is true and
                            // nothing more.
                            val pauseMedia = when (where) {
                                Pause.Scroll, Pause.NetworkCondition -> false
                                Pause.Close, Pause.AudioFocus, Pause.ChangeVideo, Pause.Collapse, Pause.ChangeTab -> true
                            }
                            // Keep the player untouched while it is the selected app web view tab without an open SIS player
                            val selectedCategoryId = HomeDataManager.selectedCategoryId
                            // return@collect ends the handling of this one event only; the
                            // collector keeps receiving later events.
                            if (selectedCategoryId != null &&
                                selectedCategoryId == HomeDataManager.getCategoryAt(liveViewModel.categoryIndex)?.key &&
                                AppWebViewSettingsUtils.isAppWebViewTabentryId() && !SisBridge.featuredViewerActive
                            ) return@collect

                            if (pauseMedia) {
                                playerView.n0(true, false)

                                // q0 runs only after metadata has arrived and set loadState to
                                // Done.
                                if (liveViewModel.loadState == LoadState.Done) {
                                    playerView.q0()
                                }
                            }
                        }
                    }
                    is HomeLiveInitEvent -> {
                        // autoPlay is set back to true before each new load from an init event.
                        autoPlay = true
                        loadVideo(it.params)
                    }
                }
            }
        }

        liveViewModel.playerTitle.observe(viewLifecycleOwner) {
            titleView.text = it
        }
        liveViewModel.playCount.observe(viewLifecycleOwner) {
            playCountView.text = it
        }
        liveViewModel.startTime.observe(viewLifecycleOwner) {
            startTimeView.text = it
            // The start time view is hidden when the text is null or blank.
            startTimeView.isVisible = !it.isNullOrBlank()
        }

        // The view model's liveInfo is used first because the fragment-scoped view model outlives
        // the view; the parcelable argument is the fallback on first creation.
        val liveMo = liveViewModel.liveInfo.value
            ?: arguments?.getParcelable<HomeLiveInfo>(KEY_MINI_LIVE_INFO)
        liveMo?.let {
            liveViewModel.updateLiveInfo(it, true)
        }

        // Removed again in onDestroyView.
        NetworkManager.getInstance().registerListener(networkListener)

        viewLifecycleScope().launch {
            // Each new policy value rebuilds the settings from the player's own settingsBuilder,
            // so its other settings are carried over.
            liveViewModel.playbackPolicy.collect { policy ->
                val settingsBuilder = videoPlayer.settingsBuilder
                settingsBuilder.b(policy)
                videoPlayer.setPlayerSettings(settingsBuilder.a())
            }
        }

        daumMedia.audioBecomingNoisySharedFlow.onEach {
            // When the audio output becomes noisy, n0(true, false) is called, but only if Q() is
            // true.
            if (videoPlayer.Q()) {
                videoPlayer.n0(true, false)
            }
        }.launchIn(viewLifecycleScope())

        // Reload the current video request whenever the auth token changes
        KakaoTVSdkUtils.observeAuthToken(viewLifecycleOwner.lifecycleScope) {
            // Nothing happens when no request has been loaded. Otherwise it repeats loadVideo's
            // steps without the duplicate check.
            val videoRequest = videoPlayer.videoRequest ?: return@observeAuthToken
            videoPlayer.o0(KakaoTVPlayerUtils.resolveViewName(tabViewModel.getCurrentTitle()))
            liveViewModel.loadState = LoadState.Progress
            playPolicy = PlayPolicy.AutoPlay
            videoPlayer.S(videoRequest, false)
        }
    }

    override fun getVerticalOffset(): Int {
        // Returns 0 before the view exists and after it is destroyed.
        return view?.height ?: 0
    }

    override fun setVerticalOffset(offset: Float) {
        // With threshold 0.5: an offset of 0.7 while visible sets visible to false and emits one
        // Pause.Scroll; a further 0.8 emits nothing; 0.3 then emits AutoPlay.Scroll. An offset of
        // exactly 0.5 counts as visible.
        if (offset > 0.5f) {
            if (visible) {
                visible = false
                liveViewModel.emitPlayerEvent(HomeLivePauseEvent(Pause.Scroll))
            }
        } else {
            if (!visible) {
                visible = true
                liveViewModel.emitPlayerEvent(HomeLiveAutoPlayEvent(AutoPlay.Scroll))
            }
        }
    }

    private val networkListener = object : NetworkManager.NetworkListener {
        override fun onAvailable(isConnected: Boolean) {
        }

        override fun onStateChanged(isConnected: Boolean) {
            // A pause is emitted only on disconnect while Q() is true and the tab check is false;
            // reconnecting emits nothing here.
            val isPlaying = videoPlayer.Q()

            if (!isConnected && isPlaying) {
                if (!AppWebViewSettingsUtils.isAppWebViewTabentryId()) {
                    liveViewModel.emitPlayerEvent(HomeLivePauseEvent(Pause.NetworkCondition))
                }
            }
        }
    }

    private fun openFullPlayer() {
        // Worked out once at click time and captured by the lambda; it is true only when Q() is
        // false and the tab check passes.
        val appWebViewUseLst =
            !videoPlayer.Q() && AppWebViewSettingsUtils.isAppWebViewTabentryId()

        KakaoTVPlayerUtils.bindPlayerView(
            videoPlayer,
            ReturnPolicy(false, false, true, false),
            { appWebViewUseLst }
        )
    }

    private fun tryResumePlayback(policy: PlayPolicy) {
        // Only the selected app web view tab may play, and only while no SIS player is open
        val selectedCategoryId = HomeDataManager.selectedCategoryId
        val dataset = selectedCategoryId != null &&
            selectedCategoryId == HomeDataManager.getCategoryAt(liveViewModel.categoryIndex)?.key &&
            AppWebViewSettingsUtils.isAppWebViewTabentryId() && !SisBridge.featuredViewerActive

        val resumePlayableCondition =
            dataset && isResumed && !videoPlayer.Q() && visible

        val autoPlayPermission = policy != PlayPolicy.Never

        if (resumePlayableCondition && autoPlayPermission) {
            videoPlayer.n0(autoPlay, false)
            videoPlayer.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume goes through the same event handler as the other auto-play triggers.
        liveViewModel.emitPlayerEvent(HomeLiveAutoPlayEvent(AutoPlay.Lifecycle))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The defaults are restored for the next view; loadState None keeps a stale Progress value
        // from suppressing that view's first load.
        autoPlay = true
        playPolicy = PlayPolicy.Never
        liveViewModel.loadState = LoadState.None

        videoPlayer.setPlayerListener(null)
        NetworkManager.getInstance().unregisterListener(networkListener)
    }

    override fun onDetach() {
        super.onDetach()
        unregisterSis()
    }

    override fun onStart() {
        super.onStart()
        // W here is paired with X in onStop.
        videoPlayer.W()

        val selectedCategoryId = HomeDataManager.selectedCategoryId
        // The update client is added only when this fragment's category is the selected one, while
        // onStop removes it regardless, using the same position key.
        if (selectedCategoryId != null &&
            selectedCategoryId == HomeDataManager.getCategoryAt(liveViewModel.categoryIndex)?.key
        ) {
            HomeCategoryDataManager.addUpdateClient(position.toString())
        }
    }

    override fun onStop() {
        super.onStop()
        videoPlayer.X()
        videoPlayer.n0(true, false)

        HomeCategoryDataManager.removeUpdateClient(position.toString())
    }

    /**
     * When the SIS player closes, an auto-play event is emitted so that playback can resume here.
     */
    private val sisCloseListener = object : KakaoTVSisListener() {
        override fun onEvent() {
            liveViewModel.emitPlayerEvent(HomeLiveAutoPlayEvent(AutoPlay.SisClose))
        }
    }

    private fun registerSis() {
        KakaoTVSis.checkInitialized()
        // The contains check stops a second copy of the listener from being added if registration
        // runs again before removal.
        if (!SisBridge.listenerList.contains(sisCloseListener)) {
            SisBridge.listenerList.add(sisCloseListener)
        }
    }

    private fun unregisterSis() {
        KakaoTVSis.checkInitialized()
        SisBridge.listenerList.remove(sisCloseListener)
    }

    private suspend fun loadVideo(playerParams: PlayerParams) {
        KakaoTVSdkUtils.setKakaoAccessToken()

        val request: VideoRequest =
            KakaoTVPlayerUtils.toVideoRequest(playerParams) {
                // Each request is built with autoPlay set to true.
                this.autoPlay = true
            }

        // 로딩여부 확인해서 중복 요청 방지
        if ((liveViewModel.loadState == LoadState.Progress) && (request.linkId == videoPlayer.videoRequest?.linkId)) {
            // For example, a second request with the same linkId during Progress returns here,
            // while a different linkId, or loadState None or Done, goes on to load.
            return
        }

        videoPlayer.o0(KakaoTVPlayerUtils.resolveViewName(tabViewModel.getCurrentTitle()))
        // loadState and playPolicy are set before S so that listener B sees a load in progress and
        // a pending AutoPlay.
        liveViewModel.loadState = LoadState.Progress
        playPolicy = PlayPolicy.AutoPlay
        videoPlayer.S(request, false)
    }

    companion object {
        /**
         * Both keys are read from the arguments bundle: position in onAttach and onCreateView, and
         * the live info in onViewCreated.
         */
        private const val KEY_INSTANCE_POSITION = "key.instance.position"
        private const val KEY_MINI_LIVE_INFO = "key_mini_live_info"
    }
}
