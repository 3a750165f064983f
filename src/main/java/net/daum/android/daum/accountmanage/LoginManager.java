/*
 * Keeps the app's login state in step with the mobile login library. A lazily created singleton
 * registers one lasting listener that adjusts push-notification registration and starts a sync
 * after each login, and clears a bookmark guide setting after logout. Auto login runs through
 * startAutoLogin or startAutoLoginAsync. These set isAutoLogging while a request is pending and
 * isFinishAutoLogin once it ends, so isAutoLoginFinished holds only after a completed attempt with
 * none in flight. Old-account migration starts from fireMigrationIfNeeded or the migration
 * activity, whose result onActivityResult turns into a fresh auto login or a logout.
 */
package net.daum.android.daum.accountmanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserCookieUtils;
import net.daum.android.daum.push.PushNotificationManager;
import net.daum.android.daum.push.PushNotificationUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.sync.SyncManager;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.ui.SimpleLoginMigrationActivity;
import net.daum.mf.login.util.LoginUtil;

public final class LoginManager {
    /**
     * Request code for the migration activity; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_MIGRATION = 9993;

    /**
     * When true, handleLoginUrl stops a login page from loading and asks through a dialog, instead
     * of handing the URL to LoginUtil.
     */
    private boolean disableCookie;

    private static volatile LoginManager instance = null;
    private boolean isAutoLogging;
    private boolean isFinishAutoLogin;
    /**
     * Kept so that a login URL arriving while the dialog is still showing does not open a second
     * one.
     */
    private AlertDialog mQRLoginAlertDialog;

    /**
     * Registered once in the constructor and never removed, so it sees every login and logout
     * result the library reports for the life of the singleton.
     */
    private final LoginListener loginListener = new SimpleLoginListener() {

        @Override
        public void onLoginFail(int errorCode, String errorMessge) {
        }

        @Override
        public void onLoginSuccess(LoginStatus loginStatus) {
            // A login that is not an auto login unregisters push notifications. An auto login
            // re-registers them only when isAutoLoginFinished holds, and clears shown
            // notifications only if registration reports success.
            if (!loginStatus.isAutoLogin()) {
                PushNotificationUtils.unregisterForPushNoti(true);
            } else {
                if (LoginManager.this.isAutoLoginFinished()) {
                    if (PushNotificationUtils.registerForPushNoti()) {
                        PushNotificationUtils.clearAllPushNotification();
                    }
                }
            }

            // Runs after every successful login, whichever push branch was taken.
            SyncManager.getInstance().startSync("LOGIN");
        }

        @Override
        public void onLogoutSuccess(LoginStatus loginStatus) {
            super.onLogoutSuccess(loginStatus);

            // The bookmark pull guide account is reset only when bookmark sync is enabled.
            if (SharedPreferenceUtils.isSyncBookmark()) {
                SharedPreferenceUtils.setBookmarkPullGuideCloseAccount(null);
            }
        }
    };

    private LoginManager() {
        // The constructor runs once through getInstance, so this shared listener is added only
        // once.
        MobileLoginLibrary.getInstance().addLoginListener(loginListener);
    }

    public boolean isAutoLoggingIn() {
        return isAutoLogging;
    }

    public boolean isAutoLoginFinished() {
        // Example: startAutoLogin sets isAutoLogging, so this reads false. When the result
        // arrives, isAutoLogging becomes false and isFinishAutoLogin becomes true, so it reads
        // true. A migration restart sets isFinishAutoLogin back to false, so it reads false again
        // until that attempt ends.
        return isFinishAutoLogin && !isAutoLogging;
    }

