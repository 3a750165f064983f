package net.daum.android.daum.home

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout

import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.cancel

import net.daum.android.daum.AppManager
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.TaskStateManager
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.app.FragmentManagerHelper
import net.daum.android.daum.app.LayerFragment
import net.daum.android.daum.app.SystemUiManager
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.browser.AddressInputActivity
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.browser.BrowserViewManager
import net.daum.android.daum.browser.ui.fragment.AddressBarParams
import net.daum.android.daum.databinding.FragmentHomeBinding
import net.daum.android.daum.glide.GlideApp
import net.daum.android.daum.home.model.HomeDataCategory
import net.daum.android.daum.home.model.HomeLogoDeco
import net.daum.android.daum.home.model.SideMenuDeco
import net.daum.android.daum.home.model.SpecialDayDecoResult
import net.daum.android.daum.home.weather.HomeWeatherManager
import net.daum.android.daum.home.weather.WeatherAirWrapData
import net.daum.android.daum.music.MusicSearchParams
import net.daum.android.daum.net.SearchUrlBuilder
import net.daum.android.daum.search.SearchActivity
import net.daum.android.daum.search.SearchIntentExtras
import net.daum.android.daum.sidemenuv2.SideMenuFragment
import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams
import net.daum.android.daum.tiara.HomeContentsTiara
import net.daum.android.daum.tiara.HomeHeaderTiara
import net.daum.android.daum.tiara.HomeWeatherTiara
import net.daum.android.daum.tiara.SpecialSearchTiara
import net.daum.android.daum.tiara.Tiara
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.DarkModeUtils
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.NotiListUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.WebViewUtils
import net.daum.android.daum.util.ext.isStarted
import net.daum.android.daum.util.uri.ServerUris
import net.daum.android.daum.voice.VoiceSearchParams
import net.daum.android.daum.weather.WeatherModel
import net.daum.android.framework.net.NetworkManager

/**
 * Home screen fragment that hosts the category pager, the header, two layers inflated on first use
 * (special search and weather) and the side drawer at the END edge. Listeners registered in
 * onViewCreated are removed in onDestroyView.
 */
