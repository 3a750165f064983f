package net.daum.mf.login.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import net.daum.mf.login.MobileLoginLibrary;

/**
 * Recognizes the login server's pages in the app's web views and hands them to the native login
 * screen.
 */
public final class LoginUtil {

    private static final String LOGIN_HOST_PREFIX = "logins.";
    private static final String PARAM_URL = "url";

    private LoginUtil() {
    }

    /** Whether url is a page of the login server. */
    public static boolean isLoginUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.startsWith(LOGIN_HOST_PREFIX);
    }

    /** The page that a login url returns to: its "url" query parameter, or null. */
    public static String getUrlParamFromQuery(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(PARAM_URL);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    /** The login id as the app shows it. */
    public static String getLoginIdForUi(String loginId) {
        return loginId == null ? "" : loginId;
    }

    /**
     * Opens the login screen instead of a login page and returns true; the page the login url
     * returns to comes back as the redirect url of the login's status. Other urls return false.
     */
    public static boolean shouldOverrideUrlLoading(Activity activity, WebView view, String url) {
        if (activity == null || !isLoginUrl(url)) {
            return false;
        }
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        library.setPendingRedirectUrl(getUrlParamFromQuery(url));
        library.startLoginActivity(activity, null);
        return true;
    }
}
