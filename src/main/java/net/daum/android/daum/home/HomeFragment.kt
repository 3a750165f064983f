/*
 * Shows the home screen: a ViewPager of category tabs under a collapsing header, a special search
 * layer inflated the first time it is needed, and a side menu drawer. Data flows one way:
 * HomeMainViewModel's uiState is collected while the view is started, and onUiStateChanged
 * compares each state with the one before it so only the changed parts are redrawn. Most header,
 * layer and tooltip actions run through HomeLayerViewController, so any open layer closes before
 * the action runs. The side menu dot and the alarm badge share sideMenuDecoId and
 * pendingAlarmCount across three writers: onUpdateSideMenuDeco, the drawer-open callback and the
 * notification timestamp stream. viewBinding exists only after onCreateView, and pagerAdapter only
 * after onViewCreated creates it, so state drawing must start after both.
 */
package net.daum.android.daum.home

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.OnBackPressedCallback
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import net.daum.android.daum.AppManager
import net.daum.android.daum.R
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.app.FragmentManagerHelper
import net.daum.android.daum.app.SystemUiManager
import androidx.core.util.Pair
import net.daum.android.daum.browser.AddressInputIntentUtils
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.model.home.HomeTooltipModel
import net.daum.android.daum.browser.ui.fragment.AddressBarParams
import net.daum.android.daum.databinding.FragmentHomeBinding
import net.daum.android.daum.music.MusicSearchParams
import net.daum.android.daum.ui.search.SearchActivity
import net.daum.android.daum.ui.search.SearchIntentExtras
import net.daum.android.daum.sidemenuv2.SideMenuFragment
import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams
import net.daum.android.daum.tiara.HomeContentsTiara
import net.daum.android.daum.tiara.HomeHeaderTiara
import net.daum.android.daum.core.log.tiara.SpecialSearchTiara
import net.daum.android.daum.util.DarkModeUtils
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.NotiListUtils
import net.daum.android.daum.util.uri.ServerUris
import net.daum.android.daum.ui.home.HomeMainViewModel
import net.daum.android.daum.ui.home.HomeScreenUiState
import net.daum.android.daum.ui.home.HomeTabUiModel
import net.daum.android.daum.voice.VoiceSearchParams
import net.daum.android.daum.domain.entity.home.ImageDecoModel
import net.daum.android.framework.net.NetworkManager

