/*
 * Hosts a subclass-supplied AppWebView inside a white FrameLayout and routes the WebView's client
 * and chrome callbacks to dialog and helper classes. onAttach and onCreateView read the
 * AppWebViewInfo from the arguments, obtainWebView supplies the view, and onViewCreated
 * initializes it and installs the three clients. onStart and onStop resume or pause the WebView
 * and its shared timer and send the page-show and page-hide JavaScript events. On API 19–20 only,
 * onPause swaps the WebView for a bitmap snapshot and onResume puts it back. onDestroyView hands
 * the view back through releaseWebView.
 */
package net.daum.android.daum.webkit;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.jsobject.JsEventDispatcher;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.util.UriSchemeProcessor;
import net.daum.android.daum.webkit.helper.ClientCertRequestDialog;
import net.daum.android.daum.webkit.helper.CustomViewHandler;
import net.daum.android.daum.webkit.helper.FileChooserHelper;
import net.daum.android.daum.webkit.helper.FileChooserHelperCompat;
import net.daum.android.daum.webkit.helper.FileChooserHelperV21;
import net.daum.android.daum.webkit.helper.FormResubmissionDialog;
import net.daum.android.daum.webkit.helper.GeolocationPermissionsDialog;
import net.daum.android.daum.webkit.helper.HttpAuthRequestDialog;
import net.daum.android.daum.webkit.helper.JsDialogs;
import net.daum.android.daum.webkit.helper.PermissionRequestDialog;
import net.daum.android.daum.webkit.helper.RequestExceptions;
import net.daum.android.daum.webkit.helper.SslErrorDialog;
import net.daum.android.framework.util.LogUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class AppWebViewFragment<V extends AppWebView, I extends AppWebViewInfo> extends WebViewBridgeFragment {

    // Argument key for the parcelable AppWebViewInfo; read in onAttach, and again in onCreateView
    // if webViewInfo is still null there.
    public static final String KEY_WEBVIEW_INFO = "key.webview.info";

    // Snapshot of the WebView taken in onPause on API 19–20; onResume recycles it and sets it back
    // to null.
    private Bitmap cache;
    // Drawable that wraps cache and stands in as the container background while the WebView is
    // removed.
    private BitmapDrawable background;

    protected I webViewInfo;
    protected V webView;
    // Root view returned by onCreateView; it holds the WebView except while the paused snapshot
    // replaces it.
    private ViewGroup webViewContainer;

    // Replaced each time a file chooser opens, so onActivityResult only reaches the most recent
    // chooser.
    private FileChooserHelperCompat fileChooserHelper;

    // Called once per onCreateView; the returned view may still have a parent, which onCreateView
    // detaches before adding it.
    protected abstract V obtainWebView(Context context, I webViewInfo);

    protected abstract void releaseWebView(V webView);

    // Gates the snapshot swap done in onPause and undone in onResume.
    protected abstract boolean isWebViewCacheEnabled();

    // Parent that receives full-screen custom views (for example HTML5 video) shown by
    // CustomViewHandler.
    protected abstract ViewGroup getCustomViewContainer();

    // Placeholder until onCreateView replaces it with the WebView's own status object.
    private WebViewLoadingStatus loadingStatus = new WebViewLoadingStatus();

    private FormResubmissionDialog formResubmissionDialog = new FormResubmissionDialog();

    private CustomViewHandler customViewHandler = new CustomViewHandler();
    private GeolocationPermissionsDialog geolocationPermissionsDialog = new GeolocationPermissionsDialog();
    private PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle arguments = getArguments();
        if (arguments != null) {
            webViewInfo = arguments.getParcelable(KEY_WEBVIEW_INFO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webViewContainer = new FrameLayout(getContext());
        webViewContainer.setBackgroundResource(android.R.color.white);

        // Fallback for when onAttach ran without arguments.
        if (webViewInfo == null) {
            webViewInfo = getArguments().getParcelable(KEY_WEBVIEW_INFO);
        }
        webView = obtainWebView(getContext(), webViewInfo);
        // From here on getLoadingStatus returns the WebView's own status object, not the
        // placeholder.
        loadingStatus = webView.getLoadingStatus();

        // A View can have only one parent, so addView would throw if the obtained WebView were
        // still attached elsewhere.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup)webView.getParent()).removeView(webView);
        }
        webViewContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The listener copies the parent's fitsSystemWindows flag once the container is attached
        // to a window.
        webViewContainer.addOnAttachStateChangeListener(attachStateChangeListener);

        return webViewContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The WebView is initialized with its info before the clients are installed.
        webView.initializeWebView(webViewInfo);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebCustomClient(webCustomClient);
    }

    @Override
    WebViewLoadingStatus getLoadingStatus() {
        return loadingStatus;
    }

    @Override
    public void onStart(boolean isMethodTrace) {
        super.onStart(isMethodTrace);
        webView.onResume();
        // Timer resume and the page-show event happen only while the fragment is visible to the
        // user.
        if (getUserVisibleHint()) {
            AppWebViewTimer.INSTANCE.resume(webView);
            if (hasLoadedWebView()) {
                dispatchEventPageShow();
            }
        }
    }

    @Override
    public void onResume(boolean isMethodTrace) {
        super.onResume(isMethodTrace);
        // KITKAT is 19 and LOLLIPOP is 21, so this block runs only on API 19 and 20.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Put the WebView back in place of the snapshot taken in onPause.
            if (isWebViewCacheEnabled() && webView.getParent() == null) {
                webViewContainer.addView(webView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                webViewContainer.setBackgroundResource(android.R.color.white);
                background = null;
                if (cache != null && !cache.isRecycled()) {
                    cache.recycle();
                }
                cache = null;
            }
        }
        // The context menu listener is set only between onResume and onPause; onPause clears it.
        webView.setOnCreateContextMenuListener(this);
    }

    public boolean hasLoadedWebView() {
        // False before onCreateView has produced a WebView, and also while the page is still
        // loading.
        return webView != null && webView.getLoadingStatus().isLoaded();
    }

    // isPageShown makes show and hide alternate, so repeated onStart calls send only one page-show
    // event until a hide is sent; both act only when this fragment is the top layer.
    public void dispatchEventPageShow() {
        if (isTopLayer() && !isPageShown) {
            JsEventDispatcher.dispatchEventDaumAppsPageShow(webView);
            isPageShown = true;
        }
    }

    public void dispatchEventPageHide() {
        if (isTopLayer() && isPageShown) {
            JsEventDispatcher.dispatchEventDaumAppsPageHide(webView);
            isPageShown = false;
        }
    }

    // Set by dispatchEventPageShow, cleared by dispatchEventPageHide and by onDestroyView.
    private boolean isPageShown = false;

    @Override
    public void onPause(boolean isMethodTrace) {
        super.onPause(isMethodTrace);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Replace the WebView with a bitmap snapshot of it while paused.
            if (isWebViewCacheEnabled() && webView.getParent() != null) {
                // Remembers whether the drawing cache was already on, so it can be turned back off
                // after the capture.
                boolean isDrawingCacheEnabled = webView.isDrawingCacheEnabled();
                if (!isDrawingCacheEnabled) {
                    webView.setDrawingCacheEnabled(true);
                }

                try {
                    cache = webView.getDrawingCache();
                    if (cache != null) {
                        // The copy survives destroyDrawingCache below; RGB_565 uses 2 bytes per
                        // pixel, so a 1080x1920 snapshot takes 4,147,200 bytes instead of
                        // 8,294,400 at 4 bytes per pixel.
                        cache = cache.copy(Bitmap.Config.RGB_565, false);
                        webView.destroyDrawingCache();
                        if (!isDrawingCacheEnabled) {
                            webView.setDrawingCacheEnabled(false);
                        }

                        background = new BitmapDrawable(getResources(), cache);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            webViewContainer.setBackgroundDrawable(background);
                        } else {
                            webViewContainer.setBackground(background);
                        }

                        // The background is set before the WebView is removed, so the container
                        // shows the snapshot rather than blank white.
                        webViewContainer.removeView(webView);
                    }
                } catch (Throwable e) {
                    LogUtils.error(null, e);
                }

                // Runs even when capture failed or returned null, so the drawing cache flag always
                // goes back to its earlier state.
                if (!isDrawingCacheEnabled) {
                    webView.setDrawingCacheEnabled(false);
                }
            }
        }
        webView.setOnCreateContextMenuListener(null);
    }

    @Override
    public void onStop(boolean isMethodTrace) {
        super.onStop(isMethodTrace);
        // Only a foreground WebView is paused; the shared timer is held only if this fragment is
        // also visible.
        if (webView.isForeground()) {
            webView.onPause();
            if (getUserVisibleHint()) {
                AppWebViewTimer.INSTANCE.hold(webView);
            }
        }
        if (getUserVisibleHint()) {
            if (hasLoadedWebView()) {
                dispatchEventPageHide();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before the WebView is released, so a later attach of the old
        // container does not touch a released view.
        if (webViewContainer != null) {
            webViewContainer.removeOnAttachStateChangeListener(attachStateChangeListener);
        }
        releaseWebView(webView);
        isPageShown = false;
    }

    // On attach, copies the parent's fitsSystemWindows flag onto both the container and the
    // WebView so window insets are handled the way the parent expects.
    private View.OnAttachStateChangeListener attachStateChangeListener = new View.OnAttachStateChangeListener() {

        @Override
        public void onViewAttachedToWindow(View v) {
            View view = (View) webViewContainer.getParent();
            if (view != null) {
                if (webViewContainer != null) {
                    webViewContainer.setFitsSystemWindows(ViewCompat.getFitsSystemWindows(view));
                }
                if (webView != null) {
                    webView.setFitsSystemWindows(ViewCompat.getFitsSystemWindows(view));
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fileChooserHelper != null) {
            fileChooserHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return UriSchemeProcessor.process(getActivity(), url, view, webChromeClient);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return RequestExceptions.shouldInterceptRequest(view, url);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (webView != null && webView.isForeground()) {
            formResubmissionDialog.onFormResubmission(getActivity(), view, dontResend, resend);
        } else {
            dontResend.sendToTarget();
        }
    }

    // Reset on every page start, so the SSL toast below is shown at most once per page load.
    private boolean isHandledSslError;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        isHandledSslError = false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (webView != null && webView.isForeground()) {
            if (isSimpleSslWarningAllowed() && error != null) {
                String currentUrl = view.getUrl();
                String certificateUrl = error.getUrl();
                LogUtils.debug(String.format(Locale.US,"ssl error code=%d, page_url=%s ssl_error_url=%s", error.getPrimaryError(), currentUrl, certificateUrl));
                if (!TextUtils.equals(currentUrl, certificateUrl)) {
                    handler.cancel();
                    if (getContext() != null) {
                        if (!isHandledSslError) {
                            isHandledSslError = true;
                            Toast.makeText(getContext(), R.string.browser_ssl_error_message, Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                }
            }
            SslErrorDialog.onReceivedSslError(getActivity(), view, handler, error, webViewClient, webChromeClient);
        } else {
            handler.cancel();
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        ClientCertRequestDialog.onReceivedClientCertRequest(getActivity(), view, request);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        HttpAuthRequestDialog.onReceivedHttpAuthRequest(getActivity(), view, handler, host, realm);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        Activity activity = getActivity();
        if (activity != null) {
            onShowCustomView(view, activity.getRequestedOrientation(), callback);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        // Custom views are shown only for a foreground WebView on an attached fragment.
        if (webView != null && webView.isForeground() && getActivity() != null) {
            customViewHandler.onShowCustomView(getActivity(), getCustomViewContainer(), webView, view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        // Without an activity the hide request is ignored, so any custom view already showing
        // stays up.
        if (getActivity() == null) {
            return;
        }

        customViewHandler.onHideCustomView(getActivity(), getCustomViewContainer(), webView);
    }

    public boolean isCustomViewShowing() {
        return customViewHandler.isCustomViewShowing();
    }

    // Hides a showing custom view on the caller's request, as opposed to the WebView's
    // onHideCustomView callback.
    public void hideCustomView() {
        if (getActivity() == null) {
            return;
        }

        customViewHandler.hideCustomView(getActivity(), getCustomViewContainer(), webView);
    }

    // Subclasses can return false so every SSL error goes to the full dialog instead of being
    // cancelled silently with a toast.
    protected boolean isSimpleSslWarningAllowed() {
        return true;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Lets a showing custom view adapt when the activity enters or leaves multi-window mode.
        customViewHandler.onMultiWindowModeChanged(getActivity(), isInMultiWindowMode);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
        return JsDialogs.onJsAlert(getActivity(), view, url, message, jsResult);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
        return JsDialogs.onJsConfirm(getActivity(), view, url, message, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return JsDialogs.onJsPrompt(getActivity(), view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult jsResult) {
        return JsDialogs.onJsBeforeUnload(getActivity(), view, url, message, jsResult);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Both quota callbacks go to the shared WebStorageSizeManager singleton, which answers
        // through quotaUpdater.
        WebStorageSizeManager.getInstance().onExceededDatabaseQuota(getContext(),
                url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        WebStorageSizeManager.getInstance().onReachedMaxAppCacheSize(getContext(),
                requiredStorage, quota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Geolocation prompts and their cancellations go to the same dialog instance, so a hide
        // can close the prompt it opened.
        geolocationPermissionsDialog.onGeolocationPermissionsShowPrompt(getActivity(), origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        geolocationPermissionsDialog.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        permissionRequestDialog.onPermissionRequest(getActivity(), request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        permissionRequestDialog.onPermissionRequestCanceled(request);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // The poster bitmap is decoded again on each call and is only supplied while the WebView
        // is in the foreground.
        if (webView != null && webView.isForeground() && getContext() != null) {
            return BitmapFactory.decodeResource(getContext().getResources(), R.drawable.daum_default_video_poster);
        }
        return null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (webView != null && webView.isForeground()) {
            // The loading view is inflated fresh on each call, without a parent.
            return View.inflate(getContext(), R.layout.view_video_loading_progress, null);
        }
        return null;
    }

    @Override
    public void getVisitedHistory(final ValueCallback<String[]> callback) {
        Single.create(new SingleOnSubscribe<String[]>() {
            @Override
            public void subscribe(SingleEmitter<String[]> e) throws Exception {
                String[] historys = BrowserProviderUtils.getVisitedHistory();
                List<String> list = new ArrayList<>();
                if (historys != null) {
                    for (String url : historys) {
                        if (url == null || TextUtils.isEmpty(url) || !URLUtil.isValidUrl(url) ) {
                            continue;
                        }

                        list.add(url);
                    }

                    // An all-invalid list falls through to the empty array below, the same as a
                    // null history.
                    if (!list.isEmpty()) {
                        e.onSuccess(list.toArray(new String[list.size()]));
                        return;
                    }
                }
                e.onSuccess(new String[0]);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] s) {
                callback.onReceiveValue(s);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The result is true only when a foreground WebView took the request; false tells the
        // WebView this fragment did not handle it.
        if (this.webView != null && this.webView.isForeground()) {
            // This path builds the intent from FileChooserParams and is used on API 21 and above.
            fileChooserHelper = new FileChooserHelperV21(this);
            fileChooserHelper.openFileChooser(filePathCallback,
                    fileChooserParams.getAcceptTypes(), fileChooserParams.isCaptureEnabled(), fileChooserParams.createIntent());
            return true;
        }
        return false;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        if (webView != null && webView.isForeground()) {
            fileChooserHelper = new FileChooserHelper(this);
            fileChooserHelper.openFileChooser(uploadFile, acceptType, capture);
        }
    }

}
