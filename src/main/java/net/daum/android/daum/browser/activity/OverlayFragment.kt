/*
 * Hosts one stacked overlay browser window, the kind opened when a page asks for a new window.
 * onCreateView builds a BrowserWebView with its clients and JavaScript interface and wraps them in
 * a BrowserWebViewMediator. onViewCreated then counts the fragment in BrowserOverlayManager,
 * pushes it down by its depth in the stack, and either restores saved WebView state or hands over
 * the pending WebViewTransport message. Later page requests for a new window are queued in
 * BrowserOverlayManager and start another overlay activity. The fragment also serves the toolbar,
 * menu, context menu and key callbacks. onCreateView must run before onViewCreated, which stops
 * early when webViewMediator is still null, and onDestroyView undoes the overlay count increase.
 */
package net.daum.android.daum.browser.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.view.ContextMenu
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.app.SystemUiManager
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.bookmark.BookmarkActivity
import net.daum.android.daum.bookmark.data.EditParams
import net.daum.android.daum.bookmark.data.ListParams
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.browser.BrowserOverlayManager
import net.daum.android.daum.browser.BrowserWebViewInfo
import net.daum.android.daum.browser.BrowserWebViewMediator
import net.daum.android.daum.browser.PhoneNavigator
import net.daum.android.daum.browser.PhoneViewModel
import net.daum.android.daum.browser.controller.TaskQueryBookmarked
import net.daum.android.daum.browser.event.UiEvent
import net.daum.android.daum.browser.jsobject.DaumAppsJavascriptInterface
import net.daum.android.daum.browser.jsobject.PhoneJavascriptInterface
import net.daum.android.daum.browser.model.BrowserMetaData
import net.daum.android.daum.browser.ui.fragment.BrowserCaptureFragment
import net.daum.android.daum.browser.ui.popover.PopoverView
import net.daum.android.daum.browser.ui.popover.TextAdjustPopoverController
import net.daum.android.daum.browser.ui.view.BrowserFindDialog
import net.daum.android.daum.browser.ui.view.BrowserWebView
import net.daum.android.daum.databinding.FragmentBrowserOverlayBinding
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.AddZzimRequestEntity
import net.daum.android.daum.domain.usecase.zzim.AddZzimUseCase
import net.daum.android.daum.history.HistoryActivity
import net.daum.android.daum.history.HistoryExtras
import net.daum.android.daum.home.HomeIntentExtras
import net.daum.android.daum.menu.ContextMenuNavigator
import net.daum.android.daum.presentation.zzim.model.toPresentationModel
import net.daum.android.daum.provider.BrowserContract
import net.daum.android.daum.setting.SettingMainActivity
import net.daum.android.daum.share.ShareParams
import net.daum.android.daum.tiara.BrowserToolBarTiara
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.BusProvider
import net.daum.android.daum.util.ContextHelper
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.IntentUtils
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.PermissionUtils
import net.daum.android.daum.util.PushNotificationUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.WebViewUtils
import net.daum.android.daum.util.ZzimUtils
import net.daum.android.daum.util.ext.getFocusNodeUrl
import net.daum.android.daum.util.ext.isHomeUrl
import net.daum.android.daum.util.ext.showSystemChooserDialog
import net.daum.android.daum.view.menu.MenuBottomSheetDialog
import net.daum.android.daum.view.menu.MenuItemNavigator
import net.daum.android.daum.webkit.AppWebChromeClient
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.AppWebViewInfo
import net.daum.android.daum.webkit.AppWebViewTimer
import net.daum.android.framework.net.NetworkManager

/**
 *  오버레이(새창) 프래그먼트
 */
