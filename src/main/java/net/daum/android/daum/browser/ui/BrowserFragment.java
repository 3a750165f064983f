/*
 * Hosts one browser tab's BrowserWebView in a fragment and keeps the tab's shared webViewInfo in
 * step with the page. The view is borrowed from BrowserViewManager and handed back on release.
 * newInstance() sets the info and view fields directly, and onAttach() obtains the view again when
 * only the info is present. onViewCreated() wires the download listener, JavaScript interfaces and
 * listeners and loads any pending request, while onDestroyView() and onDetach() undo those
 * registrations. Page, network, preference, location and download callbacks update the info or
 * send events to the page, and JavaScript callbacks are forwarded to a parent fragment or
 * activity.
 */
package net.daum.android.daum.browser.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.browser.BrowserAlarmManager;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.BrowserOverlayManager;
import net.daum.android.daum.browser.BrowserUtils;
import net.daum.android.daum.browser.BrowserViewManager;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.browser.activity.OverlayActivityExtras;
import net.daum.android.daum.browser.controller.TaskSaveFavicon;
import net.daum.android.daum.browser.controller.TaskUpdateAllTabInfo;
import net.daum.android.daum.browser.glue.GlueActorManager;
import net.daum.android.daum.browser.jsobject.DaumAppsJavascriptInterface;
import net.daum.android.daum.browser.jsobject.JsEventDispatcher;
import net.daum.android.daum.browser.jsobject.JsFunctions;
import net.daum.android.daum.browser.jsobject.PhoneJavascriptInterface;
import net.daum.android.daum.browser.model.BrowserMetaData;
import net.daum.android.daum.browser.ui.view.BrowserWebView;
import net.daum.android.daum.data.DaumCSInfo;
import net.daum.android.daum.download.FileDownloadFactory;
import net.daum.android.daum.menu.BrowserContextMenuHelper;
import net.daum.android.daum.menu.ContextMenuNavigator;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.push.PushNotificationUtils;
import net.daum.android.daum.scheme.UriSchemeHandler;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.webkit.AppWebViewFragment;
import net.daum.android.daum.webkit.AppWebViewSettingsUtils;
import net.daum.android.daum.webkit.SafeCookieManager;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;
import net.daum.mf.report.MobileReportLibrary;

