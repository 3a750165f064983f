/*
 * Decides what a WebView should do with a navigation URL and returns a pass, block or consumed
 * marker. handleUrl tries a fixed chain in order: URL filters, the subclass hook shouldOverride,
 * app-scheme intents, the login helper, glue bridge calls, main-screen URLs and finally external
 * opening. The first step that claims the URL ends the chain. Callbacks left null in the
 * constructor are replaced, on every call, by defaults built around the given view. Every result
 * other than pass is logged through logAndReturn.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import net.daum.android.daum.browser.glue.GlueActor;
import net.daum.android.daum.core.ui.model.main.MainParams;
import net.daum.android.daum.scheme.AppScheme;
import net.daum.android.daum.scheme.AppSchemeLauncher;
import net.daum.android.daum.scheme.AppSchemeResolver;
import net.daum.android.daum.ui.main.MainActivity;
import net.daum.mf.login.model.DefaultDaumLoginWebCallback;

public class WebUriHandler {
    /**
     * Each element is invoked with the URL and must return a Boolean; the first element that
     * returns true blocks the URL.
     */
    public final List urlFilters;
    public final WebViewCallback loginCallback;
    public final String serviceKey;
    public final GlueCallback glueCallback;
    public final s97 schemeHandler;

    /**
     * The int is a bit mask of defaults. Bit 1 swaps urlFilters for m76.Z, and bits 2, 8 and 16
     * set loginCallback, glueCallback and schemeHandler to null. For example, i = 10 keeps the
     * filters and the scheme handler but drops both callbacks. No bit covers serviceKey, so a null
     * serviceKey throws here.
     */
    public WebUriHandler(List urlFilters, WebViewCallback loginCallback, String serviceKey, GlueCallback glueCallback, s97 schemeHandler, int i) {
        List urlFilters2 = (i & 1) != 0 ? m76.Z : urlFilters;
        String serviceKey2 = serviceKey;
        serviceKey2.getClass();
        this.urlFilters = urlFilters2;
        this.loginCallback = (i & 2) != 0 ? null : loginCallback;
        this.serviceKey = serviceKey2;
        this.glueCallback = (i & 8) != 0 ? null : glueCallback;
        this.schemeHandler = (i & 16) != 0 ? null : schemeHandler;
    }

    public MarkerType handleUrl(WebView view, String url, WebResourceRequest request) {
        MarkerType result;
        UrlPass urlPass = UrlPass.INSTANCE;

        // A null view, a null url or a blank url is passed straight back to the WebView, and
        // logAndReturn does not log a pass.
        if (view == null || url == null || StringUtils2.isBlank(url)) {
            result = urlPass;
            return logAndReturn(url, result);
        }

        Iterable filters = (Iterable) this.urlFilters;
        // Emptiness can only be checked up front on a Collection, so other iterables are walked
        // directly; either way, an empty list blocks nothing.
        Collection filterCollection = filters instanceof Collection ? (Collection)filters : null;
        boolean blocked = false;
        if (filterCollection == null || !filterCollection.isEmpty()) {
            Iterator it = filters.iterator();
            while (it.hasNext()) {
                if (((Boolean)((s97)it.next()).invoke(url)).booleanValue()) {
                    blocked = true;
                    break;
                }
            }
        }
        if (blocked) {
            result = UrlBlock.INSTANCE;
            return logAndReturn(url, result);
        }

        // This hook runs after the filters, so a subclass cannot rescue a URL that a filter has
        // already blocked.
        if (shouldOverride(view, url)) {
            result = UrlConsumed.INSTANCE;
            return logAndReturn(url, result);
        }

        Object parsedUri;
        try {
            // Flag 1 lets intent-scheme URIs parse as well as plain ones. Any failure is wrapped
            // and then turned into null, so the scheme step is skipped instead of aborting the
            // chain.
            parsedUri = Intent.parseUri(url, 1).getData();
        } catch (Throwable t) {
            parsedUri = new mwe(t);
        }
        if (parsedUri instanceof mwe) parsedUri = null;
        Uri uri = (Uri) parsedUri;

        boolean handledScheme = false;
        // Opening a scheme needs an Activity found from the view's context. Without a resolved
        // scheme or an Activity, or when tryOpen returns false, the URL moves on down the chain.
        if (uri != null) {
            AppScheme resolved = AppSchemeResolver.resolve(uri, AppScheme.From.Web.INSTANCE);
            if (resolved != null) {
                Context ctx = view.getContext();
                if (ctx != null) {
                    Activity activity = ActivityFinder.findActivity(ctx);
                    if (activity != null) {
                        handledScheme = AppSchemeLauncher.tryOpen(resolved, activity);
                    }
                }
            }
        }
        if (handledScheme) {
            result = UrlConsumed.INSTANCE;
            return logAndReturn(url, result);
        }

        String serviceKey = this.serviceKey;
        serviceKey.getClass();

        // When no callback was supplied, a new default bound to this view is created on every
        // call.
        if (this.loginCallback == null) {
            DefaultDaumLoginWebCallback cb = new DefaultDaumLoginWebCallback(view);
            if (DaumLoginInternalWebViewUtils.handleOverrideUrl(serviceKey, view, url, cb)) {
                result = UrlConsumed.INSTANCE;
                return logAndReturn(url, result);
            }
        } else {
            if (DaumLoginInternalWebViewUtils.handleOverrideUrl(serviceKey, view, url, this.loginCallback)) {
                result = UrlConsumed.INSTANCE;
                return logAndReturn(url, result);
            }
        }

        HashMap actorMap = GlueBridgeHelper.actorsByName;
        GlueCallback cb = this.glueCallback;
        if (cb == null) {
            // This default is built on every call, even when the URL turns out not to be a glue
            // call.
            cb = new PageDataSource(view, 8);
        }
        boolean handledGlue = false;
        // Any URL with this prefix is consumed, whether the actor is missing, succeeds, returns an
        // error status or throws.
        if (NumberUtils.startsWith(url, "daumglue://", false)) {
            try {
                UriParts parts = new UriParts(url);
                Uri glueUri = parts.uri;
                String actorName = parts.firstSegment;
                String host = parts.host;
                String message = "[Glue] " + host + "/" + actorName + " <<";
                Logger logger = LogHolder.INSTANCE;
                logger.setTag("DU_" + "WebBridge");
                logger.log((String)null, message);

                Class cls;
                // An empty host skips the lookup. An empty or unknown host leaves status null, so
                // no error is sent back to the page, but the tracking link below is still sent.
                if (host.length() == 0) {
                    cls = null;
                } else {
                    cls = (Class) actorMap.get(host);
                }
                Integer status = null;
                if (cls != null) {
                    // A new actor is created reflectively on each call, so every registered actor
                    // class needs an accessible no-argument constructor.
                    GlueActor actor = (GlueActor) cls.newInstance();
                    if (actor != null) {
                        status = actor.execute(view, parts, cb);
                    }
                }
                // Status 2 sends a not-supported error back to the page under the name given in
                // onError; a missing or blank name sends nothing.
                if (status != null && status.intValue() == 2) {
                    String onError = glueUri.getQueryParameter("onError");
                    if (onError == null) onError = "";
                    if (!StringUtils2.isBlank(onError)) {
                        GlueBridgeHelper.sendNotSupportedError(view, onError);
                    }
                }

                TrackingEvent customScheme = SchemeLinks.customScheme;
                // The category defaults to an empty string when the query lacks one, so the
                // parameter array always has three entries.
                String category = glueUri.getQueryParameter("category");
                if (category == null) category = "";
                String[] parameters = {host, actorName, category};
                SchemeLinks.buildSchemeLink(view.getUrl(), parameters).send();
            } catch (Throwable t) {
                // Any failure in the glue step is reported and swallowed, and the URL is still
                // treated as consumed.
                BookmarkFragmentFactory.report(null, t);
            }
            handledGlue = true;
        }
        if (handledGlue) {
            result = UrlConsumed.INSTANCE;
            return logAndReturn(url, result);
        }

        // URLs that this helper can parse open the main screen and close this web window instead
        // of loading here.
        if (SearchHistoryUtils.isParsableUrl(url)) {
            int i = MainActivity.initMarker;
            Context ctx2 = view.getContext();
            ctx2.getClass();
            MainParams params = new MainParams(url, true, null, 4);
            MainScreenLauncher.launch(ctx2, params);
            WebViewHelper2.closeWindow(view);
            result = UrlConsumed.INSTANCE;
            return logAndReturn(url, result);
        }

        boolean handledExternally;
        // Only a null request, a user gesture, a main-frame load, a redirect, a valid URL or a
        // data: URL is offered to an external opener. Any other request, such as a subframe load
        // with no gesture of an invalid URL, counts as handled without opening anything.
        if (request == null ||
                request.hasGesture() ||
                request.isForMainFrame() ||
                request.isRedirect() ||
                URLUtil.isValidUrl(url) ||
                NumberUtils.startsWith(url, "data:", false)) {
            Pattern pattern = UrlOpener.URL_PATTERN;
            s97 fallback = this.schemeHandler;
            if (fallback == null) {
                fallback = new ResultDispatcher(view, 23);
            }
            Pattern urlPattern = UrlOpener.URL_PATTERN;
            boolean opened;
            // Below API 30 the plain opener is used, and from API 30 the fallback variant is used;
            // each is given a WebViewAction built with 0 or 1 respectively.
            if (Build.VERSION.SDK_INT < 30) {
                Context ctx3 = view.getContext();
                ctx3.getClass();
                boolean success = UrlOpener.openUrl(ctx3, url, fallback, new WebViewAction(view, 0));
                // A failed open still counts as handled unless the URL matches URL_PATTERN. So if
                // success is false and the URL matches, opened is false and the method returns
                // UrlPass, letting the WebView load the URL itself.
                if (success || !urlPattern.matcher(url).matches()) {
                    opened = true;
                } else {
                    opened = false;
                }
            } else {
                Context ctx3 = view.getContext();
                ctx3.getClass();
                boolean success = UrlOpener.openUrlWithFallback(ctx3, url, fallback, new WebViewAction(view, 1));
                if (success || !urlPattern.matcher(url).matches()) {
                    opened = true;
                } else {
                    opened = false;
                }
            }
            handledExternally = Boolean.valueOf(opened);
        } else {
            handledExternally = true;
        }

        boolean finalHandled = ((Boolean) handledExternally).booleanValue();
        if (finalHandled) {
            result = UrlConsumed.INSTANCE;
            return logAndReturn(url, result);
        }

        return logAndReturn(url, urlPass);
    }

    private MarkerType logAndReturn(String url, MarkerType result) {
        // A pass result is returned without logging. Any other result is logged, and the WebBridge
        // tag is set again before each write.
        String msg = "[WebUriHandler] " + url + " result=" + result + " <<";
        UrlPass urlPass = UrlPass.INSTANCE;
        boolean shouldLog = !result.equals(urlPass);
        if (shouldLog) {
            Logger logger = LogHolder.INSTANCE;
            logger.setTag("DU_" + "WebBridge");
            logger.log((String)null, msg);
        }
        return result;
    }

    // Lets subclasses consume a URL before the default handling runs.
    public boolean shouldOverride(WebView view, String url) {
        // Both arguments are dereferenced, so a null throws here; handleUrl never passes null
        // because it returns earlier for a null view or url.
        view.getClass();
        url.getClass();
        return false;
    }
}
