/*
 * Sends tracking requests that carry cookies saved from earlier responses, and saves the cookies
 * each response sets. getRequestCookieString joins the base class's Tiara cookies with the
 * name=value string stored under the app name plus "Cookies" in the "net.daum.android.tiara"
 * preferences. onPostConnection rewrites that entry and a raw-header list for web transfer from
 * the response's Set-Cookie headers. It also copies any RUID cookie into the shared browser cookie
 * store.
 */
package net.daum.mf.tiara;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;

import net.daum.android.daum.webkit.SafeCookieManager;
import net.daum.mf.common.net.impl.Cookie;

class TiaraEventTrackRunnable extends TiaraRunnable {

    /**
     * The Java literal is two backslash characters; it follows every raw Set-Cookie header in the
     * stored web-transfer string, including the last one.
     */
    static final String WEB_TRANSFER_DELIMITER = "\\\\";

    public TiaraEventTrackRunnable(String trackUrl) {
        super(trackUrl);
    }

    protected String getRequestCookieString() {
        TiaraManager manager = TiaraManager.getInstance();
        SharedPreferences prefs = manager.getApplicationContext().getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        String appCookies = prefs.getString(manager.getAppName() + "Cookies", "");
        String webCookies = getTiaraCookies();
        // When either side is empty, only the stored app cookies are sent, which may be an empty
        // string even if Tiara cookies exist.
        if (TextUtils.isEmpty(appCookies) || TextUtils.isEmpty(webCookies)) {
            return appCookies;
        }
        return String.format("%s; %s", webCookies, appCookies);
    }

    protected String getUserAgent() {
        return null;
    }

    protected void onPostConnection(HttpURLConnection conn) {
        List<String> cookieHeaderValues = conn.getHeaderFields().get("Set-Cookie");
        if (cookieHeaderValues != null && !cookieHeaderValues.isEmpty()) {
            StringBuilder webCookies = new StringBuilder();
            StringBuilder sb = new StringBuilder();
            for (String cookieHeaderValue : cookieHeaderValues) {
                Cookie cookie = Cookie.parseCookie(cookieHeaderValue);
                String value = cookie.getValue();
                // Cookies with an empty value are left out of the app cookie string and RUID
                // sharing but are still kept in the raw web list.
                if (TiaraParams.isEmptyString(value) == false) {
                    sb.append(cookie.getName()).append("=").append(value).append("; ");
                    setRuidCookie(cookie, cookieHeaderValue);
                }
                webCookies.append(cookieHeaderValue).append(WEB_TRANSFER_DELIMITER);
            }
            String appCookies = sb.toString();
            String webCookieStr = webCookies.toString();
            // Drops the trailing "; ", e.g. "A=1; B=2; " becomes "A=1; B=2"; the length check
            // leaves an empty string unchanged.
            if (appCookies.length() > 2) {
                appCookies = appCookies.substring(0, appCookies.length() - 2);
            }

            TiaraManager manager = TiaraManager.getInstance();
            String cookieKey = manager.getAppName() + "Cookies";
            String webTransferCookieKey = manager.getAppName() + "WebTransferCookies";
            // Both entries are replaced wholesale on each response with Set-Cookie headers, so
            // earlier cookies not re-sent are lost; responses without such headers leave the
            // stored values untouched.
            manager.getApplicationContext().getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE).edit()
                    .putString(cookieKey, appCookies)
                    .putString(webTransferCookieKey, webCookieStr)
                    .apply();
        }
    }

    private void setRuidCookie(Cookie cookie, String cookieHeaderValue) {
        if (cookie == null) {
            return;
        }

        // 쿠키중 RUID만 응용과브라우저가 쉐어할수 있도록 하기 위한 부분
        String name = cookie.getName();
        String domain = cookie.getDomain();
        if (domain != null && name != null && name.equalsIgnoreCase("RUID")) {
            if (domain.startsWith(".")) {
                domain = domain.substring(1);
            }
            domain = cookie.isSecure() ? "https://" + domain : domain;
            SafeCookieManager.setCookie(domain, cookieHeaderValue);
        }
    }

}
