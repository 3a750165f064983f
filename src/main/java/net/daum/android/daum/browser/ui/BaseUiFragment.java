/*
 * Hosts browser tabs as child BrowserFragments, picks which tab to show from the launching intent
 * or from saved state, and carries out the BrowserNavigator commands against the tab that is
 * current. Tab switches go through the inner Controller, which commits child fragment
 * transactions. While the fragment is not ready, Controller queues each request as a Runnable, and
 * onResume runs the queue. currentBrowserFragment and currentBrowserWebViewInfo are shared by
 * every command; they are set in onChangeBrowserFragment and checked through hasBrowser. The bus,
 * data, login, task, content and back-press listeners are registered in onViewCreated and undone
 * in onDestroyView.
 */
package net.daum.android.daum.browser.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.bookmark.BookmarkIntentUtils;
import net.daum.android.daum.bookmark.data.EditParams;
import net.daum.android.daum.bookmark.data.ListParams;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.BrowserNavigator;
import net.daum.android.daum.browser.BrowserOverlayManager;
import net.daum.android.daum.browser.BrowserUtils;
import net.daum.android.daum.browser.BrowserViewManager;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.WebViewCaptureUtils;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.browser.controller.TaskQueryBookmarked;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.browser.ui.view.BrowserWebView;
import net.daum.android.daum.history.HistoryExtras;
import net.daum.android.daum.history.HistoryIntentUtils;
import net.daum.android.daum.home.HomeIntentExtras;
import net.daum.android.daum.home.HomeIntentUtils;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.daum.setting.SettingIntentUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.share.ShareParams;
import net.daum.android.daum.share.ShareUtils;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.daum.util.IntentUtils;
import net.daum.android.daum.webkit.AppWebViewInfo;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.otto.BusProvider;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.tiara.TaskStateManager;

public abstract class BaseUiFragment extends BaseUiInterfaceFragment implements BrowserNavigator {
    public static final String TAG = "BaseUiFragment";

    /**
     * Child fragment of the tab being shown. It is set only in onChangeBrowserFragment and cleared
     * in onDestroyView, so commands that check hasBrowser do nothing after the view is gone.
     */
    protected BrowserFragment currentBrowserFragment;
    /**
     * Info of the current tab, taken from currentBrowserFragment whenever the tab changes. When it
     * is non-null, onSaveInstanceState marks the state so the tab is restored.
     */
    protected BrowserWebViewInfo currentBrowserWebViewInfo;

    /**
     * Bundle key written in onSaveInstanceState and read back in onActivityCreated to choose
     * restoration over intent handling.
     */
    private static final String RESTORE_PREVIOUS_TAB = "restore_previous_tab";

