/*
 * Runs the phone browser around one home tab held in mainPageTab, alongside the regular tabs kept
 * by TabManager, with PhoneUi as the UI. Page-start, URL-override, page-finish and scroll
 * callbacks decide whether a URL stays in the home tab, goes to a regular tab, or returns the user
 * home. openHomePageTab creates the home tab on demand, swaps to it and reloads it or runs its
 * history-back refresh. swapTab flushes stale thumbnails before each switch; on a switch to home
 * it destroys the regular tabs, restarts recovery and runs any pending home refresh or promotion.
 * reloadLastTime and the refreshHomeTab flag reload the home page once it is five minutes old.
 */
package net.daum.android.daum.browser.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;

import java.util.Observable;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.HomeActivity;
import net.daum.android.daum.HomeTabParams;
import net.daum.android.daum.barcode.CodeSearchUtils;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.persistent.RecoveryManager;
import net.daum.android.daum.browser.persistent.SnapshotFileUtils;
import net.daum.android.daum.browser.ui.PhoneUi;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.daum.image.ImageSearchUtils;
import net.daum.android.daum.promotion.sazoo.ui.fragment.SazooInitFragment;
import net.daum.android.daum.push.PushNotificationUtils;
import net.daum.android.daum.update.UpdateManager;
import net.daum.android.daum.update.UpdateManagerUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.util.LoginUtil;

public class PhoneControllerManager extends ControllerManager {

    /**
     * refreshHomeTab compares currentTimeMillis differences against this value: 300,000 ms after
     * the last home load, a check reloads; at 299,999 ms it does nothing.
     */
    private static final int RELOAD_PERIOD = 1000 * 60 * 5; // 5 분이 지나면 홈 tab 을 reload한다.

    /**
     * Set only when a home-tab page finishes or the home tab is reloaded by refreshHomeTab; while
     * it is still 0, refreshHomeTab never reloads anything.
     */
    private long reloadLastTime;

    /**
     * Cached recommendation status; onForegroundApplication compares it with the live status and
     * refreshes the home content when they differ.
     */
    private boolean hasRecommend;

    /**
     * Promotion key stored when a promotion is requested while another tab is showing;
     * checkHomePromotion shows it and clears it once the home tab is current.
     */
    private String homePromotionKey;

    // home tab reload 가 요청되었을 때 현재 다른 탭이면, 무조건 reload 되지 않고 현재 home tab 으로 swap이 되었을 때 되어야 한다.
    // 그때 확인할 수 있게 하기 위해 추가된 flag
    private boolean refreshHomeTab;

    @Override
    public void subInitialize(HomeActivity activity) {
        // 리커버 대상 TAB이 있다면, 리커버 한다.
        RecoveryManager.getInstance().startRecovery(true);
        // Recovery is started before the UI object exists, so mUi must not be used by anything the
        // recovery call triggers synchronously here.
        DataMessageManager.getInstance().clearUnusedThumbnail();
        mUi = new PhoneUi(homeActivity);
        // Seeds the cache used later in onForegroundApplication to detect a changed recommendation
        // status.
        hasRecommend = PushNotificationUtils.getRecommendStatus();
    }

    @Override
    protected void initializeBrowserController(Tab tab) {
        super.initializeBrowserController(tab);
    }

    @Override
    public void onForegroundApplication() {
        super.onForegroundApplication();
        // Nothing runs, not even mUi.onForeground, when there is no current tab or it has no
        // browser view.
        if(currentTab != null && currentTab.getBrowserView() != null) {
            //refresh를 시도해보고 refresh가 되지 않았을때만 추천상태가 변경된건지 확인한다.
            if( ! refreshHomeTab(currentTab)) {
                if(mainPageTab != null && mainPageTab.getBrowserView() != null) {
                    if(hasRecommend != PushNotificationUtils.getRecommendStatus()) {
                        // Flipping the cache instead of re-reading keeps it equal to the status
                        // just compared, so the next change is detected again.
                        hasRecommend = ! hasRecommend;
                        mainPageTab.getBrowserView().daumGlueDynamicContentRefresh();
                    }
                }
            }
            mUi.onForeground();
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);
        // The payload must be an ObserverManager.Notification; any other object throws
        // ClassCastException here.
        ObserverManager.Notification notification = (ObserverManager.Notification) data;

        switch (notification.notificationId) {
            case 1012:
                UpdateManagerUtils.processUpdateResult(homeActivity, (Integer) notification.extras);
                if (UpdateManager.getInstance().isHomeFallback()) {
                    mUi.onFallback();
                }
                break;
            case 1500:
                // extras is treated as a bit mask: 0x1003 & 0x1000 equals 0x1000 and updates the
                // bar; 0x0003 does not.
                if(((Integer) notification.extras & 0x1000) == 0x1000) {
                    mUi.updateAddressBarFixed();
                }
                break;
            case 1700:
                mUi.onShowDefaultBrowserMessage();
                break;
        }
    }

