/*
 * Delivers login results for the whole process as one shared instance. A success or logout first
 * updates MobileLoginLibrary's status; then each registered listener, plus the one-off pending
 * listener, gets a callback posted to the main thread. Because the callbacks are posted, they run
 * after the deliver method has returned.
 */
package net.daum.mf.login.impl;

import android.os.Handler;
import android.os.Looper;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands login and logout results to the registered listeners on the main thread, and to the
 * one-off listener of the login that is running, after it has updated MobileLoginLibrary's status.
 */
public class LoginListenerManager {

    /**
     * The code that onLoginFail gets when an auto login finds no stored account with a token.
     */
    public static final int ERROR_NO_ACCOUNT = 1;

    private static final LoginListenerManager INSTANCE = new LoginListenerManager();

    private final List<LoginListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Tied to the main looper, so every callback runs on the main thread whatever thread delivered
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoginListener pendingListener;

    public static LoginListenerManager getInstance() {
        return INSTANCE;
    }

    public void addLoginListener(LoginListener listener) {
        // Null and duplicate registrations are ignored, so each listener hears a result at most
        // once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLoginListener(LoginListener listener) {
        listeners.remove(listener);
    }

    public synchronized void setPendingListener(LoginListener listener) {
        pendingListener = listener;
    }

    public void deliverLoginSuccess(final LoginStatus status) {
        // Taken on every success, so a pending url is used up even when the status already had its
        // own redirect url.
        String redirectUrl = MobileLoginLibrary.getInstance().takePendingRedirectUrl();
        if (status.getRedirectUrl() == null) {
            status.setRedirectUrl(redirectUrl);
        }
        // Stored before anything is posted, so a listener that reads getLoginStatus sees this
        // login.
        MobileLoginLibrary.getInstance().setLoginStatus(status);
        LoginAccount account = status.getLoginAccount();
        if (status.isSimpleAccount() && account != null) {
            MobileLoginLibrary.getInstance().saveSimpleAccount(account);
        }
        for (final LoginListener listener : targets()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoginSuccess(status);
                }
            });
        }
    }

    public void deliverLoginFail(final int errorCode, final String errorMessage) {
        for (final LoginListener listener : targets()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoginFail(errorCode, errorMessage);
                }
            });
        }
    }

    public void deliverLogoutSuccess(final LoginStatus status) {
        // Listeners get the passed status with the old ids, but the library keeps a blank one.
        MobileLoginLibrary.getInstance().setLoginStatus(new LoginStatus());
        for (final LoginListener listener : targets()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLogoutSuccess(status);
                }
            });
        }
    }

    /**
     * Synchronized with setPendingListener. The pending listener is cleared here, so it gets one
     * result only, and only once if it is also registered.
     */
    private synchronized List<LoginListener> targets() {
        List<LoginListener> targets = new ArrayList<>(listeners);
        if (pendingListener != null && !targets.contains(pendingListener)) {
            targets.add(pendingListener);
        }
        pendingListener = null;
        return targets;
    }
}
