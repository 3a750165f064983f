/*
 * Keeps the process-wide login state: the current LoginStatus in memory, and the auto-login flag
 * and two account lists in private SharedPreferences. Results go out through LoginListenerManager,
 * which stores the new status and posts it to the listeners. A login screen started here gets its
 * one-off listener through setPendingListener, and a redirect url set earlier is attached when
 * that login succeeds. An auto login needs a stored account with a token for the current login id;
 * a logout expires the login cookie and resets the status.
 */
package net.daum.mf.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.CookieManager;

import net.daum.android.daum.AppContextHolder;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry to Daum login: it holds the current LoginStatus, the listeners that hear of
 * logins and logouts, the simple-login accounts kept on the device and the auto-login setting,
 * and starts the login screens.
 */
public class MobileLoginLibrary {

    private static final String VERSION = "4.0.0";
    private static final String PREFS = "net.daum.mf.login.library";
    private static final String KEY_AUTO_LOGIN = "auto_login";
    private static final String KEY_ACCOUNTS = "simple_accounts";
    private static final String KEY_OLD_ACCOUNTS = "old_accounts";
    private static final String LOGIN_COOKIE = "HM_CU";
    private static final String COOKIE_URL = "https://daum.net";
    private static final String LOGIN_HOME_ACTIVITY = "net.daum.mf.login.ui.LoginHomeActivity";

    /**
     * Created eagerly when the class loads, so every caller shares one status and one pending
     * redirect url.
     */
    private static final MobileLoginLibrary INSTANCE = new MobileLoginLibrary();

    private LoginStatus loginStatus = new LoginStatus();
    private String pendingRedirectUrl;