/**
 * Home screen fragment that hosts the category pager, the header, the special search layer
 * inflated on first use and the side drawer at the END edge. It draws HomeMainViewModel's state.
 * Listeners registered in onViewCreated are removed in onDestroyView.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    HomeHeaderListener,
    HomeHeaderView.ActionListener,
    HomeLayerView.LayerListener,
    SpecialSearchLayerView.ActionListener,
    HomeComponent {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, so every method that reads it must run after
     * onCreateView.
     */
    private lateinit var viewBinding: FragmentHomeBinding

    /**
     * The home data of the screen: HomeActivity hands new intents to it, and the tabs, loading and
     * error state, header deco and menu badge are drawn from its uiState.
     */
    val viewModel: HomeMainViewModel by viewModels()

    /** The top layer is the primary navigation fragment (BaseFragment keeps it in its state). */
    private val isTopLayer: Boolean
        get() = state.value.isPrimaryNavigationFragment

    /**
     * Null when the hosting activity does not implement SystemUiManager; callers then treat the
     * status bar height as 0.
     */
    private val systemUiManager: SystemUiManager?
        get() = activity as? SystemUiManager
    /**
     * Null until getSpecialSearchLayerView inflates the stub; every use goes through a safe call
     * so the layer can stay uninflated.
     */
    private var specialSearchLayerView: SpecialSearchLayerView? = null
    /**
     * Keeps the inflated layers so actions can close them first; its views are dropped in
     * onDestroyView.
     */
    private val homeLayerViewController = HomeLayerViewController()

    /**
     * Read in onCreateView from the saved state when there is one, otherwise from the arguments,
     * under the key "home.intent.extras".
     */
    private var extras: HomeIntentExtras? = null

    /**
     * Created lazily by addToDisposables and disposed and nulled in onDetach, so a later add
     * starts a fresh composite.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Created in onViewCreated; onUpdateCategoryList attaches this same instance to the pager on
     * the first non-empty tab list.
     */
    private var pagerAdapter: HomeTabPagerAdapter? = null

    /**
     * At most one hint retry is pending, because showNewCategoryHintIfNeeded resets this before it
     * may register a new one, and onPause resets it too.
     */
    private var delayTimer: Disposable? = null
    /**
     * Non-null only while an unseen side menu notice is pending; cleared by clearPrevSideMenuDeco
     * or when the drawer opens.
     */
    private var sideMenuDecoId: String? = null
    /**
     * The alarm count held back while the side menu dot shows; set to 0 once the badge is shown,
     * cleared, or replaced by a new notification timestamp.
     */
    private var pendingAlarmCount = 0

    /**
     * Lazily creates the composite, so subscriptions added after onDetach go into a new one.
     */
    private fun addToDisposables(disposable: Disposable) {
        val disposables = this.disposables ?: CompositeDisposable().also {
            this.disposables = it
        }
        disposables.add(disposable)
    }

    /**
     * Resets the header dots, the held alarm count, and the coach mark's visibility, image and
     * click listeners, so onUpdateSideMenuDeco always draws from a blank state.
     */
    private fun clearPrevSideMenuDeco() {
        with(viewBinding.homeHeader) {
            setSideMenuDot(false)
        }
        sideMenuDecoId = null
        viewBinding.viewCoachMark.visibility = View.GONE
        viewBinding.viewCoachMark.setOnClickListener(null)
        viewBinding.imageCoachMark.setImageBitmap(null)
        viewBinding.imageCoachMark.setOnClickListener(null)
        viewBinding.homeHeader.setNotificationDot(false)
        pendingAlarmCount = 0
    }

    /**
     * Closes with animation; used by back handling and by a state whose drawer flag turns false.
     */
    private fun closeSide() {
        closeSide(true)
    }

    /**
     * Inflates the stub on the first call only. The top margin is recomputed on every call because
     * the header layout can change between calls (the header gives the margin).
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
            viewBinding.homeHeader.specialSearchLayerViewTopMargin
        return specialSearchLayerView
    }

    /**
     * Passes no layer to executeWithAllLayerClose; the overload below passes the layer the action
     * concerns.
     */
    private fun executeWithLayerClose(runnable: Runnable) {
        homeLayerViewController.executeWithAllLayerClose(null, runnable)
    }

    private fun executeWithLayerClose(view: HomeLayerView?, runnable: Runnable) {
        homeLayerViewController.executeWithAllLayerClose(view, runnable)
    }

    /**
     * Reads the deco from uiState when the tap happens, not when it was drawn; it opens the
     * browser only if the deco is on and has a non-blank deeplink, and does nothing once the
     * fragment is detached.
     */
    private fun goImageDecoUrl() {
        val context = context ?: return
        val imageDeco = viewModel.uiState.value.imageDecoModel
        if (imageDeco != null) {
            val url = imageDeco.deeplink
            if (imageDeco.isOn
                && !url.isBlank()
            ) {
                BrowserActivity.start(context, BrowserRequest.OpenUrl(url))
            }
        }
    }

    /**
     * Runs in two passes: a call with true only schedules a call with false 1500 ms later, and
     * only that second pass shows the bubble. Because each call resets the timer, repeated calls
     * within 1.5 s push the bubble back; onPause cancels it. For example, onResume calls with
     * true, and 1500 ms later the false pass shows the bubble for the first tab marked new.
     */
    internal fun showNewCategoryHintIfNeeded(prevOneTimeChange: Boolean) {
        resetDelayTimer()
        // The new category is the first tab that the home data marks new.
        val category = viewModel.uiState.value.tabList.firstOrNull { it.isNew } ?: return

        val homeDrawer = viewBinding.homeDrawer
        val homeHeader = viewBinding.homeHeader
        val viewCoachMark = viewBinding.viewCoachMark
        // The hint is skipped while paused, under another layer, with the drawer open, or while
        // the coach mark shows, so it never stacks on those.
        if (!isResumed || !isTopLayer || homeDrawer.isDrawerOpen(DRAWER_GRAVITY) || viewCoachMark.visibility == View.VISIBLE) {
            return
        }

        // Without window focus (for example, a dialog on top), the retry is handed to a
        // WindowFocusListener on the header and nothing is scheduled now.
        if (!homeHeader.hasWindowFocus()) {
            homeHeader.addOnWindowFocusedListener(WindowFocusListener(homeHeader, this))
            return
        }

        if (prevOneTimeChange) {
            if (isResumed) {
                // The isResumed check is repeated here because onResume calls in before the timer
                // can fire; a timer left from a paused state would otherwise run.
                regDelayTimer(Action { showNewCategoryHintIfNeeded(false) }, 1500)
            }
            return
        }

        val key = category.id
        val name = category.name

        val homeNewCategoryHint = viewBinding.homeNewCategoryHint
        val context = context ?: return
        // A tab marked new but missing its id or name shows no bubble.
        if (key.isNullOrBlank() || name.isNullOrBlank()) {
            return
        }

        // The string resource is read as HTML, so markup in new_category_message around the
        // formatted name is rendered.
        homeNewCategoryHint.text =
            Html.fromHtml(getString(R.string.new_category_message, name))
        homeNewCategoryHint.setOnClickListener {
            homeNewCategoryHint.clearAnimation()
            // A tap on the bubble asks the view model to open that tab by its id.
            viewModel.handleRequest(HomeUiRequest.OpenTab(key, null))
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.home_bubble)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The bubble is hidden once the home_bubble animation ends, so it shows only for the
            // animation's length.
            override fun onAnimationEnd(animation: Animation) {
                homeNewCategoryHint.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        homeNewCategoryHint.startAnimation(animation)
    }

    private fun regDelayTimer(action: Action, milliseconds: Long) {
        // Completable.timer emits on RxJava's computation scheduler; observeOn moves the action to
        // the main thread, where it may touch views.
        val timer = Completable.timer(milliseconds, TimeUnit.MILLISECONDS)
        val scheduler = AndroidSchedulers.mainThread()
        delayTimer = timer.observeOn(scheduler).subscribe(action)
    }

    private fun resetDelayTimer() {
        delayTimer?.dispose()
        delayTimer = null
    }

    /**
     * Focusable in touch mode so that requestFocus succeeds even when the user is touching rather
     * than using keys.
     */
    private fun setFocus() {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    private fun updateErrorViewVisibility(visible: Boolean) {
        viewBinding.homeErrorRetry.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set true here and false in onDetach, so the flag tracks whether this fragment is
        // attached.
        AppManager.getInstance().isHomeActivityLaunched = true
    }

    /**
     * Order matters: open layers close first, then the drawer. It returns false when this is not
     * the top layer or nothing was open, so the back callback passes the press on.
     */
    fun onBackPressed(): Boolean {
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

    override fun onDecoAreaClick(exposed: Boolean) {
        executeWithLayerClose(Runnable { goImageDecoUrl() })
        HomeHeaderTiara.specialImage.track()
    }

    override fun onReloadClick() {
        reloadHome()
        HomeHeaderTiara.logo.track()
    }

    override fun onSideMenuClick() {
        // The drawer opens only after any open layer has closed.
        executeWithLayerClose(Runnable { openSide() })
        HomeHeaderTiara.side.track()
    }

    override fun onHomeEditClick() {
        val context = context ?: return
        // The tab edit screen, as the home edit scheme opens it.
        val intent = Intent(context, HomeMenuActivity::class.java).apply {
            // SINGLE_TOP with REORDER_TO_FRONT reuses a running HomeMenuActivity instead of
            // stacking a new one.
            flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        startActivity(intent)
    }

    override fun onNotificationClick() {
        val context = context ?: return
        NotiListUtils.startNotiListActivity(context)
    }

    /**
     * A blank landing URL does nothing; the shorts icon is also hidden then (see
     * onUiStateChanged).
     */
    override fun onShortsClick() {
        val context = context ?: return
        val url = viewModel.uiState.value.shortsIconLandingUrl
        if (url.isNotBlank()) {
            BrowserActivity.start(context, BrowserRequest.OpenUrl(url))
        }
    }

    /**
     * The tooltip points at a header button: a tap on it does what that button does.
     */
    override fun onClickHomeTooltip(contents: String, focusedSide: HomeTooltipModel.Focusing) {
        viewBinding.homeHeader.dismissTooltip()
        when (focusedSide) {
            HomeTooltipModel.Focusing.SIDE_MENU -> onSideMenuClick()
            HomeTooltipModel.Focusing.PUSH -> onNotificationClick()
            HomeTooltipModel.Focusing.SHORTS -> onShortsClick()
            // A tooltip at the center has no button behind it, so a tap on it only dismisses it.
            HomeTooltipModel.Focusing.CENTER -> {}
        }
    }

    override fun onSearchClick() {
        executeWithLayerClose(Runnable {
            val activity = activity ?: return@Runnable
            // Search opens after layers close, with the mobile top URL as referrer and 0 as
            // daParamType.
            val extras = SearchIntentExtras(
                referrer = ServerUris.DaumMobileTop.url,
                daParamType = 0,
            )
            SearchActivity.start(activity, extras)
        })
        HomeHeaderTiara.searchBox.track()
    }

    override fun onSpecialSearchClick() {
        // The layer is inflated before the close-all so that on the first tap the controller
        // receives the layer, not null.
        specialSearchLayerView = getSpecialSearchLayerView()
        executeWithLayerClose(specialSearchLayerView, Runnable {
            if (specialSearchLayerView?.isClosing() == true) {
                SpecialSearchTiara.openAction.track()
            }
            specialSearchLayerView?.toggle()
        })
    }

    override fun onCodeSearch() {
        // Each special search saves its own index (voice 0, music 1, flower 2, code 3) before the
        // layers close, so it is recorded even when the context is gone by the time the launch
        // runs.
        viewModel.saveRecentSpecialSearch(3)
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            FlexibleSearchDarkActivity.startCodeSearch(context, null)
            SpecialSearchTiara.codeAction.track()
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The floating button is shown again, and the drawer width is recomputed for the new
        // orientation.
        showFloatingButtonsForHome()
        updateSideMenuSize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Saved state wins over the arguments; requireArguments throws if the fragment was created
        // without arguments.
        extras = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<HomeIntentExtras>("home.intent.extras")
        } else {
            requireArguments().getParcelable<HomeIntentExtras>("home.intent.extras")
        }
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false).also {
            // The scrim over the pages closes only the special search layer.
            it.closeHomeLayer.setOnClickListener {
                specialSearchLayerView?.close()
            }
            it.buttonRetry.setOnClickListener { reloadHome() }
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the header's and the layer's references to this fragment once the view is gone.
        viewBinding.homeHeader.setActionListener(null)
        specialSearchLayerView?.setActionListener(null)
        homeLayerViewController.clearViews()
        // HomeBackgroundController is set up again in onViewCreated and onUpdateCategoryList for
        // the next view.
        HomeBackgroundController.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Disposing here ends the notification timestamp subscription made in onViewCreated.
        disposables?.dispose()
        disposables = null
        AppManager.getInstance().isHomeActivityLaunched = false
    }

    override fun onFlowerSearch() {
        viewModel.saveRecentSpecialSearch(2)
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            // The flower search is launched with daParam "FLW", in the same way music uses "WHO"
            // and voice "VOS".
            val params = FlowerSearchParams(daParam = "FLW")
            FlexibleSearchDarkActivity.startFlowerSearch(context, params, null)
            SpecialSearchTiara.flowerAction.track()
        })
    }

    override fun onLayerAnimationUpdate(tag: String, alpha: Float) {
        viewBinding.closeHomeLayer.alpha = alpha
        // At alpha 0 the scrim is made INVISIBLE, and an invisible view gets no touches, so a
        // faded scrim no longer swallows taps on the pages.
        if (alpha == 0f) {
            viewBinding.closeHomeLayer.visibility = View.INVISIBLE
        } else {
            viewBinding.closeHomeLayer.visibility = View.VISIBLE
        }
    }

    override fun onLayerClosed(tag: String) {
        val homeHeader = viewBinding.homeHeader
        // Only the special search layer changes the header icon; for any layer, closing re-enables
        // header drag and restores accessibility to the tabs, pager and floating button.
        if (specialSearchLayerView?.viewTag == tag) {
            homeHeader.updateSpecialSearchIcon(false)
        }
        homeHeader.setDragEnabled(true)
        viewBinding.homeHeader.homeTabLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        viewBinding.homeTabPager.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        viewBinding.buttonPreviousPage.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    override fun onLayerOpened(tag: String) {
        val homeHeader = viewBinding.homeHeader
        if (specialSearchLayerView?.viewTag == tag) {
            homeHeader.updateSpecialSearchIcon(true)
        }
        // While a layer is open, the header cannot be dragged and the tabs and pager are hidden
        // from accessibility services with their descendants, so screen readers stay inside the
        // layer.
        homeHeader.setDragEnabled(false)
        viewBinding.homeHeader.homeTabLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        viewBinding.homeTabPager.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        viewBinding.buttonPreviousPage.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // The multi-window callback can arrive when there is no view, and updateSideMenuSize needs
        // the view binding.
        if (view == null) return
        updateSideMenuSize()
    }

    override fun onMusicSearch() {
        viewModel.saveRecentSpecialSearch(1)
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            val params = MusicSearchParams(daParam = "WHO")
            FlexibleSearchActivity.startMusicSearchActivity(
                context,
                params
            )
            SpecialSearchTiara.musicAction.track()
        })
    }

    /**
     * HomeActivity hands a new intent's content request to the view model; a tap on the home
     * button also lands here, and the drawer closes.
     */
    fun goHome(withAnimation: Boolean) {
        // 홈버튼 클릭에 의한 경우 사이드 메뉴는 닫힌 상태여야 한다.
        closeSide(withAnimation)
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending hint retry so it cannot fire while paused.
        resetDelayTimer()
    }

    override fun onResume() {
        super.onResume()

        // With no browser tabs, the button shows the address-input icon; otherwise it shows the
        // go-to-viewer icon, matching the two branches of its click handler.
        viewBinding.buttonPreviousPage.setImageResource(
            if (viewModel.uiState.value.browserTabCount == 0) {
                R.drawable.btn_home_floating_site
            } else {
                R.drawable.btn_home_floating_to_viewer
            }
        )

        // Status bar styling and the hint are skipped when another layer is on top.
        if (!isTopLayer) return

        val statusBarHeight = systemUiManager?.getStatusBarHeight() ?: 0
        // A light status bar is asked for only in light mode, and only when the status bar has
        // height.
        if (statusBarHeight > 0) {
            systemUiManager?.setLightStatusBar(!DarkModeUtils.isDarkMode(context))
        }

        showNewCategoryHintIfNeeded(true)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // A fresh HomeIntentExtras is stored in place of the one read, so onCreateView after a
        // restore reads this one instead of the arguments.
        savedInstanceState.putParcelable("home.intent.extras", HomeIntentExtras())
        // The key may be null when there is no category at the current item; onViewCreated ignores
        // null and blank keys.
        val category = HomeDataManager.getCategoryAt(viewBinding.homeTabPager.currentItem)
        savedInstanceState.putString(KEY_CURRENT_CATEGORY, category?.key)
    }

    override fun setHeaderVisible(visible: Boolean) {
        viewBinding.homeHeader.setExpanded(visible)
    }

    override fun onHeaderScrollEnd() {
        // A header left part way scrolled snaps to the nearer end.
        with(viewBinding.homeHeader) {
            val scrollRange = headerScrollRange
            if (scrollRange > 0f && top < 0 && -top < scrollRange) {
                // Example: with a range of 200, a top of -60 gives 60 < 100, so the header
                // expands; a top of -150 collapses it. A top of 0 or -200 is already at an end and
                // is left as it is.
                setExpanded(-top < scrollRange / 2)
            }
        }
    }

    override fun onSearchHistory() {
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            val intent = Intent("net.daum.android.daum.SPECIAL_SEARCH_HISTORY")
            intent.setPackage(context.packageName)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            startActivity(intent)
            SpecialSearchTiara.historyAction.track()
        })
    }

    /**
     * A layer starting to close needs no action here; the scrim and header are reset in
     * onLayerClosed and onLayerAnimationUpdate.
     */
    override fun onStartLayerClose(tag: String) {
    }

    /**
     * The close scrim is moved to the layer's y, clamped at 0. Example: y of -30 after the header
     * scrolls gives 0.
     */
    override fun onStartLayerOpen(tag: String) {
        if (specialSearchLayerView?.viewTag == tag) {
            // The non-null assertion holds because the tag matched the non-null layer just above.
            viewBinding.closeHomeLayer.translationY = max(0f, specialSearchLayerView!!.y)
        }
    }

    /**
     * Draws the view model's state: the tab list and current tab, loading and error, the header
     * deco, the menu dot and alarm badge, the drawer and the floating button.
     */
    private fun onUiStateChanged(prev: HomeScreenUiState?, state: HomeScreenUiState) {
        // prev is null on the first emission, so each branch runs once for the first state; an
        // empty tab list leaves the pager's current pages in place.
        if (prev?.tabList != state.tabList || prev?.currentTabPosition != state.currentTabPosition) {
            if (state.tabList.isNotEmpty()) {
                onUpdateCategoryList(state.tabList, state.currentTabPosition)
            }
        }
        if (prev?.isLoading != state.isLoading || prev?.isError != state.isError) {
            // The spinner and the retry view appear only when there are no tabs, so a reload over
            // existing tabs shows neither.
            updateProgressBarVisibility(state.isLoading && state.tabList.isEmpty())
            updateErrorViewVisibility(state.isError && state.tabList.isEmpty())
        }
        if (prev?.imageDecoModel != state.imageDecoModel) {
            onUpdateImageDeco(state.imageDecoModel)
        }
        if (prev?.sideMenuDecoId != state.sideMenuDecoId || prev?.notiBadgeCount != state.notiBadgeCount) {
            onUpdateSideMenuDeco(state.sideMenuDecoId, state.notiBadgeCount)
        }
        // Only a change to false acts; the first state with the drawer flag false also closes the
        // drawer, and opening is never driven from state.
        if (prev?.isDrawerOpened != state.isDrawerOpened && !state.isDrawerOpened) {
            closeSide()
        }
        if (prev?.showHeaderTooltip != state.showHeaderTooltip) {
            val tooltip = state.showHeaderTooltip
            if (tooltip == null) {
                viewBinding.homeHeader.dismissTooltip()
            } else if (viewBinding.homeHeader.showTooltip(tooltip)) {
                viewModel.onHeaderTooltipShown()
            }
        }
        if (prev?.shortsIconLandingUrl != state.shortsIconLandingUrl) {
            viewBinding.homeHeader.setShortsVisible(state.shortsIconLandingUrl.isNotBlank())
        }
        if (prev?.isFloatingButtonVisible != state.isFloatingButtonVisible) {
            // This reacts to changes in the state's flag only; page changes, reloads and
            // configuration changes also call showFloatingButtonsForHome directly.
            if (state.isFloatingButtonVisible) showFloatingButtonsForHome() else hideFloatingButtonsForHome()
        }
    }

    private fun onUpdateCategoryList(categoryList: List<HomeTabUiModel>, initPos: Int) {
        // The tabs are handed over before the first attach, so the adapter already has them when
        // the pager first reads its count.
        pagerAdapter?.tabs = categoryList
        // The first non-empty list attaches the adapter and wires the tab layout and background
        // controller once; later lists only refresh the data.
        if (viewBinding.homeTabPager.adapter == null) {
            viewBinding.homeTabPager.setBackgroundResource(R.color.home_page_background)
            viewBinding.homeTabPager.adapter = pagerAdapter
            viewBinding.homeHeader.homeTabLayout
                .setupWithAppViewPager(viewBinding.homeTabPager)
            HomeBackgroundController.setupWithViewPager(viewBinding.homeTabPager)
        }
        pagerAdapter?.notifyDataSetChanged()

        // A negative position keeps the current page.
        if (initPos >= 0) {
            onUpdateCurrentCategory(initPos)
        }

        // Any tab list clears the retry view, whatever the error flag says.
        updateErrorViewVisibility(false)
    }

    private fun onUpdateCurrentCategory(pos: Int) {
        // Without pages, setCurrentItem would have nothing to select, so it returns before
        // touching the pager or the header.
        if ((pagerAdapter?.count ?: 0) <= 0) return
        // false jumps without a smooth scroll, so no pages in between are created.
        viewBinding.homeTabPager.setCurrentItem(pos, false)
        HomeBackgroundController.updateBackground(pos)
        viewBinding.homeHeader.setExpanded(true)
        // The page itself loads when its HomeTabFragment sees that it is the current tab.
        showNewCategoryHintIfNeeded(true)
    }

    /**
     * setImageDeco runs even for a null or switched-off deco so the header can drop an old one;
     * images load only for a deco that is on.
     */
    private fun onUpdateImageDeco(deco: ImageDecoModel?) {
        val context = context ?: return
        with(viewBinding.homeHeader) {
            setImageDeco(deco)
            if (deco == null || !deco.isOn) {
                return@with
            }
            val isDarkMode = DarkModeUtils.isDarkMode(context)
            // Picks the dark image in dark mode when one is given, otherwise the light one; a
            // blank dark image falls back to light.
            val image = { imageDeco: net.daum.android.daum.core.model.home.ImageDeco ->
                if (isDarkMode && imageDeco.darkImage.isNotBlank()) imageDeco.darkImage else imageDeco.lightImage
            }

            Glide.with(context)
                .asDrawable()
                .load(deco.logoImageUrl)
                .placeholder(R.color.transparent)
                .error(R.drawable.top_logo)
                .into(logoDecoView)

            // The search box image is loaded as a bitmap into ImageDecoTarget, which is given the
            // header.
            Glide.with(context)
                .asBitmap()
                .load(deco.searchBoxImageUrl)
                .into(ImageDecoTarget(this))

            setSpecialSearchIconTint(deco.specialSearchIconTint)

            // Each optional deco view loads only if the header layout has it.
            belowLeftDecoView?.also { imageView ->
                Glide.with(context)
                    .asDrawable()
                    .load(image(deco.belowLeft))
                    .placeholder(R.color.transparent)
                    .into(HomeDecoViewTarget(imageView))
            }

            belowRightDecoView?.also { imageView ->
                Glide.with(context)
                    .asDrawable()
                    .load(image(deco.belowRight))
                    .placeholder(R.color.transparent)
                    .into(HomeDecoViewTarget(imageView))
            }

            belowCenterDecoView?.also { imageView ->
                Glide.with(context)
                    .asDrawable()
                    .load(image(deco.belowCenter))
                    .placeholder(R.color.transparent)
                    .into(HomeDecoViewTarget(imageView))
            }

            // The above-left image is loaded as a bitmap straight into the ImageView, so unlike
            // the below views it gets no GIF loop handling from HomeDecoViewTarget.
            aboveLeftDecoView?.also { imageView ->
                Glide.with(context)
                    .asBitmap()
                    .load(image(deco.aboveLeft))
                    .placeholder(R.color.transparent)
                    .into(imageView)
            }
        }
    }

    /**
     * The view model keeps a deco id only for a notice not yet shown (HomeMainViewModel marks the
     * others shown itself).
     */
    private fun onUpdateSideMenuDeco(decoId: String?, totalAlarmCount: Int) {
        // Example: deco id "a" with count 3 turns on the side menu dot, keeps the badge off and
        // holds 3; opening the drawer then turns the dot off and the badge on. A null deco id with
        // count 3 shows the badge at once.
        clearPrevSideMenuDeco()

        val homeHeader = viewBinding.homeHeader
        if (decoId.isNullOrBlank()) {
            homeHeader.setNotificationDot(totalAlarmCount > 0)
            return
        }

        // An unseen notice shows the dot and holds the alarm badge until the drawer opens.
        homeHeader.setSideMenuDot(true)
        sideMenuDecoId = decoId
        pendingAlarmCount = totalAlarmCount
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root takes focus before anything else is set up.
        setFocus()
        if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_CURRENT_CATEGORY)?.also {
                if (!it.isBlank()) {
                    // The saved category key is handed to HomeDataManager as the focused category
                    // with a null second part.
                    HomeDataManager.focusedCategoryPair = Pair(it, null)
                }
            }
        }

        val fragmentActivity = requireActivity()
        val context = requireContext()
        val resources = resources
        val homeDrawer = viewBinding.homeDrawer
        // Locked closed, the drawer cannot be swiped open and opens only through openDrawer; it is
        // unlocked while open so it can be dragged shut, then locked again on close.
        homeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        homeDrawer.setScrimColor(
            ContextCompat.getColor(context, R.color.home_scrim_background)
        )
        homeDrawer.setDrawerElevation(0f)
        homeDrawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // Starts at 0, which equals DrawerLayout.STATE_IDLE.
            private var previousState = 0
            override fun onDrawerClosed(drawerView: View) {
                homeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                // The view model learns of every close, including a drag shut, so its drawer flag
                // matches the drawer.
                viewModel.setSideMenuOpened(false)
            }

            override fun onDrawerOpened(drawerView: View) {
                // Opening the drawer marks a pending notice as shown, removes the dot and shows
                // the alarm badge that was held back.
                // The view model marks the deco id shown and clears it.
                viewModel.setSideMenuOpened(true)
                if (!sideMenuDecoId.isNullOrBlank()) {
                    sideMenuDecoId = null
                    with(viewBinding.homeHeader) {
                        setSideMenuDot(false)
                        if (pendingAlarmCount > 0) {
                            setNotificationDot(true)
                            pendingAlarmCount = 0
                        }
                    }
                }
                // Unlocked only after it is fully open, so a drag can close it.
                homeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerStateChanged(newState: Int) {
                // Layers close once per drawer gesture, when the drawer leaves idle, and not on
                // each later state step.
                if ((newState == DrawerLayout.STATE_DRAGGING
                            || newState == DrawerLayout.STATE_SETTLING)
                    && previousState == DrawerLayout.STATE_IDLE
                ) {
                    homeLayerViewController.closeAll()
                }
                previousState = newState
            }
        })
        val homeHeader = viewBinding.homeHeader
        homeHeader.setActionListener(this)
        // verticalOffset goes from 0 down to -scrollRange as the header collapses. Example: a
        // range of 200 with an offset of -50 passes 0.25 to applyCollapseAlpha; a zero range is
        // skipped to avoid dividing by zero.
        homeHeader.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            homeHeader.also { header ->
                val scrollRange = header.headerScrollRange
                if (scrollRange != 0f) {
                    homeHeader.applyCollapseAlpha(-verticalOffset / scrollRange)
                }
                // The layer moves with the header, and the scrim follows the layer only while it
                // is opening.
                specialSearchLayerView?.translationY = verticalOffset.toFloat()
                if (specialSearchLayerView?.isOpening() == true) {
                    viewBinding.closeHomeLayer.translationY = max(0f, specialSearchLayerView!!.y)
                }
            }
        })

        // Status bar height falls back to 0 when the activity is not a SystemUiManager.
        val statusBarHeight = systemUiManager?.getStatusBarHeight() ?: 0
        HomeBackgroundController.init(statusBarHeight)
        HomeBackgroundController.updateHeaderView(homeHeader, statusBarHeight)

        viewBinding.homeTabPager.also { pager ->
            pager.setPageMargin(resources.getDimensionPixelSize(R.dimen.home_page_margin))
            // The current page and its two neighbours stay, as the view model's adjacent pages.
            pager.offscreenPageLimit = 1
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                private var dragged = false
                private var prevState = 0
                private var prevPosition = 0
                // Swipes are logged only when a drag started the change. Example with 5 tabs
                // (tabSize 4): 4→0 counts as next, 1→0 as previous, 0→4 as previous and 0→1 as
                // next, so wrapping past an end keeps the direction.
                override fun onPageSelected(position: Int) {
                    HomeDataManager.updateSelectedCategory(position)
                    viewModel.updateAdjacentPages(position, pagerAdapter?.count ?: 0)
                    val tabSize = HomeDataManager.categories.size - 1
                    if (dragged) {
                        val offset = prevPosition - position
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
                    // The floating button is shown again whenever the page actually changes.
                    if (prevPosition != position) {
                        showFloatingButtonsForHome()
                    }
                    prevPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // 0 is SCROLL_STATE_IDLE, so only a drag that starts from rest marks the next
                    // selection as user-made.
                    if (prevState == 0 && state == ViewPager.SCROLL_STATE_DRAGGING) {
                        dragged = true
                    }
                    prevState = state
                }
            })
        }

        // Must be created before the state collection below starts, because onUpdateCategoryList
        // attaches this instance to the pager.
        pagerAdapter = HomeTabPagerAdapter(childFragmentManager)
        viewBinding.homeHeader.homeTabLayout.setOnTabClickListener(
            HomeTabClickListener()
        )
        viewBinding.buttonPreviousPage.setOnClickListener {
            // The browser tab count is read when tapped: with none, the address input opens;
            // otherwise the browser opens.
            if (viewModel.uiState.value.browserTabCount == 0) {
                val params = AddressBarParams()
                AddressInputIntentUtils.startActivity(context, AddressInputIntentUtils.getIntent(context), params)
                HomeContentsTiara.urlInput.track()
            } else {
                // The browser opens on its most recent tab.
                BrowserActivity.start(context, BrowserRequest.OpenRecentTab)
                HomeContentsTiara.goToBrowser.track()
            }
        }
        // The screen draws the view model's state while its view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            // prev starts at null each time the view returns to STARTED, so the whole state is
            // redrawn after every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                var prev: HomeScreenUiState? = null
                viewModel.uiState.collect { state ->
                    onUiStateChanged(prev, state)
                    prev = state
                }
            }
        }
        // After recreation the existing side menu is reused rather than added again into
        // home_side.
        val sideMenuFragment = if (childFragmentManager.findFragmentByTag(SideMenuFragment.TAG) != null) {
            childFragmentManager.findFragmentByTag(SideMenuFragment.TAG) as SideMenuFragment
        } else {
            SideMenuFragment().also {
                childFragmentManager.beginTransaction().add(R.id.home_side, it, SideMenuFragment.TAG).commit()
            }
        }
        // The side menu gets the drawer's callbacks along with this fragment's own listener.
        homeDrawer.addDrawerListener(sideMenuFragment)
        // The intent's channel is focused by the view model, which reads the same extras from
        // the fragment's arguments.
        // A new notification timestamp clears the alarm badge and the pending count.
        addToDisposables(
            NotiListUtils.createLastTimestampObservable()
                .subscribe { timestamp: Long ->
                    viewBinding.homeHeader.setNotificationDot(false)
                    // A new notification timestamp also drops any held-back count, so opening the
                    // drawer later will not bring the badge back.
                    pendingAlarmCount = 0
                },
        )
        // Back closes an open layer or the drawer first; otherwise the activity handles it.
        fragmentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback disables itself before dispatching again, so the same press reaches the
            // next handler instead of coming back here, and then re-enables itself.
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    isEnabled = false
                    fragmentActivity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
        // The side menu width is set for the current orientation when the view is created.
        updateSideMenuSize()
    }

    override fun onVoiceSearch() {
        viewModel.saveRecentSpecialSearch(0)
        executeWithLayerClose(Runnable {
            val context = context ?: return@Runnable
            val params = VoiceSearchParams(daParam = "VOS")
            FlexibleSearchActivity.startVoiceSearchActivity(
                context,
                params
            )
            SpecialSearchTiara.voiceAction.track()
        })
    }

    override fun canHeaderScrollUp(): Boolean {
        val header = viewBinding.homeHeader
        // A negative top means the header is partly or fully collapsed.
        return header.top < 0
    }

    fun closeSide(animate: Boolean) {
        viewBinding.homeDrawer.closeDrawer(DRAWER_GRAVITY, animate)
    }

    fun collapseHeader(animate: Boolean) {
        viewBinding.homeHeader.setExpanded(false, animate)
    }

    fun getPageName(): String {
        return "HOME"
    }

    fun getSystemUiStatus(): SystemUiManager.Status {
        // The first flag asks for a light status bar, which is true outside dark mode.
        return SystemUiManager.Status(!DarkModeUtils.isDarkMode(context), false, false)
    }

    override fun hideFloatingButtonsForHome() {
        viewBinding.buttonPreviousPage.visibility = View.GONE
    }

    fun openSide() {
        viewBinding.homeDrawer.openDrawer(DRAWER_GRAVITY)
    }

    fun reloadHome() {
        executeWithLayerClose(Runnable {
            // The reload runs only after layers close, while the floating button is shown at once.
            viewModel.reloadHome(false)
        })
        showFloatingButtonsForHome()
    }

    override fun showFloatingButtonsForHome() {
        viewBinding.buttonPreviousPage.visibility = View.VISIBLE
    }

    fun updateProgressBarVisibility(visible: Boolean) {
        viewBinding.homeProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateSideMenuSize() {
        val resources = resources
        // In multi-window mode or portrait, the side panel fills the width, the drawer is pulled
        // left by min_drawer_margin, and the main content is pushed right by the same amount.
        if (activity?.isInMultiWindowMode == true || resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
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
                // In landscape, the width is the display height plus the system status_bar_height
                // dimension, or plus 0 if that lookup throws. Example: 1080 plus 63 gives 1143.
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
        // The margins changed on the layout params take effect only on the next layout pass.
        viewBinding.homeDrawer.requestLayout()
    }

    /**
     * ImageViewTarget normally starts an animatable resource in onStart and stops it in onStop as
     * the request lifecycle changes; the empty overrides below leave a GIF's playback to the
     * drawable itself.
     */
    class HomeDecoViewTarget(view: ImageView) : DrawableImageViewTarget(view) {
        public override fun setResource(resource: Drawable?) {
            // A GIF loops as often as the file says, and a count of 0 loops forever (-1).
            // All other drawables pass unchanged.
            if (resource is GifDrawable) {
                resource.setLoopCount(GifDrawable.LOOP_INTRINSIC)
            }
            super.setResource(resource)
        }

        override fun onStart() {
            // Do nothing.
        }

        override fun onStop() {
            // Do nothing.
        }
    }

    companion object {
        /**
         * END puts the drawer on the right in left-to-right layouts and on the left in
         * right-to-left ones.
         */
        private const val DRAWER_GRAVITY = Gravity.END
        private const val KEY_CURRENT_CATEGORY = "key.current.category"

        /**
         * Hands FragmentManagerHelper a HomeFragmentCreator to build this fragment.
         */
        fun newCreator(): FragmentManagerHelper.Creator {
            return HomeFragmentCreator()
        }
    }
}
