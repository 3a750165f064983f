/*
 * Passes the login-url check, the login cookie lookup and the UI login-id lookup straight to the
 * static helpers in LoginUtil and LoginCookieUtils, adding no logic of its own.
 */
package net.daum.android.daum.accountmanage;

import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;

public class AppLoginUtils  {
        public static boolean isLoginUrl(String url) {
            return LoginUtil.isLoginUrl(url);
        }
        
        public static String getLoginCookies() {
            return LoginCookieUtils.getLoginCookies();
        }
        
        public static String getLoginIdForUi(String url) {
            return LoginUtil.getLoginIdForUi(url);
        }
}
