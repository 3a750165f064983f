/*
 * Reacts to WebView navigation events for three kinds of host, chosen by which constructor is
 * used: kind 0 serves a browser tab and reports page start, finish and history to the activity's
 * controller, kind 1 serves a notice tab fragment, and kind 2 serves a sub tab fragment. The
 * untyped delegate and host fields are cast back in each callback according to kind, so each
 * constructor and those casts must agree. Kinds 1 and 2 keep the superclass behaviour except for a
 * background colour of 0 and their own URL routing. Kind 0 also resets text zoom through an
 * injected script after page start, page finish and each history update with a URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import net.daum.android.daum.browser.BrowserActivity;

public final class BrowserWebClient extends BrowserWebViewClient {
    /**
     * Selects the branch taken by every override: 0 for the browser activity, 1 for the notice
     * fragment, 2 for the sub tab fragment.
     */
    public final int kind;
    /**
     * Holds the tab id as a String for kind 0 and the WebUriHandler for kinds 1 and 2; each
     * callback casts it by kind.
     */
    public final Object delegate;
    /**
     * Holds the BrowserActivity, NoticeWebTabFragment or SubTabFragment matching kind.
     */
    public final Object host;

    /**
     * Browser tab constructor; the kept tab id is later compared with the activity's current tab
     * to decide whether the controller is notified.
     */
    public BrowserWebClient(String tabId, BrowserController controller, ChildWindowCreator childWindowCreator, WebUriHandler urlHandler, BrowserActivity browserActivity) {
        this.kind = 0;
        this.delegate = tabId;
        this.host = browserActivity;
        super(tabId, controller, childWindowCreator, urlHandler);
    }

    /**
     * Notice tab constructor; the tab store goes in the superclass's second argument and no child
     * window creator is given.
     */
    public BrowserWebClient(String tabId, WebUriHandler urlHandler, NoticeWebTabFragment noticeWebTabFragment, TabStore tabStore) {
        this.kind = 1;
        this.delegate = urlHandler;
        this.host = noticeWebTabFragment;
        super(tabId, tabStore, null, urlHandler);
    }

    /**
     * Sub tab constructor; the view model is passed where the browser constructor passes its
     * controller, and the sub tab creator where it passes the child window creator.
     */
    public BrowserWebClient(String tabId, SubTabCreator subTabCreator, WebUriHandler urlHandler, SubTabFragment subTabFragment, SubTabViewModel2 subTabViewModel2) {
        this.kind = 2;
        this.delegate = urlHandler;
        this.host = subTabFragment;
        super(tabId, subTabViewModel2, subTabCreator, urlHandler);
    }

    /**
     * Runs the script only when the settings zoom differs from 100, e.g. a zoom of 120 triggers it
     * while 100 skips it, so pages at default zoom get no extra script call.
     */
    public static void resetTextZoom(WebView webView) {
        if (webView.getSettings().getTextZoom() != 100) {
            WebViewHelper2.evaluateJavascriptSafely(webView, ScriptTemplates.disableTextSizeAdjustScript, new ScriptResultCallback(webView, 0));
        }
    }

    @Override
    public int getBackgroundColor() {
        // Kinds 1 and 2 return 0 instead of the superclass colour; kind 0 keeps the superclass
        // value.
        switch (this.kind) {
            case 1:
            case 2:
                return 0;
            default:
                return super.getBackgroundColor();
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        switch (this.kind) {
            case 0: {
                super.doUpdateVisitedHistory(view, url, isReload);
                BrowserActivity browserActivity = (BrowserActivity) this.host;
                BrowserController controller = browserActivity.getController();
                // Title is null when the view is null; it is still handed to the history
                // coroutine.
                String title = view != null ? view.getTitle() : null;
                if (url != null) {
                    // Only plain web URLs are recorded: blank URLs, URLs that
                    // SearchHistoryUtils.isParsableUrl accepts, and about: or file: schemes
                    // (checked ignoring case) are skipped.
                    if (!StringUtils2.isBlank(url) && !SearchHistoryUtils.isParsableUrl(url) && !StringUtils2.isBlank(url) && !NumberUtils.startsWith(url, "about:", true) && !NumberUtils.startsWith(url, "file:", true)) {
                        String host = Uri.parse(url).getHost();
                        // A URL with no host, a blank host, or one of the two listed hosts
                        // (compared ignoring case) is skipped as well.
                        if (host != null && !StringUtils2.isBlank(host) && !host.equalsIgnoreCase("stats.example")
                                && !host.equalsIgnoreCase("track.stats.example")) {
                            // The record is written asynchronously in the controller's view model
                            // scope, so this callback returns before it completes.
                            ContextScopeKt.launch(ViewModelScopeHolder.getViewModelScope(controller), null, null, new CoroutineLambda(controller, title, url, null, 24), 3);
                        }
                    }
                    // Runs for every non-null URL, including those filtered out above, fetching
                    // the controller again and launching a separate coroutine with the URL.
                    BrowserController controller2 = browserActivity.getController();
                    ContextScopeKt.launch(ViewModelScopeHolder.getViewModelScope(controller2), null, null, new RemoveHistoryItemCoroutine(controller2, url, null, 1), 3);
                    // A null view only skips the zoom reset.
                    if (view != null) {
                        resetTextZoom(view);
                    }
                }
                return;
            }
            default:
                super.doUpdateVisitedHistory(view, url, isReload);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.kind) {
            case 0: {
                String tabId = (String) this.delegate;
                BrowserActivity browserActivity = (BrowserActivity) this.host;
                // Superclass handling runs before the null checks, so it is reached even with null
                // arguments.
                super.onPageFinished(webView, url);
                if (webView == null || url == null) {
                    return;
                }
                BrowserTabUiState currentTab = browserActivity.getCurrentTab();
                // The search history state changes only when this client's tab is the activity's
                // current tab and the controller's state reports the list visible.
                if (UiComposablesKt.areEqual(currentTab != null ? currentTab.id : null, tabId) && ((SearchHistoryState) browserActivity.getController().uiState.state.getValue()).visible) {
                    MutableStateFlow mutableStateFlow = browserActivity.getController().mutableUiState;
                    Object value;
                    SearchHistoryState searchHistoryState;
                    // Compare-and-set loop: re-reads the state and retries if another writer
                    // changed it meanwhile, so no concurrent update is lost; the copy appends
                    // Placeholder.INSTANCE to the items.
                    do {
                        value = mutableStateFlow.getValue();
                        searchHistoryState = (SearchHistoryState) value;
                    } while (!mutableStateFlow.compareAndSet(value, SearchHistoryState.copy(searchHistoryState, null, null, false, false, false, false, null, false, EffectQueue.plus(searchHistoryState.items, Placeholder.INSTANCE), 6143)));
                }
                // The flag is true once the page is scrolled more than two view heights down, e.g.
                // a 1000 px tall view scrolled to 2500 gives true, scrolled to 1800 gives false.
                browserActivity.getController().onPageFinished(tabId, webView.getScrollY() > webView.getHeight() * 2);
                resetTextZoom(webView);
                return;
            }
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.kind) {
            case 0: {
                String tabId = (String) this.delegate;
                BrowserActivity browserActivity = (BrowserActivity) this.host;
                super.onPageStarted(webView, url, bitmap);
                // With a null view the superclass call still runs but nothing else does.
                if (webView != null) {
                    BrowserTabUiState currentTab = browserActivity.getCurrentTab();
                    // Only the current tab's page start notifies the controller; progress is reset
                    // to 0 for this tab either way.
                    if (UiComposablesKt.areEqual(currentTab != null ? currentTab.id : null, tabId)) {
                        browserActivity.getController().onCurrentPageStarted();
                    }
                    browserActivity.getController().updateProgress(0, tabId);
                    resetTextZoom(webView);
                    return;
                }
                return;
            }
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int kind = this.kind;
        // Used as the URL to open when the request carries none.
        String fallbackUrl = "";
        SubTabAction subTabAction = SubTabAction.INSTANCE;
        ExternalAction externalAction = ExternalAction.INSTANCE;
        IgnoreAction ignoreAction = IgnoreAction.INSTANCE;
        Object delegate = this.delegate;
        Object host = this.host;
        Context context = null;
        // Starts true and is cleared only when the handler answers ignoreAction.
        boolean handled = true;
        boolean result = false;
        switch (kind) {
            case 0: {
                BrowserActivity browserActivity = (BrowserActivity) host;
                BrowserTabUiState currentTab = browserActivity.getCurrentTab();
                // As with page start, the controller is told only when this tab is the current
                // one.
                if (UiComposablesKt.areEqual(currentTab != null ? currentTab.id : null, (String) delegate)) {
                    browserActivity.getController().onShouldOverrideUrl();
                }
                WebBackForwardList backForwardList;
                // Reaches the network check when the view is null, when no list is returned, or
                // when the list already has entries; a view with an empty history goes straight to
                // the superclass.
                if (webView == null || (backForwardList = webView.copyBackForwardList()) == null || backForwardList.getSize() != 0) {
                    NetworkManager networkManager = browserActivity.networkManager;
                    if (networkManager == null) {
                        // networkManager must be assigned before the first navigation, otherwise
                        // this throws.
                        UiComposablesKt.throwUninitializedProperty("networkManager");
                        throw null;
                    }
                    // When connected, returns true without consulting the superclass; with no
                    // connection the superclass decides.
                    if (NetworkUtils.isConnected(networkManager, webView != null ? webView.getContext() : context)) {
                        return handled;
                    }
                }
                handled = super.shouldOverrideUrlLoading(webView, webResourceRequest);
                return handled;
            }
            case 1: {
                Uri requestUri;
                String uri;
                if (webResourceRequest != null && (requestUri = webResourceRequest.getUrl()) != null) {
                    uri = requestUri.toString();
                } else {
                    uri = null;
                }
                // Records the request as the main URL before the handler runs.
                updateMainUrl(webResourceRequest);
                // The handler's answer picks the outcome: ignoreAction returns false so the
                // WebView loads the URL itself, externalAction returns true, subTabAction opens
                // the URL in the fragment and returns true, and any other answer is logged and
                // returns false.
                MarkerType handleUrl = ((WebUriHandler) delegate).handleUrl(webView, uri, webResourceRequest);
                if (handleUrl.equals(ignoreAction)) {
                    handled = false;
                } else if (!handleUrl.equals(externalAction)) {
                    if (!handleUrl.equals(subTabAction)) {
                        ErrorLogger.log();
                        return result;
                    }
                    ((NoticeWebTabFragment) host).openUrl(uri != null ? uri : fallbackUrl);
                }
                // A handled request clears pendingUrl.
                if (handled) {
                    pendingUrl = null;
                }
                result = handled;
                return result;
            }
            default: {
                SubTabFragment subTabFragment = (SubTabFragment) host;
                NetworkManager networkManager = subTabFragment.networkManager;
                if (networkManager == null) {
                    UiComposablesKt.throwUninitializedProperty("networkManager");
                    throw null;
                }
                // Same routing as kind 1 but only while offline; when connected the method returns
                // true without calling the handler.
                if (!NetworkUtils.isConnected(networkManager, webView != null ? webView.getContext() : null)) {
                    Uri requestUri2;
                    String uri2;
                    if (webResourceRequest != null && (requestUri2 = webResourceRequest.getUrl()) != null) {
                        uri2 = requestUri2.toString();
                    } else {
                        uri2 = null;
                    }
                    updateMainUrl(webResourceRequest);
                    MarkerType handleUrl2 = ((WebUriHandler) delegate).handleUrl(webView, uri2, webResourceRequest);
                    if (handleUrl2.equals(ignoreAction)) {
                        handled = false;
                    } else if (!handleUrl2.equals(externalAction)) {
                        if (!handleUrl2.equals(subTabAction)) {
                            ErrorLogger.log();
                            return false;
                        }
                        // Opens in the sub tab with null and false as the extra arguments.
                        subTabFragment.openUrl(uri2 != null ? uri2 : fallbackUrl, null, false);
                    }
                    if (handled) {
                        pendingUrl = null;
                    }
                }
                return handled;
            }
        }
    }
}