    /**
     * Holds the queue of deferred fragment transactions, which onResume drains.
     */
    protected Controller controller = new Controller();
    /**
     * Kept in a field so that the same WeakReference instance given to addDataChangeListener can
     * be passed to removeDataChangeListener in onDestroyView.
     */
    private WeakReference<BrowserViewManager.OnDataChangeListener> onDataChangeListenerWeakReference;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are required, so a fragment created without them fails here at attach time.
        if (getArguments() == null) {
            throw new IllegalArgumentException("Plz use 'newInstance' method.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each registration made here has a matching removal in onDestroyView. A new listener
        // added here needs the same pairing there.
        BusProvider.getInstance().register(this);
        onDataChangeListenerWeakReference = new WeakReference<>(this);
        BrowserViewManager.getInstance().addDataChangeListener(onDataChangeListenerWeakReference);
        AppLoginManager.getInstance().addLoginListener(this);
        TaskStateManager.getInstance().addOnTaskChangeListener(this);
        // notifyForDescendants is true, so a change to any bookmark row under this URI reruns
        // onUpdateBookmarkStatus on the main looper.
        getContext().getContentResolver().registerContentObserver(BrowserContract.Bookmarks.CONTENT_URI, true, contentObserver);
        DaumAppBaseActivity.addOnBackPressedFilter(getActivity(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restoration happens only when the saved bundle carries the flag set to true. Any other
        // case, including a first launch, passes the activity's intent to onNewIntent.
        if (savedInstanceState != null && savedInstanceState.containsKey(RESTORE_PREVIOUS_TAB)
                && savedInstanceState.getBoolean(RESTORE_PREVIOUS_TAB)) {
            BrowserWebViewInfo lastBrowserWebViewInfo = BrowserViewManager.getInstance().getLastBrowserViewInfo();
            if (lastBrowserWebViewInfo != null) {
                // openUrlInExistBrowser attaches with load set to true, so the restored tab
                // reloads its URL.
                openUrlInExistBrowser(lastBrowserWebViewInfo);
            } else {
                // The empty check is posted to a later main-thread message so it runs after the
                // current lifecycle callback. If the manager still holds no tabs by then, the
                // activity finishes.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (BrowserViewManager.getInstance().isEmpty()) {
                            getActivity().finish();
                        }
                    }
                });
            }
        } else {
            onNewIntent(getActivity().getIntent());
        }
    }

    @Override
    public void onResume(boolean firstResume) {
        super.onResume(firstResume);
        // Runs, in the order they were queued, the attach and detach requests that Controller
        // deferred while this fragment was not started or resumed.
        controller.executePendingTransactions();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passes the visibility hint on to the current tab, so the tab follows the visibility of
        // this host.
        if (currentBrowserFragment != null) {
            currentBrowserFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on hasBrowser returns false, so navigator commands arriving during teardown
        // are ignored.
        currentBrowserFragment = null;
        BusProvider.getInstance().unregister(this);
        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);
        TaskStateManager.getInstance().removeOnTaskChangeListener(this);
        AppLoginManager.getInstance().removeLoginListener(this);
        BrowserViewManager.getInstance().removeDataChangeListener(onDataChangeListenerWeakReference);
        getContext().getContentResolver().unregisterContentObserver(contentObserver);
    }

    @Override
    public String getPageName() {
        return "BROWSER";
    }

    /**
     * Picks the tab for the intent's URL. targetBlank opens a new tab. A valid tabPosition opens
     * that tab. Otherwise the last tab is reused, or a new tab is made if there is none. For
     * example, with 3 tabs, tabPosition 2 selects the third tab. With 2 tabs, 2 is not less than
     * the count, so the last tab is used.
     */
    protected void handleBrowserIntent() {
        Intent intent = getActivity().getIntent();
        BrowserIntentExtras browserIntentExtras = BrowserIntentUtils.getBrowserIntentExtras(intent);

        /**
         * 위젯에서 발생한 요청은 새로운 탭으로 무조건 열려야 한다.
         */
        if (IntentUtils.fromAppWidget(intent) && !TextUtils.isEmpty(browserIntentExtras.browserUrl)) {
            // A widget request that carries a URL always gets a new tab with no parent link.
            browserIntentExtras.targetBlank = true;
            browserIntentExtras.targetNoParent = true;
        }

        BrowserWebViewInfo browserWebViewInfo;
        if (browserIntentExtras.targetBlank) {
            browserWebViewInfo = new BrowserWebViewInfo();
            browserWebViewInfo.setUrl(browserIntentExtras.browserUrl);
            browserWebViewInfo.setReferer(browserIntentExtras.browserReferrer);
            // When a parent is allowed, the new tab records the last tab's id as its parent.
            // openParentBrowser later returns to the tab found through that link.
            if (!browserIntentExtras.targetNoParent) {
                AppWebViewInfo lastWebViewInfo = BrowserViewManager.getInstance().getLastBrowserViewInfo();
                if (lastWebViewInfo != null) {
                    browserWebViewInfo.setParentBrowserViewId(lastWebViewInfo.getWebViewId());
                }
            }
            openUrlInNewBrowser(browserWebViewInfo);
        } else if (browserIntentExtras.tabPosition >= 0
                && BrowserViewManager.getInstance().getCount() > browserIntentExtras.tabPosition) {
            browserWebViewInfo = BrowserViewManager.getInstance().getBrowserViewInfo(browserIntentExtras.tabPosition);
            /**
             * 선택한 브라우저 인덱스에 따라 연다.
             */
            if (TextUtils.isEmpty(browserIntentExtras.browserUrl)) {
                openExistBrowser(browserWebViewInfo);
            } else {
                browserWebViewInfo.setUrl(browserIntentExtras.browserUrl);
                openUrlInExistBrowser(browserWebViewInfo);
            }
        } else {
            browserWebViewInfo = BrowserViewManager.getInstance().getLastBrowserViewInfo();
            if (browserWebViewInfo == null) {
                browserWebViewInfo = new BrowserWebViewInfo();
                browserWebViewInfo.setUrl(browserIntentExtras.browserUrl);
                browserWebViewInfo.setReferer(browserIntentExtras.browserReferrer);
                openUrlInNewBrowser(browserWebViewInfo);
            } else {
                // The reused last tab loses its parent link. When a URL arrives, its history flag
                // and saved WebView state are cleared, so the new page loads fresh instead of
                // restoring the old page.
                browserWebViewInfo.setParentBrowserViewId(null);
                if (TextUtils.isEmpty(browserIntentExtras.browserUrl)) {
                    openExistBrowser(browserWebViewInfo);
                } else {
                    browserWebViewInfo.setUrl(browserIntentExtras.browserUrl);
                    browserWebViewInfo.setReferer(browserIntentExtras.browserReferrer);
                    browserWebViewInfo.setHasNavigationHistory(false);
                    browserWebViewInfo.clearWebViewState();
                    openUrlInExistBrowser(browserWebViewInfo);
                }
            }
        }
        // These flags are set after the open call on whichever info was chosen. A queued attach
        // holds this same object, so it sees the flags when it finally runs.
        browserWebViewInfo.setNewTask(browserIntentExtras.byUrlScheme);
        browserWebViewInfo.setCodeResultTab(browserIntentExtras.byCodeSearch);
        browserWebViewInfo.setObjectResultTab(browserIntentExtras.byObjectSearch);
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        // The restore flag is written only when a tab is current. IllegalStateException and
        // NullPointerException raised while saving are swallowed so that saving does not crash the
        // activity.
        try {
            if (currentBrowserWebViewInfo != null) {
                out.putBoolean(RESTORE_PREVIOUS_TAB, true);
            }
            super.onSaveInstanceState(out);
        } catch (IllegalStateException ex) {
            // 예외가 발생할 수 있으므로 무시한다.
        } catch (NullPointerException ex) {
            // 예외가 발생할 수 있으므로 무시한다.
        }
    }

    /**
     * The single point where the current tab changes. It updates both fields and tells
     * BrowserViewManager which tab is current. When Controller reselects the tab that is already
     * shown, prev and selected are the same fragment, and its keyboard is still hidden.
     */
    public void onChangeBrowserFragment(BrowserFragment prevBrowserFragment, BrowserFragment selectedBrowserFragment) {
        currentBrowserFragment = selectedBrowserFragment;
        currentBrowserWebViewInfo = currentBrowserFragment.getBrowserWebViewInfo();
        BrowserViewManager.getInstance().setCurrentBrowserView(currentBrowserWebViewInfo);
        if (prevBrowserFragment != null) {
            /**
             * 이전 브라우저의 softKeyboard 를 숨긴다.
             */
            prevBrowserFragment.hideSoftKeyboardIfShown();
        }
    }

    /**
     * Progress from any WebView other than the current tab's is ignored. A value below the bar's
     * current one first resets the bar to 0. For example, with the bar at 80, a new load reporting
     * 10 goes 0 then 10 instead of moving backwards. The bar is hidden unless the view's loading
     * status has started, and API 24 and later animate the change.
     */
    protected final void updateProgressBar(ProgressBar progressBar, WebView webView, int progress) {
        if (!isCurrentBrowserWebView(webView)) {
            return;
        }
        if (progress < progressBar.getProgress()) {
            progressBar.setProgress(0);
        }
        BrowserWebView browserWebView = (BrowserWebView) webView;
        if (browserWebView == null || !browserWebView.getLoadingStatus().isStarted()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                progressBar.setProgress(progress);
            } else {
                progressBar.setProgress(progress, true);
            }
        }
    }

    /**
     * True only when a tab is attached and that tab reports the given view as its current WebView.
     */
    protected boolean isCurrentBrowserWebView(WebView webView) {
        return currentBrowserFragment != null && currentBrowserFragment.isCurrentWebView(webView);
    }


    protected void onBrowserSettingsChanged(UiEvent.OnBrowserSettingsChanged event) {
        updateAllWebViewsSettings(event.changeFlags);
    }

    /**
     * Asks asynchronously whether the current URL is bookmarked. The result is applied only if the
     * tab still shows that same URL. For example, if the user moves from page A to page B before
     * the answer for A returns, the URLs differ and the result is dropped.
     */
    protected void onUpdateBookmarkStatus() {
        if (!hasBrowser()) {
            return;
        }
        final String url = currentBrowserWebViewInfo.getUrl();
        if (WebViewUtils.ignoreSites(url)) {
            // 무시해야 할 페이지는 넘어간다.
            return;
        }
        TaskQueryBookmarked.createSingle(url).subscribe(new Consumer<TaskQueryBookmarked.Result>() {
            @Override
            public void accept(TaskQueryBookmarked.Result result) throws Exception {
                // 결과의 URL 이 현재 페이지의 URL 과 같은 경우에만 반영한다.
                if (hasBrowser() && TextUtils.equals(currentBrowserWebViewInfo.getUrl(), result.getUrl())) {
                    currentBrowserWebViewInfo.setBookmark(result.isBookmarked());
                    updateBookmarkStatus(result.isBookmarked());
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void updateAllWebViewsSettings(int settings) {
        if (!hasBrowser()) {
            return;
        }
        BrowserWebView webView = currentBrowserFragment.getBrowserWebView();
        WebSettings webSettings = webView.getSettings();
        if ((settings & 0x10) == 0x10) {
            webSettings.setPluginState(WebSettings.PluginState.valueOf(SharedPreferenceUtils.getPluginState()));
        }
        if ((settings & 0x100) == 0x100) {
            webSettings.setJavaScriptCanOpenWindowsAutomatically(!SharedPreferenceUtils.blockPopupWindows());
        }
        if ((settings & 0x100000) == 0x100000) {
            webSettings.setDefaultTextEncodingName(SharedPreferenceUtils.getString("setting.browser.text.encoding", "EUC-KR"));
        }
    }

    /**
     * 부모 브라우저가 있으면 부모 브라우저를 열고 해당 페이지를 다시 로드한다.
     */
    protected final boolean openParentBrowser(BrowserWebViewInfo browserWebViewInfo) {
        // Returns false when the tab has no parent in the manager, so the caller can pick another
        // action. Otherwise the parent tab is selected and reloads its URL.
        BrowserWebViewInfo parentWebViewInfo = BrowserViewManager.getInstance().getParentInfo(browserWebViewInfo);
        if (parentWebViewInfo == null) {
            return false;
        }
        openUrlInExistBrowser(parentWebViewInfo);
        return true;
    }

    /**
     * Returns false when no tabs remain. Otherwise the last tab is selected and reloaded. Queued
     * attaches use this as a fallback when their own tab has been closed.
     */
    protected final boolean openLastBrowser() {
        BrowserViewManager browserViewManager = BrowserViewManager.getInstance();
        if (browserViewManager.isEmpty()) {
            return false;
        }
        BrowserWebViewInfo lastBrowserWebViewInfo = BrowserViewManager.getInstance().getLastBrowserViewInfo();
        openUrlInExistBrowser(lastBrowserWebViewInfo);
        return true;
    }

    /**
     * 새로운 브라우저 창을 생성한다.
     */
    protected final void openUrlInNewBrowser(BrowserWebViewInfo browserWebViewInfo) {
        // Saved state is cleared before the info is registered, so the new tab starts from its URL
        // instead of restoring earlier state. The tab is then attached with load set to true.
        browserWebViewInfo.clearWebViewState();
        BrowserViewManager.getInstance().addBrowserViewInfo(browserWebViewInfo);
        controller.attachBrowserFragment(browserWebViewInfo, true);
    }

    /**
     * 기존의 브라우저 창을 선택하여 해당 url 을 새롭게 로드한다.
     */
    protected final void openUrlInExistBrowser(BrowserWebViewInfo browserWebViewInfo) {
        // A negative index means the manager does not list this info, so it is added as a new tab.
        int browserViewIndex = BrowserViewManager.getInstance().getBrowserViewIndex(browserWebViewInfo);
        if (browserViewIndex < 0) {
            openUrlInNewBrowser(browserWebViewInfo);
            return;
        }
        controller.attachBrowserFragment(browserWebViewInfo, true);
    }

    /**
     * 기존의 브라우저 창을 선택하되 해당 url 은 새롭게 로드하지 않는다.
     */
    protected final void openExistBrowser(BrowserWebViewInfo browserWebViewInfo) {
        int browserViewIndex = BrowserViewManager.getInstance().getBrowserViewIndex(browserWebViewInfo);
        if (browserViewIndex < 0) {
            openUrlInNewBrowser(browserWebViewInfo);
            return;
        }
        // load is false, so the tab is shown without forcing its page to reload.
        controller.attachBrowserFragment(browserWebViewInfo, false);
    }

    /**
     * Guard used by most commands: the activity must exist and not be finishing, and both
     * current-tab fields must be set.
     */
    protected final boolean hasBrowser() {
        Activity activity = getActivity();
        return (activity != null && !activity.isFinishing() && currentBrowserFragment != null && currentBrowserWebViewInfo != null);
    }

    /**
     * Uses a main-looper Handler so that onChange, and with it the bookmark query, starts on the
     * main thread.
     */
    private final ContentObserver contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            onUpdateBookmarkStatus();
        }
    };

    @Override
    public void backward() {
        // Back is left to the activity, whose back-press filter was registered with this fragment
        // in onViewCreated.
        getActivity().onBackPressed();
    }

    @Override
    public void forward() {
        if (hasBrowser()) {
            currentBrowserFragment.onForwardCommandPressed();
        }
    }

    @Override
    public void addBookmark() {
        final Activity activity = getActivity();
        // A URL is required. Edit mode is on when the page is already bookmarked, so the bookmark
        // screen edits the entry instead of adding a second one. The flags bring an existing
        // bookmark screen to the front instead of stacking a new one.
        if (!hasBrowser() || TextUtils.isEmpty(currentBrowserWebViewInfo.getUrl())) {
            return;
        }
        BrowserWebViewInfo webViewInfo = currentBrowserWebViewInfo;

        EditParams params = new EditParams();
        params.setBookmarkUrl(webViewInfo.getUrl());
        params.setBookmarkTitle(webViewInfo.getTitle());
        params.setIsEditMode(webViewInfo.isBookmarked());

        Intent intent = new Intent("net.daum.android.daum.BOOKMARK_ADD");
        intent.setPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("bookmark.edit.params", params);
        IntentUtils.startActivity(activity, intent);
    }

    @Override
    public void shareUrl() {
        if (hasBrowser()) {
            ShareParams share = new ShareParams();
            // The share-specific getters are used, not getUrl and getTitle, so the page's own
            // share values reach the chooser.
            share.setUrl(currentBrowserWebViewInfo.getShareUrl());
            share.setTitle(currentBrowserWebViewInfo.getShareTitle());
            share.setImageUrl(currentBrowserWebViewInfo.getShareImgUrl());
            share.setDescription(currentBrowserWebViewInfo.getShareDescription());
            share.setPLink(currentBrowserWebViewInfo.getPLink());
            ShareUtils.showSystemChooserDialog(getContext(), share);
        }
    }

    @Override
    public void scrollTop() {
        if (hasBrowser()) {
            currentBrowserFragment.scrollTop();
        }
    }

    @Override
    public void openBookmarkList() {
        if (hasBrowser()) {
            Context context = getContext();
            Intent intent = BookmarkIntentUtils.getBookmarkListIntent(context);
            ListParams params = new ListParams();
            params.parentId = 0L;
            params.title = context.getString(R.string.bookmark);
            params.isEditModeEnabled = true;
            BookmarkIntentUtils.startBookmarkListActivity(this, intent, params);
        }
    }

    @Override
    public void openFindDialog() {
    }

    @Override
    public void openHistory() {
        if (hasBrowser()) {
            Context context = getContext();
            Intent intent = HistoryIntentUtils.getHistoryIntent(context);
            HistoryExtras extras = new HistoryExtras();
            // Tells the history screen whether the current tab is browsing in overlay mode.
            extras.isLaunchedByOverlay = currentBrowserWebViewInfo.isOverlayBrowsing();
            HistoryIntentUtils.startHistoryActivity(context, intent, extras);
        }
    }

    @Override
    public void openHome() {
    }

    @Override
    public void openMenu() {
    }

    @Override
    public void captureBrowser() {
        if (!hasBrowser()) {
            return;
        }
        final Activity activity = getActivity();

        // A scrap-restricted page shows a toast and stops before any permission request.
        if (currentBrowserWebViewInfo.isScrapRestricted()) {
            Toast.makeText(activity, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
            return;
        }

        // Storage permission comes first. The capture menu appears only after permission is
        // granted and storage is available. A denial does nothing.
        PermissionManager.getInstance().requestPermission(activity, PermissionUtils.STORAGE, "저장", new PermissionListener() {
            @Override
            public void onGranted() {
                if (!DeviceInfo.showDialogIfSdCardNotAvailable(activity)) {
                    return;
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.browser_capture);
                builder.setItems(R.array.page_capture, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The WebView is read when an item is tapped, not when the dialog is
                        // built, so it belongs to whichever tab is current at that moment. Item 2
                        // calls onShowBrowserCaptureFragment, which subclasses can override.
                        BrowserWebView currentWebView = currentBrowserFragment.getBrowserWebView();
                        if (which == 0) {
                            WebViewCaptureUtils.capture(activity, currentWebView);
                        } else if (which == 1) {
                            WebViewCaptureUtils.captureAll(activity, currentWebView);
                        } else if (which == 2) {
                            onShowBrowserCaptureFragment();
                        }
                    }
                });

                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    public void onShowBrowserCaptureFragment() {

    }

    @Override
    public void copyUrl() {
        BrowserUtils.copyUrlToClipboard(getContext(), currentBrowserWebViewInfo.getUrl());
    }

    @Override
    public void openTextSizeView() {
    }

    @Override
    public void openOtherBrowser() {
        BrowserUtils.startDefaultBrowser(getContext(), currentBrowserWebViewInfo.getUrl());
    }

    @Override
    public void addShortcut() {
        if (hasBrowser()) {
            String title = currentBrowserWebViewInfo.getTitle();
            String url = currentBrowserWebViewInfo.getUrl();
            ArrayList<String> touchIconUrlList = currentBrowserWebViewInfo.getTouchIconUrlList();
            // Uses the first touch icon if there is one, otherwise null.
            String iconUrl = (touchIconUrlList == null || touchIconUrlList.isEmpty()) ? null : touchIconUrlList.get(0);
            BrowserUtils.createLauncherShortcut(getActivity(), title, url, iconUrl);
        }
    }

    @Override
    public void openAppSettings() {
        SettingIntentUtils.startSettingActivity(getContext());
    }

    @Override
    public void reloadOrStop() {
        // Reloads or stops only when showMesageIfNetworkDisconnected returns false and a tab is
        // present.
        if (!NetworkManager.showMesageIfNetworkDisconnected() && hasBrowser()) {
            currentBrowserFragment.reloadOrStop();
        }
    }

    @Override
    public void openUrlInput() {
    }

    /**
     * @see AppLoginManager
     */
    @Override
    public void onLoginSuccess(LoginStatus status) {
        // Both login and logout send the current tab through redirectUrlAfterLogin.
        if (currentBrowserWebViewInfo != null) {
            redirectUrlAfterLogin(status.getRedirectUrl());
        }
    }

    @Override
    public void onLogoutSuccess(LoginStatus status) {
        if (currentBrowserWebViewInfo != null) {
            redirectUrlAfterLogin(status.getRedirectUrl());
        }
    }

    /**
     * Does nothing while any overlay is open. A home URL starts the home screen with reloadHome
     * set. Any other redirect replaces the tab's URL unless it is empty or a delivery URL, and
     * then whatever URL the tab holds is force-reloaded. For example, an empty redirect simply
     * reloads the current page.
     */
    private void redirectUrlAfterLogin(String redirectUrl) {
        if (BrowserOverlayManager.getInstance().getOverlayCount() > 0) return;
        BrowserWebViewInfo webViewInfo = currentBrowserWebViewInfo;
        if (webViewInfo != null) {
            if (AppUrlCheckUtils.isHomeUrl(redirectUrl)) {
                Context context = getContext();
                Intent intent = HomeIntentUtils.getHomeIntent(context);
                HomeIntentExtras extras = new HomeIntentExtras();
                extras.homeUrl = redirectUrl;
                extras.reloadHome = true;
                HomeIntentUtils.startActivityAsHome(context, intent, extras);
            } else {
                if (!TextUtils.isEmpty(redirectUrl) && !AppUrlCheckUtils.isDeliveryUrl(redirectUrl)) {
                    webViewInfo.setUrl(redirectUrl);
                }
                currentBrowserFragment.forceLoadUrl(webViewInfo.getUrl(), null);
            }
        }
    }

    @Override
    public void onTaskForeground() {
    }

    /**
     * 백그라운드로 전환될 때 브라우저 목록을 파일로 저장한다.
     */
    @Override
    public void onTaskBackground() {
        // Saves the tab list to a file each time the task goes to the background.
        BrowserViewManager.getInstance().saveToFile(getContext());
    }

    /**
     * Container view id into which Controller puts tab fragments and overlay fragments.
     */
    protected abstract int getBrowserFragmentLayoutId();

    /**
     * Called with the answer of the bookmark query, once it has been checked against the current
     * URL.
     */
    public abstract void updateBookmarkStatus(boolean bookmark);

    protected class Controller {
        /**
         * Runnables are kept in first-in, first-out order. Each one re-enters its attach or detach
         * method, which checks the lifecycle state again.
         */
        private ArrayDeque<Runnable> pendingQueue = new ArrayDeque<>();

        final void executePendingTransactions() {
            // Polls until the queue is empty, so entries added while an entry runs are also
            // executed in the same pass.
            while (!pendingQueue.isEmpty()) {
                pendingQueue.pollFirst().run();
            }
        }

        private void attachBrowserFragment(final BrowserWebViewInfo browserWebViewInfo, final boolean load) {
            final FragmentActivity activity = getActivity();
            // When the fragment is not started, the request is deferred. When it runs, it first
            // checks that the tab is still in the manager's show list, because the tab may have
            // closed in the meantime.
            if (!isStarted()) {
                pendingQueue.add(new Runnable() {
                    @Override
                    public void run() {
                        /**
                         * 브라우저가 목록에 없으면 마지막 브라우저를 열고, 그마저 없으면 이 화면을 제거한다.
                         */
                        if (BrowserViewManager.getInstance().getBrowserViewShowListIndex(browserWebViewInfo) < 0) {
                            if (!openLastBrowser()) {
                                remove(getFragmentManager());
                            }
                        } else {
                            attachBrowserFragment(browserWebViewInfo, load);
                        }
                    }
                });
                return;
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            // Tab fragments are tagged with their WebView id, so each tab has at most one child
            // fragment and an existing one is reused.
            Fragment existFragment = fragmentManager.findFragmentByTag(browserWebViewInfo.getWebViewId());
            BrowserFragment selectedBrowserFragment = (BrowserFragment) (existFragment == null ? BrowserFragment.newInstance(activity, browserWebViewInfo) : existFragment);
            BrowserFragment prevBrowserFragment = currentBrowserFragment;
            // Reselecting the shown tab commits no transaction. The page reloads only when load is
            // true, and onChangeBrowserFragment still refreshes the manager's current view.
            if (prevBrowserFragment == selectedBrowserFragment) {
                if (load) {
                    currentBrowserFragment.forceLoadUrl(browserWebViewInfo.getUrl(), browserWebViewInfo.getReferer());
                }
                onChangeBrowserFragment(currentBrowserFragment, selectedBrowserFragment);
                return;
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes every fragment in the container, overlays added by attachFragment
            // included. When a different fragment is shown, load is not checked here. The current
            // fields change at once, before the asynchronous commit executes.
            fragmentTransaction.replace(getBrowserFragmentLayoutId(), selectedBrowserFragment, browserWebViewInfo.getWebViewId()).commit();
            onChangeBrowserFragment(currentBrowserFragment, selectedBrowserFragment);
        }

        /**
         * Puts another fragment over the current tab: the tab is hidden, after a page-hide event
         * if its WebView has loaded, and the tagged fragment is shown or added. The work waits
         * until this fragment is added and resumed.
         */
        void attachFragment(final Fragment fragment, final String tag) {
            if (!(isAdded() && isResumed())) {
                pendingQueue.add(new Runnable() {
                    @Override
                    public void run() {
                        attachFragment(fragment, tag);
                    }
                });
                return;
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (currentBrowserFragment != null) {
                if (currentBrowserFragment.hasLoadedWebView()) {
                    currentBrowserFragment.dispatchEventPageHide();
                }
                // The tab is hidden only if its fragment is really present under its WebView id.
                if (fragmentManager.findFragmentByTag(currentBrowserWebViewInfo.getWebViewId()) != null) {
                    fragmentTransaction.hide(currentBrowserFragment);
                }
            }
            if (fragmentManager.findFragmentByTag(tag) != null) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.add(getBrowserFragmentLayoutId(), fragment, tag);
            }
            fragmentTransaction.commit();
        }

        /**
         * Reverses attachFragment. It removes the tagged fragment if present, then shows the
         * current tab again and fires a page-show event if the tab has loaded. A missing tag still
         * shows the tab.
         */
        void detachFragment(final String tag) {
            if (!(isAdded() && isResumed())) {
                pendingQueue.add(new Runnable() {
                    @Override
                    public void run() {
                        detachFragment(tag);
                    }
                });
                return;
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
            if (currentBrowserFragment != null && fragmentManager.findFragmentByTag(currentBrowserWebViewInfo.getWebViewId()) != null) {
                if (currentBrowserFragment.hasLoadedWebView()) {
                    currentBrowserFragment.dispatchEventPageShow();
                }
                fragmentTransaction.show(currentBrowserFragment);
            }
            fragmentTransaction.commit();
        }
    }
}