    public static MobileLoginLibrary getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder.getContext();
    }

    public String getVersion() {
        return VERSION;
    }

    public void addLoginListener(LoginListener listener) {
        LoginListenerManager.getInstance().addLoginListener(listener);
    }

    public void removeLoginListener(LoginListener listener) {
        LoginListenerManager.getInstance().removeLoginListener(listener);
    }

    public synchronized LoginStatus getLoginStatus() {
        return loginStatus;
    }

    public synchronized void setLoginStatus(LoginStatus status) {
        // A null status becomes a fresh logged-out one, so getLoginStatus never returns null.
        loginStatus = status != null ? status : new LoginStatus();
    }

    public String getLoginId() {
        return getLoginStatus().getLoginId();
    }

    public boolean hasLoginInfo() {
        // Both are needed: a status marked logged in with an empty id counts as no login.
        return getLoginStatus().isLoggedIn() && !TextUtils.isEmpty(getLoginId());
    }

    public boolean isCookieLogIn() {
        String cookies = CookieManager.getInstance().getCookie(COOKIE_URL);
        if (cookies == null) {
            return false;
        }
        for (String cookie : cookies.split(";")) {
            // The limit of 2 keeps any '=' inside the value. Example: HM_CU="" splits to the name
            // and a pair of quotes, which are stripped to nothing, so this cookie does not count
            // as a login.
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && LOGIN_COOKIE.equalsIgnoreCase(pair[0]) && pair[1].replace("\"", "").length() > 0) {
                return true;
            }
        }
        return false;
    }

    public boolean isLoginUrl(String url) {
        return LoginUtil.isLoginUrl(url);
    }

    /** The page to return to after the next login, handed on as its status's redirect url. */
    public synchronized void setPendingRedirectUrl(String url) {
        pendingRedirectUrl = url;
    }

    public synchronized String takePendingRedirectUrl() {
        // Read and cleared together under the lock, so each url is handed to one login at most.
        String url = pendingRedirectUrl;
        pendingRedirectUrl = null;
        return url;
    }

    public boolean isAutoLogin() {
        // With nothing stored, auto login counts as on.
        return prefs().getBoolean(KEY_AUTO_LOGIN, true);
    }

    /** Returns whether the setting changed. */
    public boolean changeAutoLoginMode(boolean enable) {
        // Skips the write when nothing would change, which is what the false result reports.
        if (isAutoLogin() == enable) {
            return false;
        }
        prefs().edit().putBoolean(KEY_AUTO_LOGIN, enable).apply();
        return true;
    }

    public void startLoginActivity(Activity activity, LoginListener listener) {
        // Set before the screen starts; the next delivered result goes to this listener once and
        // then drops it.
        LoginListenerManager.getInstance().setPendingListener(listener);
        activity.startActivity(new Intent().setClassName(activity, LOGIN_HOME_ACTIVITY));
    }

    public void startSimpleLoginActivity(Activity activity) {
        startSimpleLoginActivity(activity, null);
    }

    public void startSimpleLoginActivity(Activity activity, LoginListener listener) {
        startLoginActivity(activity, listener);
    }

    /** Logs in again with the account that last logged in, if auto login is on and it is kept. */
    public void startAutoLogin(LoginListener listener) {
        LoginListenerManager.getInstance().setPendingListener(listener);
        // Uses the current status's id; when logged out it is null, so the call below reports
        // ERROR_NO_ACCOUNT.
        startAutoLogin(getLoginId());
    }

    public void startAutoLogin(String loginId) {
        LoginAccount account = getSimpleAccount(loginId);
        // Any one of these failing ends the attempt with a failure and leaves the status
        // unchanged.
        if (!isAutoLogin() || account == null || TextUtils.isEmpty(account.token)) {
            LoginListenerManager.getInstance().deliverLoginFail(LoginListenerManager.ERROR_NO_ACCOUNT, "no account to log in");
            return;
        }
        LoginStatus status = new LoginStatus();
        status.setLoggedIn(true);
        status.setLoginId(account.loginId);
        status.setAssociatedDaumId(account.daumId);
        status.setAutoLogin(true);
        // simpleAccount makes deliverLoginSuccess save the account again, which moves it to the
        // front of the list.
        status.setSimpleAccount(true);
        status.setLoginAccount(account);
        LoginListenerManager.getInstance().deliverLoginSuccess(status);
    }

    public void startLogout(Activity activity) {
        LoginStatus previous = getLoginStatus();
        // max-age=0 expires the login cookie, so isCookieLogIn turns false.
        CookieManager.getInstance().setCookie(COOKIE_URL, LOGIN_COOKIE + "=\"\"; max-age=0; domain=daum.net; path=/");
        // Keeps only the two ids of the previous status; loggedIn stays false.
        LoginStatus status = new LoginStatus();
        status.setLoginId(previous.getLoginId());
        status.setAssociatedDaumId(previous.getAssociatedDaumId());
        LoginListenerManager.getInstance().deliverLogoutSuccess(status);
    }

    /** Logs out when the login cookie is gone while the status still says logged in. */
    public void syncLoginStatusWithCookies() {
        if (getLoginStatus().isLoggedIn() && !isCookieLogIn()) {
            startLogout(null);
        }
    }

    public LoginAccount getSimpleAccount(String loginId) {
        if (TextUtils.isEmpty(loginId)) {
            return null;
        }
        // Reads the stored list on every call; the first account with this id wins.
        for (LoginAccount account : readAccounts(KEY_ACCOUNTS)) {
            if (loginId.equals(account.loginId)) {
                return account;
            }
        }
        return null;
    }

    public void saveSimpleAccount(LoginAccount account) {
        List<LoginAccount> accounts = readAccounts(KEY_ACCOUNTS);
        // Walks backwards so that a removal does not shift the items still to check, and drops
        // every copy of the id.
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (accounts.get(i).loginId.equals(account.loginId)) {
                accounts.remove(i);
            }
        }
        // Newest first: saving b into [a, b, c] gives [b, a, c].
        accounts.add(0, account);
        writeAccounts(KEY_ACCOUNTS, accounts);
    }

    public String getTokenFromAccount(LoginAccount account) {
        return account != null ? account.token : null;
    }

    /** The accounts that an earlier version kept and that are not yet moved to simple login. */
    public List<LoginAccount> getOldLoginAccounts() {
        return readAccounts(KEY_OLD_ACCOUNTS);
    }

    public void removeOldLoginAccount(String loginId) {
        List<LoginAccount> accounts = readAccounts(KEY_OLD_ACCOUNTS);
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (accounts.get(i).loginId.equals(loginId)) {
                accounts.remove(i);
            }
        }
        writeAccounts(KEY_OLD_ACCOUNTS, accounts);
    }

    public LoginUiHelper newLoginUiHelper(LoginUiHelper.LoginUiHelperListener listener) {
        return new LoginUiHelper(listener);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private List<LoginAccount> readAccounts(String key) {
        List<LoginAccount> accounts = new ArrayList<>();
        String stored = prefs().getString(key, "");
        // One line per account, three tab-separated fields. An empty store gives a single empty
        // line, which has one field and is skipped.
        for (String line : stored.split("\n")) {
            // The -1 keeps trailing empty fields, so "id\t\t" still gives three fields, with
            // daumId and token null.
            String[] fields = line.split("\t", -1);
            if (fields.length == 3 && !fields[0].isEmpty()) {
                accounts.add(new LoginAccount(fields[0], emptyToNull(fields[1]), emptyToNull(fields[2])));
            }
        }
        return accounts;
    }

    private void writeAccounts(String key, List<LoginAccount> accounts) {
        StringBuilder stored = new StringBuilder();
        for (LoginAccount account : accounts) {
            // A null daumId or token is written as an empty field and read back as null by
            // emptyToNull.
            stored.append(account.loginId).append('\t')
                    .append(account.daumId == null ? "" : account.daumId).append('\t')
                    .append(account.token == null ? "" : account.token).append('\n');
        }
        // apply updates the in-memory preferences at once, so a readAccounts right after this sees
        // the new list.
        prefs().edit().putString(key, stored.toString()).apply();
    }

    private static String emptyToNull(String value) {
        return value.isEmpty() ? null : value;
    }
}
