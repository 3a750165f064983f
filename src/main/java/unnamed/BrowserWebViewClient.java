/*
 * Drives one browser tab's WebView. Each page-lifecycle callback pushes a marker into a five-entry
 * history, and the tab's page state is derived from the last three markers. That state goes to the
 * optional store keyed by tabKey, together with URL, back/forward, scale and zoom data. Page start
 * injects popup-throttling and POST-capture scripts and cancels the metadata job, while commit,
 * finish and history updates read URL, title and meta tags through a script. HTTP auth, SSL
 * errors, form resubmission and client-certificate requests show dialogs only while promptsAllowed
 * is true; otherwise they are cancelled, resubmitted at once or recorded as "ignore".
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.security.KeyChain;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import net.daum.android.daum.R;
import net.daum.mf.login.model.DaumLoginRequestKey;

/**
 * 브라우저 탭용 WebViewClient.
 * 페이지 상태 전이를 기록해 탭 정보를 갱신하고,
 * HTTP 인증, SSL 오류, 폼 재전송, 클라이언트 인증서 요청을 처리한다.
 */
public class BrowserWebViewClient extends WebViewClient {
    public static final int DEFAULT_STATE = 0;

    /** 배경색을 아직 설정하지 않았는지 여부 */
    public boolean needsBackgroundInit;
    public PageMetadata navigationScope;
    /** 다이얼로그(HTTP 인증, SSL 오류, 폼 재전송, 인증서 선택)를 띄울 수 있는지 여부 */
    public boolean promptsAllowed;
    /**
     * Every SSL warning dialog created by onReceivedSslError is appended here.
     */
    public final ArrayList sslDialogs;
    /** 인증서 요청(ClientCertRequest)별 처리 결과 — 같은 요청이 중복 처리되었는지 확인용 */
    public final LruCache pendingCertRequests;
    /** 페이지 상태 전이 히스토리 (최대 5개) */
    public final ArrayList stateHistory;
    /** 현재 로드 중인 메인 프레임 URL */
    public String mainFrameUrl;
    /** 탭 식별자 */
    public final String tabKey;
    /**
     * Replaced by a fresh WrapperHolder on every prompted HTTP auth request; its delegate then
     * holds the dialog built for that request.
     */
    public WrapperHolder httpAuthState;
    /**
     * Optional sink for per-tab state; every update passes tabKey, and each call site checks the
     * sink for null first.
     */
    public final ActionListener2 historyStore;
    public boolean hasPendingLoad;
    /** 제스처 없이 about:blank로 이동했는지 여부. onPageFinished에서 창을 닫을지 판단하는 데 사용 */
    public boolean aboutBlankNavigation;
    /** POST로 요청된 메인 프레임 URL */
    public String postUrl;
    /** 페이지 로드 완료 후 WebView의 수명주기에 묶여 실행되는 작업 */
    public CoroutineJob metaJob;
    /**
     * Decides the outcome of every shouldOverrideUrlLoading call; it is dereferenced without a
     * null check, so it must be non-null.
     */
    public final UrlLoadingHandler urlOverrideHandler;
    /**
     * The latest resubmission prompt; while its pending flag is set, further onFormResubmission
     * calls resubmit at once instead of stacking a second dialog.
     */
    public MediaRecord formResubmitDialog;

    /**
     * -1 as an ARGB int is 0xFFFFFFFF, opaque white; subclasses can override getBackgroundColor to
     * supply another colour.
     */
    public final int backgroundColor;
    /**
     * Serialises the check-then-record in handleCertRequest, so one ClientCertRequest cannot be
     * handled twice by concurrent callbacks.
     */
    public final ReentrantLock stateLock;
    /**
     * Only its presence matters here: when it is non-null, onRenderProcessGone returns false
     * instead of deferring to the base class.
     */
    public final PopupHandler renderGoneHandler;

    public BrowserWebViewClient(String compositionKey, ActionListener2 historyStore, PopupHandler renderGoneHandler, UrlLoadingHandler urlOverrideHandler) {
        // Fails with a NullPointerException when the key is null, since every store update is
        // keyed by it.
        compositionKey.getClass();
        tabKey = compositionKey;
        this.historyStore = historyStore;
        this.renderGoneHandler = renderGoneHandler;
        this.urlOverrideHandler = urlOverrideHandler;
        sslDialogs = new ArrayList();
        needsBackgroundInit = true;
        backgroundColor = -1;
        // The history starts with one RefreshAction2 marker, so computePageState reports
        // RefreshAction2 until a page starts.
        stateHistory = u13.p(new AbstractMarker[]{RefreshAction2.INSTANCE});
        stateLock = new ReentrantLock();
        // Remembers at most 20 certificate requests; once a request is evicted, it can be handled
        // again without being reported.
        pendingCertRequests = new LruCache(20);
    }

