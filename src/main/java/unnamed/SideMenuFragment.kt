/*
 * Hosts the side drawer menu. onCreateView inflates the binding and gives the view model's list
 * items a weak back-reference to the fragment. onViewCreated wires click observers to the view
 * lifecycle and subscribes to slices of the view model's account flow, passing each to a renderer
 * or binder. Whether the drawer is open comes from the attach and detach callbacks; the flag is
 * saved in the instance state, and when it is set the fragment reloads book results and relaunches
 * the drawer-opened task. Popups are dismissed on pause, and the overlay and ad slot are released
 * when the view is destroyed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.model.main.MainParams
import net.daum.android.daum.databinding.FragmentSideMenuV2Binding
import net.daum.android.daum.ui.main.MainActivity

/**
 * Implements the ViewStateListener callbacks, and onViewAttached and onViewDetached are the only
 * ones that act. They drive isDrawerOpen and the work done when the drawer opens.
 */
internal class SideMenuFragment : BaseFragment(), ViewStateListener, SideMenuContract {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentSideMenuV2Binding

    /**
     * These dependencies must be assigned before they are used. userRepository is first read in
     * onViewCreated, and adSlotManager in onDestroyView.
     */
    lateinit var preferences: AppPreferences
    lateinit var tracker: SideMenuTracker
    lateinit var accountHelper: AccountHelper
    lateinit var userRepository: UserRepository
    lateinit var navigation: SideNavigation
    lateinit var adSlotManager: AdSlotManager
    lateinit var networkManager: ErrorMapper
    lateinit var settingsNavigator: SettingsNavigator

    /**
     * Scoped to this fragment, so it outlives the view. The list states and listenerRef kept here
     * survive view recreation.
     */
    val sideMenuViewModel: ScanViewModel by viewModels()
    private val mainViewModel: MainTabViewModel6 by activityViewModels()

    /**
     * Nullable and released in onDestroyView, so it never holds on past the view.
     */
    var overlayPresenter: OverlayPresenter? = null

    /**
     * Popups opened from the menu. onPause dismisses the ones still showing and then empties the
     * list.
     */
    val dialogs: ArrayList<SideMenuPopup> = ArrayList()
    /**
     * Set true in onViewAttached and false in onViewDetached. It is saved and restored through the
     * instance state bundle.
     */
    var isDrawerOpen: Boolean = false