    @Override
    public void onLoginSuccess(LoginStatus previousStatus) {
        super.onLoginSuccess(previousStatus);
        if(mainPageTab != null && mainPageTab.getBrowserView() != null) {
            mainPageTab.getBrowserView().daumGlueDynamicContentRefresh();
        }
    }

    @Override
    public void onLogoutSuccess(LoginStatus previousStatus) {
        super.onLoginSuccess(previousStatus);
        if(mainPageTab != null && mainPageTab.getBrowserView() != null) {
            mainPageTab.getBrowserView().daumGlueDynamicContentRefresh();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // NewIntent를 받았을때 Backstack에 fragment가 쌓여있다면 날려버린다.
        popStackFragmentsWhenReceivedOnNewIntent();


        // With this extra, the home tab opens with the reload flag, URL and referer from the
        // intent. Without it, an empty URL is ignored, home URLs force a home reload, and other
        // URLs go to handleNewIntent.
        if(intent.hasExtra("click_daumlogo")) {
            boolean reload = intent.getBooleanExtra("click_daumlogo", false);
            String referer = intent.getStringExtra("referer");

            openHomePageTab(new HomeTabParams()
                    .url(intent.getStringExtra("net.daum.android.daum,url"))
                    .referer(referer)
                    .reload(reload));
        } else {
            String url = intent.getStringExtra("net.daum.android.daum,url");
            if( ! TextUtils.isEmpty(url)) {
                if(EnvironmentType.isHomeTabUrl(url)) {
                    openHomePageTab(new HomeTabParams().url(url).reload(true));
                } else {
                    handleNewIntent(intent, url);
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        boolean handle = false;

        // The checks below run in priority order; the first that applies consumes the back press.
        if (super.onBackPressed()) {
            handle = true;
        } else if (currentTab != null) {

            Tab oldTab = currentTab;

            // Clearing the flag first means the next back press on this tab skips the capture
            // relaunch and follows the normal rules.
            if (oldTab.isCodeResultTab()) {
                oldTab.setCodeResultTab(false);
                CodeSearchUtils.startBarcodeCaptureActivity(homeActivity, 32);
                return true;
            }

            if (oldTab.isObjectResultTab()) {
                oldTab.setObjectResultTab(false);
                ImageSearchUtils.startImageSearchCaptureActivity(homeActivity, null);
                return true;
            }

            Tab parentBrowser = currentTab.getParentTab();
            // A child tab is closed and its parent becomes current again.
            if (parentBrowser != null) {
                closeTab(currentTab);
                setSelectedTab(parentBrowser);
                handle = true;
            } else {
                // The task is sent to the background, then the tab is closed through
                // navigateAftercloseTab, which opens the home tab if no other tab remains.
                if (currentTab.isNewTask()) {
                    currentTab.setNewTask(false);
                    homeActivity.moveTaskToBack(true);
                    navigateAftercloseTab(currentTab);
                    handle = true;
                } else {
                    if (currentTab.isBackToHome()) {
                        currentTab.setBackToHome(false);
                        openHomePageTab(new HomeTabParams().historyBack(true));
                        handle = true;
                    } else if (mainPageTab != null && !mainPageTab.equals(currentTab)) {
                        openHomePageTab(new HomeTabParams().historyBack(true));
                        handle = true;
                    }
                }
            }
        }

        return handle;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public void onActivityResult(Activity activity, Tab tab, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, tab, requestCode, resultCode, data);
        // With RESULT_OK, a non-home current tab reloads its own URL. Any other result only
        // repairs the address bar or falls back to the home tab.
        if (requestCode == 9029) {
            if (resultCode == Activity.RESULT_OK) {
                if (!currentTab.isHomeTab()) {
                    currentTab.getBrowserView().loadRequest(currentTab.getUrl(), null);
                }
            } else {
                if (currentTab != null && currentTab.getBrowserView() != null) {
                    WebView webView = currentTab.getBrowserView();
                    String webViewUrl = webView.getUrl();
                    String webViewOriginUrl = webView.getOriginalUrl();

                    PhoneUi phoneUi = (PhoneUi) mUi;
                    // The web view URL is shown only when it is present and neither it nor the
                    // tab's recorded URL is a login URL.
                    if (!TextUtils.isEmpty(webViewUrl) && !LoginUtil.isLoginUrl(webViewUrl) &&
                            (currentTab.getUrl() == null || !LoginUtil.isLoginUrl(currentTab.getUrl()))) {
                        phoneUi.setAddress(currentTab, webViewUrl);
                    } else if (!webView.canGoBack() && (TextUtils.isEmpty(webViewUrl) || TextUtils.isEmpty(webViewOriginUrl) || LoginUtil.isLoginUrl(webViewUrl))) {
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            // Before Ice Cream Sandwich, opening home is deferred with a Handler
                            // post until this callback has returned.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    openHomePageTab(new HomeTabParams().reload(mainPageTab == null));
                                }
                            });
                        } else {
                            openHomePageTab(new HomeTabParams().reload(mainPageTab == null));
                        }
                    } else {
                        phoneUi.setAddress(currentTab, webView.getUrl());
                    }
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handle = true;
        // Only a menu key down is consumed, and it always returns true; a menu key up and every
        // other event go to the superclass.
        if(event != null && (event.getAction() == KeyEvent.ACTION_DOWN) && event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            mUi.onSelectedMenuTab();
        } else {
            handle = super.dispatchKeyEvent(event);
        }
        return handle;
    }

    @Override
    public void onPageStarted(Tab tab, WebView view, String url, Bitmap favicon) {
        super.onPageStarted(tab, view, url, favicon);
        if (tab.isHomeTab() && !EnvironmentType.isHomeTabUrl(url) && !url.startsWith("about:blank")) {
            // home tab에서는 home tab 관련된 url과 빈 페이지를 제외한 페이지가 열리면 안된다.
            view.stopLoading();
            // The stopped URL is rerouted through shouldOverrideUrlLoading, which, because the tab
            // is the home tab, loads it in a regular tab instead.
            shouldOverrideUrlLoading(tab, view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(Tab tab, WebView view, String url) {
        // Returning true means the URL was taken over here; false lets the web view load it in
        // place.
        boolean handle = true;
        if (!super.shouldOverrideUrlLoading(tab, view, url)) {
            if (tab.isHomeTab()) {
                // tiara url은 처리된 것으로 하고 새탭으로 열지 않는다.
                if ( ! url.startsWith("http://tiara.daum.net") && !url.startsWith("http://track.tiara.daum.net")) {
                    // A non-home URL from the home tab reuses TabManager's current tab rather than
                    // opening a new one, unless there is none. That tab is detached from its
                    // parent chain so back goes home, and it loads with the mobile top URL as
                    // referer.
                    if (!EnvironmentType.isHomeTabUrl(url)) {
                        Tab currentBrowser = TabManager.getInstance().getCurrentTab();

                        if (currentBrowser == null) {
                            openUrlInNewTab(null, url, EnvironmentType.getDaumMobileTopUrl(), false);
                        } else {
                            swapTab(currentBrowser);
                            currentBrowser.removeFromTree();
                            currentBrowser.setParentTab(null);

                            BrowserView browserView = currentBrowser.getBrowserView();
                            browserView.loadRequest(url, EnvironmentType.getDaumMobileTopUrl());
                        }
                    } else {
                        // Home URLs opened from the home tab load in place.
                        handle = false;
                    }
                }
            } else {
                if (EnvironmentType.isHomeTabUrl(url)) {
                    // Home URLs from a regular tab are sent to the home tab with a forced reload
                    // and the current page as referer.
                    openHomePageTab(new HomeTabParams().url(url).referer(view.getUrl()).reload(true));
                } else if (isPhotoViewerClose(view, url)) {
                    // Leaving the photo viewer for a media list goes home without forcing a
                    // reload.
                    openHomePageTab(new HomeTabParams().url(url).referer(view.getUrl()));
                } else {
                    handle = false;
                }
            }
        }

        return handle;
    }

    /**
     * True only when the current page starts with the photo viewer prefix and the target exactly
     * equals one of three list URLs. A target with a query string or without the trailing slash
     * falls through.
     */
    private static boolean isPhotoViewerClose(WebView view, String url) {
        // 포토뷰어에서 media, entertain, sports 목록으로 돌아가는 경우인지 확인한다.
        boolean isPhotoViewer = false;
        String pageUrl = view.getUrl();
        if (pageUrl != null && url != null && pageUrl.startsWith("http://m.media.daum.net/m/media/photo-viewer")) {
            if ("http://m.media.daum.net/m/media/".equals(url)) {
                isPhotoViewer = true;
            } else if ("http://m.media.daum.net/m/entertain/".equals(url)) {
                isPhotoViewer = true;
            } else if ("http://m.media.daum.net/m/sports/".equals(url)) {
                isPhotoViewer = true;
            }
        }
        return isPhotoViewer;
    }

    @Override
    public void onPageFinished(Tab tab, WebView view, String url) {
        super.onPageFinished(tab, view, url);
        if (tab != null && tab.getBrowserView() != null) {
            tab.getBrowserView().daumGlueDynamicContentRefreshIfNeeded();
            if(!tab.isHomeTab()) {
                // While the tab manager fragment is showing, the thumbnail is updated at once;
                // otherwise it is only marked dirty, and swapTab updates it on the next switch.
                if (homeActivity.getSupportFragmentManager().findFragmentByTag("TabManagerFragment") != null) {
                    DataMessageManager.getInstance().updateThumbnail(tab);
                } else {
                    tab.setSnapshotDataChanged(true);
                }
            } else {
                // Starts the five-minute reload period counted by refreshHomeTab.
                this.reloadLastTime = System.currentTimeMillis();
                tab.getBrowserView().daumGlueDynamicContentRefresh();
            }
        }
    }

    @Override
    public void onScrollChanged(Tab tab, WebView view, int l, int t, int oldl, int oldt) {
        super.onScrollChanged(tab, view, l, t, oldl, oldt);
        // Scroll positions are ignored while loading; shouldUpdateThumbnail decides from the
        // offsets whether the stored snapshot is now stale.
        if(! tab.isHomeTab() && ! tab.getBrowserView().isLoading()) {
            if(tab.shouldUpdateThumbnail(view, l, t)) {
                tab.setSnapshotDataChanged(true);
            }
        }
    }

    @Override
    public void closeAllTab() {
        // Regular tabs are destroyed, the UI is told, and stored thumbnails are deleted before the
        // home tab is reopened, so the home tab is the only one left.
        super.closeAllTab();
        TabManager.getInstance().destroyAll();

        mUi.onRemovedAllTab();
        SnapshotFileUtils.deleteDirectoryFiles("browser_thumbnail");
        openHomePageTab(new HomeTabParams());
    }

    @Override
    public Tab openHomePageTab(HomeTabParams params) {
        // The params object is changed in place, since reload may be forced on it below.
        super.openHomePageTab(params);

        //홈탭이 없으면 생성한다.
        createHomePageTab();

        //홈탭이 최초 오픈되거나, 홈탭에 히스토리가 없을경우 reload를 강제한다.
        if(mainPageTab.getBrowserView() == null || TextUtils.isEmpty(mainPageTab.getBrowserView().getUrl())) {
            params.reload(true);
        }

        if (!mainPageTab.equals(currentTab)) {
            swapTab(mainPageTab);
        }

        // reload takes precedence over historyBack; when neither is set, the call only swaps to
        // the home tab.
        if (params.reload()) {
            mainPageTab.getBrowserView().loadRequest(params.url(), params.referer());
        } else if (params.historyBack()) {
            mainPageTab.setHomeHistoryBack(true);
            mainPageTab.getBrowserView().daumGlueDynamicContentRefresh();
        }

        return mainPageTab;
    }

    @Override
    public void createHomePageTab() {
        super.createHomePageTab();
        // 홈이 없으면 생성한다.
        if(mainPageTab == null) {
            // Built at most once; later calls reuse the same home tab and its browser view.
            mainPageTab = new Tab();
            mainPageTab.newBrowserView(homeActivity);
            mainPageTab.setHomeTab();
        }
    }

    @Override
    public boolean navigateAftercloseTab(Tab tab) {
        //현재 탭이 홈 탭일 경우 닫기만 한다.
        if(getCurrentTab() != null && getCurrentTab().isHomeTab()) {
            closeTab(tab);
            return true;
        }

        //닫은 TAB 이후의 탭 이동 처리 - 이동할 탭이 없으면 홈탭을 연다.
        if(!super.navigateAftercloseTab(tab)) {
            mUi.onRemovedAllTab();
            openHomePageTab(new HomeTabParams());
            return false;
        }

        return true;
    }

    @Override
    protected boolean swapTab(Tab tab, boolean restore) {

        //스왑 시작될 때 스냅샷이 업데이트 되었으면 업데이트 한다.
        if(currentTab != null && !currentTab.isHomeTab() && currentTab.isSnapshotDataChanged()) {
            DataMessageManager.getInstance().updateThumbnail(currentTab);
        }
        if(tab != null && tab.isHomeTab()) {
            RecoveryManager.removeInvalidTab(false);
        }

        boolean processingSwap = false;
        if(super.swapTab(tab, restore)) {
            processingSwap = true;


            // On a switch to home, sync starts first, then every regular tab is destroyed and
            // recovery restarts; after this, TabManager holds only what recovery restores.
            if(tab != null && tab.isHomeTab()) {
                RecoveryManager.getInstance().startSync();
                TabManager tabManager = TabManager.getInstance();
                tabManager.destroyAll();
                RecoveryManager.getInstance().startRecovery(false);

                // refresh home tab 이 요청됐었는지 확인 후 reload 해줌.
                refreshHomeTabIfNeeded(tab);

                //열려 있는 팝업 메뉴를 닫는다.
                ListPopupWindow popupMenu = ControllerManager.getInstance().getUi().getPopupMenu();
                if(popupMenu != null) {
                    popupMenu.dismiss();
                }
                //홈탭으로 전환시 프로모션 오픈이 요청되었으면 오픈한다
                checkHomePromotion();
            }
        } else {
            //현재탭을 전환하지 않았어도 홈프로모션 오픈을 요청할 수 있다.
            checkHomePromotion();
        }

        return processingSwap;
    }

    private void refreshHomeTabIfNeeded(Tab tab) {
        if(refreshHomeTab) {
            refreshHomeTab(tab);
        }
    }

    /**
     * Returns true when the home page is at least RELOAD_PERIOD old. Example: last load at
     * 1,000,000 ms, now 1,300,000 ms: a home tab reloads the top URL, resets the timer and clears
     * the flag; any other tab only sets the flag for the next swap to home. No view, no home load
     * yet, or a loading page returns false.
     */
    private boolean refreshHomeTab(Tab tab) {
        boolean needRefresh = false;
        if(tab == null || tab.getBrowserView() == null || reloadLastTime <= 0 || tab.getBrowserView().isLoading()) {
            return needRefresh;
        }

        long nowTime = System.currentTimeMillis();
        long diff = nowTime - reloadLastTime;

        if(diff >= RELOAD_PERIOD) {
            needRefresh = true;
            if(tab.isHomeTab()) {
                refreshHomeTab = false;
                tab.getBrowserView().loadRequest(EnvironmentType.getDaumMobileTopUrl(), null);
                reloadLastTime = nowTime;
            } else {
                refreshHomeTab = true;
            }
        }
        return needRefresh;
    }

    private void popStackFragmentsWhenReceivedOnNewIntent() {
        //softkeyboard를 먼저 hide시켜 줌
        InputManagerUtils.hideSoftKeyboard(homeActivity.getWindow().getDecorView().getWindowToken());

        FragmentManager fm = homeActivity.getSupportFragmentManager();
        if (fm.findFragmentByTag("TabManagerFragment") != null ||
                fm.findFragmentByTag("AddressInputFragment") != null) {
            // Pops a single back-stack entry, and only when one of these two fragments is present.
            fm.popBackStack();
        }
    }

    @Override
    public void onShowPromotion(String key) {
        super.onShowPromotion(key);
        // Only one promotion key is acted on: it is shown at once on the home tab, otherwise
        // stored until the next swap.
        if("promotion.lucky2016".equals(key)) {
            if(currentTab != null && currentTab.isHomeTab()) {
                SazooInitFragment.showPromotion(homeActivity);
            } else {
                this.homePromotionKey = "promotion.lucky2016";
            }
        }
    }

    private void checkHomePromotion() {
        if (this.homePromotionKey != null && currentTab != null && currentTab.isHomeTab()) {
            // Shows the stored promotion once, then clears the key so later swaps do not show it
            // again.
            if ("promotion.lucky2016".equals(this.homePromotionKey)) {
                SazooInitFragment.showPromotion(homeActivity);
                this.homePromotionKey = null;
            }
        }
    }

}
