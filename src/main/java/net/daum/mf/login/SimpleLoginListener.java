package net.daum.mf.login;

/**
 * A LoginListener whose callbacks do nothing, so that a caller overrides only the ones it needs.
 */
public class SimpleLoginListener implements LoginListener {

    @Override
    public void onLoginSuccess(LoginStatus loginStatus) {
    }

    @Override
    public void onLoginFail(int errorCode, String errorMessage) {
    }

    @Override
    public void onLogoutSuccess(LoginStatus loginStatus) {
    }

    @Override
    public void onLogoutFail(int errorCode, String errorMessage) {
    }
}
