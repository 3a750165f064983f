/*
 * Handles one kind of JavaScript request from a WebView page, chosen by mode; a message of any
 * other type is ignored. Mode 0 closes the window through the WebView's WebChromeClient, mode 1
 * flushes cookies, mode 2 opens the search screen, and any other mode toggles whether parent views
 * may intercept touches on touch start and end messages. Mode 2 finds the hosting activity, builds
 * SearchIntentExtras from the requested query and the current page, and reports a failed launch
 * instead of letting it propagate.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.daum.android.daum.core.ui.model.search.SearchIntentExtras;
import net.daum.android.daum.core.ui.webkit.javascript.JavascriptMessage;
import net.daum.android.daum.features.entrypage.SearchActivity;
import net.daum.android.daum.webkit.javascript.CloseWindowRequest;
import net.daum.android.daum.webkit.javascript.FlushCookiesRequest;
import net.daum.android.daum.webkit.javascript.OpenSearchBoxRequest;
import net.daum.android.daum.webkit.javascript.TouchEndRequest;
import net.daum.android.daum.webkit.javascript.TouchStartRequest;

public final class JsRequestHandler2 implements JavascriptRequestHandler {
    public final int mode;

    public JsRequestHandler2(int i) {
        this.mode = i;
    }

    @Override
    public final void handleRequest(WebView webView, JavascriptMessage javascriptMessage, JavascriptResponder responder) {
        switch (this.mode) {
            case 0:
                if (javascriptMessage instanceof CloseWindowRequest) {
                    WebChromeClient webChromeClient = webView.getWebChromeClient();
                    // Without a WebChromeClient the close request is dropped.
                    if (webChromeClient != null) {
                        webChromeClient.onCloseWindow(webView);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (javascriptMessage instanceof FlushCookiesRequest) {
                    CoroutineScopeWrapper coroutineScopeWrapper = CookieFlusher.scope;
                    CookieFlusher.flush();
                    return;
                }
                return;
            case 2:
                if (javascriptMessage instanceof OpenSearchBoxRequest) {
                    Context context = webView.getContext();
                    // getClass() throws NullPointerException here if the context is null.
                    context.getClass();
                    Context c = ActivityFinder.findActivity(context);
                    // If the WebView's context leads to no activity, nothing is launched.
                    if (c != null) {
                        String query = ((OpenSearchBoxRequest) javascriptMessage).getQuery();
                        SearchIntentExtras searchIntentExtras;
                        // A null or blank query opens the search screen with default extras and no
                        // page context.
                        if (query == null || StringUtils2.isBlank(query)) {
                            searchIntentExtras = new SearchIntentExtras(0, 7, null, null);
                        } else {
                            OpenSearchBoxRequest searchBoxRequest = (OpenSearchBoxRequest) javascriptMessage;
                            String searchQuery = searchBoxRequest.getQuery();
                            // Reads the current page's "w" query parameter; any failure yields null.
                            Object queryParameter;
                            try {
                                queryParameter = Uri.parse(webView.getUrl()).getQueryParameter("w");
                            } catch (Throwable th) {
                                queryParameter = new CaughtFailure(th);
                            }
                            String pageQuery = (String) (queryParameter instanceof CaughtFailure ? null : queryParameter);
                            // A non-blank query is passed on together with the current page's "w"
                            // parameter and URL.
                            searchIntentExtras = new SearchIntentExtras(searchQuery, 0, pageQuery, webView.getUrl());
                        }
                        int i = SearchActivity.REQUEST_CODE;
                        // The intent targets SearchActivity from the found activity and carries
                        // the extras under the "search.intent.extras" key.
                        Intent flags = new Intent(c, SearchActivity.class).setFlags(537001984);
                        flags.getClass();
                        Intent putExtra = flags.putExtra("search.intent.extras", searchIntentExtras);
                        putExtra.getClass();
                        // Only ActivityNotFoundException, SecurityException and
                        // NullPointerException from the launch are caught and reported; other
                        // exceptions still propagate.
                        try {
                            c.startActivity(putExtra);
                        } catch (ActivityNotFoundException e) {
                            BookmarkFragmentFactory.report(null, e);
                        } catch (SecurityException e2) {
                            BookmarkFragmentFactory.report(null, e2);
                        } catch (NullPointerException e3) {
                            BookmarkFragmentFactory.report(null, e3);
                        }
                    }
                }
                return;
            default:
                if (javascriptMessage instanceof TouchStartRequest) {
                    // Touch start asks parent views not to intercept touch events, so the page
                    // keeps the gesture; touch end gives interception back.
                    webView.requestDisallowInterceptTouchEvent(true);
                } else if (javascriptMessage instanceof TouchEndRequest) {
                    webView.requestDisallowInterceptTouchEvent(false);
                }
                return;
        }
    }
}
