package net.daum.android.daum.sidemenuv2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.utils.IntentUtils
import net.daum.android.daum.databinding.FragmentSideMenuV2Binding
import net.daum.android.daum.features.bookmark.BookmarkActivity
import net.daum.android.daum.sidemenuv2.entity.FavoriteItem
import net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel
import net.daum.android.daum.ui.home.HomeMainViewModel
import net.daum.android.daum.ui.setting.SettingActivity

/**
 * The home screen's side menu, in the drawer at R.id.home_side. HomeFragment adds it once (found
 * again by TAG after recreation) and registers it as the drawer's listener: each opening loads the
 * menu, its services and the recent sites. It is the view model's navigator; actions that need
 * login or other features go through the injected SideMenuNavigation.
 */
@AndroidEntryPoint
class SideMenuFragment : Hilt_SideMenuFragment(), DrawerLayout.DrawerListener, SideMenuNavigator {

    @Inject
    lateinit var navigation: SideMenuNavigation

    private val viewModel: SideMenuViewModel by viewModels()

    /** The view model of the home screen that holds this side menu. */
    private val homeViewModel: HomeMainViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private var viewBinding: FragmentSideMenuV2Binding? = null

    private val serviceListAdapter = ServiceListAdapter()
    private val favoriteListAdapter = FavoriteListAdapter()