    /**
     * Double-checked locking on a volatile field, so callers on other threads see either null or a
     * fully built instance.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    LoginManager temp = new LoginManager();
                    instance = temp;
                }
            }
        }
        return instance;
    }

    public boolean isDisableCookie() {
        return disableCookie;
    }

    public void setDisableCookie(boolean disableCookie) {
        this.disableCookie = disableCookie;
    }

    public void startAutoLogin() {
        // Set before the request is issued so isAutoLoggingIn reports true at once.
        isAutoLogging = true;
        MobileLoginLibrary.getInstance().startAutoLogin(new SimpleLoginListener() {
            @Override
            public void onLoginSuccess(LoginStatus loginStatus) {
                isAutoLogging = false;
                isFinishAutoLogin = true;

                // The flags are updated before the success is forwarded, so code reached through
                // LoginListenerManager already sees the attempt as finished.
                LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
            }

            @Override
            public void onLoginFail(int errorCode, String errorMessge) {
                // A failed auto login is the point where pending account migration is checked,
                // before the flags are cleared.
                fireMigrationIfNeeded();

                isAutoLogging = false;
                isFinishAutoLogin = true;

                LoginListenerManager.getInstance().deliverLogoutFail(errorCode, errorMessge);
            }
        });
    }

    /**
     * changeAutoLoginMode runs off the main thread, and the push server is told "on" or "off" only
     * when the mode change returns true.
     */
    public static void setEnableAutoLogin(final boolean enableAutoLogin) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                if (MobileLoginLibrary.getInstance().changeAutoLoginMode(enableAutoLogin)) {
                    PushNotificationManager.getInstance().refreshInstanceToServer(null, enableAutoLogin ? "on" : "off");
                }
                return null;
            }

        }.execute();
    }

    public static boolean hasSimpleLoginAccount(String loginId) {
        return MobileLoginLibrary.getInstance().getSimpleAccount(loginId) != null;
    }

    /**
     * A one-shot listener is added before logout starts and removes itself on success or failure,
     * so repeated logouts do not pile up listeners.
     */
    public void startLogout(Activity activity) {
        MobileLoginLibrary.getInstance().addLoginListener(new SimpleLoginListener() {
            @Override
            public void onLogoutSuccess(LoginStatus loginStatus) {
                PushNotificationUtils.unregisterForPushNoti(false);
                MobileLoginLibrary.getInstance().removeLoginListener(this);

            }

            @Override
            public void onLogoutFail(int statusCode, String msg) {
                MobileLoginLibrary.getInstance().removeLoginListener(this);

            }
        });

        MobileLoginLibrary.getInstance().startLogout(activity);
    }

    /**
     * Returns true only when LoginUtil asks to override loading; the dialog branch returns false
     * even though it stops the page.
     */
    public boolean handleLoginUrl(final Activity activity, final String url, final WebView view) {
        boolean shouldOverride = false;

        if (disableCookie && MobileLoginLibrary.getInstance().isLoginUrl(url)) {
            // A new dialog is shown only if none exists or the earlier one was dismissed;
            // otherwise the URL is ignored without stopping the load.
            if (mQRLoginAlertDialog == null || !mQRLoginAlertDialog.isShowing()) {
                view.stopLoading();

                mQRLoginAlertDialog = AlertDialogUtils.show(activity, 0, R.string.qrcode_login_request_alert_msg,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On confirmation, auth cookies are restored before the page named
                                // in the login URL's query is reloaded.
                                BrowserCookieUtils.restoreAuthCookies();
                                String originUrl = LoginUtil.getUrlParamFromQuery(url);
                                view.loadUrl(originUrl);
                            }
                        });
            }
        } else {
            shouldOverride = LoginUtil.shouldOverrideUrlLoading(activity, view, url);
        }

        return shouldOverride;
    }

    /**
     * Clears the three stored push flags so push registration starts over after a migration.
     */
    private static void resetPushSetting() {
        SharedPreferenceUtils.put("push-noti-allow", false);
        SharedPreferenceUtils.setPushNotiPersonalEnable(false);
        SharedPreferenceUtils.put("push-noti-success-register-server", false);
    }

    /**
     * Acts only while the "setting.simple.login.migration" flag is unset, and sets it only when
     * there are no old accounts. One old account is migrated through a LoginUiHelper, and several
     * raise observer event 1047. In both of those cases the flag stays unset, so the check repeats
     * on the next call.
     */
    public void fireMigrationIfNeeded() {
        if (!SharedPreferenceUtils.getBoolean("setting.simple.login.migration", false)) {

            // Migrates the push sound setting on every call while the migration flag is unset.
            PushNotificationUtils.migratePushNotiSoundSetting();

            final List<LoginAccount> oldLoginAccounts = MobileLoginLibrary.getInstance().getOldLoginAccounts();
            if (!oldLoginAccounts.isEmpty()) {
                if (oldLoginAccounts.size() == 1) {

                    final String accountId = oldLoginAccounts.get(0).loginId;
                    final String lastLoginId = SharedPreferenceUtils.getString("login_account", null);

                    LoginUiHelper loginUiHelper = MobileLoginLibrary.getInstance().newLoginUiHelper(new LoginUiHelper.LoginUiHelperListener() {
                        @Override
                        public void onFailureLoginUi(LoginErrorResult result) {
                        }

                        @Override
                        public Activity getLoginActivity() {
                            return null;
                        }

                        @Override
                        public void onSuccessLoginUi(LoginClientResult result) {
                            resetPushSetting();

                            // Auto login restarts only when the migrated account is the one last
                            // stored under "login_account"; a null stored id never matches.
                            if (accountId.equals(lastLoginId)) {
                                // Reset so isAutoLoginFinished reads false until the restarted
                                // attempt ends.
                                LoginManager.this.isFinishAutoLogin = false;
                                LoginManager.this.startAutoLoginAsync(lastLoginId);
                            }
                        }
                    });

                    ArrayList<String> daumIds = new ArrayList<String>();

                    daumIds.add(accountId);
                    loginUiHelper.startMigratoin(daumIds);
                } else {
                    ObserverManager.getInstance().notifyObservers(1047, null);
                }
            } else {
                SharedPreferenceUtils.put("setting.simple.login.migration", true);
            }
        }
    }

    public static void startSimpleLoginMigration(final Activity activity) {
        Intent intent = new Intent(activity, SimpleLoginMigrationActivity.class);
        activity.startActivityForResult(intent, REQUEST_MIGRATION);
    }

    /**
     * Consumes any REQUEST_MIGRATION result. RESULT_OK resets push settings and auto logs in with
     * the stored id if it is not empty; any other result logs out.
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode) {
        boolean handled = false;
        if (requestCode == REQUEST_MIGRATION) {
            if (resultCode == Activity.RESULT_OK) {
                resetPushSetting();

                final String lastLoginId = SharedPreferenceUtils.getString("login_account", null);

                if (!TextUtils.isEmpty(lastLoginId)) {
                    this.isFinishAutoLogin = false;
                    startAutoLoginAsync(lastLoginId);
                }
            } else {
                startLogout(activity);
            }
            handled = true;
        }

        return handled;
    }

    /**
     * Runs in the background. If a simple account exists for the id but has an empty token,
     * nothing happens. Otherwise, whether there is no account or an account with a token, it marks
     * auto login as running, adds a one-shot listener that clears the flags on either outcome, and
     * starts auto login.
     */
    public void startAutoLoginAsync(final String lastLoginId) {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                LoginAccount simpleAccount = MobileLoginLibrary.getInstance().getSimpleAccount(lastLoginId);
                if (simpleAccount != null && TextUtils.isEmpty(MobileLoginLibrary.getInstance().getTokenFromAccount(simpleAccount))) {
                    return false;
                } else {
                    LoginManager.this.isAutoLogging = true;
                    MobileLoginLibrary.getInstance().addLoginListener(new SimpleLoginListener() {
                        @Override
                        public void onLoginSuccess(LoginStatus loginStatus) {
                            MobileLoginLibrary.getInstance().removeLoginListener(this);

                            isAutoLogging = false;
                            isFinishAutoLogin = true;
                        }

                        @Override
                        public void onLoginFail(int errorCode, String errorMessge) {
                            MobileLoginLibrary.getInstance().removeLoginListener(this);

                            isAutoLogging = false;
                            isFinishAutoLogin = true;
                        }

                    });

                    MobileLoginLibrary.getInstance().startAutoLogin(lastLoginId);
                    return true;
                }
            }

        }.execute();
    }
}