public class BrowserFragment extends AppWebViewFragment<BrowserWebView, BrowserWebViewInfo>
        implements DaumAppBaseActivity.OnBackPressedFilter, NetworkManager.NetworkListener,
        SharedPreferences.OnSharedPreferenceChangeListener, DownloadListener, DaumAppsJavascriptInterface.JsCallback {

    public static final String TAG = "BrowserFragment";

    /**
     * Obtains the WebView at once, so the fragment holds a view before it is attached. The same
     * info is also parcelled into the arguments under "key.webview.info".
     */
    public static BrowserFragment newInstance(Context context, BrowserWebViewInfo webViewInfo) {
        BrowserFragment fragment = new BrowserFragment();
        Bundle args = new Bundle();
        args.putParcelable("key.webview.info", webViewInfo);
        fragment.setArguments(args);
        fragment.webViewInfo = webViewInfo;
        fragment.webView = fragment.obtainWebView(context, webViewInfo);
        return fragment;
    }

    private JsFunctions jsFunctions = new JsFunctions();
    private DaumAppsJavascriptInterface daumAppsJavascriptInterface;
    private DaumAppsJavascriptInterface.JsCallback parentJsCallback;

    /**
     * Sends the cached location to the page only when a fully loaded home URL is showing.
     * onPageFinished also calls it directly, so a freshly loaded home page gets a location without
     * waiting for the next update.
     */
    private AppManager.LocationListener locationListener = new AppManager.LocationListener() {
        @Override
        public void onLocationUpdate() {
            if (webView != null && webView.getLoadingStatus().isLoaded()
                    && AppUrlCheckUtils.isHomeUrl(webView.getUrl())) {
                Location location = AppManager.getInstance().getCachedLocation();
                if (location != null) {
                    JsEventDispatcher.dispatchEventDaumAppsGeoLocation(webView, location);
                }
            }
        }
    };

    BrowserWebView getBrowserWebView() {
        return webView;
    }

    BrowserWebViewInfo getBrowserWebViewInfo() {
        return (BrowserWebViewInfo) webViewInfo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Covers an instance that has its info but no view, for example one not built through
        // newInstance(). The view is fetched here so that onViewCreated() can use it.
        if (webView == null && webViewInfo != null) {
            webView = obtainWebView(context, (BrowserWebViewInfo) webViewInfo);
        }

        AppManager.getInstance().addLocationListener(locationListener);

        // The parent fragment is preferred over the activity as the target for forwarded
        // JsCallback events. If neither implements the interface, parentJsCallback stays null and
        // forwarding is skipped.
        if (getParentFragment() instanceof DaumAppsJavascriptInterface.JsCallback) {
            parentJsCallback = (DaumAppsJavascriptInterface.JsCallback) getParentFragment();
        } else if (getActivity() instanceof DaumAppsJavascriptInterface.JsCallback) {
            parentJsCallback = (DaumAppsJavascriptInterface.JsCallback) getActivity();
        }
    }

    @Override
    protected BrowserWebView obtainWebView(Context context, BrowserWebViewInfo webViewInfo) {
        // Returns the view already held, so only the first call asks BrowserViewManager for one.
        return webView != null ? (BrowserWebView) webView : BrowserViewManager.getInstance().obtainWebView(context, webViewInfo);
    }

    @Override
    protected void releaseWebView(BrowserWebView webView) {
        // JavaScript interfaces are cleared before the view goes back to the manager, so a reused
        // view does not keep this fragment as its callback.
        removeJavascriptInterfaces();
        BrowserViewManager.getInstance().releaseWebView(webViewInfo, webView);
    }

    @Override
    protected boolean isWebViewCacheEnabled() {
        return false;
    }

    @Override
    protected ViewGroup getCustomViewContainer() {
        return (ViewGroup) getActivity().findViewById(R.id.custom_view_container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        webView.setDownloadListener(this);
        webView.setNetworkAvailable(NetworkManager.isNetworkConnected());
        addJavascriptInterfaces(context);
        // The interfaces are added before loadUrlIfNeeded(), so they already exist when the first
        // page loads.
        loadUrlIfNeeded();
        NetworkManager.getInstance().addNetworkListener(this);
        SharedPreferenceUtils.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Background layers and tabs with scraping restricted show no context menu.
        if (isTopLayer() && !webViewInfo.isScrapRestricted()) {
            BrowserContextMenuHelper.onCreateContextMenu(getActivity(), menu, v, menuInfo);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        if (!isTopLayer()) {
            return false;
        }
        // The navigator routes menu actions back into this fragment. openUrl first passes through
        // shouldOverrideUrlLoading, so scheme, login and glue URLs are handled rather than loaded.
        return BrowserContextMenuHelper.onContextItemSelected(menuItem, webView, new ContextMenuNavigator() {
            @Override
            public void openUrl(String url, boolean isNewWindow) {
                if (shouldOverrideUrlLoading(webView, url)) {
                    return;
                }
                // A new-window request starts a separate browser activity with targetBlank set.
                // Otherwise the URL loads in this view, with the current URL as referer.
                if (isNewWindow) {
                    Intent intent = BrowserIntentUtils.getBrowserIntent(getContext());
                    BrowserIntentExtras extras = new BrowserIntentExtras(url);
                    extras.targetBlank = true;
                    extras.targetNoParent = false;
                    BrowserIntentUtils.startActivityAsBrowser(getContext(), intent, extras);
                } else {
                    ((BrowserWebView) webView).loadRequest(url, webView.getUrl());
                }
            }

            @Override
            public void openOtherBrowser(String url) {
                BrowserUtils.startDefaultBrowser(getContext(), url);
            }

            @Override
            public void downloadImage(String url) {
                // This repeats the scrap restriction check, because the item could be chosen after
                // the menu was built.
                if (!((BrowserWebViewInfo) webViewInfo).isScrapRestricted()) {
                    BrowserUtils.downloadImage(getActivity(), url);
                } else {
                    Toast.makeText(getContext(), R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void copyUrl(String url) {
                BrowserUtils.copyUrlToClipboard(getContext(), url);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations made in onViewCreated(), and hides a keyboard that the page may
        // have left open.
        super.onDestroyView();
        NetworkManager.getInstance().removeNetworkListener(this);
        SharedPreferenceUtils.unregisterOnSharedPreferenceChangeListener(this);
        hideSoftKeyboardIfShown();
    }

    @Override
    public void onDetach() {
        // Undoes onAttach(). Clearing parentJsCallback stops events from being forwarded to a
        // parent that is no longer attached.
        super.onDetach();
        AppManager.getInstance().removeLocationListener(locationListener);
        parentJsCallback = null;
    }

    @Override
    public void onStop(boolean alive) {
        super.onStop(alive);
        // Each stop writes the view's state into webViewInfo through the manager and stops any
        // running browser alarm.
        BrowserViewManager.getInstance().saveStateToInfo(webViewInfo, webView);
        BrowserAlarmManager.getInstance().stopAlarm();
    }

    @Override
    public boolean onBackPressed() {
        // A full-screen custom view is closed first. Otherwise the WebView decides, and a false
        // result leaves the back press to the activity.
        if (isCustomViewShowing()) {
            hideCustomView();
            return true;
        } else {
            return webView != null && webView.onBackPressed();
        }
    }

    public boolean isCurrentWebView(WebView webView) {
        // Compares by WebView id, not by object reference.
        return this.webView != null && this.webView.equalsWebViewId(webView);
    }

    /**
     * Skips ignored sites, private tabs and destroyed views. Otherwise it records the view's
     * current URL and title with TaskUpdateAllTabInfo and clears the snapshot-changed flag.
     */
    private void updatePageInfo(WebView webView, String url) {
        if (!WebViewUtils.ignoreSites(url)
                && !webViewInfo.isPrivateBrowsing()
                && !this.webView.isDestroyed()) {
            TaskUpdateAllTabInfo.run(webView.getUrl(), webView.getTitle());
            webViewInfo.setSnapshotDataChanged(false);
        }
    }

    @SuppressLint("AddJavascriptInterface")
    private void addJavascriptInterfaces(Context ctx) {
        // The interface object receives this fragment, and this fragment is also registered as its
        // JsCallback.
        daumAppsJavascriptInterface = new PhoneJavascriptInterface(this);
        daumAppsJavascriptInterface.add(webView, webViewInfo);
        daumAppsJavascriptInterface.addJsCallback(this);
    }

    private void removeJavascriptInterfaces() {
        daumAppsJavascriptInterface.clear();
    }

    /**
     * Loads the stored URL only when a request is pending and the URL is valid. The pending flag
     * is cleared in every case, so a later view creation does not load it again.
     */
    private void loadUrlIfNeeded() {
        if (webViewInfo != null) {
            if (((BrowserWebViewInfo) webViewInfo).hasPendingRequest() && webViewInfo.isValidUrl()) {
                forceLoadUrl(webViewInfo.getUrl(), webViewInfo.getReferer());
            }

            webViewInfo.setPendingRequest(false);
        }
    }

    /**
     * Both overloads ignore a missing view or an empty URL. This one takes an explicit referer,
     * while the other uses the view's current URL.
     */
    public void forceLoadUrl(String url, String referer) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadRequest(url, referer);
        }
    }

    public void forceLoadUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadRequest(url, webView.getUrl());
        }
    }

    public void reloadOrStop() {
        if (webView == null) {
            return;
        }

        // Works as a toggle: while a load has started it stops the load, otherwise it reloads.
        if (webView.getLoadingStatus().isStarted()) {
            webView.stopLoading();
        } else {
            webView.reload();
        }
    }

    public void scrollTop() {
        WebViewUtils.evaluateJavascriptCompat(webView, "javascript:window.scrollTo(0,0);");
    }

    /**
     * A missing or destroyed view counts as having no history. afterDownloadStart() relies on this
     * to decide whether to close the window.
     */
    public boolean hasHistory() {
        if (webView == null || webView.isDestroyed()) {
            return false;
        }
        WebBackForwardList backForwardList = webView.copyBackForwardList();
        // A null list also counts as no history.
        return backForwardList != null ? backForwardList.getSize() > 0 : false;
    }

    public void hideSoftKeyboardIfShown() {
        if (webView != null) {
            InputManagerUtils.hideSoftKeyboard(webView.getWindowToken());
        }
    }

    /**
     * Returns true only when a forward step was taken, so the caller can handle the command itself
     * otherwise.
     */
    public boolean onForwardCommandPressed() {
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
            return true;
        }
        return false;
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (webView != null) {
            webView.setNetworkAvailable(isConnected);
        }
    }

    @Override
    public void onNetworkTypeChanged(boolean isWifi) {
        if (webView != null) {
            AppWebViewSettingsUtils.updateMediaPlaybackRequiresUserGesture(webView);
            JsEventDispatcher.dispatchEventUpdateBrowserInfo(webView, isWifi, AppWebViewSettingsUtils.isAutoPlayEnabled());
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the media auto-play key is handled. It triggers the same update as a network type
        // change, using the current Wi-Fi state.
        if (!"setting.browser.media.auto.play".equals(key)) {
            return;
        }
        if (webView != null) {
            AppWebViewSettingsUtils.updateMediaPlaybackRequiresUserGesture(webView);
            JsEventDispatcher.dispatchEventUpdateBrowserInfo(webView, NetworkManager.isNetworkWifi(), AppWebViewSettingsUtils.isAutoPlayEnabled());
        }
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
                                final String mimetype, long contentLength) {
        // Downloads reported while the fragment is not resumed are dropped without asking the
        // user.
        if (!isResumed()) {
            return;
        }
        // The user confirms before anything starts. The negative button and a back cancel both
        // lead to afterDownloadStart(), and outside touches are disabled so a stray tap does not
        // dismiss the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.download_start_message);
        builder.setPositiveButton(R.string.download, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Activity activity = getActivity();
                // The activity may have finished while the dialog was open, and in that case
                // nothing starts.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                startDownload(url, userAgent, contentDisposition, mimetype);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                afterDownloadStart();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                afterDownloadStart();
            }
        });
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Tries to open non-attachment content in another app first, and falls back to a real download
     * after a storage permission request. Each path ends in afterDownloadStart(), either directly
     * or from the permission callbacks.
     */
    private void startDownload(final String url, final String userAgent, final String contentDisposition, final String mimetype) {
        final Context context = getContext();
        ComponentName componentName = getActivity().getComponentName();
        //If file can be opened
        if (contentDisposition == null || !contentDisposition.regionMatches(true, 0, "attachment", 0, 10)) {
            // regionMatches with ignoreCase compares only the first 10 characters. A header like
            // "Attachment; filename=a.pdf" therefore goes straight to download, while "inline" or
            // a null header tries a viewer first.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse(url), mimetype);
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null) {
                // A best match that is this same activity, or one that is not exported, is not
                // launched, and the flow falls through to the download.
                if (!componentName.getPackageName().equals(info.activityInfo.packageName)
                        || !componentName.getClassName().equals(info.activityInfo.name)) {
                    if (info.activityInfo.exported) {
                        try {
                            context.startActivity(intent);
                            afterDownloadStart();
                            return;
                        } catch (ActivityNotFoundException ex) {
                            // An ActivityNotFoundException is logged and falls through to the
                            // permission request and download below.
                            LogUtils.error(null, ex);
                        } catch (NullPointerException nex) {
                            // A NullPointerException is logged and ends the flow without
                            // downloading.
                            LogUtils.error(null, nex);
                            afterDownloadStart();
                            return;
                        }
                    }
                }
            }
        }
        // Only a grant starts the file download. Both outcomes then call afterDownloadStart().
        PermissionManager.getInstance().requestPermission(context, PermissionUtils.STORAGE, "저장", new PermissionListener() {
            @Override
            public void onGranted() {
                FileDownloadFactory.newFileDownload().startFileDownload(context, url, userAgent, contentDisposition, mimetype);
                afterDownloadStart();
            }

            @Override
            public void onDenied() {
                afterDownloadStart();
            }
        });
    }

    private void afterDownloadStart() {
        // Runs after every download outcome, including cancel, viewer launch and permission
        // denial.
        if (!hasHistory()) { // if no history exists, then remove this webView. (open url in new window)
            webChromeClient.onCloseWindow(webView);
        }
    }

    @Override
    public void shouldChangeOverlayUiLayout(WebView view, int layoutState) {
        // Both forwarding callbacks do nothing when no parent was found in onAttach() or after
        // onDetach() has cleared it.
        if (parentJsCallback != null) {
            parentJsCallback.shouldChangeOverlayUiLayout(view, layoutState);
        }
    }

    @Override
    public void onWebBackForwardListChanged(WebView view) {
        if (parentJsCallback != null) {
            parentJsCallback.onWebBackForwardListChanged(view);
        }
    }

    @Override
    public void onReceivedMeta(WebView view, BrowserMetaData browserMetaData, String scriptName) {
        if (browserMetaData != null) {
            // The metadata is verified against the view's current URL before it is stored. A
            // non-empty service key clears all push notifications for that service.
            browserMetaData.verify(view.getUrl());
            webViewInfo.setBrowserMetaData(browserMetaData);
            String serviceKey = browserMetaData.getDgServiceKey();
            if (!TextUtils.isEmpty(serviceKey)) {
                PushNotificationUtils.clearAllPushNotification(serviceKey);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The handlers run in a fixed order: app URI schemes, then login URLs, then glue schemes.
        // The first one to claim the URL stops the rest, and only unclaimed URLs reach the base
        // class.
        if (UriSchemeHandler.shouldOverrideUrlLoading(getActivity(), view, url)) {
            return true;
        }
        if (AppLoginManager.getInstance().shouldOverrideUrlLoadingWithWebView(getActivity(), view, url)) {
            return true;
        }
        if (GlueActorManager.processDaumGlueScheme(this, webViewInfo, webView, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, final String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // Clear keep-screen-on flag
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // reset state of browser
        BrowserAlarmManager.getInstance().stopAlarm();
        // Old metadata is dropped here, and the new page's metadata arrives later through the
        // delayed request in onPageFinished.
        webViewInfo.setBrowserMetaData(null);
        webViewInfo.setUrl(url);
        MobileReportLibrary.getInstance().setCurrentWebViewUrl(url);

        // Before Lollipop, CookieSyncManager syncs cookies, and this resetSync is paired with
        // sync() in onPageFinished.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().resetSync();
        }

        AppLoginManager.getInstance().onPageStartedWithWebView(getActivity(), view, url);

        view.requestFocus();
    }

    @Override
    public void onPageFinished(WebView view, final String url, boolean isReloadable) {
        super.onPageFinished(view, url, isReloadable);

        // A non-reloadable finish skips everything below, including the cookie sync and the
        // history flag.
        if (!isReloadable) {
            return;
        }

        // Empty content gets no JavaScript events and no tab info update, but the cookie flush
        // still runs.
        if (!WebViewUtils.isEmptyContent(view)) {

            // events are not raised while the page is in an error state
            if (!webView.getLoadingStatus().isError()) {

                if (!isCustomViewShowing()) {
                    JsEventDispatcher.dispatchEventDaumAppsReady(webView);
                    // The meta request waits 250 ms after the ready event. It is dropped if
                    // isStarted() is false or the page is no longer loaded by then.
                    view.postDelayed(() -> {
                        // notify about the metas after a short delay
                        if (isStarted() && webView.getLoadingStatus().isLoaded()) {
                            JsFunctions.onReceivedMeta(webView);
                        }
                    }, 250);
                }

                JsEventDispatcher.dispatchEventUpdateBrowserInfo(webView, NetworkManager.isNetworkWifi(), AppWebViewSettingsUtils.isAutoPlayEnabled());
                locationListener.onLocationUpdate();
            }
            updatePageInfo(view, url);

        }

        // Cookies are persisted after every reloadable finish: through CookieSyncManager before
        // Lollipop, and through SafeCookieManager.flush() on later versions.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            SafeCookieManager.flush();
        }

        // Marks that this tab has finished at least one navigation.
        webViewInfo.setHasNavigationHistory(true);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only for the CS URL, the failed load is replaced with locally built HTML. The failing
        // URL serves as both base URL and history URL, so the address stays the same.
        if (AppUrlCheckUtils.isDaumCSUrl(failingUrl)) {
            view.stopLoading();
            view.loadDataWithBaseURL(
                    failingUrl,
                    DaumCSInfo.createHtmlData(view),
                    "text/html",
                    "utf-8",
                    failingUrl);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        // Stores the scale on the held view, not on the view passed to the callback.
        webView.setWebViewScale(newScale);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        webViewInfo.setTitle(title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        // Favicons are saved only for pages with content and views that are still alive, keyed by
        // the view's current URL.
        if (!WebViewUtils.isEmptyContent(view)) {
            if (icon != null && !webView.isDestroyed()) {
                TaskSaveFavicon.run(view.getUrl(), icon);
            }
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        webViewInfo.setTouchIconUrl(url);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Only a foreground view may open windows. Returning false declines the request, so
        // WebView creates no window.
        boolean isForeground = webView != null && webView.isForeground();
        if (isForeground) {
            onCreateWindowImpl(view, resultMsg);
            return true;
        }
        return false;
    }

    public void onCreateWindowImpl(WebView view, Message resultMsg) {
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        // The transport must arrive in resultMsg.obj; without it no overlay is opened.
        if (transport == null) {
            return;
        }

        Context context = getContext();

        // onCreateWindow() always shows the new page in browser overlay mode.
        BrowserWebViewInfo webViewInfo = new BrowserWebViewInfo();
        // The new info points back to this tab through its parent id. The result message is
        // registered with BrowserOverlayManager under that info, and the same info reaches the
        // overlay activity in its extras.
        webViewInfo.setOverlayBrowsing(true);
        webViewInfo.setParentBrowserViewId(this.webViewInfo.getWebViewId());

        BrowserOverlayManager.getInstance().addOverlayMessage(webViewInfo, resultMsg);
        Intent intent = BrowserIntentUtils.getOverlayIntent(context);
        OverlayActivityExtras extras = new OverlayActivityExtras();
        extras.webViewInfo = webViewInfo;
        BrowserIntentUtils.startActivityAsOverlay(context, intent, extras);
    }
}
