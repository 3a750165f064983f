/*
 * Connects the home activity's browser screen to its tabs, its web views and the UI object held in
 * mUi. A lazily created singleton (a tablet or phone subclass, chosen by screen class) receives
 * activity lifecycle calls, WebView client events, options and context menu events, and login,
 * location and observer notifications, and forwards most of them to mUi and TabManager. Every tab
 * switch goes through swapTab, which detaches the old tab, attaches the new one and fires the page
 * hide and page show JavaScript events. initialize must run before any lifecycle call, and nothing
 * in this class assigns mUi, so a subclass must set it before forwarding starts. Bookmark provider
 * changes refresh the bookmark state of every tab and schedule a debounced sync.
 */
package net.daum.android.daum.browser.controller;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.view.ActionMode;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.LinkedList;
import java.util.Observable;
import java.util.UUID;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.HomeActivity;
import net.daum.android.daum.HomeTabParams;
import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.LoginManager;
import net.daum.android.daum.app.activity.DaumAppTaskStateManager;
import net.daum.android.daum.bookmark.BookmarkUtils;
import net.daum.android.daum.browser.BrowserCookieUtils;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.callback.NetworkStateHandler;
import net.daum.android.daum.browser.command.browser.BrowserCaptureCommand;
import net.daum.android.daum.browser.command.browser.ChangeTextSizeCommand;
import net.daum.android.daum.browser.command.browser.CopyUrlToClipboardCommand;
import net.daum.android.daum.browser.command.browser.CreateShortCutDialogCommand;
import net.daum.android.daum.browser.command.browser.DownloadImageCommand;
import net.daum.android.daum.browser.command.browser.OpenBookmarkListCommand;
import net.daum.android.daum.browser.command.browser.OpenDefaultBrowsrCommand;
import net.daum.android.daum.browser.command.browser.OpenHistoryListCommand;
import net.daum.android.daum.browser.command.browser.OpenSearchUiCommand;
import net.daum.android.daum.browser.command.browser.OpenSettingsCommand;
import net.daum.android.daum.browser.command.browser.ShowFindDialogCommand;
import net.daum.android.daum.browser.jsobject.DaumAppsJavascriptInterface;
import net.daum.android.daum.browser.persistent.RecoveryManager;
import net.daum.android.daum.browser.ui.BaseUi;
import net.daum.android.daum.browser.ui.fragment.BrowserCaptureFragment;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.daum.home.orientation.OrientationManager;
import net.daum.android.daum.promotion.PromotionListener;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.daum.push.PushNotificationUtils;
import net.daum.android.daum.scheme.UriSchemeHandler;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.sync.SyncManager;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.location.LocationCompatManager;
import net.daum.android.framework.location.LocationUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.net.URLUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.util.UiUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;

/**
 * Abstract base for the phone and tablet controllers. Subclasses must supply subInitialize, and
 * can override isTablet, openHomePageTab, closeAllTab and createHomePageTab, which do nothing
 * useful in this class.
 */
