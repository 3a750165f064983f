/*
 * Hosts a full-screen video viewer built around a KakaoTV player view, which it inflates,
 * configures and binds to a player binder taken from SisBridge. Player callbacks from
 * playerListener do several jobs: they lock orientation through the host's SisViewerCallback,
 * build the settings sheet, update a media session, and start KakaoTalk sharing or the floating
 * viewer. Events from SisEventBus can pause or resume the player or hand it to the floating
 * service. Rotations restyle the system bars and player settings in applyScreenMode. SisBridge is
 * the shared state: its playerBinder is taken on view creation, refilled on save, and filled with
 * this view's player when floating starts.
 */
package com.kakao.tv.sis.bridge.viewer.kamp

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.bridge.viewer.SisViewerCallback
import com.kakao.tv.sis.bridge.viewer.floating.SisService
import com.kakao.tv.sis.sheet.base.BaseSheetDialogFragment
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.sheet.opacity.BottomSheetDialogFragment
import com.kakao.tv.sis.sheet.transparency.PlayerSettingDialogFragment

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.kakao.sdk.partner.share.shareCustom
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.SharingResult
import com.kakao.tv.sis.flow.SisFlowDelegate


import com.kakao.tv.sis.utils.OverlayPermissionChecker
import androidx.viewbinding.ViewBinding
import com.kakao.tv.sis.bridge.viewer.player.PlayerLiveControllerView
import com.kakao.tv.sis.bridge.viewer.SisMediaButtonManager
import com.kakao.tv.player.R.drawable as PlayerDrawable
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.player.R.string as PlayerString
import com.kakao.tv.sis.bridge.binder.PlayerViewBinder
import com.kakao.tv.sis.R.string as ShareString
import com.kakao.tv.sis.bridge.SisBridge
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.R.drawable as SisDrawable
import com.kakao.tv.sis.event.SisEvent
import com.kakao.tv.sis.event.SisEventBus
import com.kakao.tv.sis.button.SisFullScreenButtonMediator
import com.kakao.tv.sis.R.id as SisId
import com.kakao.tv.sis.R.layout as SisLayout
import com.kakao.tv.sis.R.string as SisString
import androidx.appcompat.view.ContextThemeWrapper
import com.kakao.tv.sis.bridge.binder.VideoRequestBinder
import androidx.viewbinding.ViewBindings
import com.kakao.tv.sis.bridge.viewer.player.PlayerVodControllerView

class KampFragment : Fragment() {

    /**
     * Acts as a one-shot guard for startFloatingViewer. It is set before the hand-off begins, so
     * later calls do nothing even if that attempt stopped at the inner overlay check.
     */
    var playerInitialized = false
    /**
     * Set in onAttach to the host activity. The fullscreen toggles and the back callback call it
     * to lock portrait or landscape.
     */
    var orientationController: SisViewerCallback? = null
    /**
     * Holds the session built in onViewCreated until onDestroyView releases it. While it is null,
     * onPlayingChanged does nothing.
     */
    internal var sessionController: SisMediaButtonManager? = null
    /**
     * Set to true once this viewer has started finishing (close, missing binder, or floating
     * hand-off). After that, ShowFloatingViewer events are ignored.
     */
    var finishRequested = false
    /**
     * Assigned only in onCreateView. getPlayerView, and so almost every method here, throws if it
     * is called before the view is created.
     */
    lateinit var binding: KampFragmentBinding

    /** The view binding of ktv_kamp_fragment. */
    class KampFragmentBinding(
        private val rootView: ConstraintLayout,
        val containerPlayer: FrameLayout,
        val playerView: KakaoTVPlayerView
    ) : ViewBinding {
        /**
         * Returns the inflated ConstraintLayout that onCreateView passes in.
         */
        override fun getRoot(): ConstraintLayout = rootView
    }

    /**
     * Built on first use from the player view bound at that moment, then reused for every later
     * settings click.
     */
    val settingsMenuLazy = lazy { SettingMenuHelper(playerView = getPlayerView()) }