    /**
     * Called from onPageCommitVisible, onPageFinished and the FirstDrawCallback posted in
     * onPageStarted; only the first call after construction paints, because needsBackgroundInit is
     * cleared afterwards.
     */
    public final void initBackground(WebView webView) {
        if (!needsBackgroundInit) {
            return;
        }
        // A view flagged willNotDraw skips its own drawing, so the flag is cleared to let the
        // background colour show.
        if (webView.willNotDraw()) {
            webView.setWillNotDraw(false);
        }
        webView.setBackgroundColor(getBackgroundColor());
        needsBackgroundInit = false;
    }

    /**
     * 같은 요청이 이미 처리되었다면 예외를 보고하고,
     * 그렇지 않으면 처리 결과를 기록한 뒤 handler를 실행한다.
     */
    public final void handleCertRequest(ClientCertRequest sslError, String mainFrameUrl, s97 handler) {
        LruCache pending = this.pendingCertRequests;
        ReentrantLock lock = stateLock;
        lock.lock();
        try {
            // The request object itself is the key, and the stored string is only a label such as
            // "ignore". That label appears in the report if the same request arrives again.
            String previous = (String) pending.get(sslError);
            if (previous != null) {
                IllegalStateException exception = new IllegalStateException("[ClientCertRequest] url: '" + sslError.getHost()
                        + ":" + sslError.getPort() + "'. already handled as '" + previous + "', but requested again as '"
                        + mainFrameUrl + "'");
                ExceptionReporter reporter = ErrorReporterHolder.reporter;
                // With no registered reporter, the duplicate is dropped silently and handler is
                // not invoked.
                if (reporter != null) {
                    reporter.report(null, exception);
                }
            } else {
                // The request is recorded before handler runs, so a re-entrant call for the same
                // request from inside handler sees it as already handled; the ReentrantLock lets
                // that thread re-enter.
                pending.put(sslError, mainFrameUrl);
                handler.invoke(sslError);
            }
        } finally {
            lock.unlock();
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 최근 상태 히스토리로부터 현재 페이지 상태를 계산한다.
     */
    public final AbstractMarker computePageState() {
        ArrayList stateHistory = this.stateHistory;
        stateHistory.getClass();
        // Only the last three markers count: last, the one before it (current) and the one before
        // that (prev). Out-of-range indexes give null, so a short history simply fails the
        // instanceof checks.
        AbstractMarker lastState = (AbstractMarker) ListHelpers.lastOrNull(stateHistory);
        if (lastState != null) {
            AbstractMarker current = (AbstractMarker) ListHelpers.getOrNull(stateHistory.size() - 2, stateHistory);
            AbstractMarker prev = (AbstractMarker) ListHelpers.getOrNull(stateHistory.size() - 3, stateHistory);
            // An empty history or a trailing RefreshAction2 falls through to RefreshAction2 at the
            // end.
            if (!(lastState instanceof RefreshAction2)) {
                // After a page start (ScrollAction2), the state stays ScrollAction2 unless an
                // HttpErrorState came right before it, which then wins; for example,
                // [HttpErrorState, ScrollAction2] gives HttpErrorState.
                if (lastState instanceof ScrollAction2) {
                    if (!(current instanceof HttpErrorState)) {
                        return lastState;
                    }
                } else if (lastState instanceof ErrorPageType) {
                    boolean afterStart = current instanceof ScrollAction2;
                    ErrorPageType finished = ErrorPageType.INSTANCE;
                    if (!afterStart && !UiComposablesKt.areEqual(current, finished)) {
                        if (current instanceof Loading) {
                            return current;
                        }
                        if (!(current instanceof HttpErrorState)) {
                            return finished;
                        }
                    } else if (!(prev instanceof HttpErrorState)) {
                        return finished;
                    }
                } else {
                    // A trailing Loading or HttpErrorState is reported unchanged; any other marker
                    // type is reported as unreachable and yields null.
                    if (lastState instanceof Loading) {
                        return lastState;
                    }
                    if (!(lastState instanceof HttpErrorState)) {
                        ErrorLogger.reportUnreachable();
                        return null;
                    }
                }
                return HttpErrorState.INSTANCE;
            }
        }
        return RefreshAction2.INSTANCE;
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean z) {
        if (webView == null) {
            return;
        }
        // The WebView's own current URL is sent rather than the url argument, together with fresh
        // back/forward availability.
        ActionListener2 historyStore = this.historyStore;
        if (historyStore != null) {
            String currentUrl = webView.getUrl();
            String tabKey = this.tabKey;
            historyStore.updateUrl(tabKey, currentUrl);
            historyStore.updateNavigationState(tabKey, webView.canGoBack(), webView.canGoForward());
        }
        // Metadata is re-read with flag true, as on start and commit; only onPageFinished passes
        // false.
        extractPageMeta(webView, true);
        StringBuilder sb = new StringBuilder();
        sb.append("doUpdateVisitedHistory url : ");
        sb.append(url);
        TaggedLogger logger = Logs.logger;
        logger.tag("DU_".concat("WebView"));
        logger.verbose(sb.toString());
    }

    /**
     * 페이지의 URL, 제목, meta 태그를 수집한다.
     */
    public final void extractPageMeta(WebView webView, boolean z) {
        // The script returns {url, title, meta}. Each meta element is keyed by its property
        // attribute, or by name if property is absent, and only the first non-empty content per
        // key is kept, so two og:title tags keep the first. The result reaches MetaResultHandler
        // through ValueCallbackDispatcher, together with the flag.
        MetaResultHandler handler = new MetaResultHandler(this, z, 0);
        WebViewHelper2.evaluateScript(webView,
            FeedSlotUtils.trimIndent(ScriptTemplates.wrapInFunction("\n        var result = { url: document.URL, title: document.title, meta: {} };\n        var metas = document.getElementsByTagName('meta');\n        if (typeof metas === 'object') {\n            var length = metas.length;\n            for (var i = 0; i < length; i++) {\n                var meta = metas[i];\n                var property = meta.getAttribute('property') || meta.getAttribute('name');\n                if (!property) continue;\n                var content = meta.getAttribute('content');\n                if (content && result.meta[property] == null) {\n                    result.meta[property] = content;\n                }\n            }\n        }\n        return result;\n    ")),
            new ValueCallbackDispatcher(0, webView, handler));
    }

    /**
     * 메인 프레임 요청이면 그 URL을 기록한다.
     */
    public final void updateMainUrl(WebResourceRequest requestHeaders) {
        // Null and subframe requests leave mainFrameUrl untouched; a main-frame request without a
        // URL clears it.
        if (requestHeaders == null || !requestHeaders.isForMainFrame()) {
            return;
        }
        Uri url = requestHeaders.getUrl();
        mainFrameUrl = url != null ? url.toString() : null;
    }

    public final void pushState(AbstractMarker state) {
        ArrayList stateHistory = this.stateHistory;
        stateHistory.add(state);
        // Five entries leave room beyond the three markers computePageState reads; a sixth push
        // drops the oldest, starting with the constructor's RefreshAction2.
        int i = 5;
        if (stateHistory.size() > i) {
            stateHistory.remove(0);
        }
        ActionListener2 historyStore = this.historyStore;
        // The store receives the derived state, not the raw marker, so pushing ErrorPageType right
        // after a Loading error still reports that Loading.
        if (historyStore != null) {
            historyStore.updatePageState(tabKey, computePageState());
        }
    }

    @Override
    public final void onFormResubmission(WebView webView, Message continueMsg, Message cancelMsg) {
        if (webView == null || continueMsg == null || cancelMsg == null) {
            return;
        }
        // With prompts allowed and no dialog pending, a new MediaRecord holds both messages so the
        // OK and Cancel buttons can answer WebView later; the method then returns without sending
        // either message.
        if (promptsAllowed) {
            MediaRecord formResubmitDialog = this.formResubmitDialog;
            if (formResubmitDialog == null || !formResubmitDialog.pending) {
                MediaRecord result = new MediaRecord(1, false);
                result.pending = true;
                this.formResubmitDialog = result;
                result.continueMessage = continueMsg;
                result.cancelMessage = cancelMsg;
                qob builder = new qob(webView.getContext(), 0);
                builder.e(R.string.browserFrameFormResubmitMessage);
                qob buttonsBuilder = builder.g(android.R.string.ok, new MessageClickAction(result, 0))
                        .f(android.R.string.cancel, new MessageClickAction(result, 1));
                DialogCancelHandler cancelHandler = new DialogCancelHandler(result, 1);
                dk alertParams = buttonsBuilder.a;
                alertParams.o = cancelHandler;
                alertParams.n = true;
                result.dialog = UiHelper.removeDialogMinHeight(buttonsBuilder);
                return;
            }
        }
        // When prompts are disabled or a dialog is already pending, the form is resubmitted
        // immediately by sending the continue message.
        continueMsg.sendToTarget();
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        if (webView == null) {
            return;
        }
        // Once the new page is visible, the background is painted if that is still pending, and
        // metadata is re-read for the new document.
        initBackground(webView);
        extractPageMeta(webView, true);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (webView == null) {
            return;
        }
        Context context = webView.getContext();
        context.getClass();
        // The entry point is resolved from the WebView's context and cast to ServiceGraph below to
        // reach the login, page-settings and config providers.
        BrowserEntryPoint composeBridge = (BrowserEntryPoint) ServiceRegistry.getHiltEntryPoint(context, BrowserEntryPoint.class);
        // Loading is over, so from here on onReceivedSslError matches SSL errors only against
        // view.getUrl().
        mainFrameUrl = null;
        // If shouldOverrideUrlLoading saw a gesture-less main-frame about:blank and the
        // back/forward list holds exactly one entry, the chrome client is asked to close the
        // window and none of the later bookkeeping runs. The flag is cleared in either case.
        if (aboutBlankNavigation) {
            aboutBlankNavigation = false;
            if (webView.copyBackForwardList().getSize() == 1) {
                WebChromeClient chromeClient = webView.getWebChromeClient();
                if (chromeClient != null) {
                    chromeClient.onCloseWindow(webView);
                }
                return;
            }
        }
        initBackground(webView);
        // ErrorPageType is the finish marker; computePageState turns it into Loading or
        // HttpErrorState when an error preceded it.
        pushState(ErrorPageType.INSTANCE);

        ServiceGraph serviceGraph = (ServiceGraph) composeBridge;

        LoginStateHolder holder = (LoginStateHolder) serviceGraph.loginStateProvider.get();
        DaumLoginInternalWebViewUtils daumLoginInternalWebViewUtils = holder.loginUtils;

        DaumLoginRequestKey.Companion.getClass();

        String unspecifiedKey = ((DaumLoginRequestKey.Companion) null).a();

        daumLoginInternalWebViewUtils.getClass();

        CoroutineLauncher.launch(SequencingScheduler.applicationScope(), null, null, new LoginCookieCoroutine(unspecifiedKey, null), 3);

        ActionListener2 actionListener2 = this.historyStore;
        if (actionListener2 != null) {
            String currentUrl = webView.getUrl();
            String tabKey = this.tabKey;
            actionListener2.updateUrl(tabKey, currentUrl);
            actionListener2.updateNavigationState(tabKey, webView.canGoBack(), webView.canGoForward());
        }

        // Only one metadata job lives at a time: the previous one is cancelled before a new one is
        // bound to the WebView's view-tree lifecycle. Without a lifecycle owner, metaJob becomes
        // null.
        JobHandle previousJob = metaJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        LifecycleHolder2 lifecycleOwner = LottieComposeUtils.findViewTreeLifecycleOwner(webView);
        metaJob = lifecycleOwner != null
                ? CoroutineLauncher.launch(SanctionComposables.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null,
                        new MultiStateSuspendLambda2(this, webView, null, 9), 3)
                : null;

        ScrollAwareWebView scrollWebView = webView instanceof ScrollAwareWebView ? (ScrollAwareWebView) webView : null;

        boolean isConnected = AppInitUtils.isWifi(((PageSettings) serviceGraph.pageSettingsProvider.get()).currentNetwork());

        boolean mediaAutoPlayEnabled = serviceGraph.getConfig().isMediaAutoPlayEnabled();

        // The browser-info event is dispatched only for a ScrollAwareWebView whose isLoaded flag
        // is false. It carries the isWifi result for the current network and the media autoplay
        // setting as booleans.
        if (scrollWebView != null && !scrollWebView.isLoaded) {
            TaggedLogger logger = Logs.logger;
            logger.tag("DU_".concat("WebBridge"));
            logger.debug(null, "[JsEventUtils] daumapps:update_browser_info >>");
            String script = "javascript:(function() {\n   var e = document.createEvent('Events');\n   e.initEvent('daumapps:update_browser_info', false, false);\n   e.onWifi = "
                    + isConnected + ";\n   e.mediaAutoPlayEnabled = " + mediaAutoPlayEnabled + ";\n   window.dispatchEvent(e);\n})();";
            WebViewHelper2.evaluateScript(scrollWebView, script, null);
        }

        PageEvents.onPageFinished();

        // Flag false marks this as the finish-time metadata read, unlike the start, commit and
        // history reads.
        extractPageMeta(webView, false);
    }

    @Override
    public void onPageStarted(WebView webView, String pageUrl, Bitmap bitmap) {
        if (webView == null) {
            return;
        }
        // Recorded so that onReceivedSslError accepts errors whose URL equals the page being
        // started.
        mainFrameUrl = pageUrl;
        WebSettings setting = webView.getSettings();
        // The popup shim is injected only when scripts may open windows automatically. The first
        // window.open call goes through and starts a 250 ms timer, and later calls are queued and
        // opened one per tick until the queue empties. A global guard object makes repeat
        // injection a no-op.
        if (setting != null && setting.getJavaScriptCanOpenWindowsAutomatically()) {
            WebViewHelper2.evaluateScript(webView, "(function() {\n    if (window.__popup_for_daum != undefined) return;\n    window.__popup_for_daum = {\n        pending: false,\n        popups: []\n    }\n    window.__open_for_daum = window.open\n    window.open = function(url, target, features) {\n        if (window.__popup_for_daum.pending) {\n            __popup_for_daum.popups.push(function() {\n                window.__open_for_daum(url, target, features);\n            })\n        } else {\n            window.__popup_for_daum.pending = true\n            window.__popup_for_daum.handler = setInterval(function() {\n                if (window.__popup_for_daum.popups.length == 0) {\n                    window.__popup_for_daum.pending = false\n                    clearInterval(window.__popup_for_daum.handler)\n                    delete window.__popup_for_daum.handler\n                } else {\n                    window.__popup_for_daum.popups.shift()();\n                }\n            }, 250)\n            return window.__open_for_daum(url, target, features);\n        }\n    }\n})();", null);
        }

        // urlencoded POST 폼 제출 내용을 window.__daumPostDownloadCapture에 기록한다.
        WebViewHelper2.evaluateScript(webView,
            "(function() {\n" +
            "    if (window.__daumPostDownloadCapture !== undefined) return;\n" +
            "    window.__daumPostDownloadCapture = null;\n" +
            "    function serialize(form, submitter) {\n" +
            "        try {\n" +
            "            var formData = submitter ? new FormData(form, submitter) : new FormData(form);\n" +
            "            var params = new URLSearchParams();\n" +
            "            var hasFile = false;\n" +
            "            formData.forEach(function(value, key) {\n" +
            "                if (value instanceof File) {\n" +
            "                    hasFile = true;\n" +
            "                } else {\n" +
            "                    params.append(key, value);\n" +
            "                }\n" +
            "            });\n" +
            "            return hasFile ? null : params.toString();\n" +
            "        } catch (e) {\n" +
            "            return null;\n" +
            "        }\n" +
            "    }\n" +
            "    function isUrlEncoded(form) {\n" +
            "        var enctype = (form.enctype || '').toLowerCase();\n" +
            "        return enctype === '' || enctype === 'application/x-www-form-urlencoded';\n" +
            "    }\n" +
            "    function capture(form, submitter) {\n" +
            "        try {\n" +
            "            if (!form || (form.method || 'get').toLowerCase() !== 'post' || !isUrlEncoded(form)) return;\n" +
            "            var body = serialize(form, submitter);\n" +
            "            if (body === null || body.length > 8000) return;\n" +
            "            var anchor = document.createElement('a');\n" +
            "            anchor.href = form.action || location.href;\n" +
            "            window.__daumPostDownloadCapture = {\n" +
            "                url: anchor.href,\n" +
            "                body: body,\n" +
            "                contentType: 'application/x-www-form-urlencoded'\n" +
            "            };\n" +
            "        } catch (e) {}\n" +
            "    }\n" +
            "    document.addEventListener('submit', function(event) {\n" +
            "        capture(event.target, event.submitter);\n" +
            "    }, true);\n" +
            "    var nativeSubmit = HTMLFormElement.prototype.submit;\n" +
            "    HTMLFormElement.prototype.submit = function() {\n" +
            "        capture(this);\n" +
            "        return nativeSubmit.apply(this, arguments);\n" +
            "    };\n" +
            "})();",
            null);

        // The capture script above skips forms with files or a non-urlencoded enctype, and bodies
        // over 8000 characters. It hooks both a capturing submit listener and
        // HTMLFormElement.prototype.submit, because a script calling submit() fires no submit
        // event.
        Object webInterfaceObj = webView.getTag(R.id.web_interface);
        WebInterfaceBridge bridge = null;
        if (webInterfaceObj instanceof WebInterfaceBridge) {
            bridge = (WebInterfaceBridge) webInterfaceObj;
        }
        if (bridge != null) {
            // Null or blank URLs are not forwarded to the bridge delegate.
            if (pageUrl != null && !StringUtils2.isBlank(pageUrl)) {
                bridge.delegate.onPageStarted(webView, pageUrl);
            }
        }

        // The start marker goes in before the store update, so the page state already reads
        // ScrollAction2, or HttpErrorState if one came right before it.
        pushState(ScrollAction2.INSTANCE);
        ActionListener2 actionListener2 = this.historyStore;
        if (actionListener2 != null) {
            String currentUrl = webView.getUrl();
            String tabKey = this.tabKey;
            actionListener2.updateUrl(tabKey, currentUrl);
            actionListener2.updateNavigationState(tabKey, webView.canGoBack(), webView.canGoForward());

            webView.getScale();
            actionListener2.updateScale(tabKey, webView.getScale());

            actionListener2.updatePageReady(tabKey, false);

            actionListener2.updateZoomState(tabKey, webView.canZoomIn(), webView.canZoomOut());
        }
        // Any metadata job left from the previous page is cancelled; onPageFinished starts the
        // next one.
        JobHandle job = metaJob;
        if (job != null) {
            job.cancel(null);
        }
        WebViewHelper.reset(webView);
        // Only a URL that fails both SearchHistoryUtils checks is stored as the reporter's
        // "referrer" value; a null URL is stored as an empty string.
        if (!SearchHistoryUtils.isParsableUrl(pageUrl) && !SearchHistoryUtils.isDaumUrl(pageUrl)) {
            String value = "";
            if (pageUrl != null) {
                value = pageUrl;
            }
            ErrorReporterHolder.putValue("referrer", value);
        }
        extractPageMeta(webView, true);
        // While the background is still pending, a visual-state callback with request id 0 lets
        // FirstDrawCallback run once WebView's visual state for this load is ready.
        if (needsBackgroundInit) {
            webView.postVisualStateCallback(0L, new FirstDrawCallback(this, webView));
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest request) {
        // Both arguments are checked with getClass, so a null fails fast with a
        // NullPointerException.
        webView.getClass();
        request.getClass();
        // Without prompts, the request is recorded as "ignore" and handled by
        // DispatchFunction2(10).
        if (!promptsAllowed) {
            handleCertRequest(request, "ignore", new DispatchFunction2(10));
            return;
        }
        // Context 체인을 따라 올라가며 Activity를 찾는다.
        Context context = webView.getContext();
        Activity activity;
        // ContextWrapper layers are unwrapped until an Activity appears. A context that is not a
        // ContextWrapper ends the walk with null, and the request is then recorded as "ignore"
        // with DispatchFunction2(11).
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity == null) {
            handleCertRequest(request, "ignore", new DispatchFunction2(11));
            return;
        }
        TaggedLogger logger = Logs.logger;
        logger.tag("DU_".concat("ClientCertRequest"));
        logger.debug(null, "requesting private key selection... ");
        // KeyChain shows its alias picker with the server's key types, issuers, host and port and
        // no preselected alias; CertAliasCallback receives the choice.
        KeyChain.choosePrivateKeyAlias(activity, new CertAliasCallback(this, request, webView, activity), request.getKeyTypes(),
                request.getPrincipals(), request.getHost(), request.getPort(), null);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (view != null && request != null && error != null) {
            // Only main-frame errors change the page state; subresource errors are only logged.
            if (request.isForMainFrame()) {
                // 오류 코드 0~4는 오류 상태로 기록하지 않는다.
                if (!u13.n(new Integer[]{0, 1, 2, 3, 4}).contains(error.getErrorCode())) {
                    // For example, ERROR_HOST_LOOKUP (-2) lies outside 0..4, so a Loading carrying
                    // -2 and its description is pushed and ERROR_SCRIPT is evaluated in the page.
                    pushState(new Loading(error.getErrorCode(), error.getDescription().toString()));
                    WebViewHelper2.evaluateScript(view, ScriptTemplates.ERROR_SCRIPT, null);
                }
            }
            Uri url = request.getUrl();
            int errorCode = error.getErrorCode();
            CharSequence description = error.getDescription();
            StringBuilder sb = new StringBuilder();
            sb.append("onReceivedError url : ");
            sb.append(url);
            sb.append(", errorCode : ");
            sb.append(errorCode);
            sb.append(", description : ");
            sb.append(description);
            TaggedLogger logger = Logs.logger;
            logger.tag("DU_".concat("WebView"));
            logger.error(null, sb.toString());
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host, String realm) {
        if (webView == null || handler == null) {
            return;
        }
        if (!promptsAllowed) {
            handler.cancel();
            return;
        }
        // Each challenge gets a fresh WrapperHolder, shared by both dialog listeners, which
        // replaces the previous httpAuthState.
        WrapperHolder holder = new WrapperHolder();
        httpAuthState = holder;
        Context ctx = webView.getContext();
        // Unlike the certificate path, the context here must itself be an Activity; wrapped
        // contexts are not unwrapped.
        Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String[] credentials;
        String user;
        String pass;
        // Saved credentials are used only when the handler allows it and WebViewDatabase returns
        // exactly two entries. Both must be non-blank for proceed to be called without a dialog.
        if (handler.useHttpAuthUsernamePassword()
                && (credentials = WebViewDatabase.getInstance(webView.getContext())
                .getHttpAuthUsernamePassword(host, realm)) != null && credentials.length == 2) {
            user = credentials[0];
            pass = credentials[1];
        } else {
            pass = null;
            user = null;
        }
        if (user != null && !StringUtils2.isBlank(user) && pass != null && !StringUtils2.isBlank(pass)) {
            handler.proceed(user, pass);
            return;
        }
        Context dialogContext = webView.getContext();
        if (dialogContext == null) {
            handler.cancel();
            return;
        }
        View dialogLayout = LayoutInflater.from(dialogContext).inflate(R.layout.view_http_auth, null);
        TextView messageText = (TextView) dialogLayout.findViewById(R.id.http_auth_message);
        TextInputLayout usernameInput = (TextInputLayout) dialogLayout.findViewById(R.id.username_edit);
        TextInputLayout passwordInput = (TextInputLayout) dialogLayout.findViewById(R.id.password_edit);
        messageText.setText(dialogContext.getString(R.string.http_authentication_message, host));
        qob dialogBuilder = new qob(dialogContext, 0);
        dialogBuilder.i(R.string.http_authentication_title);
        // The confirm button reuses the title string as its label. Its listener gets both input
        // fields plus host and realm, while the cancel listener gets only the holder and the
        // handler.
        qob buttonsBuilder = dialogBuilder.j(dialogLayout)
                .g(R.string.http_authentication_title, new HttpAuthClickListener(holder, usernameInput, passwordInput, handler, dialogContext, host, realm))
                .f(android.R.string.cancel, new HttpAuthClickListener(holder, handler));
        NoOpCancelListener cancelListener = new NoOpCancelListener();
        dk alertParams = buttonsBuilder.a;
        alertParams.o = cancelListener;
        alertParams.n = true;
        Dialog dialog = UiHelper.removeDialogMinHeight(buttonsBuilder);
        holder.delegate = dialog;
        Window window = dialog.getWindow();
        if (window != null) {
            // 4 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens together with the dialog
            // and the username field focused below.
            window.setSoftInputMode(4);
        }
        Dialog shownDialog = (AlertDialogHolder) holder.delegate;
        if (shownDialog != null) {
            shownDialog.show();
        }
        usernameInput.requestFocus();
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
        if (webView == null || request == null || response == null) {
            return;
        }
        // Only a main-frame HTTP error records HttpErrorState, but every HTTP error is logged with
        // its status and reason.
        if (request.isForMainFrame()) {
            pushState(HttpErrorState.INSTANCE);
        }
        Uri url = request.getUrl();
        int statusCode = response.getStatusCode();
        String reasonPhrase = response.getReasonPhrase();
        StringBuilder sb = new StringBuilder();
        sb.append("onReceivedHttpError url : ");
        sb.append(url);
        sb.append(", statusCode : ");
        sb.append(statusCode);
        sb.append(", reasonPhrase : ");
        sb.append(reasonPhrase);
        TaggedLogger logger = Logs.logger;
        logger.tag("DU_".concat("WebView"));
        logger.error(null, sb.toString());
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (view == null || handler == null || error == null) {
            return;
        }
        if (!promptsAllowed) {
            handler.cancel();
            return;
        }
        String url = error.getUrl();
        // 현재 페이지가 아닌 리소스의 SSL 오류는 바로 취소한다.
        if (!UiComposablesKt.areEqual(url, mainFrameUrl) && !UiComposablesKt.areEqual(url, view.getUrl())) {
            handler.cancel();
            return;
        }
        // Each warning gets its own SslWarningDialogs instance, kept in sslDialogs. Both callbacks
        // passed to show capture this client, the view and the error, and the second also captures
        // the URL.
        SslWarningDialogs dialogs = new SslWarningDialogs();
        sslDialogs.add(dialogs);
        dialogs.show(view, handler, error,
                new DispatchingLambda4(this, 2, view, error),
                new DispatchLambda5(view, url, this, error));
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        // The crash is recorded as a Loading with no code or description before anything else, so
        // the tab state reflects it.
        pushState(new Loading(null, null));
        if (renderGoneHandler != null) {
            return false;
        }
        return super.onRenderProcessGone(webView, detail);
    }

    @Override
    public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
        if (webView == null) {
            return;
        }
        // Forwards the new scale and re-reads zoom-in and zoom-out availability from the WebView.
        ActionListener2 actionListener2 = this.historyStore;
        if (actionListener2 != null) {
            String tabKey = this.tabKey;
            actionListener2.updateScale(tabKey, newScale);
            actionListener2.updateZoomState(tabKey, webView.canZoomIn(), webView.canZoomOut());
        }
    }

    /**
     * 메인 프레임이 POST로 요청되었으면 그 URL을 기록한다.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Every main-frame request overwrites postUrl: with its URL for POST and with null for any
        // other method, so a GET after a POST clears it.
        if (request != null && request.isForMainFrame()) {
            String url = request.getUrl().toString();
            if (!UiComposablesKt.areEqual(request.getMethod(), "POST")) {
                url = null;
            }
            postUrl = url;
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // The target URL is recorded first; it is cleared again below if the load does not go
        // ahead in WebView.
        updateMainUrl(request);
        boolean about = false;
        // aboutBlankNavigation is recomputed on every call. It is true only for a main-frame
        // about:blank, in any letter case, without a user gesture, and onPageFinished consumes it.
        if (request != null && request.isForMainFrame() && !request.hasGesture()) {
            Uri url = request.getUrl();
            String urlStr = url != null ? url.toString() : null;
            about = "about:blank".equalsIgnoreCase(urlStr);
        }
        aboutBlankNavigation = about;
        Uri uri = request != null ? request.getUrl() : null;
        String urlStr = uri != null ? uri.toString() : null;
        // The handler's verdict picks the return value. LockPool lets WebView load the URL
        // (false), UrlHandled cancels it (true), DefaultUrlHandling defers to the base class, and
        // any other verdict is reported and allows the load.
        MarkerType intervention = urlOverrideHandler.handleUrl(webView, urlStr, request);
        if (intervention.equals(LockPool.INSTANCE)) {
            return false;
        } else if (intervention.equals(UrlHandled.INSTANCE)) {
            // 핸들러가 이미 처리함
        } else if (intervention.equals(DefaultUrlHandling.INSTANCE)) {
            if (!super.shouldOverrideUrlLoading(webView, request)) {
                return false;
            }
        } else {
            ErrorLogger.reportUnreachable();
            return false;
        }
        // WebView will not load this URL, so the recorded main-frame URL no longer applies.
        mainFrameUrl = null;
        return true;
    }

}
