/*
 * Routes JavaScript messages from a WebView to one of two targets chosen by the type code given at
 * construction. Type 0 treats target as a LayerBridge and maps padding, toolbar and open-browser
 * messages onto it. Any other type treats target as a SubTabHolder, which either opens checked
 * links in the browser or starts sub-tab view-model actions. Message kinds a branch does not
 * handle are ignored without error, and the target must match the type or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.core.ui.webkit.javascript.JavascriptMessage;
import net.daum.android.daum.webkit.javascript.ClearLayerBottomPaddingRequest;
import net.daum.android.daum.webkit.javascript.OpenBrowserRequest;
import net.daum.android.daum.webkit.javascript.RefreshToolbarRequest;
import net.daum.android.daum.webkit.javascript.ReloadTabList;
import net.daum.android.daum.webkit.javascript.SetLatestFocusedSubTabRequest;
import net.daum.android.daum.webkit.javascript.SetLayerBottomPaddingRequest;

public final class JsRequestHandler implements JsRequestCallback {
    public final int type;
    public final Object target;

    public JsRequestHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void handleRequest(WebView webView, JavascriptMessage message, JsResponse response) {
        switch (this.type) {
            case 0:
                LayerBridge layerBridge = (LayerBridge) this.target;
                if (message instanceof SetLayerBottomPaddingRequest) {
                    SetLayerBottomPaddingRequest setLayerBottomPaddingRequest = (SetLayerBottomPaddingRequest) message;
                    // Negative paddings are clamped, so a request of -12 sets 0 while 40 stays 40.
                    layerBridge.setBottomPadding(Math.max(0, setLayerBottomPaddingRequest.getPadding()));
                    return;
                }
                if (message instanceof ClearLayerBottomPaddingRequest) {
                    layerBridge.setBottomPadding(0);
                    return;
                }
                if (message instanceof RefreshToolbarRequest) {
                    layerBridge.onToolbarRefresh(webView);
                    return;
                } else {
                    if (message instanceof OpenBrowserRequest) {
                        OpenBrowserRequest openBrowserRequest = (OpenBrowserRequest) message;
                        // Passes the requested url together with the page url currently loaded in
                        // the WebView.
                        layerBridge.onOpenBrowserRequested(openBrowserRequest.getUrl(), webView.getUrl());
                        return;
                    }
                    return;
                }
            // Every type other than 0 lands here, so target must then be a SubTabHolder.
            default:
                SubTabHolder subTabHolder = (SubTabHolder) this.target;
                SubTabFragment subTabFragment = subTabHolder.fragment;
                HostFragment host = subTabHolder.host;
                if (message instanceof OpenBrowserRequest) {
                    OpenBrowserRequest openBrowserRequest2 = (OpenBrowserRequest) message;
                    String url = openBrowserRequest2.getUrl();
                    String url2 = webView.getUrl();
                    // Drops the request when the url is null or blank, has a scheme
                    // SearchHistoryUtils flags, or the holder's resolver returns SKIP for it; the
                    // null check comes first so the later checks never see null.
                    if (url == null || StringUtils2.isBlank(url) || SearchHistoryUtils.hasDangerousScheme(url)
                            || subTabHolder.resolver.resolve(host, url, null).equals(UrlResult.SKIP)) {
                        return;
                    }
                    Context context = host.getContext();
                    BrowserIntentLauncher.launch(context, new BrowserRequest.OpenUrl(url, 12, url2, false));
                    return;
                }
                if (message instanceof ReloadTabList) {
                    SubTabViewModel2 subTabViewModel = subTabFragment.getSubTabViewModel();
                    // Starts a SubTabAction with code 1 in the view model's scope; the focused-tab
                    // branch below uses code 0 instead.
                    Launcher.launch(ViewModelScopeHolder.getViewModelScope(subTabViewModel), null, null, new SubTabAction(subTabViewModel, null, 1), 3);
                    return;
                }
                if (message instanceof SetLatestFocusedSubTabRequest) {
                    SetLatestFocusedSubTabRequest setLatestFocusedSubTabRequest = (SetLatestFocusedSubTabRequest) message;
                    String id = setLatestFocusedSubTabRequest.getId();
                    // A null or blank id ends the request before the view model is touched.
                    if (id == null || StringUtils2.isBlank(id)) {
                        return;
                    }
                    String id2 = setLatestFocusedSubTabRequest.getId();
                    SubTabViewModel2 subTabViewModel2 = subTabFragment.getSubTabViewModel();
                    // Only act when the requested tab is the one currently tracked by the view model
                    if (id2.equals(subTabViewModel2.state.selectedSubTabId)) {
                        Launcher.launch(ViewModelScopeHolder.getViewModelScope(subTabViewModel2), null, null, new SubTabAction(subTabViewModel2, null, 0), 3);
                    }
                    return;
                }
                return;
        }
    }
}
