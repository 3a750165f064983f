package net.daum.mf.login.impl;

import android.app.Activity;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;

import java.util.List;

/**
 * Runs login work that reports to a screen: here, moving accounts that an earlier version kept
 * into the simple-login accounts.
 */
public class LoginUiHelper {

    public static final int ERROR_NO_OLD_ACCOUNT = 1;

    public interface LoginUiHelperListener {
        void onSuccessLoginUi(LoginClientResult result);

        void onFailureLoginUi(LoginErrorResult result);

        Activity getLoginActivity();
    }

    private final LoginUiHelperListener listener;

    public LoginUiHelper(LoginUiHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the old accounts with the given login ids to the simple-login accounts; reports the
     * last one moved, or a failure when none of them was kept.
     */
    public void startMigratoin(List<String> loginIds) {
        MobileLoginLibrary library = MobileLoginLibrary.getInstance();
        LoginAccount moved = null;
        for (LoginAccount account : library.getOldLoginAccounts()) {
            if (loginIds.contains(account.loginId)) {
                library.saveSimpleAccount(account);
                library.removeOldLoginAccount(account.loginId);
                moved = account;
            }
        }
        if (listener == null) {
            return;
        }
        if (moved == null) {
            listener.onFailureLoginUi(new LoginErrorResult(ERROR_NO_OLD_ACCOUNT, "no account to migrate", null));
        } else {
            LoginClientResult result = new LoginClientResult();
            result.setLoginId(moved.loginId);
            listener.onSuccessLoginUi(result);
        }
    }
}