class HomeFragment : LayerFragment(),
    HomeHeaderListener,
    HomeHeaderView.ActionListener,
    HomeLayerView.LayerListener,
    SpecialSearchLayerView.ActionListener,
    HomeDataManager.UpdateListener,
    TaskStateManager.OnTaskChangeListener,
    DaumAppBaseActivity.OnBackPressedFilter,
    HomeComponent,
    HomeNavigator,
    HomeWeatherLayerView.ActionListener,
    HomeWeatherManager.Listener {
    private lateinit var viewBinding: FragmentHomeBinding
    private var specialSearchLayerView: SpecialSearchLayerView? = null
    private var weatherLayerView: HomeWeatherLayerView? = null
    /**
     * Both layer views are added to this controller when they are inflated. Back press, the drawer
     * drag and the layer-close helpers all close layers through it.
     */
    private val homeLayerViewController = HomeLayerViewController()

    private var extras: HomeIntentExtras? = null
    /**
     * Holds a text deco until the fragment is resumed, is the top layer and the header has window
     * focus. It is cleared once the deco is shown.
     */
    private var pendingTextDeco: SpecialDayDecoResult.TextDeco? = null
    /**
     * 0 means no background time has been recorded yet. onTaskForeground then starts the clock
     * instead of comparing.
     */
    private var lastBackgroundTime: Long = 0

    /**
     * Created on first use by addToDisposables and disposed and nulled in onDetach.
     */
    private var disposables: ki.a_2? = null
    /**
     * Set when the current category changes while the fragment is not started, so the page load
     * runs in onResume instead.
     */
    private var reloadWhenResume = false

    private var pagerAdapter: HomeTabPagerAdapter? = null
    private var homeHeaderScroller: HomeHeaderScroller? = null

    /**
     * The listener removes itself first, so it runs once per registration. showTextDecoIfPossible
     * may register it again if the header still lacks focus.
     */
    private val listenWindowFocusToUpdateTextDeco: HomeHeaderView.OnWindowFocusedListener =
        object : HomeHeaderView.OnWindowFocusedListener {
            override fun onWindowFocused() {
                viewBinding.includedHomeHeader.homeHeader.removeOnWindowFocusedListener(this)
                pendingTextDeco?.let {
                    showTextDecoIfPossible(it)
                }
            }
        }

    /**
     * Only one delayed hint is kept. showNewCategoryHintIfNeeded cancels it before doing anything
     * else, so repeated calls do not stack timers.
     */
    private var delayTimer: ki.b_2? = null
    /**
     * Set only for a notice deco that has not been shown yet. It is marked shown, and cleared,
     * when the drawer opens.
     */
    private var sideMenuDecoId: String? = null
    /**
     * The alarm badge is held back while the menu notice dot is showing. A positive count here
     * turns the badge on when the drawer opens.
     */
    private var pendingAlarmCount = 0

    /**
     * Creates the container on first use, so nothing is allocated until something subscribes.
     */
    private fun addToDisposables(disposable: ki.b_2) {
        val disposables = this.disposables ?: ki.a_2().also {
            this.disposables = it
        }
        disposables.a(disposable)
    }

    /**
     * Resets every piece of side-menu deco state: notice dot, coach mark views, alarm badge and
     * pending count. A deco missing from the new data then leaves nothing behind.
     */
    private fun clearPrevSideMenuDeco() {
        with(viewBinding.includedHomeHeader.homeHeader) {
            updateMenuNoticeVisibility(false)
        }
        sideMenuDecoId = null
        viewBinding.viewCoachMark.visibility = View.GONE
        viewBinding.viewCoachMark.setOnClickListener(null)
        viewBinding.imageCoachMark.setImageBitmap(null)
        viewBinding.imageCoachMark.setOnClickListener(null)
        viewBinding.includedHomeHeader.homeHeader.updateAlarmBadgeVisibility(false)
        pendingAlarmCount = 0
    }

    private fun closeSide() {
        closeSide(true)
    }

    /**
     * Inflates the stub on the first call only. The top margin is recomputed on every call because
     * the header layout can change between calls. Example: weatherContainer.top 120 and
     * homeSearchView.top 40 give a margin of 80.
     */
    private fun getSpecialSearchLayerView(): SpecialSearchLayerView? {
        if (!viewBinding.stubSpecialSearchLayer.isInflated) {
            val view = viewBinding.stubSpecialSearchLayer.viewStub?.inflate()
            specialSearchLayerView = view as? SpecialSearchLayerView
            specialSearchLayerView?.also {
                it.setActionListener(this)
                it.setLayerListener(this)
                homeLayerViewController.addView(it)
            }
        }
        // HomeTab 상단에 위치하도록 레이어 레이아웃 설정
        (specialSearchLayerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            viewBinding.includedHomeHeader.weatherContainer.top - viewBinding.includedHomeHeader.homeSearchView.top
        return specialSearchLayerView
    }

    /**
     * Same pattern as the special search layer, but it measures from weatherContainer.bottom, so
     * this layer starts below the weather row.
     */
    private fun getWeatherLayerView(): HomeWeatherLayerView? {
        if (!viewBinding.stubHomeWeatherLayer.isInflated) {
            val view = viewBinding.stubHomeWeatherLayer.viewStub?.inflate()
            weatherLayerView = view as? HomeWeatherLayerView
            weatherLayerView?.also {
                it.setLayerListener(this)
                it.setActionListener(this)
                homeLayerViewController.addView(it)
            }
        }
        // HomeTab 상단에 위치하도록 레이어 레이아웃 설정
        (weatherLayerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            viewBinding.includedHomeHeader.weatherContainer.bottom - viewBinding.includedHomeHeader.homeSearchView.top
        return weatherLayerView
    }

    private fun executeWithLayerClose(runnable: Runnable) {
        homeLayerViewController.executeWithAllLayerClose(null, runnable)
    }

    private fun executeWithLayerClose(view: HomeLayerView?, runnable: Runnable) {
        homeLayerViewController.executeWithAllLayerClose(view, runnable)
    }

    /**
     * Opens the browser only for a valid deco with a non-blank url. Otherwise it does nothing.
     */
    private fun goImageDecoUrl() {
        val context = context ?: return
        val imageDeco = HomeDataManager.imageDeco
        if (imageDeco != null) {
            val url = imageDeco.url
            if (url != null && imageDeco.isValid
                && !url.isBlank()
            ) {
                BrowserUtils.startActivityAsBrowser(
                    context,
                    BrowserUtils.getBrowserIntent(context),
                    BrowserIntentExtras(url),
                    true
                )
            }
        }
    }

    /**
     * Shows the new-category bubble only when the fragment is resumed and the top layer, the
     * drawer is closed and no coach mark is visible. With prevOneTimeChange true it defers 1500 ms
     * and re-enters with false, which checks every condition again.
     */
    internal fun showNewCategoryHintIfNeeded(prevOneTimeChange: Boolean) {
        resetDelayTimer()
        if (!HomeDataManager.hasNewCategory()) return

        val homeDrawer = viewBinding.homeDrawer
        val homeHeader = viewBinding.includedHomeHeader.homeHeader
        val viewCoachMark = viewBinding.viewCoachMark
        if (!isResumed || !isTopLayer || homeDrawer.isDrawerOpen(DRAWER_GRAVITY) || viewCoachMark.visibility == View.VISIBLE) {
            return
        }

        // Without window focus, display is handed to a focus listener on the header instead of
        // happening now.
        if (!homeHeader.hasWindowFocus()) {
            homeHeader.addOnWindowFocusedListener(NewCategoryWindowFocusListener(homeHeader, this))
            return
        }

        // onResume and onUpdateCurrentCategory pass true, so the bubble appears about 1.5 s after
        // those calls if the conditions still hold.
        if (prevOneTimeChange) {
            if (isResumed) {
                regDelayTimer(mi.a_2 { showNewCategoryHintIfNeeded(false) }, 1500)
            }
            return
        }

        val category = HomeDataManager.newCategory
        val key = category?.key
        val name = category?.name

        val homeNewCategoryHint = viewBinding.homeNewCategoryHint
        val context = context ?: return
        if (key.isNullOrBlank() || name.isNullOrBlank()) {
            return
        }

        // The string resource is formatted with the category name and then parsed as HTML.
        homeNewCategoryHint.text =
            Html.fromHtml(getString(R.string.new_category_message, name))
        // A tap switches to the new category by setting it as the one-time category and requesting
        // home data again.
        homeNewCategoryHint.setOnClickListener {
            homeNewCategoryHint.clearAnimation()
            HomeDataManager.updateOneTimeCategoryUrl(key, null)
            HomeDataManager.requestHomeData()
        }
        // The hint is hidden when the animation ends, so it shows for a single run of the
        // animation.
        val animation = AnimationUtils.loadAnimation(context, R.anim.home_bubble)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                homeNewCategoryHint.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        homeNewCategoryHint.startAnimation(animation)
    }

    /**
     * The handle is kept in delayTimer so resetDelayTimer and onPause can cancel it.
     */
    private fun regDelayTimer(action: mi.a_2, milliseconds: Long) {
        val timer = ii.a_2.e(milliseconds, TimeUnit.MILLISECONDS)
        val scheduler = ji.a_2.a()
        delayTimer = ri.b_2(timer, scheduler).a(action)
    }

    private fun resetDelayTimer() {
        delayTimer?.b()
        delayTimer = null
    }

    private fun setFocus() {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /**
     * There are three outcomes. When the fragment is not visible on top, the deco is stored for
     * onResume. When the header has focus, the deco is shown and the pending state is cleared.
     * Otherwise the deco is stored and the focus listener is registered.
     */
    private fun showTextDecoIfPossible(pendingTextDeco: SpecialDayDecoResult.TextDeco) {
        if (activity == null || !isResumed || !isTopLayer) {
            this.pendingTextDeco = pendingTextDeco
            return
        }
        val homeHeader = viewBinding.includedHomeHeader.homeHeader
        if (homeHeader.hasWindowFocus()) {
            this.pendingTextDeco = null
            homeHeader.removeOnWindowFocusedListener(listenWindowFocusToUpdateTextDeco)
            homeHeader.showTextDeco(pendingTextDeco)
        } else {
            this.pendingTextDeco = pendingTextDeco
            homeHeader.addOnWindowFocusedListener(listenWindowFocusToUpdateTextDeco)
        }
    }

    private fun updateErrorViewVisibility(visible: Boolean) {
        viewBinding.homeErrorRetry.container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Callers pass the da parameter code; weather entries use "G27" and air entries use "G28".
     */
    private fun openBrowserForDetailWeather(keyword: String, daParam: String) {
        val context = context ?: return
        BrowserUtils.startActivityAsBrowser(
            context, BrowserUtils.getBrowserIntent(context),
            BrowserIntentExtras(SearchUrlBuilder().setKeyword(keyword).setDaParam(daParam).setNilProfile(null).toString()),
            true
        )
    }

    /**
     * Paired with onDetach, which sets the flag back to false.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppManager.getInstance().isHomeActivityLaunched = true
    }

    /**
     * Open layers are closed first, then an open drawer. Returning false leaves the back press to
     * the activity.
     */
    override fun onBackPressed(): Boolean {
        if (isTopLayer) {
            if (homeLayerViewController.closeAll()) {
                return true
            }
            if (isTopLayer) {
                val homeDrawer = viewBinding.homeDrawer
                if (homeDrawer.isDrawerOpen(DRAWER_GRAVITY)) {
                    closeSide()
                    return true
                }
            }
        }
        return false
    }

    override fun onCanceledWeatherUpdate(isShowingAlert: Boolean) {
        val context = context ?: return
        HomeWeatherManager.getInstance().requestWeather(context, false)
    }

    override fun onClickImageDeco() {
        // Tracking happens right away, while the browser opens only after the layers close.
        executeWithLayerClose(Runnable { goImageDecoUrl() })
        HomeHeaderTiara.specialImage.track()
    }

    override fun onClickLayerAir(airState: WeatherAirWrapData.AirState, searchWord: String) {
        // Tracking is inside the runnable, so it happens only when the browser is actually opened
        // after the layers close. The else branch opens the browser without tracking.
        executeWithLayerClose(Runnable {
            openBrowserForDetailWeather(searchWord, "G28")
            when (airState) {
                WeatherAirWrapData.AirState.FINE_DUST -> {
                    HomeWeatherTiara.airFineDust.track()
                }
                WeatherAirWrapData.AirState.ULTRA_FINE_DUST -> {
                    HomeWeatherTiara.airUltraFineDust.track()
                }
                WeatherAirWrapData.AirState.OZONE -> {
                    HomeWeatherTiara.airOzone.track()
                }
                WeatherAirWrapData.AirState.YELLOW_DUST -> {
                    HomeWeatherTiara.airYellowDust.track()
                }
                else -> {
                }
            }
        })
    }

    override fun onClickLayerLocation() {
        HomeWeatherManager.getInstance().requestWeather(context, true)
        HomeWeatherTiara.layerLocation.track()
    }

    override fun onClickLayerWeather(searchWord: String) {
        executeWithLayerClose(Runnable {
            openBrowserForDetailWeather(searchWord, "G27")
            HomeWeatherTiara.layerWeather.track()
        })
    }

    override fun onClickLeftWeather(weather: WeatherModel.Weather) {
        openBrowserForDetailWeather(weather.searchKeyword, "G27")
        HomeWeatherTiara.weather.track()
    }

    override fun onClickLocalWeather(weather: WeatherModel.Weather) {
        openBrowserForDetailWeather(weather.searchKeyword, "G27")
        HomeWeatherTiara.weather.track()
    }

    override fun onClickLocation() {
        HomeWeatherManager.getInstance().requestWeather(context, true)
        HomeWeatherTiara.location.track()
    }

    override fun onClickLogo() {
        reloadHome()
        HomeHeaderTiara.logo.track()
    }

    override fun onClickMenu() {
        executeWithLayerClose(Runnable { openSide() })
        HomeHeaderTiara.side.track()
    }

    override fun onClickRightWeather(weather: WeatherModel.Weather) {
        openBrowserForDetailWeather(weather.searchKeyword, "G27")
        HomeWeatherTiara.weather.track()
    }

    /**
     * The search screen opens only after the layers close. If the context is gone by then, nothing
     * opens, but the tap is still tracked.
     */
    override fun onClickSearchBox() {
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            val extras = SearchIntentExtras().apply {
                launchedByHome = true
                setReferrer(ServerUris.DaumMobileTop.currentUrl)
                setDaParamType(0)
            }
            SearchActivity.startActivity(context, extras)
        })
        HomeHeaderTiara.searchBox.track()
    }

    override fun onClickSpecialSearch() {
        specialSearchLayerView = getSpecialSearchLayerView()
        // The layer state is read before toggle(), unlike the weather layer, which reads it after.
        executeWithLayerClose(specialSearchLayerView, Runnable {
            if (specialSearchLayerView?.isClosing == true) {
                SpecialSearchTiara.expand.track()
            }
            specialSearchLayerView?.toggle()
        })
    }

    /**
     * Nothing happens for a null or blank url, and tracking happens only when the browser is
     * opened.
     */
    override fun onClickTextDeco(textDeco: SpecialDayDecoResult.TextDeco) {
        val context = context ?: return
        val url = textDeco.url ?: return
        if (!url.isBlank()) {
            BrowserUtils.startActivityAsBrowser(
                context,
                BrowserUtils.getBrowserIntent(context),
                BrowserIntentExtras(url),
                true
            )
            HomeHeaderTiara.specialText.track()
        }
    }

    override fun onClickTextDecoClose(textDeco: SpecialDayDecoResult.TextDeco) {
        // onUpdateTextDeco skips expired decos, so this one is not shown again.
        HomeDataManager.expireSpecialDeco(textDeco)
    }

    override fun onClickToggleLayerWeather() {
        val weatherLayerView = getWeatherLayerView() ?: return
        // Tracking happens only when toggle() returns true. The state read after the toggle picks
        // expand or collapse.
        executeWithLayerClose(weatherLayerView, Runnable {
            if (weatherLayerView.toggle()) {
                if (weatherLayerView.isOpening) {
                    HomeWeatherTiara.expand.track()
                } else {
                    HomeWeatherTiara.collapse.track()
                }
            }
        })
    }

    override fun onClickWeatherRetry() {
        val context = context ?: return
        HomeWeatherManager.getInstance().requestWeather(context, false)
        HomeWeatherTiara.retry.track()
    }

    override fun onCodeSearch() {
        // The recent search type is saved before the layers close, so it is stored even if the
        // context is gone when the runnable runs.
        SharedPreferenceUtils.setRecentSpecialSearchType(3)
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            FlexibleSearchActivity.startBarcodeCaptureActivity(context)
            SpecialSearchTiara.code.track()
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The floating button is shown again and the side menu is resized for the new orientation.
        showFloatingButtonsForHome()
        updateSideMenuSize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Saved state is used when present. Otherwise requireArguments() throws if the fragment
        // was created without arguments.
        extras = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<HomeIntentExtras>("home.intent.extras")
        } else {
            requireArguments().getParcelable<HomeIntentExtras>("home.intent.extras")
        }
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false).also {
            // The shared scrim closes whichever layer is open.
            it.closeHomeLayer.setOnClickListener {
                specialSearchLayerView?.close()
                weatherLayerView?.close()
            }
            it.homeErrorRetry.buttonRetry.setOnClickListener { reloadHome() }
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Undoes the registrations made in onViewCreated so the managers hold no reference to this
        // view.
        super.onDestroyView()
        HomeDataManager.removeUpdateListener(this)
        HomeWeatherManager.getInstance().removeListener(this)
        TaskStateManager.getInstance().removeOnTaskChangeListener(this)
        viewBinding.includedHomeHeader.homeHeader.setActionListener(null)
        specialSearchLayerView?.setActionListener(null)
        homeLayerViewController.clearViews()
        DaumAppBaseActivity.removeOnBackPressedFilter(activity, this)
        HomeBackgroundController.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Disposing here ends the notification subscription made in onViewCreated.
        disposables?.b()
        disposables = null
        AppManager.getInstance().isHomeActivityLaunched = false
    }

    override fun onFlowerSearch() {
        SharedPreferenceUtils.setRecentSpecialSearchType(2)
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            val params = FlowerSearchParams().apply {
                daParam = "FLW"
            }
            FlexibleSearchActivity.startFlowerSearchCaptureActivity(context, params)
            SpecialSearchTiara.flower.track()
        })
    }

    override fun onLayerAnimationUpdate(tag: String, alpha: Float) {
        viewBinding.closeHomeLayer.alpha = alpha
        // At alpha 0 the scrim becomes INVISIBLE, so it stops taking touches while it cannot be
        // seen.
        if (alpha == 0f) {
            viewBinding.closeHomeLayer.visibility = View.INVISIBLE
        } else {
            viewBinding.closeHomeLayer.visibility = View.VISIBLE
        }
    }

    /**
     * Restores the header drag and accessibility that onLayerOpened turned off.
     */
    override fun onLayerClosed(tag: String) {
        val homeHeader = viewBinding.includedHomeHeader.homeHeader
        if (specialSearchLayerView?.viewTag == tag) {
            homeHeader.updateSpecialSearchButton(false)
        }
        homeHeader.setDragEnabled(true)
        viewBinding.includedHomeHeader.homeTabLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        viewBinding.includedHomeHeader.buttonMenu.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        viewBinding.homeTabPager.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        viewBinding.buttonPreviousPage.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    /**
     * While a layer is open, header drag is off and the views behind the layer are hidden from
     * accessibility, so focus stays inside the layer.
     */
    override fun onLayerOpened(tag: String) {
        val homeHeader = viewBinding.includedHomeHeader.homeHeader
        if (specialSearchLayerView?.viewTag == tag) {
            homeHeader.updateSpecialSearchButton(true)
        }
        homeHeader.setDragEnabled(false)
        viewBinding.includedHomeHeader.homeTabLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        viewBinding.includedHomeHeader.buttonMenu.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        viewBinding.homeTabPager.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        viewBinding.buttonPreviousPage.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // updateSideMenuSize changes view layout params, so it is skipped when there is no view.
        if (view == null) return
        updateSideMenuSize()
    }

    override fun onMusicSearch() {
        SharedPreferenceUtils.setRecentSpecialSearchType(1)
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            val params = MusicSearchParams().apply {
                daParam = "WHO"
            }
            FlexibleSearchActivity.startMusicSearchActivity(
                context,
                params
            )
            SpecialSearchTiara.music.track()
        })
    }

    override fun onNationalWeatherUpdated(weatherList: List<WeatherModel.Weather>?) {
        // A null list is shown as empty, and the header receives a copy of the list. The weather
        // layer is closed after every national update.
        viewBinding.includedHomeHeader.homeHeader.updateNationalWeather(
            weatherList?.toList() ?: emptyList()
        )
        weatherLayerView?.close()
    }

    /**
     * Returns true only if the agreement page was opened. It returns false without a context, when
     * not resumed or when not the top layer.
     */
    override fun onNeedAccountAgreement(url: String?): Boolean {
        val context = context ?: return false
        if (isResumed && isTopLayer) {
            BrowserUtils.startActivityAsBrowser(
                context,
                BrowserUtils.getBrowserIntent(context),
                BrowserIntentExtras(url),
                true
            )
            return true
        }
        return false
    }

    /**
     * Login starts only when resumed, on top and connected. Otherwise it returns false.
     */
    override fun onNeedLogin(): Boolean {
        if (context == null) return false
        if (isResumed && isTopLayer && NetworkManager.isNetworkConnected()) {
            AppLoginManager.startSimpleLoginActivity(this)
            return true
        }
        return false
    }

    /**
     * A null extras returns early and leaves the drawer as it is. A category switches or
     * refreshes, reloadHome reloads, and anything else refreshes dynamic content using
     * historyBack. The drawer check runs after all three branches.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        extras = HomeUtils.getHomeIntentExtras(intent)
        if (extras == null) return

        if (extras!!.hasCategory()) {
            val category = extras!!.categoryKey
            if (category != null) {
                val manager = HomeDataManager
                // 카테고리가 현재 카테고리와 같은 경우 새로고침
                if (manager.isCurrentCategory(category)) {
                    HomeWebViewManager.deliverDynamicContentRefresh(false)
                } else {
                    manager.updateOneTimeCategoryUrl(category, extras!!.homeUrl)
                    // 카테고리 변경은 home api를 호출하여 업데이트
                    manager.requestHomeData()
                }
            }
        } else if (extras!!.reloadHome) {
            reloadHome()
        } else {
            HomeWebViewManager.deliverDynamicContentRefresh(extras!!.historyBack)
        }

        // 홈버튼 클릭에 의한 경우 사이드 메뉴는 닫힌 상태여야 한다.
        if (extras!!.byHomeButton) {
            closeSide(extras!!.withSideAnimation)
        }
    }

    override fun onPause(deviceKeyguard: Boolean) {
        super.onPause(deviceKeyguard)
        // Cancels a pending new-category hint so it does not appear while paused.
        resetDelayTimer()
    }

    override fun onResume(deviceKeyguard: Boolean) {
        super.onResume(deviceKeyguard)

        // A page load deferred by onUpdateCurrentCategory runs here, once.
        if (reloadWhenResume) {
            HomeWebViewManager.deliverLoadPage()
            reloadWhenResume = false
        }
        // With no open browser views the button opens address input. Otherwise it returns to the
        // browser, matching the click handler in onViewCreated.
        viewBinding.buttonPreviousPage.setImageResource(
            if (BrowserViewManager.isEmpty()) {
                R.drawable.btn_home_floating_site
            } else {
                R.drawable.btn_home_floating_to_viewer
            }
        )

        // Status bar, hint and text deco are only updated while this fragment is the top layer.
        if (!isTopLayer) return

        val statusBarHeight = systemUiManager?.statusBarHeight ?: 0
        // The status bar style is set only when a status bar height is known.
        if (statusBarHeight > 0) {
            systemUiManager?.setLightStatusBar(!DarkModeUtils.isDarkMode(context))
        }

        showNewCategoryHintIfNeeded(true)

        pendingTextDeco?.also {
            showTextDecoIfPossible(it)
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putParcelable("home.intent.extras", HomeIntentExtras())
        // The current category key is saved so onViewCreated can restore it as the one-time
        // category.
        val category = HomeDataManager.getCategory(viewBinding.homeTabPager.currentAdapterPosition)
        savedInstanceState.putString(KEY_CURRENT_CATEGORY, category?.key)
    }

    override fun onScrollIdle() {
        homeHeaderScroller?.also {
            with(viewBinding.includedHomeHeader.homeHeader) {
                it.snapIfNeeded(this)
            }
        }
    }

    override fun onSearchHistory() {
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            val intent = Intent("net.daum.android.daum.SPECIAL_SEARCH_HISTORY")
            // setPackage keeps the implicit intent inside this app. SINGLE_TOP with
            // REORDER_TO_FRONT brings an existing history screen forward instead of stacking
            // another.
            intent.setPackage(context.packageName)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            startActivity(intent)
            SpecialSearchTiara.history.track()
        })
    }

    override fun onStart(deviceKeyguard: Boolean) {
        super.onStart(deviceKeyguard)
        viewBinding.includedHomeHeader.homeHeader.startFlipping()
    }

    override fun onStartLayerClose(tag: String) {
        if (weatherLayerView?.viewTag == tag) {
            viewBinding.includedHomeHeader.homeHeader.closeWeatherLayer()
        }
    }

    /**
     * Opening the weather layer also refreshes the weather. The close scrim is moved to the
     * layer's y, clamped at 0. Example: y of -30 after the header scrolls gives 0.
     */
    override fun onStartLayerOpen(tag: String) {
        if (weatherLayerView?.viewTag == tag) {
            HomeWeatherManager.getInstance().requestWeather(context, false)
            viewBinding.includedHomeHeader.homeHeader.openWeatherLayer()
            viewBinding.closeHomeLayer.translationY = max(0f, weatherLayerView!!.y)
        } else if (specialSearchLayerView?.viewTag == tag) {
            viewBinding.closeHomeLayer.translationY = max(0f, specialSearchLayerView!!.y)
        }
    }

    override fun onStop(deviceKeyguard: Boolean) {
        super.onStop(deviceKeyguard)
        viewBinding.includedHomeHeader.homeHeader.stopFlipping()
    }

    override fun onTaskBackground() {
        // Read by onTaskForeground to decide whether to reload.
        lastBackgroundTime = System.currentTimeMillis()
    }

    override fun onTaskForeground() {
        if (lastBackgroundTime > 0) {
            val now = System.currentTimeMillis()
            // Reloads only after more than RELOAD_PERIOD in the background. Example: 301000 ms
            // away is over 300000, so the home reloads; 299000 ms does not.
            if (now - lastBackgroundTime > RELOAD_PERIOD) {
                reloadHome()
            }
        } else {
            // task가 살아있을 당시의 마지막 배경상태가 곧 현재시간이 된다.
            lastBackgroundTime = System.currentTimeMillis()
        }
    }

    override fun onUpdateCategoryList(categoryList: List<HomeDataCategory>, initPos: Int) {
        // With initPos >= 0, onUpdateCurrentCategory triggers the load, so loading caused by the
        // adapter update is ignored.
        HomeWebViewManager.setIgnoreLoading(initPos >= 0)
        pagerAdapter?.setHomeCategoryPages(categoryList)
        // The adapter and tab binding are attached only for the first list. Later lists only
        // notify the adapter.
        if (viewBinding.homeTabPager.adapter == null) {
            viewBinding.homeTabPager.setBackgroundResource(R.color.home_page_background)
            viewBinding.homeTabPager.adapter = pagerAdapter
            viewBinding.includedHomeHeader.homeTabLayout
                .setupWithAppViewPager(viewBinding.homeTabPager)
            HomeBackgroundController.setupWithViewPager(viewBinding.homeTabPager)
        }
        pagerAdapter?.notifyDataSetChanged()

        if (initPos >= 0) {
            onUpdateCurrentCategory(initPos)
        }

        updateErrorViewVisibility(false)
    }

    private fun onUpdateCurrentCategory(pos: Int) {
        // Nothing happens with an empty adapter, since setCurrentItem has no page to select.
        if ((pagerAdapter?.count ?: 0) <= 0) return
        // SetCurrentItem() 에 임시 ignore loading 처리.
        HomeWebViewManager.setIgnoreLoading(true)
        viewBinding.homeTabPager.setCurrentItem(pos, false)
        HomeBackgroundController.updateBackground(pos)
        viewBinding.includedHomeHeader.homeHeader.reset()
        viewBinding.includedHomeHeader.homeHeader.setExpanded(true)
        // Without a started state the load waits for onResume through reloadWhenResume.
        if (isStarted) {
            HomeWebViewManager.deliverLoadPage()
            showNewCategoryHintIfNeeded(true)
        } else {
            reloadWhenResume = true
        }
    }

    override fun onUpdateFail(prevRetryFailed: Boolean) {
        // The error view appears only after a retry has already failed, not on a first failure.
        if (prevRetryFailed) {
            updateProgressBarVisibility(false)
            updateErrorViewVisibility(true)
        }
    }

    override fun onUpdateImageDeco(deco: SpecialDayDecoResult.ImageDeco?) {
        val context = context ?: return
        with(viewBinding.includedHomeHeader.homeHeader) {
            // The deco and the scroll range are applied even for a null or invalid deco, so the
            // header resets. Images load only for a valid deco.
            setImageDeco(deco)
            homeHeaderScroller?.updateScrollRange(
                getHeaderScrollRange().toInt()
            )
            if (deco == null || !deco.isValid) {
                return@with
            }

            // A failed logo load falls back to top_logo.
            GlideApp.with(context)
                .asDrawable()
                .load(deco.logoImage)
                .placeholder(R.color.transparent)
                .error(R.drawable.top_logo)
                .into(logoDecoView)

            GlideApp.with(context)
                .asBitmap()
                .load(deco.searchBoxImage)
                .into(HomeSearchBoxTarget(this))

            setSpecialSearchIconTint(deco.specialSearchIconTint)

            // Deco slots whose view is null are skipped. The lower slots use HomeDecoViewTarget,
            // and the upper slots load a bitmap straight into the view.
            belowLeftDecoView?.also { imageView ->
                GlideApp.with(context)
                    .asDrawable()
                    .load(deco.belowLeftImage)
                    .placeholder(R.color.transparent)
                    .into(HomeDecoViewTarget(imageView))
            }

            belowRightDecoView?.also { imageView ->
                GlideApp.with(context)
                    .asDrawable()
                    .load(deco.belowRightImage)
                    .placeholder(R.color.transparent)
                    .into(HomeDecoViewTarget(imageView))
            }

            belowCenterDecoView?.also { imageView ->
                GlideApp.with(context)
                    .asDrawable()
                    .load(deco.belowCenterImage)
                    .placeholder(R.color.transparent)
                    .into(HomeDecoViewTarget(imageView))
            }

            aboveLeftDecoView?.also { imageView ->
                GlideApp.with(context)
                    .asBitmap()
                    .load(deco.aboveLeftImage)
                    .placeholder(R.color.transparent)
                    .into(imageView)
            }

            aboveRightDecoView?.also { imageView ->
                GlideApp.with(context)
                    .asBitmap()
                    .load(deco.aboveRightImage)
                    .placeholder(R.color.transparent)
                    .into(imageView)
            }

            aboveCenterDecoView?.also { imageView ->
                GlideApp.with(context)
                    .asBitmap()
                    .load(deco.aboveCenterImage)
                    .placeholder(R.color.transparent)
                    .into(imageView)
            }
        }
    }

    override fun onUpdateLogoDeco(deco: HomeLogoDeco?) {}

    override fun onUpdateSideMenuDeco(deco: SideMenuDeco?, totalAlarmCount: Int) {
        // All earlier deco state is cleared first, so each branch below starts from nothing.
        clearPrevSideMenuDeco()

        val homeHeader = viewBinding.includedHomeHeader.homeHeader
        if (deco == null || !deco.isAvailable) {
            homeHeader.updateAlarmBadgeVisibility(totalAlarmCount > 0)
            return
        }

        val isShownSideMenuDecoId = with(HomeDataManager) {
            isShownSideMenuDecoId(deco.id)
        }
        // An unseen notice shows the dot and holds the alarm badge until the drawer opens. A seen
        // notice shows the badge at once.
        if (deco.isNotice) {
            homeHeader.updateMenuNoticeVisibility(!isShownSideMenuDecoId)
            if (!isShownSideMenuDecoId) {
                sideMenuDecoId = deco.id
                pendingAlarmCount = totalAlarmCount
            } else {
                homeHeader.updateAlarmBadgeVisibility(totalAlarmCount > 0)
            }
        } else if (!deco.hasCoachMark() || isShownSideMenuDecoId) {
            homeHeader.updateAlarmBadgeVisibility(totalAlarmCount > 0)
        } else {
            // A coach-mark deco not yet shown is recorded as shown here, and the badge follows the
            // alarm count.
            HomeDataManager.updateSideMenuDecoId(deco.id)
            homeHeader.updateAlarmBadgeVisibility(totalAlarmCount > 0)
        }
    }

    override fun onUpdateCategoryTextColor(textColor: Int) {}

    override fun onUpdateStart(prevRetryFailed: Boolean) {
        if (prevRetryFailed) {
            updateProgressBarVisibility(true)
            updateErrorViewVisibility(false)
        }
    }

    override fun onUpdateTextDeco(deco: SpecialDayDecoResult.TextDeco?) {
        // A null deco changes nothing, and expired decos are never shown.
        if (deco != null) {
            if (!HomeDataManager.isExpireTextDeco(deco)) {
                showTextDecoIfPossible(deco)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFocus()
        // A saved category key is restored as the one-time category. A blank key is ignored.
        if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_CURRENT_CATEGORY)?.also {
                if (!it.isBlank()) {
                    HomeDataManager.updateOneTimeCategoryUrl(it, null)
                }
            }
        }

        val fragmentActivity = requireActivity()
        val context = requireContext()
        val resources = resources
        val homeDrawer = viewBinding.homeDrawer
        // The drawer stays locked closed, so it opens only through openSide or the menu key. It is
        // unlocked while open so it can be swiped shut, and locked again on close.
        homeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        homeDrawer.setScrimColor(
            ContextCompat.getColor(context, R.color.home_scrim_background)
        )
        homeDrawer.setDrawerElevation(0f)
        homeDrawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            private var previousState = 0
            override fun onDrawerClosed(drawerView: View) {
                homeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                MatrixWrapper.addBreadcrumb("close HomeSide")
            }

            override fun onDrawerOpened(drawerView: View) {
                // Opening the drawer marks a pending notice as shown, removes the dot and shows
                // the alarm badge that was held back.
                if (!sideMenuDecoId.isNullOrBlank()) {
                    HomeDataManager.updateSideMenuDecoId(sideMenuDecoId)
                    sideMenuDecoId = null
                    with(viewBinding.includedHomeHeader.homeHeader) {
                        updateMenuNoticeVisibility(false)
                        if (pendingAlarmCount > 0) {
                            updateAlarmBadgeVisibility(true)
                            pendingAlarmCount = 0
                        }
                    }
                }
                homeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                MatrixWrapper.addBreadcrumb("open HomeSide")
            }

            override fun onDrawerStateChanged(newState: Int) {
                // Layers close on the first move out of idle, so they do not stay open under the
                // drawer.
                if ((newState == DrawerLayout.STATE_DRAGGING
                            || newState == DrawerLayout.STATE_SETTLING)
                    && previousState == DrawerLayout.STATE_IDLE
                ) {
                    homeLayerViewController.closeAll()
                }
                previousState = newState
            }
        })
        val homeHeader = viewBinding.includedHomeHeader.homeHeader
        homeHeaderScroller = HomeHeaderScroller(
            context,
            homeHeader.getHeaderScrollRange().toInt()
        )
        homeHeader.setActionListener(this)
        // The header fraction is -verticalOffset / scrollRange. Example: range 200 and offset -50
        // give 0.25. A zero range is skipped so no division by zero happens.
        homeHeader.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            homeHeaderScroller?.computeDirection(verticalOffset)
            homeHeaderScroller?.also { scroller ->
                val scrollRange = scroller.headerScrollRange
                if (scrollRange != 0f) {
                    homeHeader.setHeaderOffset(0f, -verticalOffset / scrollRange)
                }
                // Open layers move with the header, and the close scrim follows the opening layer,
                // clamped at 0.
                specialSearchLayerView?.translationY = verticalOffset.toFloat()
                weatherLayerView?.translationY = verticalOffset.toFloat()
                if (specialSearchLayerView?.isOpening == true) {
                    viewBinding.closeHomeLayer.translationY = max(0f, specialSearchLayerView!!.y)
                } else if (weatherLayerView?.isOpening == true) {
                    viewBinding.closeHomeLayer.translationY = max(0f, weatherLayerView!!.y)
                }
            }
        })

        val statusBarHeight = systemUiManager?.statusBarHeight ?: 0
        HomeBackgroundController.init(statusBarHeight)
        HomeBackgroundController.updateHeaderView(homeHeader, statusBarHeight)

        viewBinding.homeTabPager.also { pager ->
            pager.setPageMargin(resources.getDimensionPixelSize(R.dimen.home_page_margin))
            pager.offscreenPageLimit = HomeWebViewManager.getPreloadSize()
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // dragged is set only on a move from idle (0) to dragging, so setCurrentItem calls
                // are not tracked as swipes.
                private var dragged = false
                private var prevState = 0
                private var prevPosition = 0
                override fun onPageSelected(position: Int) {
                    HomeDataManager.updateCurrentCategory(position)
                    // Index of the last category.
                    val tabSize = HomeDataManager.totalCategorySize - 1
                    if (dragged) {
                        val offset = prevPosition - position
                        // Wrapping from the last page to the first counts as next, and from the
                        // first to the last as previous. Example: with 5 categories, 4→0 tracks
                        // swipeNext and 0→4 tracks swipePrev.
                        if (offset > 0) {
                            if (prevPosition == tabSize && position == 0) {
                                HomeContentsTiara.swipeNext.track()
                            } else {
                                HomeContentsTiara.swipePrev.track()
                            }
                        } else if (offset < 0) {
                            if (prevPosition == 0 && position == tabSize) {
                                HomeContentsTiara.swipePrev.track()
                            } else {
                                HomeContentsTiara.swipeNext.track()
                            }
                        }
                        dragged = false
                    }
                    if (prevPosition != position) {
                        showFloatingButtonsForHome()
                    }
                    prevPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (prevState == 0 && state == ViewPager.SCROLL_STATE_DRAGGING) {
                        dragged = true
                    }
                    prevState = state
                }
            })
        }

        pagerAdapter = HomeTabPagerAdapter(childFragmentManager)
        viewBinding.includedHomeHeader.homeTabLayout.setOnTabClickListener(
            HomeTabClickListener()
        )
        viewBinding.buttonPreviousPage.setOnClickListener {
            if (BrowserViewManager.isEmpty()) {
                val params = AddressBarParams()
                AddressInputActivity.startActivity(context, params)
                HomeContentsTiara.urlInput.track()
            } else {
                val browserIntent = BrowserUtils.getBrowserIntent(context)
                val browserExtras = BrowserIntentExtras().apply {
                    tabPosition = BrowserViewManager.currentBrowserViewIndex
                }
                BrowserUtils.startActivityAsBrowser(context, browserIntent, browserExtras, true)
                HomeContentsTiara.goToBrowser.track()
            }
        }
        HomeDataManager.addUpdateListener(this)
        TaskStateManager.getInstance().addOnTaskChangeListener(this)
        // After recreation the existing side menu is reused by tag, so a second one is never
        // added.
        val sideMenuFragment = if (childFragmentManager.findFragmentByTag(SideMenuFragment.TAG) != null) {
            childFragmentManager.findFragmentByTag(SideMenuFragment.TAG) as SideMenuFragment
        } else {
            SideMenuFragment().also {
                childFragmentManager.beginTransaction().add(R.id.home_side, it, SideMenuFragment.TAG).commit()
            }
        }
        homeDrawer.addDrawerListener(sideMenuFragment)
        // Intent categories apply only on a fresh start. On restore, KEY_CURRENT_CATEGORY is used
        // instead.
        if (savedInstanceState == null && extras != null && extras!!.hasCategory()) {
            val category = extras!!.categoryKey
            if (!category.isNullOrBlank()) {
                HomeDataManager.updateOneTimeCategoryUrl(
                    category,
                    extras?.homeUrl
                )
            }
        }
        HomeWeatherManager.getInstance().addListener(this)
        HomeWeatherManager.getInstance().requestWeather(context, false)
        WebViewUtils.showUpdateSnackBar(context, view)
        // A new notification timestamp clears the alarm badge and the pending count.
        addToDisposables(
            NotiListUtils.createLastTimestampObservable()
                .subscribe { timestamp: Long ->
                    viewBinding.includedHomeHeader.homeHeader.updateAlarmBadgeVisibility(false)
                    pendingAlarmCount = 0
                },
        )
        DaumAppBaseActivity.addOnBackPressedFilter(fragmentActivity, this)
        updateSideMenuSize()

        // Only the first emission is used: the collector cancels itself, then enables the settings
        // button.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            HomeDataManager.totalCategoryFlow.collect {
                // TotalCategoryFlow 는 최초 viewpager 세팅에만 쓰이기 때문에 한번만 collect 필요
                cancel()
                viewBinding.buttonSettings.setOnClickListener {
                    HomeTabPageManageActivity.startActivity(activity)
                    HomeContentsTiara.click(Tiara.Layer.SETTING, it)
                }
            }
        }
    }

    override fun onVoiceSearch() {
        SharedPreferenceUtils.setRecentSpecialSearchType(0)
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            val params = VoiceSearchParams().apply {
                daParam = "VOS"
            }
            FlexibleSearchActivity.startVoiceSearchActivity(
                context,
                params
            )
            SpecialSearchTiara.voice.track()
        })
    }

    override fun onWeatherUpdated(mainWeather: WeatherModel.Weather?) {
        viewBinding.includedHomeHeader.homeHeader.updateLocalWeather(mainWeather)
        weatherLayerView?.updateWeather(mainWeather)
    }

    override fun canHeaderScrollVertically(): Boolean {
        val header = viewBinding.includedHomeHeader.homeHeader
        // A negative top means the header is partly scrolled off screen.
        return header.top < 0
    }

    override fun closeSide(animate: Boolean) {
        viewBinding.homeDrawer.closeDrawer(DRAWER_GRAVITY, animate)
    }

    fun collapseHeader(animate: Boolean) {
        viewBinding.includedHomeHeader.homeHeader.setExpanded(false, animate)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // The menu key toggles the drawer. Only ACTION_DOWN is consumed; other actions go to the
        // super call.
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_MENU) {
            if (viewBinding.homeDrawer.isDrawerOpen(DRAWER_GRAVITY)) {
                closeSide()
            } else {
                openSide()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun getPageName(): String {
        return "HOME"
    }

    override fun getSystemUiStatus(): SystemUiManager.Status {
        return SystemUiManager.Status(!DarkModeUtils.isDarkMode(context), false, false)
    }

    override fun hideFloatingButtonsForHome() {
        viewBinding.buttonPreviousPage.visibility = View.GONE
    }

    override fun openSide() {
        viewBinding.homeDrawer.openDrawer(DRAWER_GRAVITY)
    }

    /**
     * Any one-time category is dropped before home data is requested. The floating button is shown
     * at once, not after the layers close.
     */
    fun reloadHome() {
        executeWithLayerClose(Runnable {
            HomeDataManager.clearOneTimeCategory()
            HomeDataManager.requestHomeData()
            HomeWeatherManager.getInstance().requestWeather(context, false)
        })
        showFloatingButtonsForHome()
    }

    override fun showFloatingButtonsForHome() {
        viewBinding.buttonPreviousPage.visibility = View.VISIBLE
    }

    override fun updateProgressBarVisibility(visible: Boolean) {
        viewBinding.homeProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateSideMenuSize() {
        val resources = resources
        // In multi-window or portrait the side panel fills the width. The drawer is shifted left
        // by min_drawer_margin and the main content is pushed back by the same amount.
        if (isInMultiWindowMode || resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewBinding.homeSide.layoutParams?.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            val minDrawerMargin =
                resources.getDimensionPixelSize(R.dimen.min_drawer_margin)
            (viewBinding.homeDrawer.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                leftMargin = -minDrawerMargin
            }
            (viewBinding.mainContent.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                leftMargin = minDrawerMargin
            }
        } else {
            viewBinding.homeSide.layoutParams?.run {
                // Width is the display height plus the system status bar height, with 0 used if
                // that lookup fails. Example: 1080 + 63 = 1143.
                val statusBarHeight: Int = resources.displayMetrics.heightPixels +
                        resources.runCatching {
                            val resourceId = getIdentifier("status_bar_height", "dimen", "android")
                            getDimensionPixelSize(resourceId)
                        }.getOrDefault(0)
                width = statusBarHeight
            }
            (viewBinding.homeDrawer.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                rightMargin = 0
            }
            (viewBinding.mainContent.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                rightMargin = 0
            }
        }
        // Margin changes take effect only after a new layout pass.
        viewBinding.homeDrawer.requestLayout()
    }

    class HomeDecoViewTarget(view: ImageView) : c4.e_2(view) {
        public override fun setResource(resource: Drawable?) {
            // For drawables of this type, h is set from the nested value, with 0 replaced by -0x1.
            // All other drawables pass unchanged.
            if (resource is x3.c_2) {
                (resource.b.a.a.g()).let {
                    resource.h = if (it == 0) {
                        -0x1
                    } else {
                        it
                    }
                }
            }
            super.setResource(resource)
        }

        /**
         * Left empty, so this target does not react to these lifecycle callbacks.
         */
        override fun onStart() {
            // Do nothing.
        }

        override fun onStop() {
            // Do nothing.
        }
    }

    companion object {
        private const val DRAWER_GRAVITY = Gravity.END
        /**
         * 5 * 60 * 1000 = 300000 ms.
         */
        private const val RELOAD_PERIOD = 5 * 60 * 1000L // 5분 경과 시 홈 재 로드
        private const val KEY_CURRENT_CATEGORY = "key.current.category"

        fun newCreator(): FragmentManagerHelper.Creator {
            return HomeFragmentCreator()
        }
    }
}