    /**
     * Single listener handed to the player in onViewCreated. The back callback also calls its
     * onClose directly.
     */
    val playerListener = object : SimplePlayerListener() {

        override fun onClose() {
            // Teardown only runs when the flow delegate, given a PlayerProbe over the bridge's
            // floating and featured flags, says floating cannot start. In that case the bridge is
            // reset with no reason and the activity finishes. Otherwise this method does nothing.
            if (!SisBridge.flowDelegate.canStartFloating(PlayerProbe())) {
                finishRequested = true
                SisBridge.featuredViewerActive = false
                SisBridge.reset(null)
                activity?.finish()
            }
        }

        // The view's full-screen button enters, its back button exits.
        override fun onFullScreenEnter() {
            // Toggles only when the current orientation disagrees. Calling it while already
            // landscape is a no-op, and so is calling onFullScreenExit while in portrait.
            if (resources.configuration?.orientation != Configuration.ORIENTATION_LANDSCAPE) onFullScreenToggled()
        }

        override fun onFullScreenExit() {
            if (resources.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) onFullScreenToggled()
        }

        // Locks whichever orientation is opposite to the current one. For example, a landscape
        // configuration leads to lockPortrait. Nothing happens if no host callback was attached.
        fun onFullScreenToggled() {
            val isLandscape =
                resources.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            val controller = orientationController
            if (isLandscape) {
                controller?.lockPortrait()
            } else {
                controller?.lockLandscape()
            }
        }

        // Builds the rows for the settings sheet from the player's current quality, subtitle and
        // resize state. It opens a bottom sheet in portrait or a transparent side sheet in
        // landscape.
        override fun onSettingClicked(): Boolean {
            val settingMenu = settingsMenuLazy.value
            val isLandscape =
                resources.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            val view = settingMenu.playerView
            settingMenu.isLandscape = isLandscape
            settingMenu.gravity = if (isLandscape) Gravity.END else Gravity.BOTTOM
            val contentMenuList = ArrayList<MenuItem.Content>()

            //현재 화질 정보 생성 // 자동인 경우, 현재 재상 중인 화질 라벨을 string format에 넣어서 준다.
            var baseQuality = view.videoQualityList.firstOrNull { it.isSelected }
            // With no user-selected quality, the entry that is actually playing is used instead.
            // If neither exists, no quality row is added.
            if (baseQuality == null) baseQuality =
                view.videoQualityList.firstOrNull { it.isPlaying }

            // For AUTO, the label shows the playing entry's name inside the auto format string;
            // for example, with a playing entry named "720p", the formatted auto string receives
            // "720p". Any other profile shows the name followed by the profile's flag.
            val qualityValue: String? = if (baseQuality?.videoProfile == VideoProfile.AUTO)
                view.videoQualityList.firstOrNull { it.isPlaying }
                    ?.let {
                        view.context.getString(
                            SisString.ktv_sis_setting_quality_value_auto,
                            it.name
                        )
                    }
            else baseQuality?.let { "${it.name}${it.videoProfile.flag}" }

            //화질 정보 생성
            qualityValue?.let {
                // The integer passed as the first argument identifies the row; the same values
                // come back to settingMenu's selection handlers.
                contentMenuList.add(
                    MenuItem.Content(
                        36864,
                        view.context.getString(SisString.ktv_sis_setting_quality),
                        SisDrawable.ktv_sis_ic_hd,
                        it
                    )
                )
            }

            //현재 자막 정보 생성 // 한국어, English 등의 자막 언어가 노출
            val currentSubtitle = view.subtitleList.firstOrNull { it.isSelected }

            //자막 정보 생성
            currentSubtitle?.let {
                // The subtitle row is added only when some subtitle is selected, and it shows that
                // subtitle's originName.
                contentMenuList.add(
                    MenuItem.Content(
                        36865,
                        view.context.getString(SisString.ktv_sis_setting_subtitle),
                        SisDrawable.ktv_sis_ic_cc,
                        it.originName
                    )
                )
            }

            //가로 화면에만 노출되는 화면 비율 ui 생성
            if (isLandscape) {
                // A resizeMode of 0 gets the fit label; any other value gets the zoom label.
                val viewResizeMode = view.resizeMode
                val resizeValue = view.context.getString(
                    if (viewResizeMode == 0)
                        SisString.ktv_sis_setting_resize_current_mode_fit
                    else
                        SisString.ktv_sis_setting_resize_current_mode_zoom
                )
                contentMenuList.add(
                    MenuItem.Content(
                        36866,
                        view.context.getString(SisString.ktv_sis_setting_resize_mode),
                        PlayerDrawable.ktv_ic_ratio,
                        resizeValue
                    )
                )
            }

            // The share and report rows are added in both orientations, whatever else is listed.
            contentMenuList.add(
                MenuItem.Content(
                    36867,
                    view.context.getString(PlayerString.kakaotv_setting_share),
                    SisDrawable.ktv_sis_ic_bt_share
                )
            )

            contentMenuList.add(
                MenuItem.Content(
                    36869,
                    view.context.getString(SisString.ktv_sis_setting_report),
                    SisDrawable.ktv_sis_ic_bt_report
                )
            )

            // Both branches pass the rows as a copied ArrayList under "menuList". The portrait
            // sheet adds a null "title". The landscape sheet adds the END gravity and
            // "sheetTransparent" = true.
            val settingDialog: BaseSheetDialogFragment
            if (!isLandscape) {
                val bottomSheet = BottomSheetDialogFragment()
                settingDialog = bottomSheet
                val bundle = Bundle()
                bundle.putParcelableArrayList("menuList", ArrayList(contentMenuList))
                bundle.putString("title", null)
                settingDialog.arguments = bundle
                bottomSheet.onItemSelected = settingMenu::onBottomSheetMenuSelected
            } else {
                val gravity = settingMenu.gravity
                val settingSheet = PlayerSettingDialogFragment()
                val bundle = Bundle()
                bundle.putInt("gravity", gravity)
                bundle.putBoolean("sheetTransparent", true)
                bundle.putParcelableArrayList("menuList", ArrayList(contentMenuList))
                settingSheet.arguments = bundle
                settingSheet.itemSelectedCallback = settingMenu::onSettingSheetMenuSelected
                settingDialog = settingSheet
            }

            // Without a fragment manager on settingMenu, no sheet is shown, but the method still
            // goes on.
            settingMenu.fragmentManager?.let { settingDialog.show(it, "ktv_setting") }
            // While an ad holds the player, a visible controller is hidden as the sheet opens.
            if (getPlayerView().isInteractionLocked) {
                getPlayerView().hideControllerIfNeeded()
            }
            // Returns true whether or not a sheet was shown.
            return true
        }

        override fun onFloatingClicked() {
            startFloatingViewer(this@KampFragment)
        }

        fun onTapUi(url: String) {
            KakaoTVSis.checkInitialized()
            requireActivity()
        }

        fun onAutoFloating() {
            // Auto floating needs no ad holding the player, floating not blocked and auto-start enabled.
            if (!getPlayerView().isInteractionLocked) {
                val context = KakaoTVSDK.getContext()
                if (!OverlayPermissionChecker.isBlocked(context) && OverlayPermissionChecker.isOverlayPermissionGranted(context)) {
                    startFloatingViewer(this@KampFragment)
                }
            }
        }

        // Start and resume report playing; pause and stop report not playing. All four go through
        // onPlayingChanged into the media session.
        override fun onPlayStart() = onPlayingChanged(true)

        override fun onResumePlayback() = onPlayingChanged(true)

        override fun onPausePlayback() = onPlayingChanged(false)

        override fun onStopPlayback() = onPlayingChanged(false)

        // Maps playing to state 3 and not playing to state 2, the same values onViewCreated uses
        // for the initial state.
        fun onPlayingChanged(isPlaying: Boolean) {
            val controller = sessionController
            if (isPlaying) {
                controller?.updatePlaybackState(3)
            } else {
                controller?.updatePlaybackState(2)
            }
        }

        // The view's KakaoTalk share hands its template here.
        override fun requestTemplate(appKey: String, templateId: String, templateArgs: Map<String, String>) {
            // Takes one of three paths. If KakaoTalk sharing is available, it shares. If the
            // KakaoTalk package is installed but sharing is not available, it shows the error
            // toast. If the package is missing, it opens the store page for it.
            KakaoTVSis.checkInitialized()
            val activity = requireActivity()
            // The share coroutine runs in GlobalScope on the main thread, so it is not cancelled
            // with this fragment; it keeps the activity captured here until the share completes.
            if (ShareClient.instance.isKakaoTalkSharingAvailable(activity)) {
                GlobalScope.launch(Dispatchers.Main) {
                    shareTemplate(activity, appKey, templateId, templateArgs)
                }
                return
            }
            // findPackageInfo returns null when the package manager reports the name as not found.
            if (findPackageInfo(activity, "com.kakao.talk") != null) {
                Toast.makeText(activity, ShareString.ktv_share_kakaotalk_error, Toast.LENGTH_SHORT)
                    .show()
                return
            }
            openMarket(activity, "com.kakao.talk")
        }

        // Every URL is passed to the KakaoTVSis delegate together with the host activity, and true
        // is returned each time.
        override fun shouldOpenUrl(url: String): Boolean {
            KakaoTVSis.checkInitialized()
            val activity = requireActivity()
            KakaoTVSis.delegate.onLink(activity, url)
            return true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SisViewerCallback; any other host fails at
        // attach time.
        if (context !is SisViewerCallback) {
            throw ClassCastException("context is not SisViewerCallback")
        }
        // The cast in the check above lets the host be stored as the orientation callback.
        orientationController = context
    }

    /**
     * Android calls this only when the host handles configuration changes itself instead of being
     * recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyScreenMode(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation uses a clone of the inflater themed with KakaoTVSis.options' style theme, so
        // the layout resolves that theme's attributes.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), KakaoTVSis.options.styleData.theme)
        val view = inflater.cloneInContext(contextThemeWrapper)
            .inflate(SisLayout.ktv_kamp_fragment, container, false)
        // id tracks the lookup in progress, so the exception below names the view that was
        // missing. For example, if containerPlayer is found but playerView is not, it names
        // playerView.
        var id = SisId.containerPlayer
        val containerPlayer: FrameLayout? = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (containerPlayer != null) {
            id = SisId.playerView
            val playerView: KakaoTVPlayerView? = ViewBindings.findChildViewById<KakaoTVPlayerView>(view, id)
            if (playerView != null) {
                val root = view as ConstraintLayout
                binding = KampFragmentBinding(root, containerPlayer, playerView)
                return root
            }
        }
        // Reached when either required child is absent; the message includes that ID's resource
        // name.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A binder of a player view is consumed once: it is cleared from the bridge here but
        // still bound below through the local variable.
        val playerBinder = SisBridge.takePlayerBinder()
        // A null binder with no floating viewer means there is nothing to play. The host's launch
        // intent is started, the bridge is reset with the reason given, the activity finishes, and
        // the method returns before any player setup.
        if (playerBinder == null) {
            if (!SisBridge.isFloating) {
                KakaoTVSis.checkInitialized()
                val activity = requireActivity()
                // The host app's launcher screen.
                activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                    ?.let { activity.startActivity(it) }
                finishRequested = true
                SisBridge.featuredViewerActive = false
                SisBridge.reset("SisBridge.playerBinder is null and Floating Viewer not showing")
                this.activity?.finish()
                return
            }
            // A null binder while floating still gets a fully configured player; only the bind
            // step below is skipped.
            SisEventBus.emit(SisEvent.ShowFeaturedViewer)
        }

        // All listeners, settings, mediator and controller factories are installed before the
        // binder attaches the player.
        val player = getPlayerView()
        player.setSections("playersdk_viewer")
        player.setParentLifecycle(viewLifecycleOwner)
        player.setPlayerListener(playerListener)
        KakaoTVSis.checkInitialized()
        // checkInitialized runs just before this because the settings read
        // KakaoTVSis.playbackPolicy.
        player.playerSettings = PlayerSettings(
            KakaoTVEnums.PlayerType.NORMAL,
            false,
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            true,
            false,
            true,
            true,
            true,
            true,
            true,
            false,
            KakaoTVEnums.CompletionMode.NORMAL,
            true,
            true,
            KakaoTVSis.playbackPolicy,
            ImageView.ScaleType.FIT_CENTER,
            false,
            false,
            3000L
        )

        player.setFullScreenButtonMediator(SisFullScreenButtonMediator())
        // KakaoTVSis.Options carries no custom controllers: the viewer's own VOD and live
        // controllers are used.
        player.addFactory(PlayerVodControllerView.Factory())
        player.addFactory(PlayerLiveControllerView.Factory())

        player.letterBoxColor = Color.BLACK
        // A null binder, which is only reached here in the floating case, leaves the view unbound.
        playerBinder?.bind(getPlayerView())
        // The bound player plays with sound here (SisBaseFragment does the same after binding).
        getPlayerView().setMute(false)

        // The session is created for every view and is released in onDestroyView.
        val mediaSessionController = SisMediaButtonManager(requireContext())
        // The session's play and pause buttons drive the player.
        mediaSessionController.onPlay = { getPlayerView().startPlayback() }
        mediaSessionController.onPause = { getPlayerView().pausePlayback(true) }
        // The session starts in state 3 (playing) and drops to 2 when the player is not playing,
        // the same mapping onPlayingChanged uses.
        mediaSessionController.updatePlaybackState(3)
        if (!getPlayerView().isPlaying()) {
            mediaSessionController.updatePlaybackState(2)
        }
        // Stored only after its initial state is set, so player callbacks update an already
        // initialised session.
        sessionController = mediaSessionController

        // Registered with the view lifecycle owner and enabled from the start, so it stops
        // intercepting back when the view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, true) {
                // Back leaves landscape first; in portrait it closes the viewer.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    orientationController?.lockPortrait()
                } else {
                    playerListener.onClose()
                }
            }
        // Called once after setup so the controller starts in whatever state the player view
        // decides.
        getPlayerView().hideControllerIfNeeded()

        SisEventBus.events
            .onEach { event ->
                if (event == SisEvent.ShowFloatingViewer) {
                    // Once this viewer is finishing, a request to float is ignored so the player
                    // is not handed off twice.
                    if (finishRequested) return@onEach
                    val context = KakaoTVSDK.getContext()
                    // Probe whether an overlay window can be added before starting the floating viewer.
                    try {
                        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val probeView = View(context)
                        // A 0x0 overlay window that is neither focusable nor touchable is added
                        // and immediately removed. If either call throws, the event is dropped
                        // silently and floating does not start.
                        val params = WindowManager.LayoutParams(
                            0,
                            0,
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            PixelFormat.TRANSPARENT
                        )
                        probeView.layoutParams = params
                        windowManager.addView(probeView, params)
                        windowManager.removeView(probeView)
                    } catch (e: Exception) {
                        return@onEach
                    }
                    // Here this is the fragment, because the onEach lambda has no receiver.
                    startFloatingViewer(this)
                } else if (event == SisEvent.PausePlayer) {
                    getPlayerView().pausePlayback(true)
                } else if (event == SisEvent.ResumePlayer) {
                    // ResumePlayer resumes only while the fragment is resumed; ForceResumePlayer
                    // resumes unconditionally.
                    if (isResumed) {
                        getPlayerView().startPlayback()
                    }
                } else if (event == SisEvent.ForceResumePlayer) {
                    getPlayerView().startPlayback()
                }
            }
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Picks the full or normal system-UI and player screen modes from the orientation in
     * newConfig. Every other orientation value, not only portrait, takes the normal branch.
     */
    fun applyScreenMode(newConfig: Configuration) {
        val fullScreen: Boolean
        // Landscape on API 30+ lets the window draw behind the system bars, hides them until a
        // swipe shows them briefly, and installs a root insets listener. Below API 30, the legacy
        // immersive flags are ORed into the root view's visibility. Nothing happens to the window
        // when the activity or view is gone.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val window = activity?.window
            val rootView = view
            if (Build.VERSION.SDK_INT >= 30) {
                if (window != null) {
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    val insetsController = WindowInsetsControllerCompat(window, window.decorView)
                    insetsController.hide(WindowInsetsCompat.Type.systemBars())
                    insetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    if (rootView != null) {
                        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, _ ->
                            // Full screen: the player runs under the hidden bars.
                            v.setPadding(0, 0, 0, 0)
                            WindowInsetsCompat.CONSUMED
                        }
                    }
                }
            } else if (rootView != null) {
                // Flags already set on the view are kept; the five immersive and fullscreen flags
                // are added to them.
                rootView.systemUiVisibility = rootView.systemUiVisibility or (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
            }
            // The player view enters FULL screen mode in every landscape call, even when window
            // and view were null above.
            val playerView = getPlayerView()
            val mode = KakaoTVEnums.ScreenMode.FULL
            playerView.applyScreenMode(mode, false)
            fullScreen = true
        } else {
            val window = activity?.window
            val rootView = view
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                if (window != null) {
                    WindowCompat.setDecorFitsSystemWindows(window, true)
                    val insetsController = WindowInsetsControllerCompat(window, window.decorView)
                    insetsController.show(WindowInsetsCompat.Type.systemBars())
                    insetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
                    if (rootView != null && sdkInt >= 30) {
                        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                            insets
                        }
                    }
                }
            } else if (rootView != null) {
                // Masking with the inverse clears only these five flags and leaves any others
                // unchanged.
                rootView.systemUiVisibility = rootView.systemUiVisibility and (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    ).inv()
            }
            val playerView = getPlayerView()
            val mode = KakaoTVEnums.ScreenMode.NORMAL
            playerView.applyScreenMode(mode, false)
            fullScreen = false
        }
        // Both branches reset the resize mode to 0, which is the value the settings sheet shows as
        // fit.
        getPlayerView().resizeMode = 0
        val playerView = getPlayerView()
        val settings = getPlayerView().playerSettings
        // Every field is kept from the current settings (PlayerSettings' defaults when there are
        // none) except showProgress and showPlayButton, which follow fullScreen.
        playerView.playerSettings = (settings ?: PlayerSettings()).copy(
            showProgress = fullScreen,
            showPlayButton = fullScreen
        )
    }

    /**
     * Rebuilds the current request with the playing profile and the position, then stores it as
     * the bridge's binder so the next onViewCreated can take it. Nothing is stored when the player
     * has no request.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val videoRequest = getPlayerView().videoRequest
        if (videoRequest != null) {
            val videoProfile = getPlayerView().videoProfile
            val currentPosition = getPlayerView().currentPosition
            // currentPosition is in milliseconds and is divided by 1000 with truncation. For
            // example, 65400 gives a start position of 65.
            val request: VideoRequest? = VideoRequest.Builder(videoRequest)
                .profile(videoProfile)
                .startPosition((currentPosition / 1000L).toInt())
                .build()
            // A null request from the builder leaves the bridge's current binder unchanged.
            if (request != null) {
                SisBridge.playerBinder = VideoRequestBinder(request, true)
            }
        }
    }

    /** The featured viewer's state, as the bridge's flow delegate reads it. */
    inner class PlayerProbe : SisFlowDelegate.Flow {
        fun probe() {
            getPlayerView()
        }

        /**
         * Both answers come from SisBridge fields, not from this fragment's own state.
         */
        override fun isFloating(): Boolean = SisBridge.isFloating

        override fun isFeatured(): Boolean = SisBridge.featuredViewerActive
    }

    /**
     * The media session is deactivated before it is released. Clearing the reference afterwards
     * makes later playback callbacks no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sessionController?.let {
            val session = it.mediaSession
            session.isActive = false
            session.release()
        }
        sessionController = null

        if (finishRequested) {
            for (listener in SisBridge.listenerList) {
                checkNotNull(listener)
            }
        }
    }

    /**
     * Reads through binding, so it throws before onCreateView has run; after onDestroyView it
     * returns the last bound view.
     */
    fun getPlayerView(): KakaoTVPlayerView = binding.playerView

    companion object {
        /**
         * Returns the package info, or null when the name is not installed; no flags are
         * requested.
         */
        private fun findPackageInfo(context: Context, packageName: String) = try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        /**
         * Builds a market details URI for the package. If no activity handles it, the exception is
         * swallowed and nothing opens.
         */
        private fun openMarket(activity: FragmentActivity, packageName: String) {
            // Without a store app nothing opens.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
            }
        }

        /** Sends the custom template to KakaoTalk and opens it; a failure shows the share error toast. */
        private suspend fun shareTemplate(
            activity: FragmentActivity,
            appKey: String,
            templateId: String,
            templateArgs: Map<String, String>
        ) {
            // Every failure lands in the single catch below: an error from the callback, a
            // templateId that is not a number and makes toLong throw, or an exception from
            // starting the result's intent.
            try {
                // Turns the callback API into a suspend call: a non-null error resumes with that
                // exception, otherwise with the result, which may be null.
                val result = suspendCoroutine<SharingResult?> { continuation ->
                    ShareClient.instance.shareCustom(activity, appKey, templateId.toLong(), templateArgs) { result, error ->
                        if (error != null) continuation.resumeWithException(error) else continuation.resume(result)
                    }
                }
                // A null result ends the share without opening anything.
                result?.let { activity.startActivity(it.intent) }
            } catch (e: Throwable) {
                Toast.makeText(activity, ShareString.ktv_share_kakaotalk_error, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Called from the floating button, auto floating and the ShowFloatingViewer event. It runs
         * at most once per fragment because of playerInitialized.
         */
        @JvmStatic
        fun startFloatingViewer(fragment: KampFragment) {
            val context = fragment.context
            // Requires an attached context and that floating is not blocked for that context.
            if (context != null && !fragment.playerInitialized && !OverlayPermissionChecker.isBlocked(context)) {
                // Set before any hand-off work is done, so a re-entrant or repeated call returns
                // at the check above.
                fragment.playerInitialized = true
                fragment.getPlayerView().resizeMode = 0
                val playerView = fragment.getPlayerView()
                // Run by SisService once the floating viewer has bound the player: this viewer
                // then finishes.
                val openAction = SisBridge.BoundCallback {
                    fragment.finishRequested = true
                    fragment.activity?.finish()
                }
                // The block state is checked again against the player view's own context before
                // the bridge is changed.
                if (!OverlayPermissionChecker.isBlocked(playerView.context)) {
                    // The bridge fields are set before the service starts: the aspect ratio, the
                    // callback that marks this viewer finishing and ends its activity, and a
                    // binder wrapping this player view.
                    SisBridge.aspectRatio = 1.777f
                    SisBridge.boundCallback = openAction
                    SisBridge.playerBinder = PlayerViewBinder(playerView)
                    // When a floating viewer already exists, no new service start is made; it is
                    // left to the bridge state set above.
                    if (!SisBridge.isFloating) {
                        val appContext = KakaoTVSDK.getContext()
                        // A plain start, as SisFragment and the home live fragment start it: SisService
                        // posts no notification, so a foreground start would stop the app after 5 s.
                        appContext.startService(Intent(appContext, SisService::class.java))
                    }
                }
            }
        }
    }
}
