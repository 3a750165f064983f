package net.daum.mf.login;

/**
 * Receives the results of logins and logouts that MobileLoginLibrary runs.
 */
public interface LoginListener {

    void onLoginSuccess(LoginStatus loginStatus);

    void onLoginFail(int errorCode, String errorMessage);

    void onLogoutSuccess(LoginStatus loginStatus);

    void onLogoutFail(int errorCode, String errorMessage);
}