public abstract class ControllerManager implements PromotionListener, LocationCompatManager.LocationListener,
        LoginListener {

    /**
     * volatile is needed for the double-checked locking in getInstance, so that a thread reading a
     * non-null value also sees a fully constructed object.
     */
    private static volatile ControllerManager _instance;

    /**
     * Set in initialize. It is used for the content resolver, menu inflation, new browser views
     * and context menu listeners, so every method that touches it requires initialize to have run.
     */
    protected HomeActivity homeActivity;

    /**
     * The tab whose browser view is attached to the content view. Only swapTab and setCurrentTab
     * change it, and it is null until the first tab is shown.
     */
    protected Tab currentTab;

    /**
     * Checked in checkBookmarkStatus, but never assigned in this class.
     */
    protected Tab mainPageTab;

    /**
     * The visibility last applied to the in-load menu items. updateInLoadMenuItems compares
     * against it so the items are only touched when the state flips.
     */
    private boolean enabledMenuItems;

    /**
     * Tracks whether WebView timers are running, so that resumeTimers and pauseTimers alternate
     * and neither runs twice in a row. The timers are process-wide, so calling them on any one
     * view affects all tabs.
     */
    private boolean resumeTimers;

    /**
     * Created in initialize and paused and resumed with the activity. onPageStarted asks it
     * whether the network is up.
     */
    private NetworkStateHandler networkStateHandler;

    protected BaseUi mUi;

    /**
     * Holds the options menu only while it is open. It is set in onPrepareOptionsMenu and cleared
     * in onOptionsMenuClosed, and updateInLoadMenuItems does nothing while it is null.
     */
    private Menu mCachedMenu;

    /**
     * True while a text-selection action mode is running. It is cleared again when the action mode
     * finishes, when a page starts loading, or when a URL load is intercepted.
     */
    private boolean ignoreTouchEvent;

    /**
     * The only message code used on syncHandler. Its presence in the queue marks a pending
     * bookmark sync.
     */
    private static final int SYNC_OBSERVER_MSG = 0;

    /**
     * The delay, in milliseconds, given to a re-posted sync message when bookmark changes arrive
     * in a burst.
     */
    private static final int SYNC_DELAY = 1000; // 1 second

    /**
     * The wall-clock time of the last location request made from onResume. It starts at zero, so
     * the first resume with location permission always requests a location.
     */
    private long locationCheckTime;

    /**
     * Minimum gap, in milliseconds, between location requests from onResume. For example, resuming
     * at times 0 ms and 3000 ms makes one request, and resuming again at 6000 ms makes a second
     * one.
     */
    private static final long LOCATION_CHECK_INTERVAL = 5 * 1000; // 5 seconds

    /**
     * Registered on the bookmarks URI in initialize and unregistered in onDestroy. Its callbacks
     * run on the main looper, the same thread as syncHandler.
     */
    private final ContentObserver contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Bookmark icons are refreshed at once, before the sync is scheduled, so the UI does
            // not wait for the sync.
            checkBookmarkStatus(selfChange);

            // If a sync is still queued, it is dropped and posted again 1 second later, so further
            // changes in a burst push the sync back instead of adding more syncs. Otherwise the
            // sync is posted to run immediately.
            if (syncHandler.hasMessages(SYNC_OBSERVER_MSG)) {
                syncHandler.removeMessages(SYNC_OBSERVER_MSG);
                syncHandler.sendEmptyMessageDelayed(SYNC_OBSERVER_MSG, SYNC_DELAY);
            } else {
                syncHandler.sendEmptyMessage(SYNC_OBSERVER_MSG);
            }
        }

    };

    /**
     * A static handler shared by every instance. It ignores the message contents and starts a sync
     * only when SyncManager reports that sync is available at the moment the message is handled.
     */
    private final static Handler syncHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (SyncManager.isSyncAvailable()) {
                SyncManager.getInstance().startSync("CHANGED");
            }
        }
    };

    /**
     * Added in onCreate and removed in onDestroy. A state of 0 is handled as the app entering the
     * foreground and 1 as entering the background, and any other value is ignored.
     */
    private final DaumAppTaskStateManager.OnCurrentTaskChangedListener tastChangeListener =
            new DaumAppTaskStateManager.OnCurrentTaskChangedListener() {

        @Override
        public void onCurrentTaskChanged(final int taskState) {
            if (taskState == 0) {
                onForegroundApplication();
            } else if (taskState == 1) {
                onBackgroundApplication();
            }
        }
    };

    /**
     * Registers the new controller for location callbacks, so onLastLocation and the
     * current-location callbacks below can update the location cookies.
     */
    public ControllerManager() {
        LocationCompatManager.getInstance().addLocationListener(this);
    }

    /**
     * Creates the instance on first use with double-checked locking. The subclass is chosen once,
     * from the application context, and stays fixed for the life of the process.
     */
    public static ControllerManager getInstance() {
        if (_instance == null) {
            synchronized (ControllerManager.class) {
                if (_instance == null) {
                    ControllerManager temp = null;
                    final boolean xlarge = UiUtils.isTablet(DaumApplication.getInstance());
                    if (xlarge) {
                        temp = new TabletControllerManager();
                        _instance = temp;
                    } else {
                        temp = new PhoneControllerManager();
                        _instance = temp;
                    }
                }
            }
        }
        return _instance;
    }

    /**
     * Returns false unless a subclass overrides it. When it is false, closeTab deletes the tab's
     * thumbnail and handleNewIntent sets the code and object search flags.
     */
    public boolean isTablet() {
        return false;
    }

    /**
     * Order matters here: homeActivity and networkStateHandler must exist before the subclass
     * hooks run. The observer is registered with descendants included, so a change under any child
     * URI of the bookmarks content URI also triggers it.
     */
    public void initialize(HomeActivity activity) {
        homeActivity = activity;
        networkStateHandler = new NetworkStateHandler(activity);
        homeActivity.getContentResolver().registerContentObserver(BrowserContract.Bookmarks.CONTENT_URI, true,
                contentObserver);
        this.subInitialize(activity);
        this.onInitialized(activity);
    }

    protected abstract void subInitialize(HomeActivity activity);

    /**
     * Restores the toolbar share icon from the stored most-recent share app, so it appears before
     * any new share finishes.
     */
    protected void onInitialized(final HomeActivity activity) {
        final String recentlyShareApp = SharedPreferenceUtils.getString("setting.browser.recently_share_app");
        updateToolBarShareIcon(recentlyShareApp);
    }

    /**
     * Fires the page-show event for the current tab when the whole app returns to the foreground.
     * If there is no current tab, nothing is fired.
     */
    protected void onForegroundApplication() {
        dispatchPageShowEvent(null, currentTab);
    }

    /**
     * When the app goes to the background, the page-hide event is fired first. Tab state is then
     * synced and written to file unless the user chose to clear tabs on exit. The orientation
     * sensor is then switched off and the page log is sent.
     */
    protected void onBackgroundApplication() {
        dispatchPageShowEvent(currentTab, null);

        final boolean clearTab = SharedPreferenceUtils.isClearTabBeforeExit();
        if (!clearTab) {
            RecoveryManager.getInstance().startSync();
            RecoveryManager.getInstance().saveToFile();
        }
        OrientationManager.getInstance().disableOrientationSensor();
        PageLogManager.getInstance().sendBrowserPageLog();
    }

    /**
     * Observer callback. data must be an ObserverManager.Notification, or the cast throws. The
     * extras must be a String for id 1005 and a non-null Integer for id 1500, because they are
     * cast and unboxed. Ids with no case are ignored.
     */
    public void update(Observable observable, Object data) {
        final ObserverManager.Notification notification = (ObserverManager.Notification)data;
        switch (notification.notificationId) {
            case 1004 : {
                checkBookmarkStatus(false);
                break;
            }
            case 1005: {
                onShareAppFinished((String)notification.extras);
                break;
            }
            case 1047 : {
                LoginManager.startSimpleLoginMigration(homeActivity);
                break;
            }
            case 1500 : {
                updateAllWebViewsSettings((Integer)notification.extras);
                break;
            }
            case 1601 : {
                closeAllTab();
                break;
            }
        }
    }

    /**
     * Adds the task-state and login listeners. onDestroy removes both, so these two calls must
     * stay paired with it.
     */
    public void onCreate(Bundle savedInstanceState) {
        DaumAppTaskStateManager.getInstance().addOnCurrentTaskChangedListener(tastChangeListener);
        MobileLoginLibrary.getInstance().addLoginListener(this);
    }

    /**
     * Resumes the UI, the network handler, cookie sync and the current web view, then refreshes
     * the advertising-ID cookie and the location data.
     */
    public void onResume() {
        mUi.onResume();
        networkStateHandler.onResume();
        CookieSyncManager.getInstance().startSync();
        if (currentTab != null && currentTab.getBrowserView() != null) {
            currentTab.getBrowserView().resumeWebView();
            // Guarded by resumeTimers so that a second onResume without a pause in between does
            // not resume the timers again.
            if (currentTab.getBrowserView() != null && !resumeTimers) {
                currentTab.getBrowserView().resumeTimers();
                resumeTimers = true;
            }
        }

        BrowserCookieUtils.setAdvertisingIDCookie();
        final long currentTime = System.currentTimeMillis();
        // Without location permission, existing location cookies are removed. With permission, a
        // new location request is made only after the interval has passed, and its result arrives
        // later through the listener methods at the end of this class.
        if (!LocationUtils.hasPermission()) {
            BrowserCookieUtils.removeLocationCookies();
        } else if (currentTime - locationCheckTime > LOCATION_CHECK_INTERVAL) {
            locationCheckTime = currentTime;
            LocationCompatManager.getInstance().requestLocationUpdates(false);
        }
    }

    /**
     * Mirrors onResume. Timers are paused only if this controller resumed them, which keeps the
     * flag and the real timer state in step.
     */
    public void onPause() {
        mUi.onPause();
        networkStateHandler.onPause();
        CookieSyncManager.getInstance().stopSync();
        if (currentTab != null && currentTab.getBrowserView() != null) {
            currentTab.getBrowserView().pauseWebView();
            if (currentTab.getBrowserView() != null && resumeTimers) {
                currentTab.getBrowserView().pauseTimers();
                resumeTimers = false;
            }
        }
    }

    /**
     * Custom URI schemes get the first chance at a new intent. If the scheme handler accepts the
     * URI, the UI never sees the intent. If the handler declines, or the scheme is unknown, the
     * intent goes to the UI.
     */
    public void onNewIntent(Intent intent) {
        if (UriSchemeHandler.canHandleUri(intent)) {
            final Uri uri = intent.getData();
            if (UriSchemeHandler.processUriSchemeHandler(homeActivity, uri.toString())) {
                return;
            }
        }
        mUi.onNewIntent(intent);
    }

    /**
     * Returns false, so the activity always handles key events itself unless a subclass overrides
     * this.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    public void onStop() {
        mUi.onStop();
    }

    /**
     * Removes the listeners and the observer that onCreate and initialize added, and shuts down
     * the data message handler.
     */
    public void onDestroy() {
        mUi.onDestroy();
        DaumAppTaskStateManager.getInstance().removeOnCurrentTaskChangedListener(tastChangeListener);
        homeActivity.getContentResolver().unregisterContentObserver(contentObserver);
        DataMessageManager.getInstance().exitDataMessageHandler();
        MobileLoginLibrary.getInstance().removeLoginListener(this);
    }

    /**
     * The UI gets the first chance to handle back. Because && binds tighter than ||, the tab is
     * asked only when the UI declines, and the result is false when there is no current tab.
     */
    public boolean onBackPressed() {
        return mUi.onBackPressed() || currentTab != null && currentTab.onBackPressed();
    }

    /**
     * Same order as onBackPressed: the UI is asked first, then the current tab if there is one.
     */
    public boolean onForwardCommandPressed() {
        return mUi.onForwardCommandPressed() || currentTab != null && currentTab.onForwardCommandPressed();
    }

    public void onActionModeFinished(final ActionMode mode) {
        ignoreTouchEvent = false;
    }

    public void onActionModeStarted(final ActionMode mode) {
        ignoreTouchEvent = true;
    }

    /**
     * The text-size item is removed on versions before Ice Cream Sandwich, which is also the
     * minimum level the settings update method targets.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        homeActivity.getMenuInflater().inflate(R.menu.browseroption, menu);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            menu.removeItem(R.id.browser_optionmenu_change_text_size);
        }
        return true;
    }

    /**
     * Returns false, so no menu is shown, when there is no current tab or web view, or while the
     * web view shows a custom view. Otherwise it caches the menu and sets which items are visible
     * and enabled.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (currentTab != null && currentTab.getBrowserView() != null
                && !currentTab.getBrowserView().isVisibleCustomView()) {
            // Set to true before updateInLoadMenuItems runs, so that a false argument below always
            // counts as a change and hides the load-dependent items.
            enabledMenuItems = true;
            mCachedMenu = menu;

            final WebView w = currentTab.getBrowserView();
            // Capture is hidden for tabs whose scrap is restricted, and history and shortcut are
            // hidden while browsing privately.
            final boolean scrapEnable = currentTab.isScrapRestricted() ? false : true;

            final MenuItem capture = menu.findItem(R.id.browser_optionmenu_capture);
            if (capture != null) {
                capture.setVisible(scrapEnable);
            }

            final MenuItem openHistory = menu.findItem(R.id.browser_optionmenu_open_history);
            if (openHistory != null) {
                openHistory.setVisible(!currentTab.isPrivateBrowsing());
            }

            final MenuItem shortcut = menu.findItem(R.id.browser_optionmenu_shortcut);
            if (shortcut != null) {
                shortcut.setVisible(!currentTab.isPrivateBrowsing());
            }

            // Items count as loaded when progress is at least 20 and a URL exists. For example, at
            // progress 15 the call passes false: because the flag was just set to true, the
            // load-dependent items are hidden. At progress 60 it passes true, which matches the
            // flag, so the items keep the visibility set above.
            updateInLoadMenuItems(w.getProgress() < 20 || currentTab.getUrl() == null ? false : true);

            if (currentTab != null) {
                final boolean hasUrl = !TextUtils.isEmpty(currentTab.getUrl());
                // These findItem results are not null-checked, so the copy URL, browser and
                // shortcut ids must exist in the inflated menu.
                menu.findItem(R.id.browser_optionmenu_copyurl).setEnabled(hasUrl);
                menu.findItem(R.id.browser_optionmenu_browser).setEnabled(hasUrl);
                menu.findItem(R.id.browser_optionmenu_shortcut).setEnabled(hasUrl);
            }
            return true;
        }
        return false;
    }

    /**
     * A null tab falls back to the current tab. If both are null, the item is reported as not
     * handled.
     */
    public boolean onMenuItemSelected(final MenuItem item, Tab tab) {
        if (tab == null) {
            tab = currentTab;
        }
        return tab != null && executeOptionMenuCommand(item.getItemId(), tab);
    }

    /**
     * Each handled id builds a new command bound to the tab and runs it once. Only the
     * open-in-browser command receives an argument, the tab's URL. Ids with no case return false,
     * so the activity can handle them.
     */
    private boolean executeOptionMenuCommand(final int commandId, final Tab tab) {
        boolean result = true;
        switch (commandId) {
            case R.id.browser_optionmenu_open_favorite: {
                new OpenBookmarkListCommand(commandId, tab).execute(null);
                break;
            }
            case R.id.browser_optionmenu_open_history: {
                new OpenHistoryListCommand(commandId, tab).execute(null);
                break;
            }
            case R.id.browser_optionmenu_capture: {
                new BrowserCaptureCommand(commandId, tab).execute(null);
                break;
            }
            case R.id.browser_optionmenu_copyurl: {
                new CopyUrlToClipboardCommand(commandId, tab).execute(null);
                break;
            }
            case R.id.browser_optionmenu_findinpage: {
                new ShowFindDialogCommand(commandId, tab).execute(null);
                break;
            }
            case R.id.settings:{
                new OpenSettingsCommand(commandId, tab).execute(null);
                break;
            }
            case R.id.browser_optionmenu_change_text_size: {
                new ChangeTextSizeCommand(commandId, tab).execute(null);
                break;
            }
            case R.id.browser_optionmenu_browser: {
                new OpenDefaultBrowsrCommand(commandId, tab).execute(tab.getUrl());
                break;
            }
            case R.id.browser_optionmenu_shortcut: {
                new CreateShortCutDialogCommand(commandId, tab).execute(null);
                break;
            }
            case R.id.browser_optionmenu_search: {
                new OpenSearchUiCommand(commandId, tab).execute(null);
                break;
            }
            default: {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Dropping the cached menu stops later progress events from changing items of a menu that is
     * no longer shown.
     */
    public void onOptionsMenuClosed(Menu menu) {
        mCachedMenu = null;
    }

    /**
     * Builds the web view context menu from the hit-test result of the long-pressed element. Views
     * that are not WebViews get no menu.
     */
    public static void onCreateContextMenu(Activity activity, ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {
        final WebView webview = v instanceof WebView ? (WebView) v : null;
        if (webview == null) {
            return;
        }

        WebView.HitTestResult result = null;
        try {
            result = webview.getHitTestResult();
            if (result == null) {
                return;
            }
        } catch (final NullPointerException npex) {
            return; // workaround for a NullPointerException thrown by getHitTestResult
        }

        String extra = result.getExtra();
        final int type = result.getType();
        // No menu is built when the hit gives no extra, is of unknown type, or is an editable text
        // field.
        if (TextUtils.isEmpty(extra) || type == WebView.HitTestResult.UNKNOWN_TYPE
                || type == WebView.HitTestResult.EDIT_TEXT_TYPE) {
            return;
        }

        final MenuInflater menuInflater = activity.getMenuInflater();
        // If inflation fails, the error is logged and the menu is left empty.
        boolean show_image_link = false;
        try {
            menuInflater.inflate(R.menu.browsercontext, menu);
            show_image_link = type == WebView.HitTestResult.IMAGE_TYPE
                    || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
        } catch (final InflateException ex) {
            LogUtils.error(null, ex);
            return;
        }
        // The three groups are shown independently of each other. For example, a linked image
        // turns on the image and anchor groups, and also the URL group when its extra is a valid
        // URL.
        menu.setGroupVisible(R.id.IMAGE_MENU, show_image_link);

        final boolean show_anchor = (type == WebView.HitTestResult.SRC_ANCHOR_TYPE
                || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE);
        menu.setGroupVisible(R.id.ANCHOR_MENU, show_anchor);

        final boolean show_url_link = URLUtils.isValidUrl(extra);
        menu.setGroupVisible(R.id.URL_LINK_MENU, show_url_link);

        // The link target becomes the header for anchors and linked images. Plain images get their
        // header in the next switch.
        switch (type) {
            case WebView.HitTestResult.SRC_ANCHOR_TYPE:
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE: {
                menu.setHeaderTitle(extra);
                break;
            }
        }

        switch (type) {
            case WebView.HitTestResult.IMAGE_TYPE:
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE: {

                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    menu.setHeaderTitle(extra);
                }

                final MenuItem download = menu.findItem(R.id.download_context_menu_id);
                // The image URL is stored as the Intent action of the download and copy items, and
                // onContextItemSelected reads it back with getAction.
                download.setIntent(new Intent(extra));

                final MenuItem copyImageToClipboard =
                        menu.findItem(R.id.copy_image_link_context_menu_id);
                copyImageToClipboard.setIntent(new Intent(extra));

                break;
            }
        }
    }

    /**
     * Static, so it runs for whichever tab the caller passes. Returns true only for the items it
     * handles. A null tab returns false.
     */
    public static boolean onContextItemSelected(final Tab tab, final MenuItem aItem) {
        if (tab != null) {
            final int itemId = aItem.getItemId();
            // For most items this is the image URL set in onCreateContextMenu. Items with no
            // intent get null.
            final String menuId = aItem.getIntent() == null ? null : aItem.getIntent().getAction();

            switch (itemId) {
                case R.id.download_context_menu_id: {
                    new DownloadImageCommand(itemId, tab).execute(menuId);
                    break;
                }
                case R.id.copy_image_link_context_menu_id: {
                    new CopyUrlToClipboardCommand(itemId, tab).execute(menuId);
                    break;
                }
                case R.id.copy_link_context_menu_id:
                case R.id.open_context_menu_id:
                case R.id.open_new_context_menu_id:
                case R.id.open_default_browser_context_menu_id: {
                    // Link items do not act here. They pass their item id to requestFocusNodeHref,
                    // so the action can run once the link address is known.
                    DataMessageManager.getInstance().requestFocusNodeHref(tab, itemId);
                    return true;
                }
                default: {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean openOptionsMenu() {
        return mUi.openOptionsMenu();
    }

    /**
     * The tab gets the first chance at the result. If it does not consume it, request 9029 with
     * RESULT_OK registers for push notifications, but only when push is not yet allowed and the
     * user is logged in by cookie with auto login. Every unconsumed result is then passed to the
     * login manager.
     */
    public void onActivityResult(Activity activity, Tab tab, int requestCode, int resultCode, Intent data) {
        if (!(tab != null && tab.onActivityResult(requestCode, resultCode, data))) {
            if (requestCode == 9029 && resultCode == Activity.RESULT_OK &&
                    !SharedPreferenceUtils.getBoolean("push-noti-allow", false) &&
                    MobileLoginLibrary.getInstance().isCookieLogIn() &&
                    MobileLoginLibrary.getInstance().isAutoLogin()){
                PushNotificationUtils.registerForPushNotiAsyncWithActivity(activity);
            }
            LoginManager.getInstance().onActivityResult(activity, requestCode, resultCode);
        }
    }

    /**
     * Clears the tab's per-page state, the scroll position and touch icons, before the UI hears of
     * the new page. When the network handler reports no connection, the web view is marked
     * offline.
     */
    public void onPageStarted(Tab tab, WebView view, String url, Bitmap favicon) {
        ignoreTouchEvent = false;
        tab.resetLastScrollPosition();
        tab.clearTouchIconList();
        if (!networkStateHandler.isNetworkUp()) {
            view.setNetworkAvailable(false);
        }
        mUi.onPageStarted(tab, view, url, favicon);
    }

    /**
     * Under the WebView contract, returning true cancels the load. The UI is notified either way,
     * then the result of the network-disconnected check is returned.
     */
    public boolean shouldOverrideUrlLoading(Tab tab, WebView view, String url) {
        ignoreTouchEvent = false;
        mUi.shouldOverrideUrlLoading(tab, view, url);
        return ConnectivityManagerUtils.showMesageIfNetworkDisconnected();
    }

    /**
     * Only the foreground tab updates the menu and the UI. The 20 threshold matches the one in
     * onPrepareOptionsMenu, so items hidden early in a load reappear once it passes.
     */
    public void onProgressChanged(Tab tab, WebView view, int newProgress) {
        if (tab.getBrowserView().isForeground()) {
            if (newProgress >= 20) {
                updateInLoadMenuItems(true);
            }
            mUi.onProgressChanged(tab, view, newProgress);
        }
    }

    /**
     * Login state is re-read from cookies after every page, because a page may have logged the
     * user in or out.
     */
    public void onPageFinished(Tab tab, WebView view, String url) {
        MobileLoginLibrary.getInstance().syncLoginStatusWithCookies();
        mUi.onPageFinished(tab, view, url);
    }

    public void onReceivedError(Tab tab, WebView view, int errorCode, String description, String failingUrl) {
        mUi.onReceivedError(tab, view, errorCode, description, failingUrl);
    }

    /**
     * A page closing its own window is handled like closing its tab, moving to the parent or the
     * current tab.
     */
    public void onCloseWindow(Tab tab, WebView window) {
        navigateAftercloseTab(tab);
    }

    public void onReceivedIcon(Tab tab, WebView view, Bitmap icon) {
        mUi.onReceivedIcon(tab, view, icon);
    }

    public void onReceivedTitle(Tab tab, WebView view, String title) {
        mUi.onReceivedTitle(tab, view, title);
    }

    public void onScrollChanged(Tab tab, WebView view, int l, int t, int oldl, int oldt) {
        mUi.onScrollChanged(tab, view, l, t, oldl, oldt);
    }

    /**
     * Closes the tab only when the download starts in the current tab and its history is empty, so
     * a tab that would otherwise stay blank is closed. Downloads in any other case leave the tab
     * open.
     */
    public void onDownloadStart(Tab tab, String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        if (tab != null) {
            if (tab != null && tab.getBrowserView() != null) {
                final WebBackForwardList backForwardList = tab.getBrowserView().copyBackForwardList();
                if (backForwardList != null && backForwardList.getSize() == 0 &&
                        currentTab.getBrowserView() == tab.getBrowserView()) {
                    mUi.onDownloadStart();
                    navigateAftercloseTab(tab);
                }
            }
        }
    }

    public void shouldChangeOverayUiLayout(Tab tab, int visibility) {
        mUi.shouldChangeOverayUiLayout(tab, visibility);
    }

    public void onWebBackForwardListChanged() {
        mUi.onWebBackForwardListChanged();
    }

    /**
     * When TabManager is full, its unused tab is removed first, along with its thumbnail and its
     * view. The new tab gets a browser view and a random UUID id. It is linked to its parent
     * unless the parent is the home tab, made current through swapTab, and only then loads the
     * URL.
     */
    public Tab openUrlInNewTab(final Tab parentTab, String url, String referUrl, boolean privateBrowsing) {
        final TabManager tabManager = TabManager.getInstance();
        if (!tabManager.canCreateNewTab()) {
            Tab remove = tabManager.getUnsedTab();
            tabManager.removeTab(remove);
            DataMessageManager.getInstance().deleteThumbnail(remove.getTabId());
            mUi.onRemovedTab(remove);
        }

        Tab tab = new Tab();
        tab.newBrowserView(homeActivity);
        tab.setPrivateBrowsing(privateBrowsing);
        tabManager.addTab(tab);
        tab.setTabId(UUID.randomUUID().toString());
        if (parentTab != null && !parentTab.isHomeTab()) {
            parentTab.addChildTab(tab);
        }
        mUi.onCreatedNewTab(tab);
        swapTab(tab, false);
        tab.getBrowserView().loadRequest(url, referUrl);
        return tab;
    }

    /**
     * Opens the bundled new-tab asset page in a tab with no parent.
     */
    public Tab openNewTab(boolean privateBrowsing) {
        Tab aTab = openUrlInNewTab(null, "file:///android_asset/newtab.html", null, privateBrowsing);
        return aTab;
    }

    /**
     * Looks up the tab by index. A null result does nothing.
     */
    public void setSelectedTab(int tabIndex) {
        Tab tab = TabManager.getInstance().getTab(tabIndex);
        setSelectedTab(tab);
    }

    /**
     * A tab with no browser view yet is swapped in with restore set, so its saved WebView state is
     * reloaded.
     */
    public void setSelectedTab(Tab tab) {
        if (tab != null) {
            swapTab(tab, tab.getBrowserView() == null);
        }
    }

    /**
     * Returns true when another tab is selected after the close. For example, closing a child tab
     * selects its parent. Closing a root tab selects the tab at TabManager's current index if any
     * tabs remain, and returns false when none remain.
     */
    public boolean navigateAftercloseTab(final Tab tab) {
        if (tab != null) {
            final Tab parentBrowser = tab.getParentTab();
            if (parentBrowser != null) {
                closeTab(tab);
                setSelectedTab(parentBrowser);
                return true;
            } else {
                closeTab(tab);
                if (!TabManager.getInstance().isEmpty()) {
                    setSelectedTab(TabManager.getInstance().getCurrentIndex());
                    return true;
                }
            }
        }
        return false;
    }

    public void setSelectedMenuTab() {
        mUi.onSelectedMenuTab();
    }

    /**
     * Thumbnails are deleted only when isTablet is false. The UI is told about the removal after
     * TabManager drops the tab.
     */
    public void closeTab(Tab tab) {
        if (tab != null) {
            TabManager.getInstance().removeTab(tab);
            if (!isTablet()) {
                DataMessageManager.getInstance().deleteThumbnail(tab.getTabId());
            }
            mUi.onRemovedTab(tab);
        }
    }

    /**
     * Does nothing in this class. Notification 1601 reaches it through update.
     */
    public void closeAllTab() {}

    /**
     * The parameter shadows the field. A tab is closed only when it has no navigation history, and
     * its parent is then selected. If it has no parent, the home page tab is opened instead.
     */
    public void closeEmptyTab(Tab currentTab) {
        if (currentTab == null || currentTab.getBrowserView() == null) {
            LogUtils.warn("invalid parameter(current tab or webview is null");
            return;
        }

        final WebView w = currentTab.getBrowserView();
        if (w.equals(currentTab.getBrowserView()) && !currentTab.isHasNavigationHistory()) {
            final Tab parentBrowser = currentTab.getParentTab();
            if (parentBrowser != null) {
                closeTab(currentTab);
                setSelectedTab(parentBrowser);
            } else {
                closeTab(currentTab);
                openHomePageTab(new HomeTabParams());
            }
        }
    }

    public Tab getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(Tab tab) {
        currentTab = tab;
    }

    public Tab getHomePageTab() {
        return mainPageTab;
    }

    /**
     * Open a url in main tab.
     */
    public Tab openHomePageTab(final HomeTabParams params) {
        // Returns null in this class. The callers here, loginSuccess and closeEmptyTab, ignore the
        // result.
        return null;
    }

    public BaseUi getUi() {
        return mUi;
    }

    /**
     * Turns a launch intent into a tab. A new tab is opened when target_blank is set, or when a
     * widget launched the intent with a URL. Otherwise the current tab is reused after being cut
     * from the tab tree. An empty URL only restores the tab's saved state, while any other URL is
     * loaded into it. If there is no current tab, a new tab with no parent is opened.
     */
    public void handleNewIntent(final Intent intent, final String url) {

        Tab tab = null;
        boolean forceNewTab = intent.getBooleanExtra("target_blank", false);
        boolean noParent = intent.getBooleanExtra("target_no_parent", false);
        boolean launchByUrlScheme = intent.getBooleanExtra("launchByUrlScheme", false);
        boolean launchByHomeApp =
                intent.getBooleanExtra("launchByRecommendContent", false);
        boolean target_from_minitab = intent.getBooleanExtra("target_from_minitab", false);
        boolean privateBrowsing = intent.getBooleanExtra("private_browsing", false);
        String referUrl = intent.getStringExtra("referer");
        if (ActivityModeUtils.checkWhetherParentIsWidget(intent) && !TextUtils.isEmpty(url)) {
            forceNewTab = true;
        }

        if (forceNewTab) {
            // With target_no_parent the new tab gets no parent, so closing it does not return to
            // the tab that was current.
            if (!noParent) {
                tab = TabManager.getInstance().getCurrentTab();
            }
            tab = openUrlInNewTab(tab, url, referUrl, privateBrowsing);
        } else {
            tab = TabManager.getInstance().getCurrentTab();
            if (tab == null) {
                tab = openUrlInNewTab(null, url, referUrl, privateBrowsing);
            } else {
                tab.removeFromTree();
                tab.setParentTab(null);
                boolean isHomePage = false;
                if (TextUtils.isEmpty(url)) {
                    isHomePage = true;
                }

                if (isHomePage) {
                    // An empty URL loads nothing and restores the tab's saved WebView state
                    // instead.
                    swapTab(tab, true);
                } else {
                    swapTab(tab);
                    tab.getBrowserView().loadRequest(url, referUrl);
                }
            }
        }

        tab.setNewTask(launchByUrlScheme);
        tab.setBackToHome(launchByHomeApp);
        tab.setBackToMiniTab(target_from_minitab);

        // These flags are set after swapTab, which resets them to false, so the order matters.
        // Tablets skip them.
        if (!isTablet()) {
            tab.setCodeResultTab(intent.hasExtra("launchByCodeSearch"));
            tab.setObjectResultTab(intent.hasExtra("launchByObjectSearch"));
        }

        // The extras are reset so that handling this same Intent object again sees the defaults
        // and does not repeat the navigation.
        clearIntentExtra(intent);
    }

    /**
     * Some keys are overwritten with empty or false values and others are removed. For boolean
     * reads with a false default, both give the same result.
     */
    private static void clearIntentExtra(final Intent intent) {
        intent.putExtra("net.daum.android.daum,url", "");
        intent.putExtra("data", "");
        intent.putExtra("target_blank", false);
        intent.putExtra("target_no_parent", false);
        intent.putExtra("launchByUrlScheme", false);
        intent.putExtra("referer", "");
        intent.putExtra("launchByRecommendContent", false);
        intent.putExtra("push-noti-badge-count", "");
        intent.removeExtra("disable_auth_cookie");
        intent.removeExtra("daum_code");
        intent.removeExtra("launchByCodeSearch");
        intent.removeExtra("launchByObjectSearch");
        intent.putExtra("net.daum.android.daum.parent", "");
    }

    /**
     * Applies changed browser settings to the web view of every tab. Each bit of the argument
     * selects one setting. For example, 0x110 updates the plugin state and the popup-window
     * permission but leaves the text encoding alone. The encoding falls back to EUC-KR when no
     * preference is stored.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void updateAllWebViewsSettings(final int changedSettingItem) {
        final int size = TabManager.getInstance().getCount();
        for (int i = 0; i < size; i++) {
            Tab tab = TabManager.getInstance().getTab(i);
            if (tab != null && tab.getBrowserView() != null) {
                WebSettings settings = tab.getBrowserView().getSettings();
                if ((changedSettingItem & 0x10) == 0x10) {
                    settings.setPluginState(WebSettings.PluginState.valueOf(SharedPreferenceUtils
                            .getPluginState()));
                }
                if ((changedSettingItem & 0x100) == 0x100) {
                    settings.setJavaScriptCanOpenWindowsAutomatically(!SharedPreferenceUtils
                            .blockPopupWindows());
                }
                if ((changedSettingItem & 0x100000) == 0x100000) {
                    settings.setDefaultTextEncodingName(SharedPreferenceUtils.getString(
                            "setting.browser.text.encoding", "EUC-KR"));
                }
            }
        }
    }

    /**
     * Creates the tab's browser view if needed, marks the tab as being in the browser, and
     * initializes the view. The activity becomes its context menu listener.
     */
    protected void initializeBrowserController(Tab tab) {
        if (tab.getBrowserView() == null) {
            tab.newBrowserView(homeActivity);
        }

        final BrowserView browserView = tab.getBrowserView();
        tab.setInBrowserTab(true);
        browserView.initializeBrowserView(tab, false);
        browserView.setOnCreateContextMenuListener(homeActivity);
    }

    /**
     * Returns false, telling the UI the tab was reselected, when the tab is already current.
     * Otherwise it hides the old tab, attaches and initializes the new one, restores its state if
     * asked, and fires the show event. Tabs that are not the home tab become TabManager's current
     * tab, while the home tab is brought to the foreground directly.
     */
    protected boolean swapTab(Tab tab, boolean restore) {
        if (currentTab != null && currentTab.equals(tab)) {
            mUi.onTabReselected(currentTab);
            return false;
        }

        // The hide event goes to the outgoing tab before its view is sent to the background.
        dispatchPageShowEvent(currentTab, null);

        if (currentTab != null && currentTab.getBrowserView() != null) {
            InputManagerUtils.hideSoftKeyboard(currentTab.getBrowserView().getWindowToken());
            currentTab.getBrowserView().sendToBackground();
            mUi.removeTabFromContentView(currentTab);
        }

        // The old tab is kept so that onTabChanged receives both tabs.
        Tab oldActivieTab = currentTab;
        currentTab = tab;
        initializeBrowserController(currentTab);
        mUi.attachTabToContentView(currentTab);

        if (restore) {
            RecoveryManager.restoreWebViewState(currentTab);
        }

        if (!currentTab.isHomeTab()) {
            TabManager.getInstance().setCurrentTab(currentTab);
        } else {
            tab.getBrowserView().sendToForeground();
        }

        currentTab.getBrowserView().setOnCreateContextMenuListener(homeActivity);
        mUi.onTabChanged(currentTab, oldActivieTab);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            currentTab.getBrowserView().requestFocus();
        }

        dispatchPageShowEvent(null, currentTab);
        // The code and object search flags last only until the next swap, so callers that need
        // them must set them afterwards.
        currentTab.setCodeResultTab(false);
        currentTab.setObjectResultTab(false);

        return true;
    }

    /**
     * Either argument may be null, which skips that event. This is how the foreground and
     * background handlers fire just one of the two events.
     */
    private static void dispatchPageShowEvent(final Tab hideTab, final Tab showTab) {
        if (hideTab != null) {
            DaumAppsJavascriptInterface.dispatchEventDaumAppsPageHide(hideTab.getBrowserView());
        }
        if (showTab != null) {
            DaumAppsJavascriptInterface.dispatchEventDaumAppsPageShow(showTab.getBrowserView());
        }
    }

    protected boolean swapTab(final Tab tab) {
        return swapTab(tab, false);
    }

    /**
     * Does nothing when no menu is open or the state has not changed. Otherwise it shows or hides
     * the six load-dependent items, skipping any id missing from the menu.
     */
    public void updateInLoadMenuItems(boolean doneLoading) {
        if (mCachedMenu == null || doneLoading == enabledMenuItems) {
            return;
        }

        enabledMenuItems = doneLoading;
        final int[] menuIds = new int[] {
                R.id.browser_optionmenu_capture, R.id.browser_optionmenu_copyurl,
                R.id.browser_optionmenu_findinpage, R.id.browser_optionmenu_browser,
                R.id.browser_optionmenu_shortcut, R.id.browser_optionmenu_change_text_size
        };
        for (final int menuId : menuIds) {
            final MenuItem menuItem = mCachedMenu.findItem(menuId);
            if (menuItem != null) {
                menuItem.setVisible(doneLoading);
            }
        }
    }

    // for LoginListener
    @Override
    public void onLoginStatus(final LoginStatus list) {
    }

    /**
     * Passing false marks every tab except the current one to refresh on resume, and the current
     * tab is then handled at once by loginSuccess.
     */
    @Override
    public void onLoginSuccess(final LoginStatus list) {
        setReloadWhenResume(false);
        loginSuccess(currentTab, list);
    }

    /**
     * Outside the home tab, a redirect to a home-tab URL returns to the home activity for overlay
     * tabs, or opens the home page tab. Any other redirect replaces the tab URL if it is
     * non-empty, and the tab URL is then reloaded. The home tab only refreshes its dynamic
     * content.
     */
    public void loginSuccess(Tab tab, final LoginStatus list) {
        if (tab != null && tab.getBrowserView() != null) {
            if (!tab.isHomeTab()) {
                final String returnUrl = list.getRedirectUrl();
                if (EnvironmentType.isHomeTabUrl(returnUrl)) {
                    if (tab.isOverlayBrowsing()) {
                        ActivityUtils.startHomeActivity(tab.getBrowserView().getContext(), true, false);
                    } else {
                        openHomePageTab(new HomeTabParams().url(returnUrl).reload(true));
                    }
                } else {
                    if (!TextUtils.isEmpty(returnUrl)) {
                        tab.setUrl(returnUrl);
                    }
                    tab.getBrowserView().loadRequest(tab.getUrl(), null);
                }
            } else {
                tab.getBrowserView().daumGlueDynamicContentRefresh();
            }

            checkBookmarkStatus(false);
            if (SyncManager.isSyncAvailable()) {
                // Clears the last selected bookmark folder when sync is available after login.
                BookmarkUtils.clearLastSelectedFolder();
            }
        }
    }

    @Override
    public void onLoginFail(int failType, final String message) {
    }

    @Override
    public void onLogoutStart(final LoginStatus list){ }

    @Override
    public void onLogoutSuccess(final LoginStatus list) {
        // Handled like login: other tabs refresh when resumed, and the current tab is updated now.
        setReloadWhenResume(false);
        logoutSuccess(currentTab, list);
    }

    /**
     * Reloads the current page when no redirect URL is given, and loads the redirect otherwise. It
     * then refreshes the bookmark icons.
     */
    public void logoutSuccess(Tab tab, final LoginStatus list) {
        if (tab != null && tab.getBrowserView() != null) {
            final String redirectUrl = list.getRedirectUrl();
            if (TextUtils.isEmpty(redirectUrl)) {
                tab.getBrowserView().reload();
            } else {
                tab.getBrowserView().loadRequest(list.getRedirectUrl(), null);
            }
            checkBookmarkStatus(false);
        }
    }

    @Override
    public void onLogoutFail(final int failType, final String message){ }

    public void createHomePageTab() {
    }

    public void onResumeFragments() {
        mUi.onResumeFragments();
    }

    /**
     * Show the browser capture fragment.
     */
    public void onShowBrowserCaptureFragment(FragmentActivity activity,
            BrowserCaptureFragment.OnSuccessListener successListener) {
        mUi.onShowBrowserCaptureFragment(activity, successListener);
    }

    public boolean isIgnoreTouchEvent() {
        return ignoreTouchEvent;
    }

    public void setIgnoreTouchEvent(boolean value) {
        ignoreTouchEvent = value;
    }

    /**
     * Updates the bookmark icon of every tab in TabManager and of the main page tab, if set. The
     * flag tells the UI whether the change came from the content observer.
     */
    private void checkBookmarkStatus(boolean fromContentObserver) {
        final LinkedList<Tab> tabList = TabManager.getInstance().getTabList();
        if (tabList != null && !tabList.isEmpty()) {
            for (Tab tab : tabList) {
                mUi.updateBookmarkStatus(tab, fromContentObserver);
            }
        }
        if (mainPageTab != null) {
            mUi.updateBookmarkStatus(mainPageTab, fromContentObserver);
        }
    }

    public WebView getCurrentWebView() {
        return currentTab != null ? currentTab.getBrowserView() : null;
    }

    private void onShareAppFinished(final String appPackageName) {
        updateToolBarShareIcon(appPackageName);
    }

    private void updateToolBarShareIcon(final String appPackageName) {
        mUi.updateToolBarShareIcon(appPackageName);
    }

    /**
     * Works on a copy so that adding the current home tab does not change TabManager's own list.
     * For example, with false every tab except the current one is marked to refresh. With true
     * every listed tab is marked, plus the current tab if it is the home tab.
     */
    public void setReloadWhenResume(final boolean includeCurrent) {
        final LinkedList<Tab> tabList = new LinkedList<Tab>(TabManager.getInstance().getTabList());
        if (includeCurrent && currentTab != null && currentTab.isHomeTab()) {
            tabList.add(currentTab);
        }

        if (tabList != null && !tabList.isEmpty()) {
            for (Tab tab : tabList) {
                if (tab.getBrowserView() != null && (includeCurrent || tab != currentTab)) {
                    tab.getBrowserView().setRefreshWhenResume(true);
                }
            }
        }
    }

    /**
     * Both location callbacks write the received location into the browser's location cookies.
     */
    @Override
    public void onLastLocation(final Location location) {
        BrowserCookieUtils.setLocationCookies(location);
    }

    @Override
    public void onSuccessCurrentLocationRequest(final Location location) {
        BrowserCookieUtils.setLocationCookies(location);
    }

    @Override
    public void onErrorCurrentLocationRequest(final int errorReason) {
        // Only error reason 1 removes the location cookies. Other errors leave the existing
        // cookies in place.
        if (errorReason == 1) {
            BrowserCookieUtils.removeLocationCookies();
        }
    }

    /**
     * Promotions are ignored in this class.
     */
    @Override
    public void onShowPromotion(final String promotionId) {
    }
}
