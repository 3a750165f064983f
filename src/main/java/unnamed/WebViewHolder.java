/*
 * Owns one WebView with its view client and chrome client and runs its lifecycle. The constructor
 * attaches the clients, a download listener and the optional parent container. It then launches
 * collectors in the given scope for browser state, TabStateData, FlagEvent and
 * BrowserTextEncoding. resume() pauses and onResume() restarts, and a tri-state Boolean makes
 * repeated calls do nothing; pausing also cancels every open dialog the clients hold. destroy()
 * detaches the JS bridge, resets the web view, drops the client dialogs, removes the view, hides
 * the keyboard and cancels the scope.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import net.daum.android.daum.R;

public class WebViewHolder {
    public final ScrollAwareWebView webView;
    public final BrowserWebViewClient webViewClient;
    public final BrowserWebChromeClient webChromeClient;
    public final CoroutineScopeWrapper scope;
    public final String bridgeName;
    public final String tag;
    /**
     * This is null until the first resume() or onResume(), FALSE after resume() pauses and TRUE
     * after onResume(), so each transition runs only once.
     */
    public Boolean resumed;

    /**
     * The first argument becomes tag and bridgeName2 becomes bridgeName; getClass() on each makes
     * a null argument throw NullPointerException.
     */
    public WebViewHolder(String bridgeName, ViewGroup viewGroup,
                         ScrollAwareWebView webView, BrowserWebViewClient webViewClient,
                         BrowserWebChromeClient webChromeClient, String bridgeName2,
                         CoroutineScopeWrapper scope) {
        bridgeName.getClass();
        bridgeName2.getClass();
        this.tag = bridgeName;
        this.webView = webView;
        this.webViewClient = webViewClient;
        this.webChromeClient = webChromeClient;
        this.bridgeName = bridgeName2;
        this.scope = scope;
        // Browser state comes from the Hilt entry point of the web view's context, so that context
        // must be able to supply one.
        webView.setNetworkAvailable(getBrowserState().getState() instanceof CellularNetworkState);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.setDownloadListener(new DownloadStartListener(this, 2));
        if (viewGroup != null) {
            // -1 and -1 are MATCH_PARENT for width and height, and with a null container the web
            // view stays unattached here.
            viewGroup.addView(webView, -1, -1);
        }
        ErrorMapper browserState = getBrowserState();
        browserState.getClass();
        // Each of the four collectors started below runs in scope, so cancelling scope in
        // destroy() stops them all.
        IndexedFlow indexedFlow = FlowUtils.toIndexed(browserState.stateFlow, 1);
        SuspendWork2 suspendWork2 = new SuspendWork2(this, null, 24);
        TransformFlow transformFlow = new TransformFlow(indexedFlow, suspendWork2, 3);
        FlowUtils.collectIn(transformFlow, scope);
        AppConfig2 repository = RepositoryLocator.repository;
        ClassTypeFactory reflection = ClassTypes.factory;
        ClassDescriptorBase typeData = reflection.createClassType(TabStateData.class);
        AppConfig2 repository2 = RepositoryLocator.repository;
        repository2.getClass();
        // The store is looked up by class type, and the FlagEvent and BrowserTextEncoding flows
        // below are collected the same way.
        SwitchingFlow flow = repository2.store.lookupFlow(typeData);
        TabStateCollector tabStateCollector = new TabStateCollector(this, null,
                14);
        TransformFlow transformFlow2 = new TransformFlow(flow, tabStateCollector, 3);
        FlowUtils.collectIn(transformFlow2, scope);
        ClassDescriptorBase typeData2 = reflection.createClassType(FlagEvent.class);
        repository2.getClass();
        SwitchingFlow flow2 = repository2.store.lookupFlow(typeData2);
        UiStateContinuation continuation = new UiStateContinuation(this, null, 28);
        TransformFlow transformFlow3 = new TransformFlow(flow2, continuation, 3);
        FlowUtils.collectIn(transformFlow3, scope);
        ClassDescriptorBase typeData3 = reflection.createClassType(BrowserTextEncoding.class);
        repository2.getClass();
        SwitchingFlow flow3 = repository2.store.lookupFlow(typeData3);
        SuspendWork2 suspendWork22 = new SuspendWork2(this, null, 25);
        TransformFlow transformFlow4 = new TransformFlow(flow3, suspendWork22, 3);
        FlowUtils.collectIn(transformFlow4, scope);
    }

    /**
     * Scrolls both the view, through a zero-velocity fling, and the document, through a script
     * call to window.scrollTo(0,0).
     */
    public final void scrollToTop() {
        WebView webView = this.webView;
        webView.flingScroll(0, 0);
        WebViewHelper2.evaluateJavascriptSafely(webView, "javascript:window.scrollTo(0,0);", null);
    }

    /**
     * Builds a confirmation dialog that cannot be cancelled by the user. The positive button hands
     * filename, page URL, MIME type, user agent and any captured POST data to
     * ConfirmClickListener. The negative button and the cancel listener both get the same
     * retryCallback.
     */
    public final void startDownload(String filename, String mimeType, String userAgent,
                                    CapturedPostData capturedPostData) {
        Context context = this.webView.getContext();
        context.getClass();
        String currentUrl = this.webView.getUrl();
        // Without captured POST data, both body and content type are null.
        String postBody = capturedPostData != null ? capturedPostData.body : null;
        String postContentType = capturedPostData != null ? capturedPostData.contentType : null;
        LambdaDispatcher3 retryCallback = new LambdaDispatcher3(this, 16);
        AlertBuilder builder = new AlertBuilder(context, 0);
        builder.setMessageResource(R.string.download_start_message);
        AlertBuilder base = builder.positiveButton(R.string.download,
                new ConfirmClickListener(context, filename, currentUrl, mimeType,
                        userAgent, postBody, postContentType, retryCallback))
                .negativeButton(R.string.cancel, new DialogClickListener(retryCallback, 4));
        DialogCancelHandler cancelHandler = new DialogCancelHandler(retryCallback, 2);
        DialogParams params = base.alertParams;
        params.onCancelListener = cancelHandler;
        params.cancelable = false;
        UiHelper.removeDialogMinHeight(base);
    }

    /**
     * Answers the pending chooser request with the first case that applies. Result code 0 sends
     * null, a single data URI is sent alone, clip data sends every item URI, and anything else
     * sends the stored cameraUri or null. With no pending request it returns without doing
     * anything.
     */
    public final void onFileChooserResult(ActivityResult result) {
        result.getClass();
        FileChooserHandler fileChooserHandler = this.webChromeClient.fileChooserRequest;
        if (fileChooserHandler == null) {
            return;
        }
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        // 0 is Activity.RESULT_CANCELED.
        if (resultCode == 0) {
            fileChooserHandler.onFileChosen(null);
            return;
        }
        Intent intent2 = intent;
        Uri data = intent2 != null ? intent2.getData() : null;
        if (data != null) {
            fileChooserHandler.onFileChosen(new Uri[]{data});
            return;
        }
        Intent intent3 = intent;
        if ((intent3 != null ? intent3.getClipData() : null) != null) {
            Intent intent4 = intent;
            // The clip data was checked as non-null just above, so valueOf is not null here.
            Integer valueOf = intent4 != null && intent4.getClipData() != null
                    ? Integer.valueOf(intent4.getClipData().getItemCount()) : null;
            valueOf.getClass();
            int intValue = valueOf.intValue();
            ArrayList arrayList = new ArrayList();
            int i = 0;
            while (i < intValue) {
                Intent intent5 = intent;
                Uri uri = null;
                if (intent5 != null && intent5.getClipData() != null) {
                    ClipData.Item itemAt = intent5.getClipData().getItemAt(i);
                    if (itemAt != null) {
                        uri = itemAt.getUri();
                    }
                }
                // An item without a URI is added as null; for example, two picked files give a
                // two-element list.
                arrayList.add(uri);
                i++;
            }
            fileChooserHandler.onFileChosen(
                    (Uri[]) ListUtils.toArrayList(arrayList).toArray(new Uri[0]));
            return;
        }
        // With no data URI and no clip data, the answer falls back to the URI stored on the
        // handler, or null if none is stored.
        Uri cameraUri = fileChooserHandler.cameraUri;
        fileChooserHandler.onFileChosen(cameraUri != null ? new Uri[]{cameraUri} : null);
    }

    /**
     * Dismisses the custom view only when the helper exists and its source is set.
     */
    public final void stopPlayback() {
        CustomViewHelper customViewHelper = this.webChromeClient.customViewHelper;
        if (customViewHelper != null && customViewHelper.source != null) {
            customViewHelper.dismissCustomView();
        }
    }

    /**
     * The teardown runs in this order: detach the JS bridge stored under the R.id.web_interface
     * tag, reset the web view, cancel and drop the client dialogs, release the chrome client,
     * remove the view from its parent, hide the keyboard, and cancel the scope last.
     */
    public final void destroy() {
        ScrollAwareWebView webView = this.webView;
        Object tag = webView.getTag(R.id.web_interface);
        WebInterfaceBridge webInterfaceBridge = tag instanceof WebInterfaceBridge
                ? (WebInterfaceBridge) tag : null;
        if (webInterfaceBridge != null) {
            webInterfaceBridge.detachWebView();
        }
        // isLoaded acts as a guard: the first destroy sets it and resets the web view with the
        // shared config, a later destroy skips the reset, and updateBrowserInfo returns early once
        // it is set.
        if (!webView.isLoaded) {
            webView.isLoaded = true;
            webView.onScrollChangedCallback = null;
            WebViewHelper2.resetWebView(webView,
                    (WebViewSharedConfig) ScrollAwareWebView.sharedConfig.getValue());
        }
        BrowserWebViewClient client = this.webViewClient;
        ArrayList arrayList = client.sslDialogs;
        MediaRecord mediaRecord = client.formResubmitDialog;
        if (mediaRecord != null) {
            mediaRecord.visible = false;
            AlertDialogHolder alertDialogHolder = (AlertDialogHolder) mediaRecord.dialog;
            if (alertDialogHolder != null && alertDialogHolder.isShowing()) {
                AlertDialogHolder alertDialogHolder2 = (AlertDialogHolder) mediaRecord.dialog;
                if (alertDialogHolder2 != null) {
                    alertDialogHolder2.cancel();
                }
            }
            mediaRecord.dialog = null;
        }
        client.formResubmitDialog = null;
        // Each SSL dialog is cancelled if it is showing and then unlinked before the list is
        // cleared.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SslWarningDialogs sslWarningDialogs = (SslWarningDialogs) it.next();
            sslWarningDialogs.showCertDetails = false;
            Dialog dialog3 = sslWarningDialogs.dialog;
            if (dialog3 != null && dialog3.isShowing()) {
                Dialog dialog4 = sslWarningDialogs.dialog;
                if (dialog4 != null) {
                    dialog4.cancel();
                }
            }
            sslWarningDialogs.dialog = null;
        }
        arrayList.clear();
        client.hasPendingLoad = true;
        LockPool lockPool = client.httpAuthState;
        if (lockPool != null) {
            AlertDialogHolder alertDialogHolder5 = (AlertDialogHolder) lockPool.delegate;
            if (alertDialogHolder5 != null && alertDialogHolder5.isShowing()) {
                AlertDialogHolder alertDialogHolder6 = (AlertDialogHolder) lockPool.delegate;
                if (alertDialogHolder6 != null) {
                    alertDialogHolder6.cancel();
                }
            }
            lockPool.delegate = null;
        }
        // Unlike resume(), destroy also nulls the auth state and form-resubmit record themselves,
        // not only their dialogs.
        client.httpAuthState = null;
        client.navigationScope = null;
        client.pushState(RefreshAction2.INSTANCE);
        this.webChromeClient.release();
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        // Hiding the keyboard needs a window token; without one this step is skipped.
        IBinder windowToken = webView.getWindowToken();
        Context appContext = AppGlobals.getAppContext();
        if (windowToken != null) {
            // "input_method" is Context.INPUT_METHOD_SERVICE.
            Object systemService = appContext.getSystemService("input_method");
            systemService.getClass();
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
        AbstractDecoder.cancelScope(this.scope, null);
    }

    /**
     * Resolved again on every call through the Hilt entry point of the web view's context,
     * returning what pageSettingsProvider supplies at that moment.
     */
    public final ErrorMapper getBrowserState() {
        Context context = this.webView.getContext();
        context.getClass();
        return (ErrorMapper) ((ServiceGraph) ((ExitAdMarker) LocationPermissionScreen.getHiltEntryPoint(
                context, ExitAdMarker.class))).pageSettingsProvider.get();
    }

    /**
     * Acts only when a custom view is set and its context resolves to an activity that has a
     * window; otherwise it does nothing.
     */
    public final void setFullscreen(boolean z) {
        CustomViewHelper customViewHelper = this.webChromeClient.customViewHelper;
        if (customViewHelper != null && customViewHelper.source != null) {
            Activity findActivity = ActivityFinder.findActivity((Context) customViewHelper.value);
            if (findActivity != null) {
                Window window = findActivity.getWindow();
                if (window != null) {
                    customViewHelper.applyWindowStyle(window, z);
                }
            }
        }
    }

    /**
     * Pauses the web view and both clients; a second call while the state is FALSE returns early,
     * and a null state from before any call still pauses.
     */
    public void resume() {
        Boolean resumed = this.resumed;
        Boolean paused = Boolean.FALSE;
        if (UiComposablesKt.areEqual(resumed, paused)) {
            return;
        }
        this.resumed = paused;
        ScrollAwareWebView webView = this.webView;
        webView.onPause();
        BrowserWebViewClient client = this.webViewClient;
        ArrayList sslDialogs = client.sslDialogs;
        // Both clients stay inactive until onResume() sets them active again.
        client.active = false;
        MediaRecord mediaRecord = client.formResubmitDialog;
        if (mediaRecord != null) {
            AlertDialogHolder alertDialogHolder = (AlertDialogHolder) mediaRecord.dialog;
            if (alertDialogHolder != null && alertDialogHolder.isShowing()) {
                AlertDialogHolder alertDialogHolder2 = (AlertDialogHolder) mediaRecord.dialog;
                if (alertDialogHolder2 != null) {
                    alertDialogHolder2.cancel();
                }
            }
            mediaRecord.dialog = null;
        }
        // Every dialog list is handled the same way: cancel a showing dialog, drop the reference,
        // then clear the list.
        for (SslWarningDialogs sslWarningDialogs : (ArrayList<SslWarningDialogs>) sslDialogs) {
            Dialog dialog = sslWarningDialogs.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = sslWarningDialogs.dialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
            }
            sslWarningDialogs.dialog = null;
        }
        sslDialogs.clear();
        LockPool lockPool = client.httpAuthState;
        if (lockPool != null) {
            AlertDialogHolder alertDialogHolder3 = (AlertDialogHolder) lockPool.delegate;
            if (alertDialogHolder3 != null && alertDialogHolder3.isShowing()) {
                AlertDialogHolder alertDialogHolder4 = (AlertDialogHolder) lockPool.delegate;
                if (alertDialogHolder4 != null) {
                    alertDialogHolder4.cancel();
                }
            }
            lockPool.delegate = null;
        }
        BrowserWebChromeClient chromeClient = this.webChromeClient;
        ArrayList beforeUnloadDialogs = chromeClient.beforeUnloadDialogs;
        ArrayList promptDialogs = chromeClient.promptDialogs;
        ArrayList confirmDialogs = chromeClient.confirmDialogs;
        ArrayList alertDialogs = chromeClient.alertDialogs;
        chromeClient.active = false;
        CustomViewHelper customViewHelper = chromeClient.customViewHelper;
        // Here the custom view is dismissed whenever the helper exists, whereas stopPlayback also
        // requires a source.
        if (customViewHelper != null) {
            customViewHelper.dismissCustomView();
        }
        for (JsAlertDialog alertDialog : (ArrayList<JsAlertDialog>) alertDialogs) {
            Dialog dialog = alertDialog.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = alertDialog.dialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
            }
            alertDialog.dialog = null;
        }
        alertDialogs.clear();
        for (JsConfirmDialog confirmDialog : (ArrayList<JsConfirmDialog>) confirmDialogs) {
            Dialog dialog = confirmDialog.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = confirmDialog.dialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
            }
            confirmDialog.dialog = null;
        }
        confirmDialogs.clear();
        for (JsPromptDialog promptDialog : (ArrayList<JsPromptDialog>) promptDialogs) {
            Dialog dialog = promptDialog.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = promptDialog.dialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
            }
            promptDialog.dialog = null;
        }
        promptDialogs.clear();
        for (JsBeforeUnloadDialog beforeUnloadDialog : (ArrayList<JsBeforeUnloadDialog>) beforeUnloadDialogs) {
            Dialog dialog = beforeUnloadDialog.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = beforeUnloadDialog.dialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
            }
            beforeUnloadDialog.dialog = null;
        }
        beforeUnloadDialogs.clear();
        PermissionPrompt permissionPrompt = chromeClient.permissionPrompt;
        if (permissionPrompt != null) {
            Dialog dialog = permissionPrompt.dialog;
            if (dialog != null && dialog.isShowing()) {
                permissionPrompt.dismiss();
            }
        }
        MediaRecord chromeRecord = chromeClient.mediaRecord;
        if (chromeRecord != null) {
            chromeRecord.dismiss();
        }
        // WebViewLifecycle.pause runs last, after all dialogs are gone.
        WebViewLifecycle.pause(webView);
    }

    /**
     * Marks the holder running and reactivates the web view and both clients, and a second call
     * while the state is TRUE returns early; dialogs that resume() cancelled are not reopened.
     */
    public void onResume() {
        Boolean resumed = this.resumed;
        Boolean active = Boolean.TRUE;
        if (UiComposablesKt.areEqual(resumed, active)) {
            return;
        }
        this.resumed = active;
        this.webView.onResume();
        this.webViewClient.active = true;
        this.webChromeClient.active = true;
    }

    /**
     * Requires a user gesture for media only when the config flag is off. Unless isLoaded is set,
     * it dispatches a page event whose onWifi comes from the browser state and whose
     * mediaAutoPlayEnabled is that same flag. For example, flag true and state false give onWifi =
     * false and mediaAutoPlayEnabled = true.
     */
    public static final void updateBrowserInfo(WebViewHolder webViewHolder) {
        ScrollAwareWebView webView = webViewHolder.webView;
        WebSettings settings = webView.getSettings();
        Context context = webView.getContext();
        context.getClass();
        settings.setMediaPlaybackRequiresUserGesture(!(
                (ServiceGraph) ((ExitAdMarker) LocationPermissionScreen.getHiltEntryPoint(context,
                        ExitAdMarker.class))).getConfig().isEnabled());
        boolean isEnabledState = AppInitUtils.isEnabledState(
                webViewHolder.getBrowserState().getState());
        Context context2 = webView.getContext();
        context2.getClass();
        boolean isEnabled = ((ServiceGraph) ((ExitAdMarker) LocationPermissionScreen.getHiltEntryPoint(context2,
                ExitAdMarker.class))).getConfig().isEnabled();
        // The settings change above is applied even after destroy(), but the script is not.
        if (webView.isLoaded) {
            return;
        }
        DebugLogger debugLogger = LogHolder.instance;
        debugLogger.setTag("DU_" + "WebBridge");
        debugLogger.logMessage(null,
                "[JsEventUtils] daumapps:update_browser_info >>");
        WebViewHelper2.evaluateJavascriptSafely(webView, "javascript:(function() {\n"
                + "   var e = document.createEvent('Events');\n   e.initEvent('daumapps:update_browser_info',"
                + " false, false);\n   e.onWifi = " + isEnabledState + ";\n"
                + "   e.mediaAutoPlayEnabled = " + isEnabled + ";\n"
                + "   window.dispatchEvent(e);\n})();", null);
    }

    /**
     * Reloads only when the current URL has a non-blank host that matches the pattern and carries
     * neither the auth parameter nor the login parameter; a missing or blank URL or host does
     * nothing.
     */
    public final void reloadIfPortalPage() {
        WebView webView = this.webView;
        String url = webView.getUrl();
        if (url != null && !StringUtils2.isBlank(url)) {
            Uri parse = Uri.parse(url);
            String host = parse.getHost();
            if (host != null && !StringUtils2.isBlank(host)) {
                // The optional (?:.*\.)? prefix lets both the bare domain and any subdomain match,
                // and the pattern is compiled again on every call.
                Pattern compile = Pattern.compile("(?:.*\\.)?daum\\.net$");
                compile.getClass();
                if (compile.matcher(host).matches()) {
                    if (AuthUrlParser.getAuthParam(parse) == null && LoginUrlParser.getLoginParam(parse) == null) {
                        webView.reload();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