class OverlayFragment : Hilt_OverlayFragment(), PhoneNavigator, MenuItemNavigator,
    DaumAppsJavascriptInterface.JsCallback, DaumAppBaseActivity.OnBackPressedFilter {

    /**
     * The view model takes this fragment as its navigator; the layout binding reads progress and
     * title from it.
     */
    private val viewModel = PhoneViewModel(this)

    /**
     * 오버레이 프래그먼트의 ViewBinding
     */
    private lateinit var viewBinding: FragmentBrowserOverlayBinding

    /**
     * 에니메이션 관련 리스너
     */
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        getView()?.let { view ->
            val progress = animation.animatedValue as Float
            // Both enter and exit animations share this listener. At progress 0 the view sits in
            // place and is opaque; at 1 it is shifted down by the full dimension and fully
            // transparent. For example, progress 0.25 moves it a quarter of that height and sets
            // alpha to 0.75.
            val height = resources.getDimension(R.dimen.layer_translation_height)
            view.translationY = height * progress
            view.alpha = 1f - progress
        }
    }

    /**
     * 브라우저 처리를 담당하는 객체
     */
    var webViewMediator: BrowserWebViewMediator? = null

    /**
     * 멀티 윈도우 모드여부
     */
    private var isInMultiWindowMode = false

    /**
     * 로그인 상태 변경 시 웹뷰 새로고침 차단 여부
     */
    internal var blockLoginChange = false

    /**
     * 퀵 메뉴
     */
    var menuDialog: MenuBottomSheetDialog? = null

    /**
     * 페이지 찾기 dialog
     */
    var findView: BrowserFindDialog? = null

    /**
     * Checked by onBackPressed and dismissSnackbar, so a visible snackbar takes the first back
     * press.
     */
    var snackbar: Snackbar? = null


    /**
     * 글자크기 메뉴의 팝오버 컨트롤러 객체
     */
    private var textAdjustPopover: TextAdjustPopoverController? = null

    /**
     * 변경된 브라우저 설정을 WebView에 반영
     */
    private fun updateAllWebViewsSettings(flags: Int) {
        // Applies only to this overlay's single WebView, and does nothing until replaceWebView has
        // created the mediator.
        val webView = webViewMediator?.webView ?: return
        // The change flags are bit tested, so one event can carry several settings. For example,
        // 0x100100 matches both checks below and applies both the popup and the encoding setting.
        val settings = webView.settings ?: return
        // 팝업 차단 설정
        if (flags and 0x100 == 0x100) {
            // Popups may open windows automatically only when the popup-blocking preference is
            // off.
            settings.setJavaScriptCanOpenWindowsAutomatically(!SharedPreferenceUtils.blockPopupWindows())
        }
        // 텍스트 인코딩 설정
        if (flags and 0x100000 == 0x100000) {
            // "EUC-KR" is the fallback when the preference holds no value.
            settings.setDefaultTextEncodingName(SharedPreferenceUtils.getString("setting.browser.text.encoding", "EUC-KR"))
        }
    }

    /**
     * Full screen is requested only outside multi-window mode and only when BrowserUtils reports
     * full screen; the other two flags are always false.
     */
    private val systemUiStatus: SystemUiManager.Status
        get() = SystemUiManager.Status(false, !isInMultiWindowMode && BrowserUtils.isFullScreen(), false)

    /**
     * 새창 열기
     */
    private fun createWebChromeClient(): AppWebChromeClient {
        // Each replaceWebView call builds a fresh client bound to this fragment, so its callbacks
        // always read the current webViewMediator.
        return object : AppWebChromeClient(ContextHelper.get(this)) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Feeds the progress bar bound to the view model; onPause resets it to 0.
                viewModel.progress.set(newProgress)
            }

            /**
             * The return value tells the WebView whether a new window will consume resultMsg. It
             * is true only when a new overlay activity is started; every early exit returns false
             * so the request is dropped.
             */
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                val activity = getActivity() ?: return false
                val mediator = webViewMediator ?: return false
                // Ignores requests from any WebView other than the one this fragment currently
                // owns.
                if (mediator.webView != view) {
                    return false
                }
                // Only the foreground WebView may open windows, so background overlays cannot
                // stack new ones.
                if (!mediator.webView.isForeground) {
                    return false
                }
                // Without a WebViewTransport there is nothing to hand to the new window, so the
                // request is refused.
                if (resultMsg?.obj !is WebView.WebViewTransport) {
                    return false
                }

                // 선택한 항목에 대한 URL 정보를 가져옴
                val focusNodeUrl = view.getFocusNodeUrl()
                // A home URL is not opened as an overlay. The home screen is launched with this
                // page as referrer, and false is returned so no window is created.
                if (focusNodeUrl.isHomeUrl()) {
                    // 홈주소인 경우 홈 실행
                    val intent = HomeUtils.getHomeIntent(activity)
                    val homeIntentExtras = HomeIntentExtras()
                    homeIntentExtras.homeUrl = focusNodeUrl
                    // The cast assumes the view is a BrowserWebView, which holds for the WebView
                    // that passed the identity check above.
                    homeIntentExtras.homeReferrer = (view as BrowserWebView).url
                    homeIntentExtras.byHomeButton = true
                    homeIntentExtras.historyBack = true
                    HomeUtils.startActivityAsHome(activity, intent, homeIntentExtras)
                    return false
                } else if (KakaoTVPlayerUtils.showKakaoTvViewer(focusNodeUrl, (view as BrowserWebView).url)) {
                    return false
                }
                // The new extras record this window as parent. The transport message is parked
                // under the new extras' webViewId, so the new overlay's onViewCreated can find it
                // through sendToTarget.
                val overlayActivityExtras = OverlayActivityExtras()
                overlayActivityExtras.parentId = mediator.webViewInfo.webViewId
                BrowserOverlayManager.addOverlayMessage(overlayActivityExtras.webViewId, resultMsg)
                BrowserUtils.startActivityAsOverlay(activity, BrowserUtils.getOverlayIntent(activity), overlayActivityExtras)
                return true
            }

            /**
             * isAdded guards against callbacks that arrive after the fragment is detached.
             */
            override fun onCloseWindow(view: WebView) {
                if (isAdded) {
                    val mediator = webViewMediator
                    // Closing is honoured only for this fragment's own WebView; closeWindow also
                    // routes through this check.
                    if (mediator?.webView == view) {
                        finishOverlay()
                    }
                }
            }

            /**
             * Updates both the visible title and the stored WebView info that addBookmark and
             * addShortcut read later.
             */
            override fun onReceivedTitle(view: WebView, title: String) {
                viewModel.title.set(title)

                webViewMediator?.webViewInfo?.let {
                    it.title = title
                }
            }

            /**
             * A null icon URL is ignored so the stored touch icon is not cleared.
             */
            override fun onReceivedTouchIconUrl(view: WebView, url: String?, precomposed: Boolean) {
                url ?: return

                webViewMediator?.webViewInfo?.let {
                    it.touchIconUrl = url
                }
            }

        }
    }

    /**
     * 웹뷰 생성
     */
    private fun createWebView(context: Context, webViewInfo: BrowserWebViewInfo): BrowserWebView {
        // Every scroll recomputes whether the scroll-to-top button is shown.
        val webView = BrowserWebView(context)
        webView.setOnScrollChangedCallback { scrollX: Int, scrollY: Int, oldX: Int, oldY: Int -> updateGoTopButtonVisibleStatus(webView) }
        return webView
    }

    /**
     * 웹뷰클라이언트 생성
     */
    private fun createWebViewClient(): OverlayWebViewClient {
        return OverlayWebViewClient(this)
    }

    /**
     * Builds a fresh WebView stack; any earlier mediator is destroyed first, so only one WebView
     * per fragment stays alive.
     */
    private fun replaceWebView(intentExtras: OverlayActivityExtras) {
        val context = getActivity() ?: return
        webViewMediator?.onDestroy()
        val webViewInfo = BrowserWebViewInfo(intentExtras.webViewId)
        // The parent id links this window to the one that opened it.
        webViewInfo.parentBrowserViewId = intentExtras.parentId
        val webViewContainer: ViewGroup = viewBinding.webViewContainer
        val webView = createWebView(context, webViewInfo)
        val webViewClient = createWebViewClient()
        val webChromeClient = createWebChromeClient()
        val javascriptInterface = PhoneJavascriptInterface(this)
        // This fragment is also registered as the JavaScript callback, which is how onReceivedMeta
        // and shouldChangeOverlayUiLayout get called.
        javascriptInterface.addJsCallback(this)
        // The mediator is the single owner of the container, WebView, clients and info that the
        // rest of the fragment reads through webViewMediator.
        webViewMediator = BrowserWebViewMediator(webViewContainer, webView, webViewInfo, webViewClient, webChromeClient, javascriptInterface)
    }

    /**
     * Page metadata is checked against the current URL before it is stored, so later share and
     * bookmark actions read validated data.
     */
    override fun onReceivedMeta(view: WebView, metaData: BrowserMetaData, prefetchUrl: String?) {
        // meta data 검사
        metaData.verify(view.url)

        // meta data 저장
        webViewMediator?.webViewInfo?.let { webViewInfo ->
            webViewInfo.browserMetaData = metaData
        }

        // cancel alarm notification
        val serviceKey = metaData.dgServiceKey
        // A null or empty service key skips the notification clearing.
        if (serviceKey != null && serviceKey.isNotEmpty()) {
            PushNotificationUtils.clearAllPushNotification(serviceKey)
        }
    }

    /**
     * Posting on the main looper lets onChange touch menu views directly.
     */
    private val contentObserver: ContentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {

        // Any change under the bookmark content URI re-queries the current page's bookmark state.
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            onUpdateBookmarkStatus()
        }
    }

    /**
     * 북마크 여부 업데이트
     */
    fun onUpdateBookmarkStatus() {
        // Quits when there is no mediator or the page has no URL yet.
        val webViewInfo = webViewMediator?.webViewInfo ?: return
        val url = webViewInfo.url ?: return
        // URLs that WebViewUtils.ignoreSites rejects are never queried, so their bookmark flag
        // keeps its last value.
        if (!WebViewUtils.ignoreSites(url)) {
            // The query result is cached in the WebView info, which openMenu and addBookmark read,
            // and is pushed into the open menu.
            val callback: (Boolean) -> Unit = { isBookmarked ->
                webViewInfo.setIsBookmarked(isBookmarked)
                updateBookmarkStatus(isBookmarked)
            }
            // The lookup runs through TaskQueryBookmarked.createSingle and returns its answer
            // through the callback.
            TaskQueryBookmarked.createSingle(url).subscribe(callback)
        }
    }

    /**
     * Exactly one of the add and edit items is visible: add when the page is not bookmarked, edit
     * when it is. Nothing changes if no menu dialog exists.
     */
    internal fun updateBookmarkStatus(isBookmarked: Boolean) {
        menuDialog?.menu?.findItem(R.id.menu_add_bookmark)?.let{ menuitem ->
            menuitem.isVisible = !isBookmarked
        }

        menuDialog?.menu?.findItem(R.id.menu_edit_bookmark)?.let{ menuitem ->
            menuitem.isVisible = isBookmarked
        }

        menuDialog?.run {
            // Needed so a dialog that is already showing redraws its items.
            refreshMenu()
        }
    }
    /**
     * The button appears only after scrolling more than two WebView heights. For example, with a
     * 1000px height, scrollY 2500 shows it and 1800 hides it.
     */
    internal fun updateGoTopButtonVisibleStatus(webView: WebView) {
        // viewBinding is lateinit, so this works only after onCreateView has run.
        viewBinding.buttonScrollToTop.visibility = if (webView.scrollY > (webView.height * 2)) View.VISIBLE else View.GONE
    }

    /**
     * Restores the base bottom margin. It returns early while detached, since resources needs a
     * context.
     */
    internal fun resetFloatingButtonPadding() {
        // Without a context, resources would throw.
        context ?: return
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.browser_toolbar_floating_margin_bottom)
        val layoutParams = viewBinding.buttonScrollToTop.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin
        viewBinding.buttonScrollToTop.requestLayout()
    }

    /**
     * Raises the button above page content by the offset scaled to the WebView's zoom. For
     * example, scale 2.5 and offset 40 add 100px to the base margin; the fraction is truncated by
     * toInt.
     */
    private fun updateFloatingButtonPadding(webView: BrowserWebView, offset: Int) {
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.browser_toolbar_floating_margin_bottom) + (webView.webViewScale * offset).toInt()
        val layoutParams = viewBinding.buttonScrollToTop.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin
        viewBinding.buttonScrollToTop.requestLayout()
    }

    /**
     * A negative offset means no extra space is needed; otherwise the page's offset moves the
     * floating button.
     */
    override fun shouldChangeOverlayUiLayout(webView: WebView, offset: Int) {
        if (offset < 0) {
            resetFloatingButtonPadding()
        } else {
            // The cast relies on the WebView being the BrowserWebView created in createWebView.
            updateFloatingButtonPadding(webView as BrowserWebView, offset)
        }
    }

    // create callbacks
    private fun createCallbacks() {
        // Registers this fragment's onBackPressed with the host activity's back filtering.
        // destroyCallbacks removes it, so the two calls must stay paired.
        DaumAppBaseActivity.addOnBackPressedFilter(getActivity(), this)

        // Observes descendant URIs too, so changes to single bookmark rows also trigger onChange.
        context?.contentResolver?.let {
            // 즐겨찾기 업데이트 모니터링 등록
            it.registerContentObserver(BrowserContract.Bookmarks.CONTENT_URI, true, contentObserver)
        }
    }

    // destroy callbacks
    private fun destroyCallbacks() {
        // Called from onDestroyView so the observer and back filter do not outlive the view.
        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this)

        // Unregisters the same observer instance registered in createCallbacks.
        context?.contentResolver?.let {
            // 즐겨찾기 업데이트 모니터링 해제
            it.unregisterContentObserver(contentObserver)
        }
    }

    // 로그인 상태 변경 시 웹뷰 새로고침
    private fun collectLoginChange() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each login change reloads the page unless blockLoginChange is set at that moment.
            val refreshWeb = {
                if (!blockLoginChange) {
                    webViewMediator?.webView?.reload()
                }
            }
            AppLoginManager.loginStateChangeFlow.collect {
                refreshWeb()
            }
        }
    }

    /**
     * Dismisses only when the snackbar is shown or waiting to show.
     */
    internal fun dismissSnackbar() {
        if (snackbar?.isShownOrQueued == true) {
            snackbar?.dismiss()
        }
    }
    /**
     * Returns true when it closed the find bar, so callers treat the key or press as consumed.
     */
    internal fun dismissFindDialogIfVisible(): Boolean {
        if (findView?.isVisible == true) {
            findView?.dismiss()
            return true
        } else {
            return false
        }
    }

    /**
     * Returns false when there is no popover; the dismiss listener in openTextSizeView clears the
     * field afterwards.
     */
    private fun dismissTextAdjustPopoverIfNeeded(animated: Boolean): Boolean {
        return textAdjustPopover?.dismissPopover(animated) ?: false
    }

    /**
     * Results come back here from bookmark, history and similar screens started by this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a mediator the result is dropped.
        val mediator = webViewMediator ?: return
        when (requestCode) {
            // Request code 1 is the one addBookmark uses. For codes 1, 2 and 3, an OK result
            // carries BrowserIntentExtras whose URL is loaded into this WebView; any other result
            // code is ignored.
            1, 2, 3 -> if (resultCode == Activity.RESULT_OK) {
                val parcelable = BrowserUtils.getBrowserIntentExtras(data!!)
                // The result's URL is loaded into this overlay rather than opening a new window.
                val targetUrl = parcelable.browserUrl

                // 브라우저 페이지로 loadUrl
                mediator.webView?.loadRequest(targetUrl)
            }
            else -> mediator.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * With more than one overlay stacked, the view slides down and fades out, then removeLayer
     * runs. With one or none left, the whole activity finishes.
     */
    private fun finishOverlay() {
        val overlayCount = BrowserOverlayManager.getOverlayCount()
        if (overlayCount > 1) {
            // A second close request during a running exit animation is ignored, so removeLayer
            // runs once.
            if (exitAnimator != null && exitAnimator!!.isRunning) return
            // Runs from 0 to 1, the reverse of the enter animation, through the shared listener.
            val exitAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
            exitAnimator.interpolator = AccelerateInterpolator()
            exitAnimator.addUpdateListener(animatorUpdateListener)
            exitAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeLayer()
                }
            })
            exitAnimator.start()
            // Kept so a repeat call can detect it and onDestroyView can cancel it.
            this.exitAnimator = exitAnimator
        } else {
            getActivity()?.finish()
        }
    }

    /**
     * Both animators are cancelled in onDestroyView if still running.
     */
    private var exitAnimator: Animator? = null
    private var enterAnimator: Animator? = null

    /**
     * Top margin in pixels given to this overlay, saved across recreation under KEY_PADDING_TOP.
     */
    private var paddingTop = 0

    /**
     * No context menu is built for scrap-restricted pages.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        val mediator = webViewMediator ?: return
        val activity = getActivity() ?: return
        if (mediator.webViewInfo.isScrapRestricted) return
        BrowserUtils.onCreateContextMenu(activity, menu, v, menuInfo)
        // The shared context menu is reused, but its new-window item is dropped here.
        menu.removeItem(R.id.open_new_context_menu_id)
    }

    /**
     * Only the primary navigation fragment handles the selection, so stacked overlays do not all
     * react to one item.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        if (!isPrimaryNavigationFragment) return false
        val mediator = webViewMediator ?: return false
        // BrowserUtils decides which navigator method to call for the chosen item.
        return BrowserUtils.onContextItemSelected(item, mediator.webView, object : ContextMenuNavigator {
            override fun openUrl(targetUrl: String?, newOverlay: Boolean) {
                if (targetUrl == null) return
                val activity = getActivity() ?: return
                // The WebView client may claim the URL first, for example to route it elsewhere;
                // in that case nothing more happens.
                if (mediator.webViewClient.shouldOverrideUrlLoading(mediator.webView, targetUrl)) {
                    return
                }
                // A new-overlay request opens a full browser activity with targetBlank set;
                // otherwise the URL loads here with the current page as referrer.
                if (newOverlay) {
                    val intent = BrowserUtils.getBrowserIntent(activity)
                    val intentExtras = BrowserIntentExtras(targetUrl)
                    intentExtras.targetBlank = true
                    intentExtras.targetNoParent = false
                    BrowserUtils.startActivityAsBrowser(activity, intent, intentExtras, false)
                } else {
                    mediator.webView?.loadRequest(targetUrl, mediator.webView?.url)
                }
            }

            override fun openOtherBrowser(targetUrl: String?) {
                if (targetUrl == null) return
                val activity = getActivity() ?: return
                BrowserUtils.startDefaultBrowser(activity, targetUrl)
            }

            override fun downloadImage(targetUrl: String?) {
                if (targetUrl == null) return
                val context = getContext() ?: return
                // Scrap-restricted pages get a toast instead of the download.
                if (mediator.webViewInfo.isScrapRestricted) {
                    Toast.makeText(context, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show()
                } else {
                    BrowserUtils.downloadImage(context, targetUrl, mediator.webView.url)
                }
            }

            override fun copyUrl(url: String?) {
                if (url == null) return
                val context = getContext() ?: return
                BrowserUtils.copyUrlToClipboard(context, url)
            }
        })
    }

    /**
     * The extras stored by newInstance are required; replaceWebView must run here so onViewCreated
     * finds a mediator.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentBrowserOverlayBinding.inflate(inflater, container, false)
        // The key must match the one newInstance writes.
        val intentExtras = requireArguments().getParcelable<Parcelable>("overlay.activity.extras") as OverlayActivityExtras?
        replaceWebView(intentExtras!!)
        return viewBinding.root
    }

    /**
     * Teardown balances onViewCreated. Running animators are cancelled, the mediator is destroyed,
     * callbacks are removed and the overlay count is lowered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (enterAnimator != null && enterAnimator!!.isRunning) enterAnimator!!.cancel()
        if (exitAnimator != null && exitAnimator!!.isRunning) exitAnimator!!.cancel()

        dismissSnackbar()
        webViewMediator?.onDestroy()
        destroyCallbacks()
        // Pairs with increaseOverlaySize in onViewCreated so getOverlayCount stays accurate for
        // finishOverlay and the margin maths.
        BrowserOverlayManager.decreaseOverlaySize()
    }

    /**
     * Adds the capture screen as a child on the back stack, so back pops it.
     */
    fun onShowBrowserCaptureFragment() {
        val childFragmentManager = childFragmentManager
        webViewMediator?.let { mediator ->
            val webView = mediator.webView?.let{it}
            if (webView != null) {
                // The tag check keeps repeated calls from stacking several capture screens.
                if (childFragmentManager.findFragmentByTag("BrowserCaptureFragment") == null) {
                    // The title bar height is passed as the capture offset so the capture lines up
                    // below it.
                    val offset = viewBinding.titleBackground.height
                    val browserCaptureFragment = BrowserCaptureFragment.newInstance(offset)
                    browserCaptureFragment.setBrowserWebView(webView)
                    childFragmentManager.beginTransaction()
                            .add(R.id.overlay_main, browserCaptureFragment, "BrowserCaptureFragment")
                            .addToBackStack(null)
                            .commit()
                }
            }
        }
    }

    /**
     * 멀티윈도우 모드 변경 처리
     */
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        // The flag is stored before the view check, so systemUiStatus reads the new mode even when
        // no view exists yet.
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        this.isInMultiWindowMode = isInMultiWindowMode
        if (view == null) {
            return
        }
        webViewMediator?.onMultiWindowModeChanged(isInMultiWindowMode)
        // Only the primary fragment updates the activity's saved system UI status, so hidden
        // overlays do not override it.
        if (isPrimaryNavigationFragment) {
            (getActivity() as? SystemUiManager)?.replaceSavedSystemUiStatus(systemUiStatus)
        }
    }

    override fun onPause(lifecycleCancelable: Boolean) {
        super.onPause(lifecycleCancelable)
        // Clears the progress shown in the bound layout while paused.
        viewModel.progress.set(0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results to the mediator, which handles them for the WebView.
        webViewMediator?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume(lifecycleCancelable: Boolean) {
        super.onResume(lifecycleCancelable)
        MatrixWrapper.addBreadcrumb(this)
    }

    /**
     * The WebView state is saved through BrowserOverlayManager under the webViewId. If the
     * context, WebView or info is missing, the method returns before writing the padding, and a
     * later restore reads the default 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val context = context ?: return
        val webView = webViewMediator?.webView ?: return
        val webViewInfo = webViewMediator?.webViewInfo ?: return
        BrowserOverlayManager.saveState(context, webView, webViewInfo.webViewId)
        outState.putInt(KEY_PADDING_TOP, paddingTop)
    }

    /**
     * Resumes WebView timers and enables the context menu only while started; onStop undoes both.
     */
    override fun onStart(lifecycleCancelable: Boolean) {
        super.onStart(lifecycleCancelable)
        webViewMediator?.let { mediator ->
            mediator.onStart()
            AppWebViewTimer.resume(mediator.webView)
            mediator.webView?.setOnCreateContextMenuListener(this)
        }
    }

    override fun onStop(lifecycleCancelable: Boolean) {
        super.onStop(lifecycleCancelable)
        webViewMediator?.let { mediator ->
            mediator.onStop()
            // Holds WebView timers while stopped.
            AppWebViewTimer.hold(mediator.webView)
            mediator.webView?.setOnCreateContextMenuListener(null)
        }
        BrowserUtils.stopAlarm()
    }

    /**
     * Order matters here. The enter animation check reads the overlay count before
     * increaseOverlaySize, so it plays only when another overlay already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Multi-window mode exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isInMultiWindowMode = requireActivity().isInMultiWindowMode
        }
        // A fresh overlay on top of others slides up from below, running 1 to 0 through the shared
        // listener. Recreated overlays skip the animation.
        if (savedInstanceState == null && BrowserOverlayManager.getOverlayCount() > 0) {
            if (enterAnimator == null || !enterAnimator!!.isRunning) {
                val enterAnimator = ValueAnimator.ofFloat(1f, 0f)
                enterAnimator.interpolator = DecelerateInterpolator()
                enterAnimator.addUpdateListener(animatorUpdateListener)
                enterAnimator.start()
                this.enterAnimator = enterAnimator
            }
        }
        val context = requireContext()
        // Without a mediator the rest of the setup, including the count increase, is skipped.
        val mediator = webViewMediator ?: return
        val viewBinding = viewBinding
        viewBinding.viewModel = viewModel
        // Counts this overlay; onDestroyView decreases it.
        BrowserOverlayManager.increaseOverlaySize()
        val overlayCount: Int = BrowserOverlayManager.getOverlayCount()
        var topMargin = 0
        // On recreation the saved padding is reused. A value of 0 marks the bottom overlay, which
        // gets the opaque background.
        if (savedInstanceState != null) {
            paddingTop = savedInstanceState.getInt(KEY_PADDING_TOP, 0)
            topMargin = paddingTop
            if (topMargin == 0) {
                viewBinding.overlayMain.setBackgroundColor(ContextCompat.getColor(context, R.color.browser_overlay_background))
            }

            val layoutParams = viewBinding.overlayMain.layoutParams as? ViewGroup.MarginLayoutParams
            if (layoutParams != null) {
                layoutParams.topMargin = topMargin
                viewBinding.overlayMain.layoutParams = layoutParams
            }

            // Saved state is tried first, then the pending transport message. If neither is found
            // the overlay closes itself, since it has nothing to show.
            if (!BrowserOverlayManager.loadState(context, mediator.webView, mediator.webViewInfo.webViewId) && !BrowserOverlayManager.sendToTarget(mediator.webView, mediator.webViewInfo.webViewId)) {
                closeTab()
            }
        } else {
            // The first overlay fills the screen with a background. Each later one is pushed down
            // by one step per overlay below it; for example, a count of 3 gives twice
            // browser_overlay_padding_top.
            if (overlayCount == 1) {
                viewBinding.overlayMain.setBackgroundColor(ContextCompat.getColor(context, R.color.browser_overlay_background))
                topMargin = 0
            } else {
                topMargin = (overlayCount - 1) * resources.getDimensionPixelSize(R.dimen.browser_overlay_padding_top)
                paddingTop = topMargin
            }

            val layoutParams = viewBinding.overlayMain.layoutParams as? ViewGroup.MarginLayoutParams
            if (layoutParams != null) {
                layoutParams.topMargin = topMargin
                viewBinding.overlayMain.layoutParams = layoutParams
            }

            // A new overlay gets its content by delivering the WebViewTransport message parked in
            // onCreateWindow.
            BrowserOverlayManager.sendToTarget(mediator.webView, mediator.webViewInfo.webViewId)
        }
        // onCreateWindow is only called when multiple windows are supported, so this stops new
        // windows once BrowserOverlayManager reports no more overlays are allowed.
        mediator.webView!!.settings.setSupportMultipleWindows(BrowserOverlayManager.canNewOverlay())
        (getActivity() as? SystemUiManager)?.setLightStatusBar(false)

        // The observer is bound to the view lifecycle, so settings events stop arriving after
        // onDestroyView.
        BusProvider.observe(UiEvent.OnBrowserSettingsChanged::class.java, getViewLifecycleOwner()) { event ->
            updateAllWebViewsSettings(event.changeFlags)
        }
        // Registered last, after the mediator and layout are ready; destroyCallbacks in
        // onDestroyView removes them.
        createCallbacks()
        collectLoginChange()
    }

    // implements PhoneNavigator
    override fun backward() {
        // Goes through the activity so the registered back filter, onBackPressed below, runs.
        getActivity()?.onBackPressed()
    }

    override fun forward() {
        // If the find bar was open, this press only closes it.
        if (dismissFindDialogIfVisible()) return
        val webView = webViewMediator?.webView
        webView?.let{
            // Moves forward only when the WebView has forward history.
            if (it.canGoForward()) {
                it.goForward()
            }
        }
    }

    override fun scrollTop() {
        val webView = webViewMediator?.webView ?: return
        // Scrolls through page JavaScript, with no result callback.
        webView.evaluateJavascript("javascript:window.scrollTo(0,0);", null)
    }



    /**
     * Opens the bookmark list at parentId 0 with editing enabled and flagged as launched from an
     * overlay.
     */
    override fun openBookmarkList() {
        val activity = getActivity() ?: return
        val listParams = ListParams()
        listParams.parentId = 0L
        listParams.title = activity.getString(R.string.bookmark)
        listParams.isEditModeEnabled = true
        listParams.launchedByOverlay = true
        BookmarkActivity.startBookmarkActivity(this, listParams)
    }

    override fun openHistory() {
        // Returns without a context, since the history screen cannot be started.
        if (getContext() == null) return
        val historyExtras = HistoryExtras()
        historyExtras.launchedByOverlay = true
        HistoryActivity.startHistoryActivityForResult(this, historyExtras)
    }

    /**
     * Blank or missing URLs are ignored. The cached bookmark flag decides whether the editor opens
     * in edit mode.
     */
    override fun addBookmark() {
        val context = context ?: return
        val webViewInfo = webViewMediator?.webViewInfo ?: return
        val url = webViewInfo.url ?: return
        if (url.isBlank()) return
        val editParams = EditParams()
        editParams.bookmarkUrl = url
        editParams.bookmarkTitle = webViewInfo.title
        editParams.isEditMode = webViewInfo.isBookmarked
        editParams.launchedByOverlay = true
        val intent: Intent = Intent("net.daum.android.daum.BOOKMARK_ADD")
                .setPackage(context.packageName)
                .addFlags(0x20020000)
                .putExtra("bookmark.edit.params", editParams)
        // Request code 1 sends the result to onActivityResult, which loads the returned URL.
        IntentUtils.startActivityForResult(this, intent, 1)
    }

    override fun addShortcut() {
        val context = context ?: return
        val webViewInfo = webViewMediator?.webViewInfo ?: return
        val url = webViewInfo.url ?: return
        val title = webViewInfo.title
        // Uses the first collected touch icon, or null when the page declared none.
        val iconUrl = webViewInfo.touchIconUrlList.firstOrNull()
        BrowserUtils.createLauncherShortcut(context, title, url, iconUrl)
    }

    /**
     * Sends the share fields collected from page metadata to the system chooser, then records the
     * share event.
     */
    override fun shareUrl() {
        val webViewInfo: AppWebViewInfo = webViewMediator?.webViewInfo ?: return
        val shareParams = ShareParams()
        shareParams.url = webViewInfo.shareUrl
        shareParams.title = webViewInfo.shareTitle
        shareParams.imageUrl = webViewInfo.shareImgUrl
        shareParams.description = webViewInfo.shareDescription
        shareParams.pLink = webViewInfo.pLink
        context.showSystemChooserDialog(shareParams)
        BrowserToolBarTiara.share.track()
    }

    override fun copyUrl() {
        val context = context ?: return
        val url = webViewMediator?.webViewInfo?.url ?: return
        BrowserUtils.copyUrlToClipboard(context, url)
    }

    /**
     * Runs addZzimImpl only through AppLoginManager.runWithLogin.
     */
    override fun addZzim() {
        AppLoginManager.runWithLogin(getActivity()
        ) { addZzimImpl() }
    }
    @Inject
    lateinit var addZzimUseCase: AddZzimUseCase
    /**
     * Returns early without a view, since success is shown in a snackbar anchored to it.
     */
    private fun addZzimImpl() {

        if (view == null) {
            return
        }

        // 웹뷰 정보의 가공
        lifecycleScope.launch {
            val mediator = webViewMediator ?: return@launch
            val webViewInfo = mediator.webViewInfo ?: return@launch

            // Missing fields become empty strings. An empty URL skips the request entirely.
            val url = webViewInfo.url ?: ""
            val title = webViewInfo.title ?: ""
            val thumbnailUrl = ZzimUtils.getThumbnailUrl(webViewInfo.shareImgUrl, false) ?: ""
            val siteName = webViewInfo.siteName ?: ""

            val entity = AddZzimRequestEntity(url, title, thumbnailUrl, siteName)
            if (entity.url.isNotEmpty()) {
                // addZzimUseCase may suspend. The isActive check below skips UI work if the scope
                // was cancelled meanwhile.
                val result = addZzimUseCase(entity)
                if (lifecycleScope.isActive) {
                    when (result) {
                        is Result.Success -> {
                            val resultModel = result.value
                            // The snackbar reports the result, including whether the item was a
                            // duplicate.
                            view?.let { parentView ->
                                ZzimUtils.showZzimAddSuccessSnackBar(
                                    parentView,
                                    resultModel.isDuplicate,
                                    resultModel.zzimEntity.toPresentationModel()
                                )
                            }
                        }
                        is Result.Error -> {
                            context?.let { context ->
                                val msg = if (!NetworkManager.isNetworkConnected()) {
                                    context.getString(R.string.zzim_error_disconnected_network_add)
                                } else {
                                    context.getString(R.string.zzim_error_add)
                                }
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun closeTab() {
        finishOverlay()
    }

    /**
     * Goes through the chrome client's onCloseWindow, so the same isAdded and WebView identity
     * checks apply before finishOverlay.
     */
    override fun closeWindow() {
        webViewMediator?.let { mediator ->
            mediator.webChromeClient.onCloseWindow(mediator.webView)
        }
    }

    override fun openHome() {
        // DO nothing
    }

    override fun openTabList() {
        // DO nothing
    }

    override fun openUrlInput() {
        // DO nothing
    }

    override fun hideToolBar() {
        // DO nothing
    }

    override fun showToolBar() {
        // DO nothing
    }

    /**
     * Back is handled in this order: snackbar, find bar, text size popover, WebView history, then
     * closing the overlay. It always returns true, so the activity's default back handling never
     * runs from here.
     */
    override fun onBackPressed(): Boolean {
        if (snackbar?.isShownOrQueued == true) {
            snackbar?.dismiss()
            return true
        }

        // Failures while dismissing are logged and handling falls through to the WebView steps.
        runCatching {
            if (dismissFindDialogIfVisible() || dismissTextAdjustPopoverIfNeeded(true)) {
                return true
            }
        }.onFailure {
            LogUtils.e(null, it)
        }

        // 브라우저 뒤로가기 로직 호출
        val webView: BrowserWebView? = webViewMediator?.webView
        // With no WebView, or no page history left to go back, back closes this overlay.
        if (webView == null || !webView.onBackPressed()) {
            finishOverlay()
        }

        return true
    }

    /**
     * Menu selections go through BrowserUtils, which calls back into the navigator methods on this
     * fragment.
     */
    override fun onMenuItemSelected(item: MenuItem) {
        context ?: return
        BrowserUtils.onMenuItemSelected(item, this)
    }

    override fun openSearch() {
        // DO nothing
    }

    /**
     * Skips finishing activities and scrap-restricted pages; otherwise capture waits on the
     * storage permission callback.
     */
    override fun captureBrowser() {
        val activity = getActivity() ?: return
        if (activity.isFinishing) return
        val mediator = webViewMediator
        val webViewInfo = mediator?.webViewInfo
        if (webViewInfo?.isScrapRestricted == true) {
            Toast.makeText(activity, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show()
            return
        }
        PermissionUtils.requestPermission(activity, PermissionUtils.STORAGE, "저장", CaptureBrowserPermissionCallback(activity, this))
    }

    /**
     * 글자 크기 메뉴
     */
    override fun openTextSizeView() {
        // Stores the controller so back and the MENU key can dismiss it; the dismiss listener
        // clears the field again.
        val activity = getActivity() ?: return
        val parentView = view as? ViewGroup ?: return
        val mediator = webViewMediator ?: return
        val textAdjustPopover = TextAdjustPopoverController()
        textAdjustPopover.showPopover(activity, parentView, viewBinding.toolbarBinding.root, mediator.webViewInfo, mediator.webView, true, object : PopoverView.SimplePopoverViewListener() {
            override fun onFinishDismissing(popoverView: PopoverView) {
                this@OverlayFragment.textAdjustPopover = null
            }
        })

        this.textAdjustPopover = textAdjustPopover
    }

    /**
     * 페이지 내 찾기 - 검색 다이얼로그 생성
     */
    override fun openFindDialog() {
        // The find bar is built only once and added inside the title background. Later calls do
        // nothing while findView is non-null.
        val context = context ?: return
        val webView = webViewMediator?.webView ?:return
        val titleBackground = view?.findViewById<ViewGroup>(R.id.title_background) ?: return
        //초기 실행때만 생성
        if (findView == null) {
            // The safe cast leaves findView null if the inflated view is not a BrowserFindDialog.
            val findDialog = View.inflate(context, R.layout.dialog_browser_find, null) as? BrowserFindDialog
            findDialog?.let {
                findDialog.setBackgroundResource(R.drawable.bg_browser_title_bar_overlay)
                findDialog.setOnDismissListener(OnFindDialogDismissListener(findDialog, this))

                titleBackground.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                it.setWebView(webView)
                it.show()
            }

            findView = findDialog
        }
    }

    /**
     * Does nothing while a menu is already showing. Otherwise it builds a new dialog, hides the
     * toolbar-hiding item and shows add or edit bookmark from the cached bookmark flag.
     */
    override fun openMenu() {
        val activity = getActivity() ?: return
        val mediator = webViewMediator ?: return
        if (menuDialog?.isShowing == true) return
        menuDialog = MenuBottomSheetDialog(activity, activity.menuInflater, R.menu.browser_phone)
        menuDialog?.let { dialog ->
            val menu = dialog.menu
            if (menu != null) {
                BrowserUtils.prepareMenu(menu, mediator.webView, mediator.webViewInfo)

                menu.removeItem(R.id.menu_hide_toolbar)
                menu.findItem(R.id.menu_add_bookmark)?.let { menuitem ->
                    menuitem.isVisible = !mediator.webViewInfo.isBookmarked
                }
                menu.findItem(R.id.menu_edit_bookmark)?.let { menuitem ->
                    menuitem.isVisible = mediator.webViewInfo.isBookmarked
                }
            }
            dialog.setNavigator(this)
            dialog.show()
        }
    }

    /**
     * Acts only when showMesageIfNetworkDisconnected returns false.
     */
    override fun reloadOrStop() {
        // network connected or not, we will act some event
        if (!NetworkManager.showMesageIfNetworkDisconnected()) {
            val webView: AppWebView? = webViewMediator?.webView
            webView?.reloadOrStop()
        }
    }

    override fun openOtherBrowser() {
        val activity = getActivity() ?: return
        val mediator = webViewMediator ?: return
        val url = mediator.webViewInfo.url ?: return
        BrowserUtils.startDefaultBrowser(activity, url)
    }

    override fun openAppSettings() {
        val activity = getActivity() ?: return
        SettingMainActivity.startSettingActivity(activity)
    }

    override fun onWebBackForwardListChanged(webView: WebView) {
        // DO nothing
    }

    /**
     * MENU key release first closes the find bar or the text popover. Only when neither was open
     * does it toggle the menu dialog. Every MENU key-up is consumed.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
       // 사용자가 MENU 키를 눌렀을 때 
       if (event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_MENU) {
            if (!dismissFindDialogIfVisible() && !dismissTextAdjustPopoverIfNeeded(true)) {
                if (menuDialog?.isShowing == true) {
                    menuDialog?.dismiss()
                    return true
                }
                openMenu()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * TAG is public; KEY_PADDING_TOP is the bundle key shared by onSaveInstanceState and
     * onViewCreated.
     */
    companion object {
        const val TAG = "TAG_VIEWER_OVERLAY"
        private const val KEY_PADDING_TOP = "key.padding.top"

        /**
         * OverlayFragment 생성
         */
        fun newInstance(intent: Intent): OverlayFragment {
            // Copies the intent's overlay extras into the fragment arguments under the key
            // onCreateView reads.
            val fragment = OverlayFragment()
            val bundle = Bundle()
            bundle.putParcelable("overlay.activity.extras", intent.getParcelableExtra("overlay.activity.extras"))
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
