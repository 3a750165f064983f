/*
 * Opens a web page in the home screen from a URI carrying an encoded url, optionally after making
 * sure a given account is logged in. processUriScheme decodes the url and appends the DA value. It
 * then either opens the page at once or starts an auto-login or a login screen whose success
 * callback opens the page. startAutoLogin holds the two-step auto-login path. The method returns
 * true as soon as a non-empty page URL exists, before any login finishes, and returns false when
 * decoding fails.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import net.daum.android.daum.accountmanage.LoginManager;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.LoginListenerManager;

public class WebUriSchemeHandler extends UriSchemeHandler {
    private static final String PARAMETER_NAME_URL = "url";
    private static final String PARAMETER_NAME_LOGIN_ID = "loginDaumId";
    private static final String PARAMETER_NAME_CALLBACK_URL = "callbackUrl";

    private String daSearchParam;
    /**
     * Passed unchanged to every startHomeActivity call; the factory always passes false.
     */
    private boolean finishToHome;

    public WebUriSchemeHandler(String daSearchParam, boolean finishToHome) {
        this.daSearchParam = daSearchParam;
        this.finishToHome = finishToHome;
    }

    @Override
    public boolean processUriScheme(Activity activity, Uri uri) {
        boolean result = false;

        String encodeUrl = uri.getQueryParameter(PARAMETER_NAME_URL);
        final String id = uri.getQueryParameter(PARAMETER_NAME_LOGIN_ID);
        String callbackUrl = uri.getQueryParameter(PARAMETER_NAME_CALLBACK_URL);

        if(TextUtils.isEmpty(encodeUrl)) encodeUrl = "";

        // Only the presence of callbackUrl is used, and its value is not read any further.
        final boolean hasCallback = !TextUtils.isEmpty(callbackUrl);
        String searchUrl;
        try {
            // A malformed escape such as %zz throws IllegalArgumentException, and the method
            // returns false without opening anything.
            searchUrl = URLDecoder.decode(encodeUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.error(null, e);
            return false;
        } catch (IllegalArgumentException ie) {
            LogUtils.error(null, ie);
            return false;
        }

        if (!TextUtils.isEmpty(daSearchParam)) {
            // The suffix always starts with &, so the decoded url is expected to already hold a
            // query: a%3Fq%3D1 with DA X becomes a?q=1&DA=X. An empty url with a DA value still
            // yields a non-empty string.
            searchUrl += String.format("&DA=%s", daSearchParam);
        }

        // web으로 이동되어야함.
        final String url = searchUrl;
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(id)) {
                // The page opens directly only when the requested id is the current login and that
                // login is cookie-based; otherwise a login step runs first.
                if (id.equals(MobileLoginLibrary.getInstance().getLoginId()) && MobileLoginLibrary.getInstance().isCookieLogIn()) {
                    ActivityUtils.startHomeActivity(activity, url, null, false, true, hasCallback, finishToHome);
                } else {
                    // 계정이 동일하지 않음.
                    if (LoginManager.hasSimpleLoginAccount(id)) {
                        // 같은 다음계정이 있음, autoLogin
                        startAutoLogin(activity, url, hasCallback, id);
                    } else {
                        // login 진입
                        final boolean callbackFlag = hasCallback;
                        // The home screen opens only on login success, and the login status is
                        // then handed to LoginListenerManager.
                        MobileLoginLibrary.getInstance().startLoginActivity(activity, new SimpleLoginListener() {
                            @Override
                            public void onLoginSuccess(final LoginStatus loginStatus) {
                                ActivityUtils.startHomeActivity(activity, url, null, false, true, callbackFlag, finishToHome);
                                LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                            }
                        }, id); // login id 전달
                    }
                }
            } else {
                ActivityUtils.startHomeActivity(activity, url, null, false, true, hasCallback, finishToHome);
            }
            result = true;
        }

        return result;
    }

    /**
     * Tries a silent login for id; if that ends logged out, it falls back to the login screen for
     * the same id. Either success opens url with the same flags as a direct open.
     */
    private void startAutoLogin(final Activity activity, final String url, final boolean hasCallback, final String id) {
        MobileLoginLibrary.getInstance().startAutoLogin(new SimpleLoginListener() {

            @Override
            public void onLoginSuccess(final LoginStatus loginStatus) {
                ActivityUtils.startHomeActivity(activity, url, null, false, true, hasCallback, finishToHome);
                LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
            }

            @Override
            public void onLogoutSuccess(final LoginStatus loginStatus) {
                MobileLoginLibrary.getInstance().startLoginActivity(activity, new SimpleLoginListener() {
                    @Override
                    public void onLoginSuccess(final LoginStatus loginStatus) {
                        ActivityUtils.startHomeActivity(activity, url, null, false, true, hasCallback, finishToHome);
                        LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                    }
                }, id); // login id 전달
            }

        }, id);
    }

}
