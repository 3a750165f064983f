/*
 * Hosts a KakaoTV live player on a home tab, together with a horizontal list of live play lists,
 * and starts or pauses it in response to view-model events, expand/collapse, scroll offset,
 * lifecycle, network and auth-token changes. Every player request passes through one collector of
 * viewModel.playerEventFlow. That collector turns auto-play requests into a PlayPolicy, pause
 * requests into f0 calls, and load requests into loadVideo, which marks loadState Progress and
 * hands a request to S. The fields playPolicy, loadState, visible, landscape and
 * playingBeforeScroll are shared by the listener callbacks, the collector and applyPlayPolicy. A
 * policy requested while loading is parked in playPolicy and applied later by the listener's B
 * callback. SisBridge.featuredViewerActive is checked before every attempt to play, and
 * onDestroyView resets the shared fields and the player's layouts and listeners.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.metadata.LiveMetaData
import com.kakao.tv.player.view.models.PlayerViewState
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.ReturnPolicy
import com.kakao.tv.sis.bridge.SisBridge
import com.kakao.tv.sis.bridge.binder.FloatingViewBinder
import com.kakao.tv.sis.bridge.viewer.floating.SisService
import com.kakao.tv.sis.flow.SisFlowDelegate
import com.kakao.tv.sis.utils.OverlayPermissionChecker

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.daum.android.daum.R
import net.daum.android.daum.core.log.tiara.BigLiveTiara
import net.daum.android.daum.core.ui.utils.viewLifecycleScope
import net.daum.android.daum.core.ui.utils.media.DaumMedia
import net.daum.android.daum.home.HomeCategoryDataManager
import net.daum.android.daum.home.HomeDataManager
import net.daum.android.daum.home.HomeTabViewModel
import net.daum.android.daum.home.model.HomeLiveInfo
import net.daum.android.daum.home.model.HomeTabLiveStatus
import net.daum.android.daum.presentation.model.PlayerParams
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.KakaoTVSdkUtils
import net.daum.android.framework.net.NetworkManager

@AndroidEntryPoint
class HomeLiveBigFragment : Hilt_HomeLiveBigFragment(), HomeLivePlayer {
    companion object {}

    @Inject
    lateinit var daumMedia: DaumMedia

    private lateinit var titleContainer: LinearLayout
    private lateinit var videoPlayer: HomeTabKakaoTVPlayer
    private lateinit var bigContainer: LinearLayout
    private lateinit var title: TextView
    private lateinit var foldingButton: ImageView
    private lateinit var liveList: RecyclerView
    private lateinit var liveListAdapter: HomeLiveBigListAdapter
    /**
     * Recorded from Q() when a Scroll pause arrives, and read by applyPlayPolicy for
     * PlayPolicy.Scroll. Scrolling back therefore restarts playback only if Q() was true at the
     * moment the view scrolled away.
     */
    private var playingBeforeScroll = false
    /**
     * Stays -1 until onAttach reads "key.instance.position". It is then used as the
     * HomeCategoryDataManager key for cached live info and for update-client registration in
     * onPause and onResume.
     */
    private var position = -1

    private val liveViewModel by viewModels<HomeLiveBigViewModel>()
    /**
     * Scoped to the parent fragment, so it shares state with the parent and throws when there is
     * no parent. It is only used for getCurrentTitle when naming the player view.
     */
    private val tabViewModel by viewModels<HomeTabViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Passed to n0 before playback starts. The E callback sets it from screenMode == 2, and it
     * resets to true on an init event and in onDestroyView.
     */
    private var landscape = true
    /**
     * Flipped only by setVerticalOffset, so each crossing of the threshold emits exactly one pause
     * or auto-play event. applyPlayPolicy refuses to start while it is false.
     */
    private var visible = true
    /**
     * Pending play decision. It is written by loadVideo, by the auth-token observer and by
     * auto-play events that arrive during loading. It is consumed and reset to Never by the
     * listener's B callback.
     */
    private var playPolicy = PlayPolicy.Never

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws if the fragment was created without arguments, so the position
        // argument is a precondition for attaching.
        val position = requireArguments().getInt("key.instance.position")
        this.position = position
    }

    /**
     * View inflate
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_home_live_big, container, false)

        // Reads the same position argument as onAttach. source becomes null when HomeDataManager
        // has no category at that index, and loadState restarts at None so the duplicate-load
        // check in loadVideo cannot match a request left from an earlier view.
        viewModel.apply {
            categoryIndex = requireArguments().getInt("key.instance.position")
            val category = HomeDataManager.getCategoryAt(categoryIndex)
            source = category?.url
            loadState = LoadState.None
            isOnTab = false
        }

        titleContainer = root.findViewById(R.id.home_live_big_title_container)
        val playerContainer: RoundedFrameLayout = root.findViewById(R.id.player_container)
        bigContainer = root.findViewById(R.id.big_container)
        title = root.findViewById(R.id.home_live_big_title)
        foldingButton = root.findViewById(R.id.home_live_big_title_folding)
        videoPlayer = root.findViewById(R.id.video_player)

        liveList = root.findViewById(R.id.live_list)
        liveList.apply {
            // Item clicks only report to the view model, which decides what to load. The selection
            // highlight is refreshed separately from getSelectedIndex.
            liveListAdapter = HomeLiveBigListAdapter(context) { position, playList ->
                viewModel.onClickPlayListItem(position, playList)
            }
            adapter = liveListAdapter
            liveListAdapter.notifyDataSetChanged()

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            val spacing = resources.getDimensionPixelSize(R.dimen.home_tab_live_live_list_divider)
            // The spacing is read from dimension resources in pixels, so the gap between items
            // follows the device density.
            addItemDecoration(OffsetDecoration(spacing))
        }

        // The title and the folding button share one handler. onFoldingClick tells them apart by
        // view id and treats them differently.
        foldingButton.setOnClickListener(this::onFoldingClick)
        title.setOnClickListener(this::onFoldingClick) // title 클릭 시에도 작동

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment can outlive its view, so visible starts true for every new view, matching
        // the threshold logic in setVerticalOffset.
        visible = true

        val context = requireContext()

        videoPlayer.setAudioFocusChangeDelegate {
            // Audio-focus loss is routed as a pause event. Pause.AudioFocus is in the group that
            // sets ledState, so the collector may also call n0 and q0 afterwards.
            viewModel.emitPlayerEvent(HomeLivePauseEvent(Pause.AudioFocus))
        }

        val playerSettings = PlayerSettings.Builder(null).apply {
            b = KakaoTVEnums.PlayerType.NORMAL // default type
            u = KakaoTVEnums.CompletionMode.CLEAR // 동영상 종료시 처리방안
            t = false
            n = false
            o = false
            q = true
            d = true
            j = true
            // The current playbackPolicy is applied once while building the settings. Later
            // emissions are applied by the collector started further down.
            b(viewModel.playbackPolicy.value)
        }.a()

        videoPlayer.apply {
            setPlayerSettings(playerSettings)
            setKakaoTVPlayerLiveFinishLayoutResourceId(R.layout.view_home_live_big_player_finish)
            B(HomeLiveBigPlayerControllerViewFactory())

            n0(landscape, false)
        }

        videoPlayer.setPlayerListener(object : SimplePlayerListener() {
            // States -1 and 5 drop any pending policy. -1 also resets loadState to None, so the
            // next loadVideo cannot skip as a duplicate and B will not apply a policy.
            override fun A(state: Int) {
                if (state == -1 || state == 5) {
                    playPolicy = PlayPolicy.Never
                }

                if (state == -1) {
                    viewModel.loadState = LoadState.None
                }
            }

            // A pending policy is applied only if a load was started (Progress) or finished
            // (Done). Either way it is reset to Never afterwards, so each parked policy is used at
            // most once.
            override fun B() {
                if (viewModel.loadState == LoadState.Progress || viewModel.loadState == LoadState.Done) {
                    applyPlayPolicy(playPolicy)
                }
                playPolicy = PlayPolicy.Never
            }

            override fun E(screenMode: Int, resize: Boolean) {
                // landscape is true only for screenMode 2. When resize is true, screenMode 1 sends
                // the volume-on event and every other mode sends volume-off.
                landscape = screenMode == 2
                if (resize) {
                    if (screenMode == 1) {
                        BigLiveTiara.playViewVolumeOn.send()
                    } else {
                        BigLiveTiara.playViewVolumeOff.send()
                    }
                }
            }

            // Non-empty URLs open in a browser. true is returned for every URL, the empty one
            // included.
            override fun H(url: String): Boolean {
                if (url.isNotEmpty()) {
                    KakaoTVPlayerUtils.openBrowser(context, url)
                }
                return true
            }

            // n0(true, false) runs first. The viewer is reused only when SisService.X is non-null,
            // its A() is non-null, the presenter's P is not Finish and H(videoPlayer) is true.
            // Otherwise u0 is called. When a viewer exists the service is stopped in both
            // branches, and SisBridge.reset runs in every case, even with no service.
            override fun d(): Boolean {
                videoPlayer.n0(true, false)
                BigLiveTiara.playViewCoverPlay.send()
                var isReplay = false
                KakaoTVSis.checkInitialized()
                val service = SisService.X
                service?.let {
                    val view = it.A()

                    if (view != null) {
                        if (view.playerPresenter.P !is PlayerViewState.Finish &&
                            view.H(videoPlayer)
                        ) {
                            isReplay = true
                            view.setResizeMode(videoPlayer.resizeMode)
                            videoPlayer.V(view) // reuse exist viewer
                            service.stopSelf()
                        } else {
                            view.playerPresenter.u0()
                            service.stopSelf()
                        }
                    }
                }
                // reset after try reuse
                SisBridge.reset(null)
                // Start is called only after a reuse and only while Q() is false. The return value
                // tells the caller whether a reuse happened.
                if (isReplay && !videoPlayer.Q()) videoPlayer.start()
                return isReplay
            }

            override fun e(start: Boolean) {
                // The e and m callbacks both rebind the return policy, so SisBridge sees the
                // current Q() and O() values at that moment.
                updateReturnPolicy()
            }

            override fun h() {
                BigLiveTiara.playViewPause.send()
            }

            override fun i() {
                BigLiveTiara.playViewPlay.send()
            }

            override fun j() {
                val player = videoPlayer
                // The third ReturnPolicy argument is taken from O() at the time of the call.
                val returnPolicy = ReturnPolicy(true, false, player.O(), false)
                val flowDelegate = SisFlowDelegate.Default
                KakaoTVSis.checkInitialized()
                // Every SisBridge field is written before loadVideo runs, so the floating flow
                // finds a complete state, including a WeakReference to the player and a binder
                // around it.
                if (!OverlayPermissionChecker.b(player.context)) {
                    SisBridge.savedIndex = -1
                    SisBridge.previousIndex = -1
                    SisBridge.playbackSpeed = 1.0f
                    SisBridge.displayMode = 1
                    SisBridge.aspectRatio = 1.777f
                    SisBridge.playerViewRef = WeakReference(player)
                    SisBridge.boundCallback = SisBridge.BoundCallback { player }
                    SisBridge.playerBinder = FloatingViewBinder(player)
                    SisBridge.pendingIndex = -1
                    SisBridge.flowDelegate = flowDelegate
                    SisBridge.returnPolicy = returnPolicy
                    SisBridge.restoreButtonMediator = null
                    val videoRequest = player.videoRequest
                    if (videoRequest != null) {
                        // While SisBridge.featuredViewerActive is true, no new service is started and only the
                        // request is passed to SisBridge.loadVideo. With no videoRequest, the fields are
                        // still set but nothing is handed over.
                        if (!SisBridge.featuredViewerActive) {
                            val sdkContext = KakaoTVSDK.applicationContext
                            sdkContext.startService(Intent(sdkContext, SisService::class.java))
                        }
                        SisBridge.loadVideo(videoRequest, player.section, player.section2)
                    }
                }
                // The floating-view tiara event is sent whatever OverlayPermissionChecker.b
                // returned.
                BigLiveTiara.playViewToFloating.send()
            }

            override fun m() {
                updateReturnPolicy()
                BigLiveTiara.playViewToFullPlayer.send()
            }

            override fun u(liveMetaData: LiveMetaData) {
                // Arrival of live metadata marks the load as Done. Later B callbacks and the
                // ledState branch need this before they call applyPlayPolicy or q0.
                viewModel.loadState = LoadState.Done
            }

            override fun w() {
            }
        })

        // EXPANDED tries AutoPlay. COLLAPSED pauses at once with f0(true) and then emits a
        // Collapse pause. Because the state is no longer EXPANDED, that event passes the early
        // return in the collector and reaches the ledState handling.
        viewModel.containerState.observe(viewLifecycleOwner) { state ->
            when (state) {
                BigContainerState.EXPANDED -> {
                    // While SisBridge.featuredViewerActive is true, expanding does not try to play.
                    if (!SisBridge.featuredViewerActive) {
                        applyPlayPolicy(PlayPolicy.AutoPlay)
                    }
                }
                BigContainerState.COLLAPSED -> {
                    videoPlayer.f0(true)
                    viewModel.emitPlayerEvent(
                        HomeLivePauseEvent(Pause.Collapse)
                    )
                }
                else -> {
                }
            }
        }

        // The collector lives in the view's lifecycle scope, and ensureActive stops handling
        // events once that scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.playerEventFlow.collect { event ->
                ensureActive()
                when (event) {
                    is HomeLiveAutoPlayEvent -> {
                        // Only AutoPlay.Scroll maps to PlayPolicy.Scroll, and every other source
                        // maps to AutoPlay. For example, onStart's Lifecycle event becomes
                        // AutoPlay, so the auto-play setting decides the outcome.
                        val policy = when (event.autoPlay) {
                            AutoPlay.Scroll -> PlayPolicy.Scroll
                            else -> PlayPolicy.AutoPlay
                        }
                        // While loading, only the first request is kept. For example, loadVideo
                        // parks Play, then a Lifecycle auto-play arrives, and playPolicy stays
                        // Play for B to apply.
                        if (viewModel.loadState == LoadState.Progress) {
                            if (playPolicy == PlayPolicy.Never) {
                                playPolicy = policy
                            }
                        } else {
                            applyPlayPolicy(policy)
                        }
                    }
                    is HomeLivePauseEvent -> {
                        val where = event.where
                        if (where == Pause.Scroll) {
                            // Q() is captured before the pause below, so the value reflects
                            // playback just before the view scrolled away.
                            playingBeforeScroll = videoPlayer.Q()
                        }
                        if (videoPlayer.Q())
                            videoPlayer.f0(true)
                        // Scroll, ChangeVideo and NetworkCondition only pause. Close, AudioFocus,
                        // Collapse and ChangeTab also run the ONAIR handling below.
                        val ledState = when (where) {
                            Pause.Scroll,
                            Pause.ChangeVideo,
                            Pause.NetworkCondition -> false

                            Pause.Close,
                            Pause.AudioFocus,
                            Pause.Collapse,
                            Pause.ChangeTab -> true
                        }
                        val model = viewModel
                        // For the current, expanded category with autoplay allowed, the event ends
                        // here unless SisBridge.featuredViewerActive is true. The f0 pause above has already run, but
                        // the ledState handling is skipped.
                        if (model.isCurrentCategory() &&
                            AppWebViewSettingsUtils.isAutoPlayAllowed() &&
                            model.containerState.value == BigContainerState.EXPANDED
                        ) {
                            if (!SisBridge.featuredViewerActive) {
                                return@collect
                            }
                        }
                        if (ledState) {
                            // The ONAIR handling requires a selected play list. n0(true, false)
                            // runs whenever the list is ONAIR, but q0 runs only once loadState is
                            // Done.
                            viewModel.selectedPlayList?.let { playList ->
                                if (playList.status == HomeTabLiveStatus.ONAIR) {
                                    videoPlayer.n0(true, false)
                                    if (viewModel.loadState == LoadState.Done) {
                                        videoPlayer.q0()
                                    }
                                }
                            }
                        }
                    }
                    is HomeLiveInitEvent -> {
                        // An init event resets landscape, syncs the list highlight with the view
                        // model's selection and loads with userAction false, so a request that is
                        // already loading is not repeated.
                        landscape = true
                        liveListAdapter.selectedPosition = viewModel.getSelectedIndex()
                        liveListAdapter.notifyDataSetChanged()
                        loadVideo(event.params, false)
                    }
                    is HomeLiveLoadEvent -> {
                        // A load event counts as a user action: the player gets h0 first and the
                        // pending policy becomes Play.
                        loadVideo(event.params, true)
                    }
                    else -> {}
                }
            }
        }

        // 1. step - apply TabInfo
        viewModel.apply {
            // title view
            selectedTitle.observe(viewLifecycleOwner) { title ->
                this@HomeLiveBigFragment.title.text = title
            }
            // first index element
            playerTypeData.observe(viewLifecycleOwner) {
                viewModel.updatePlayerType(it.type)
            }
            // play list
            liveItemsData.observe(viewLifecycleOwner) {
                viewModel.addPlayerItems(it.type, it.items)
            }
        }

        // 2. step - update liveInfo
        val liveInfo = HomeCategoryDataManager.getLiveInfo(position)
            ?: viewModel.liveInfoData.value
            ?: arguments?.let {
                BundleCompat.getParcelable(
                    it,
                    "key_big_live_info",
                    HomeLiveInfo::class.java
                )
            }
        // Live info is taken from HomeCategoryDataManager's cache for this position first, then
        // from the view model's current value, then from the parcelable argument. When all three
        // are null, updateLiveInfo is not called.
        if (liveInfo != null) {
            viewModel.updateLiveInfo(liveInfo, true)
        }

        // 3. step - select item
        liveListAdapter.selectedPosition = viewModel.getSelectedIndex()
        // The selection is synced again after updateLiveInfo, which may change which index is
        // selected.
        liveListAdapter.notifyDataSetChanged()

        // Registered per view and removed in onDestroyView, so the listener never outlives
        // videoPlayer.
        NetworkManager.getInstance().addListener(networkListener)

        viewLifecycleScope.launch {
            // Each emission rebuilds settings from the player's current builder, so only the
            // playback policy changes and the other settings stay as they are.
            viewModel.playbackPolicy.collect { policy ->
                val settingsBuilder = videoPlayer.getSettingsBuilder()
                settingsBuilder.b(policy)
                videoPlayer.setPlayerSettings(settingsBuilder.a())
            }
        }

        daumMedia.audioBecomingNoisySharedFlow
            .onEach {
                // A noisy-audio signal calls n0(true, false) only while Q() is true, and otherwise
                // it is ignored.
                if (videoPlayer.Q()) {
                    videoPlayer.n0(true, false)
                }
            }
            .launchIn(viewLifecycleScope)

        // On an auth-token change, the current request is reloaded, if there is one. playPolicy
        // becomes Play when Q() is true and Never otherwise, so the reload resumes only what was
        // active before.
        KakaoTVSdkUtils.observeAuthToken(viewLifecycleScope) {
            val videoRequest = videoPlayer.getVideoRequest()
            videoRequest ?: return@observeAuthToken
            videoPlayer.o0(KakaoTVPlayerUtils.resolveViewName(tabViewModel.getCurrentTitle()))
            viewModel.loadState = LoadState.Progress
            playPolicy = if (videoPlayer.Q()) PlayPolicy.Play else PlayPolicy.Never
            videoPlayer.S(videoRequest, false)
        }
    }

    private val viewModel: HomeLiveBigViewModel
        get() {
            // All view-model access goes through this getter to the fragment-scoped liveViewModel.
            return liveViewModel
        }

    override val verticalOffset: Int
        get() {
            // When collapsed, only the title row counts: for a 48 px title with 8 px top and
            // bottom margins the offset is 64. Otherwise it is the whole view's height, or 0 when
            // there is no view.
            var offset = 0
            if (viewModel.containerState.value == BigContainerState.COLLAPSED) {
                offset += titleContainer.height
                val layoutParams = titleContainer.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    offset += layoutParams.topMargin
                    offset += layoutParams.bottomMargin
                }
            } else {
                offset += view?.height ?: 0
            }
            return offset
        }

    override fun setVerticalOffset(offset: Float) {
        // For example, 0.7 hides the view and emits one Scroll pause, and a later 0.3 emits one
        // Scroll auto-play. Repeated values on the same side emit nothing.
        val threshold = 0.5f
        if (offset > threshold) {
            if (visible) {
                visible = false
                viewModel.emitPlayerEvent(HomeLivePauseEvent(Pause.Scroll))
            }
        } else {
            if (!visible) {
                visible = true
                viewModel.emitPlayerEvent(HomeLiveAutoPlayEvent(AutoPlay.Scroll))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Every start requests auto-play. The collector parks the request if a load is in progress
        // and otherwise applies it at once.
        viewModel.emitPlayerEvent(HomeLiveAutoPlayEvent(AutoPlay.Lifecycle))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fields are reset before the listener is removed, so the next view starts from Never
        // and None.
        landscape = true
        playPolicy = PlayPolicy.Never
        viewModel.loadState = LoadState.None
        videoPlayer.setPlayerListener(null)

        // The player's O0 collection is cleared, and its controller layout ids go back to the
        // SDK's own feed, normal and live layouts before h0 is called.
        with(videoPlayer.O0) {
            clear()
        }
        with(videoPlayer) {
            W = com.kakao.tv.player.R.layout.ktv_player_controller_feed_layout
            J0 = com.kakao.tv.player.R.layout.ktv_player_controller_normal_layout
            K0 = com.kakao.tv.player.R.layout.ktv_player_controller_live_layout
            L0 = null
            M0 = null
            N0 = null

            h0()
        }
        NetworkManager.getInstance().removeListener(networkListener)
    }

    override fun onPause() {
        super.onPause()
        // The update client is keyed by the position as a string, and only the current category
        // registers. onResume removes the same key.
        videoPlayer.W()
        // 현재 카테고리인 경우에만 업데이트 클라이언트로 등록한다.
        if (viewModel.isCurrentCategory()) {
            HomeCategoryDataManager.addUpdateClient("${this@HomeLiveBigFragment.position}")
        }
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.X()
        videoPlayer.n0(true, false)
        // q0 runs on resume only when L() is true and Q() is false, after W, X and n0 have run.
        if (videoPlayer.L() && !videoPlayer.Q()) {
            videoPlayer.q0()
        }
        HomeCategoryDataManager.removeUpdateClient("${this@HomeLiveBigFragment.position}")
    }

    private val networkListener = object : NetworkManager.NetworkListener {
        override fun onAvailabilityChanged(available: Boolean) {}

        // Only a disconnect while Q() is true matters. With auto-play allowed, no pause event is
        // sent.
        override fun onConnectionChanged(connected: Boolean) {
            val playing = videoPlayer.Q()
            if (!connected && playing) {
                if (AppWebViewSettingsUtils.isAutoPlayAllowed()) {
                    // skip emitPlayerEvent
                } else {
                    viewModel.emitPlayerEvent(HomeLivePauseEvent(Pause.NetworkCondition))
                }
            }
        }
    }

    private suspend fun loadVideo(params: PlayerParams, userAction: Boolean) {
        // Suspends until the SDK is initialized, so loads requested before that point wait rather
        // than fail. The request is always built with auto-play on.
        KakaoTVSdkUtils.awaitInitialization()
        val videoRequest = KakaoTVPlayerUtils.toVideoRequest(params) {
            setAutoPlay(true)
        }
        // 이미 같은 영상을 로딩 중이면 다시 로딩하지 않는다.
        if (!userAction && viewModel.loadState == LoadState.Progress) {
            // A non-user load whose linkId equals the request already loading returns early. A
            // user action always reloads, even for the same linkId.
            if (videoRequest.linkId == videoPlayer.getVideoRequest()?.linkId) {
                return
            }
        }
        if (userAction) {
            videoPlayer.h0()
        }
        // User loads park Play, which B applies without checking the setting. Automatic loads park
        // AutoPlay, which depends on isAutoPlayAllowed.
        playPolicy = if (userAction) PlayPolicy.Play else PlayPolicy.AutoPlay
        videoPlayer.o0(KakaoTVPlayerUtils.resolveViewName(tabViewModel.getCurrentTitle()))
        viewModel.loadState = LoadState.Progress
        videoPlayer.S(videoRequest, false)
    }

    private fun updateReturnPolicy() {
        // collapsedToast is computed once per call, and the lambda returns that captured value,
        // not a fresh one.
        val collapsedToast = !videoPlayer.Q() && AppWebViewSettingsUtils.isAutoPlayAllowed()
        KakaoTVPlayerUtils.bindPlayerView(
            videoPlayer,
            ReturnPolicy(true, false, videoPlayer.O(), false)
        ) { collapsedToast }
    }

    /**
     * Playback starts only when the category is current and expanded, SisBridge.featuredViewerActive is false, r1()
     * is true, Q() is false and the view is marked visible. The policy then decides: AutoPlay
     * follows the setting, Scroll follows playingBeforeScroll, Never is false and Play is always
     * true.
     */
    private fun applyPlayPolicy(policy: PlayPolicy) {
        val visi = viewModel.let {
            val isVisible =
                if (it.isCurrentCategory() && it.containerState.value == BigContainerState.EXPANDED) true else false
            if (isVisible && !SisBridge.featuredViewerActive && r1()) {
                !videoPlayer.Q() && visible
            } else {
                false
            }
        }
        if (visi) {
            val playable = when (policy) {
                PlayPolicy.AutoPlay -> AppWebViewSettingsUtils.isAutoPlayAllowed()
                PlayPolicy.Scroll -> playingBeforeScroll
                PlayPolicy.Never -> false
                else -> true
            }
            if (playable) {
                // landscape is re-applied before each start, so the screen mode last reported by E
                // survives pauses.
                videoPlayer.n0(landscape, false)
                videoPlayer.start()
            }
        }
    }

    private fun onFoldingClick(view: View) {
        // The button toggles between EXPANDED and COLLAPSED and does nothing when the state is
        // null. Collapsing through the button sends syncTitle and expanding sends actionTitle.
        if (view.id == R.id.home_live_big_title_folding) {
            when (viewModel.containerState.value) {
                BigContainerState.EXPANDED -> {
                    viewModel.containerState.value = BigContainerState.COLLAPSED
                    BigLiveTiara.syncTitle.send()
                }
                BigContainerState.COLLAPSED -> {
                    viewModel.containerState.value = BigContainerState.EXPANDED
                    BigLiveTiara.actionTitle.send()
                }
                else -> {
                }
            }
        } else {
            // A title click always collapses and sends actionTitle, even when the container is
            // already collapsed.
            viewModel.containerState.value = BigContainerState.COLLAPSED
            BigLiveTiara.actionTitle.send()
        }
    }
}