    /**
     * Registered as a property initializer, so it runs during construction. AndroidX requires
     * activity result registration before the fragment is created.
     */
    val activityLauncher = registerForActivityResult(ResultContract(3), ActivityResultHandler(this, 16))


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persisting the flag lets a recreated fragment resume the opened-drawer behaviour without
        // a new attach callback.
        outState.putBoolean(OUTSTATE_DRAWER_OPEN, isDrawerOpen)
    }

    override fun onStart() {
        super.onStart()
        // When the drawer is still open as the fragment becomes visible again, book results are
        // reloaded with the argument false.
        if (isDrawerOpen) sideMenuViewModel.loadBookResults(false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // savedInstanceState is null on first creation, so nothing is restored then. A missing key
        // also yields false.
        savedInstanceState?.let { savedState ->
            isDrawerOpen = savedState.getBoolean(OUTSTATE_DRAWER_OPEN, false)


            if (isDrawerOpen) {
                // Launched in the fragment's lifecycleScope rather than the view's, so it is not
                // cancelled when the view is destroyed.
                lifecycleScope.launch(block = DrawerOpenedTask(this, null, 16))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        viewBinding = FragmentSideMenuV2Binding.inflate(inflater, container, false)

        // Every list item keeps a weak reference back to this fragment for its clicks.
        sideMenuViewModel.apply {
            // A WeakReference does not stop the fragment from being garbage collected, even though
            // the view model holding the items outlives it.
            listenerRef = WeakReference(this@SideMenuFragment)

            // Items that already exist get the reference here. The casts throw ClassCastException
            // if a state value is not of the expected UI state type.
            for (item in (serviceListState.value as ServiceListUiState).serviceItems) {
                item.listenerRef = listenerRef
            }
            for (item in (favoriteListState.value as FavoriteListUiState).favoriteItems) {
                item.listenerRef = listenerRef
            }
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is added to the view lifecycle, not the fragment's. Every integer passed
        // with a view in this fragment is distinct, from 0 to 12.
        viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(viewBinding.buttonSideClose, this, 11))
        viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(viewBinding.buttonAppSettings, this, 12))

        // 계정정보
        viewBinding.sideContent.profileImage.markAsButton()
        viewBinding.sideContent.zzimButton.markAsButton()
        with(viewBinding.sideContent) {
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(profileImage, this@SideMenuFragment, 7))
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(profileNicknameText, this@SideMenuFragment, 8))
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(loginId, this@SideMenuFragment, 9))
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(zzimButton, this@SideMenuFragment, 10))
        }

        // distinctUntilChanged lets the renderer run only when this slice's value changes, not on
        // every account emission. Each collection is bound to the view lifecycle owner with the
        // STARTED state.
        SideMenuFieldFlow(sideMenuViewModel.accountFlow, 3).distinctUntilChanged()
            .onEach(SideMenuStateRenderer(this, null, 7))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        SideMenuFieldFlow(sideMenuViewModel.accountFlow, 4).distinctUntilChanged()
            .onEach(SideMenuStateRenderer(this, null, 8))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        SideMenuFieldFlow(sideMenuViewModel.accountFlow, 5).distinctUntilChanged()
            .onEach(SideMenuStateRenderer(this, null, 5))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        SideMenuFieldFlow(sideMenuViewModel.accountFlow, 6).distinctUntilChanged()
            .onEach(SideMenuStateRenderer(this, null, 6))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        SideMenuFieldFlow(sideMenuViewModel.accountFlow, 7).distinctUntilChanged()
            .onEach(SideMenuStateBinder(this, null, 4))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        SideMenuFieldFlow(sideMenuViewModel.accountFlow, 8).distinctUntilChanged()
            .onEach(SideMenuStateBinder(this, null, 5))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // 카페, 메일
        viewBinding.sideContent.buttonMail.markAsButton()
        viewBinding.sideContent.buttonCafe.markAsButton()
        viewBinding.sideContent.mailDormant.setThemedContent(content = SideMenuComposables.mailDormant)
        with(viewBinding.sideContent) {
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(buttonMail, this@SideMenuFragment, 2))
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(buttonCafe, this@SideMenuFragment, 3))
        }

        MappedFlow(sideMenuViewModel.accountFlow, 25).distinctUntilChanged()
            .onEach(SideMenuStateRenderer(this, null, 3))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        MappedFlow(sideMenuViewModel.accountFlow, 26).distinctUntilChanged()
            .onEach(SideMenuStateBinder(this, null, 2))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        MappedFlow(sideMenuViewModel.accountFlow, 27).distinctUntilChanged()
            .onEach(SideMenuStateBinder(this, null, 3))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        MappedFlow(sideMenuViewModel.accountFlow, 28).distinctUntilChanged()
            .onEach(SideMenuStateRenderer(this, null, 0))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        MappedFlow(sideMenuViewModel.accountFlow, 29).distinctUntilChanged()
            .onEach(SideMenuStateRenderer(this, null, 1))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        SideMenuFieldFlow(sideMenuViewModel.accountFlow, 0).distinctUntilChanged()
            .onEach(SideMenuStateRenderer(this, null, 2))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        SideMenuFieldFlow(sideMenuViewModel.accountFlow, 1).distinctUntilChanged()
            .onEach(SideMenuStateBinder(this, null, 1))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        val serviceList = viewBinding.sideContent.serviceList
        // Both lists use a four-column grid.
        serviceList.layoutManager = GridLayoutManager(context, 4)
        val serviceAdapter = ServiceListAdapter()
        serviceAdapter.itemStyle = ItemStyle.DEFAULT
        // The style is read back so the favorite list below gets the same style as the service
        // list.
        val itemStyle = serviceAdapter.itemStyle
        serviceList.adapter = serviceAdapter
        // The whole list state goes to the submit action with the recycler view. No
        // distinctUntilChanged is applied here.
        sideMenuViewModel.serviceListState
            .onEach(ListSubmitAction(serviceList, null, 7))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        val favoriteList = viewBinding.sideContent.favoriteList
        favoriteList.layoutManager = GridLayoutManager(context, 4)
        val favoriteAdapter = FavoriteListAdapter()
        favoriteAdapter.itemStyle = itemStyle
        favoriteList.adapter = favoriteAdapter
        sideMenuViewModel.favoriteListState
            .onEach(FavoriteListSubmitAction(favoriteList, this, null, 12))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // 공지
        viewBinding.sideContent.noticeTitle.markAsButton()
        viewBinding.sideContent.noticeItem.markAsButton()
        viewBinding.sideContent.newNoticeIcon.setThemedContent(content = SideMenuComposables.newNoticeIcon)
        with(viewBinding.sideContent) {
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(buttonMoveSite, this@SideMenuFragment, 4))
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(noticeTitle, this@SideMenuFragment, 5))
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(noticeItem, this@SideMenuFragment, 6))
        }

        SideMenuFieldFlow(sideMenuViewModel.accountFlow, 2).distinctUntilChanged()
            .onEach(SideMenuStateRenderer(this, null, 4))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        with(viewBinding.sideFooter) {
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(buttonTextSize, this@SideMenuFragment, 0))
            viewLifecycleOwner.lifecycle.addObserver(ClickListenerObserver(buttonLogInOut, this@SideMenuFragment, 1))
        }

        MappedFlow(sideMenuViewModel.accountFlow, 24).distinctUntilChanged()
            .onEach(SideMenuStateBinder(this, null, 0))
            .launchInLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Collected in the fragment's lifecycleScope with launchIn, so it is tied to the
        // fragment's lifecycle rather than the view's STARTED state.
        userRepository.loginFlow
            .onEach(UserStateAction(this, null, 4))
            .launchIn(lifecycleScope)
    }

    override fun onPause() {
        super.onPause()

        // Only showing popups are dismissed, but the list is cleared either way.
        if (dialogs.isNotEmpty()) {
            for (dialog in dialogs) {
                if (dialog.isShowing) dialog.dismiss()
            }
            dialogs.clear()
        }
    }

    override fun onStateChanged(state: Int) = Unit

    override fun onViewAttached(view: View) {
        // getViewLifecycleOwner throws IllegalStateException when there is no view. The check
        // skips the whole block if the callback arrives before the view exists or after it is
        // destroyed.
        if (this.view != null) {
            isDrawerOpen = true
            sideMenuViewModel.loadBookResults(false)

            lifecycleScope.launch(block = DrawerOpenedTask(this, null, 16))

            // The safe cast yields null when context is null. Comparing with true then treats a
            // null manager as disabled.
            val accessibilityManager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            if (accessibilityManager?.isEnabled == true) {
                // Runs on the view's lifecycle scope, so the focus task is cancelled together with
                // the view.
                viewLifecycleOwner.lifecycleScope.launch(block = AccessibilityFocusTask(this, null, 16))
            }
        }
    }

    override fun onViewDetached(view: View) {
        // Detaching only clears the flag. Nothing is reloaded or cancelled here.
        isDrawerOpen = false
    }

    override fun onViewRecycled(view: View) = Unit

    override fun onDestroyView() {
        super.onDestroyView()

        // Detached before nulling, so the presenter gets released exactly once per view.
        overlayPresenter?.detachOverlay()
        overlayPresenter = null

        adSlotManager.reset(null)
    }


    companion object {
        private const val OUTSTATE_DRAWER_OPEN = "is.drawer.open"

        /**
         * A null, blank or main-page URL opens MainActivity; any other URL opens the browser. For
         * example, "" goes to MainActivity, while a non-blank, non-main URL with saveTab true
         * becomes OpenUrlAsNewTab. isNullOrBlank smart-casts url to non-null in the else branch.
         */
        fun openBrowserOrMain(context: Context, url: String?, saveTab: Boolean) {
            if (url.isNullOrBlank() || UrlChecker.isMainPageUrl(url)) {
                MainActivity.startActivity(context, MainParams(url, false, null, 6))
            } else {
                BrowserActivity.startActivity(
                    context,
                    if (saveTab)
                        BrowserRequest.OpenUrlAsNewTab(url, 26, null, false)
                    else BrowserRequest.OpenUrl(url, 14, null, false)
                )
            }
        }
    }
}
