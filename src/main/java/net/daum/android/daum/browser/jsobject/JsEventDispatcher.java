/*
 * Builds small JavaScript snippets that create a DOM event, optionally set extra properties on it,
 * and dispatch it on the page's window, then runs each snippet in the given web view. Every public
 * method first checks that the view is non-null and not destroyed, fills the template's two
 * placeholders by plain text replacement, and passes the script to the compat evaluation helper.
 * The methods keep no state and may be called in any order; on the page each call arrives as an
 * ordinary window event.
 */
package net.daum.android.daum.browser.jsobject;

import android.location.Location;

import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.framework.util.StringEscapeUtils;

public class JsEventDispatcher {
    /**
     * The template has two textual placeholders: the event name and extra statements that set
     * properties on the event object before it is dispatched. The event is initialised with
     * bubbles and cancelable both false. Extra text is spliced in verbatim, so it must be complete
     * JavaScript statements ending in a newline.
     */
    private final static String JS_DISPATCH_EVENT_FORMAT = "javascript:(function() {\n" +
            "   var e = document.createEvent('Events');\n" +
            "   e.initEvent('<event_name>', false, false);\n" +
            "<extra>" +
            "   window.dispatchEvent(e);\n" +
            "})();";

    /**
     * Sends the ready event with no properties; replacing the extra placeholder with an empty
     * string removes it, so only creation and dispatch remain.
     */
    public static void dispatchEventDaumAppsReady(AppWebView webView) {
        if (webView != null && !webView.isDestroyed()) {
            final String script = JS_DISPATCH_EVENT_FORMAT.replace("<event_name>", "daumappsready")
                    .replace("<extra>", "");
            WebViewUtils.evaluateJavascriptCompat(webView, script);
        }
    }

    /**
     * Same shape as the ready event; only the event name differs, so page code tells show and hide
     * apart by listener name alone.
     */
    public static void dispatchEventDaumAppsPageShow(AppWebView webView) {
        if (webView != null && !webView.isDestroyed()) {
            final String script = JS_DISPATCH_EVENT_FORMAT.replace("<event_name>", "daumappspageshow")
                    .replace("<extra>", "");
            WebViewUtils.evaluateJavascriptCompat(webView, script);
        }
    }

    /**
     * Counterpart of the page-show event, again with no extra properties.
     */
    public static void dispatchEventDaumAppsPageHide(AppWebView webView) {
        if (webView != null && !webView.isDestroyed()) {
            final String script = JS_DISPATCH_EVENT_FORMAT.replace("<event_name>", "daumappspagehide")
                    .replace("<extra>", "");
            WebViewUtils.evaluateJavascriptCompat(webView, script);
        }
    }

    /**
     * String.valueOf renders each boolean as the JavaScript literal true or false, so
     * isOnWifi=true and autoplay=false produce "e.onWifi = true;" and "e.mediaAutoPlayEnabled =
     * false;".
     */
    public static void dispatchEventUpdateBrowserInfo(AppWebView webView, boolean isOnWifi, boolean mediaAutoPlayEnabled) {
        if (webView != null && !webView.isDestroyed()) {
            final String extra =
                    String.format("   e.onWifi = %s;\n", String.valueOf(isOnWifi)) +
                            String.format("   e.mediaAutoPlayEnabled = %s;\n", String.valueOf(mediaAutoPlayEnabled));
            final String script = JS_DISPATCH_EVENT_FORMAT.replace("<event_name>", "daumapps:update_browser_info")
                    .replace("<extra>", extra);
            WebViewUtils.evaluateJavascriptCompat(webView, script);
        }
    }

    public static void dispatchEventDaumAppsGeoLocation(AppWebView webView, Location location) {
        if (webView != null && !webView.isDestroyed()) {
            // location is dereferenced without a check, so it must be non-null whenever the view
            // is live. %f prints six decimals, e.g. latitude 37.5 becomes 37.500000.
            final String extra = String.format("   e.position = {coords: {latitude:%f, longitude:%f}};\n", location.getLatitude(), location.getLongitude());
            final String script = JS_DISPATCH_EVENT_FORMAT.replace("<event_name>", "daumapps:geolocation")
                    .replace("<extra>", extra);
            WebViewUtils.evaluateJavascriptCompat(webView, script);
        }
    }

    public static void dispatchEventDaumAppsDrawAd(AppWebView webView, String category) {
        if (webView != null && !webView.isDestroyed()) {
            // The category is JavaScript-escaped before being placed inside single quotes, so
            // quotes or backslashes in it cannot end the string literal early.
            final String extra = String.format("   e.category = '%s';\n", StringEscapeUtils.escapeJavaScript(category));
            final String script = JS_DISPATCH_EVENT_FORMAT.replace("<event_name>", "daumapps:draw_ad")
                    .replace("<extra>", extra);
            WebViewUtils.evaluateJavascriptCompat(webView, script);
        }
    }

    /**
     * Same payload as the draw-ad event with a different event name; the category is escaped the
     * same way.
     */
    public static void dispatchEventDaumAppsSendTiaraLog(AppWebView webView, String category) {
        if (webView != null && !webView.isDestroyed()) {
            final String extra = String.format("   e.category = '%s';\n", StringEscapeUtils.escapeJavaScript(category));
            final String script = JS_DISPATCH_EVENT_FORMAT.replace("<event_name>", "daumapps:send_tiara_log")
                    .replace("<extra>", extra);
            WebViewUtils.evaluateJavascriptCompat(webView, script);
        }
    }

    public static void dispatchEventTabActivationChange(AppWebView webView, boolean isActivated) {
        if (webView != null && !webView.isDestroyed()) {
            // The activation flag reaches the page as a boolean literal, as in the browser-info
            // event.
            final String extra = String.format("   e.isActivated = %s;\n", String.valueOf(isActivated));
            final String script = JS_DISPATCH_EVENT_FORMAT.replace("<event_name>", "daumapps:tab_activation_change")
                    .replace("<extra>", extra);
            WebViewUtils.evaluateJavascriptCompat(webView, script);
        }
    }
}