    /** True from onDrawerOpened until onDrawerClosed. */
    private var isOpened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSideMenuV2Binding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigatorRef = WeakReference(this)
        val binding = viewBinding ?: return
        binding.sideContent.run {
            serviceList.layoutManager = GridLayoutManager(view.context, SPAN_COUNT)
            serviceList.adapter = serviceListAdapter
            favoriteList.layoutManager = GridLayoutManager(view.context, SPAN_COUNT)
            favoriteList.adapter = favoriteListAdapter

            loginContainer.setOnClickListener { viewModel.onAccountClicked() }
            zzimButton.setOnClickListener { openZzim() }
            buttonAppSettings.setOnClickListener { openSettings() }
            buttonSideClose.setOnClickListener { close() }
            buttonMail.setOnClickListener { openMail() }
            buttonCafe.setOnClickListener { openCafe() }
            noticeTitle.setOnClickListener { openNotice() }
            noticeItem.setOnClickListener { viewModel.uiState.value.noticeItemUrl?.let { openLink(it) } }
        }
        // The chosen size goes to the home screen's view model, which hands it to the home pages.
        binding.sideFooter.buttonTextSize.setOnClickListener {
            val context = context as? ViewComponentManager.FragmentContextWrapper ?: return@setOnClickListener
            HomeTextSizeDialog(context) { textSize ->
                homeViewModel.sendFontSizeChanged(textSize)
                close()
            }.show()
        }
        // Logged in, the footer offers the logout; logged out, the login.
        binding.sideFooter.buttonLogin.setOnClickListener {
            if (viewModel.uiState.value.isLogin) {
                navigation.openLogin(activity)
            } else {
                openLogin()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { onUiStateChanged(it) } }
                launch {
                    viewModel.serviceListState.collect {
                        viewBinding?.sideContent?.serviceList?.setServiceItemViewModels(it.serviceItems)
                    }
                }
                launch {
                    viewModel.favoriteListState.collect {
                        val content = viewBinding?.sideContent ?: return@collect
                        content.favoriteList.setFavoriteItemViewModels(it.favoriteItems)
                        content.favoritesContainer.visibility =
                            if (it.favoriteItems.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun onUiStateChanged(state: SideMenuUiState) {
        val binding = viewBinding ?: return
        binding.sideContent.run {
            setNickname(nickname, state.isLogin, state.nickName)
            loginId.text = state.loginId
            loginId.visibility = if (state.isLogin) View.VISIBLE else View.GONE
            loginContainer.contentDescription = state.profileContentDesc
            setSquircleImageUrl(
                profileImage,
                state.profileImageUrl,
                ContextCompat.getColor(profileImage.context, R.color.side_profile_border_background),
                profileImage.resources.getDimension(R.dimen.border_size_thin),
                AppCompatResources.getDrawable(profileImage.context, R.drawable.img_side_profile_v2)
            )
            zzimBadge.visibility = if (state.isZzimBadgeVisible) View.VISIBLE else View.GONE

            mailCount.text = state.mailTabBadgeString
            mailCount.visibility = if (state.isMailTabBadgeVisible) View.VISIBLE else View.GONE
            buttonMail.contentDescription = state.mailTabContentDesc
            cafeCount.text = state.cafeTabBadgeString
            cafeCount.visibility = if (state.isCafeTabBadgeVisible) View.VISIBLE else View.GONE
            buttonCafe.contentDescription = state.cafeTabContentDesc

            noticeItemTitle.text = state.noticeItemTitle
            noticeItem.visibility = if (state.isNoticeItemVisible) View.VISIBLE else View.GONE
            noticeNew.visibility = if (state.isNewNoticeVisible) View.VISIBLE else View.GONE
        }
        binding.sideFooter.buttonLogin.run {
            setText(if (state.isLogin) R.string.log_out else R.string.login)
            contentDescription = getString(if (state.isLogin) R.string.desc_side_logout else R.string.desc_side_login)
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
        isOpened = true
        viewModel.loadData(false)
    }

    override fun onDrawerClosed(drawerView: View) {
        isOpened = false
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onResume() {
        super.onResume()
        // Back from another screen (a login, a page) with the menu open: its data may have changed.
        if (isOpened) {
            viewModel.loadData(false)
        }
    }

    override fun openLink(url: String) {
        val context = context ?: return
        BrowserActivity.start(context, BrowserRequest.OpenUrl(url))
    }

    override fun openTab(url: String) {
        val context = context ?: return
        BrowserActivity.start(context, BrowserRequest.OpenUrlAsNewTab(url))
    }

    override fun openLogin() {
        navigation.openFragment(this)
    }

    override fun openSettings() {
        val context = context ?: return
        SettingActivity.startSettingActivity(context, null)
    }

    override fun openNotice() {
        openLink(viewModel.uiState.value.noticeHomeUrl)
    }

    override fun openCafe() {
        openLink(viewModel.uiState.value.cafeTabUrl)
    }

    override fun openMail() {
        openLink(viewModel.uiState.value.mailTabUrl)
    }

    override fun refresh() {
        viewModel.loadData(true)
    }

    /**
     * A favorite's long press: its options are opening it in a new tab and deleting it from the
     * history (the list reloads).
     */
    override fun toggleFavorite(item: FavoriteItem): Boolean {
        val context = context ?: return false
        AlertDialog.Builder(context)
            .setTitle(item.title)
            .setItems(R.array.favorite_more_options) { _, which ->
                when (which) {
                    0 -> item.url?.let { openTab(it) }
                    1 -> viewModel.onFavoriteItemDeleteMenuClicked(item.id)
                }
            }
            .show()
        return true
    }

    /** Closes the drawer that holds this fragment's container. */
    override fun close() {
        val drawerView = view?.parent as? View ?: return
        (drawerView.parent as? DrawerLayout)?.closeDrawer(drawerView)
    }

    override fun showProfile() {
        viewModel.onAccountClicked()
    }

    /**
     * A service item's click: ServiceListAdapter hands the service's link (its app link when the
     * service runs by app, else its web link), its name and its key. A web link opens in the
     * browser; an app link starts the app that handles it.
     */
    override fun showDialog(title: String, msg: String, btn: String) {
        val context = context ?: return
        if (URLUtil.isNetworkUrl(title)) {
            openLink(title)
        } else {
            runCatching { Intent.parseUri(title, Intent.URI_INTENT_SCHEME) }
                .getOrNull()
                ?.let { IntentUtils.startActivitySafely(context, it) }
        }
    }

    /**
     * The saved items need login: the navigation asks for it first, then opens their list (its
     * openSettings starts ZzimActivity).
     */
    override fun openZzim() {
        val activity = activity ?: return
        navigation.navigateAfter(activity) {
            navigation.openSettings(activity)
        }
    }

    override fun onBackPressed() {
        close()
    }

    override fun openFavorites() {
        val context = context ?: return
        val intent = Intent(context, BookmarkActivity::class.java)
            .putExtra("bookmark.list.params", ListParamsUiModel())
        IntentUtils.startActivitySafely(context, intent)
    }

    override fun openProfileEdit() {
        openLogin()
    }

    companion object {
        const val TAG = "SideMenuFragment"
        private const val SPAN_COUNT = 4
    }
}
