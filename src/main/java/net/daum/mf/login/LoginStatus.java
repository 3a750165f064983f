/*
 * Holds one login state as plain fields, with nothing checking that they agree with each other.
 * MobileLoginLibrary builds one for each auto login and logout, and LoginListenerManager stores it
 * as the current status before posting it to the listeners.
 */
package net.daum.mf.login;

/**
 * The login state that MobileLoginLibrary hands to its listeners: who is logged in, how, and the
 * page to return to once the login flow ends.
 */
public class LoginStatus {

    private boolean loggedIn;
    private String loginId;
    private String associatedDaumId;
    private boolean autoLogin;
    private boolean simpleAccount;
    private String redirectUrl;
    private LoginAccount loginAccount;

    public LoginStatus() {
    }

    /**
     * Copies field by field. A null other gives a default status: logged out, both flags false and
     * every reference null. loginAccount is shared, not copied, so both statuses point at the same
     * LoginAccount.
     */
    public LoginStatus(LoginStatus other) {
        if (other != null) {
            loggedIn = other.loggedIn;
            loginId = other.loginId;
            associatedDaumId = other.associatedDaumId;
            autoLogin = other.autoLogin;
            simpleAccount = other.simpleAccount;
            redirectUrl = other.redirectUrl;
            loginAccount = other.loginAccount;
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getAssociatedDaumId() {
        return associatedDaumId;
    }

    public void setAssociatedDaumId(String associatedDaumId) {
        this.associatedDaumId = associatedDaumId;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isSimpleAccount() {
        return simpleAccount;
    }

    public void setSimpleAccount(boolean simpleAccount) {
        this.simpleAccount = simpleAccount;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * LoginListenerManager.deliverLoginSuccess fills this from the pending redirect url only while
     * it is still null.
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public LoginAccount getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(LoginAccount loginAccount) {
        this.loginAccount = loginAccount;
    }

    @Override
    public String toString() {
        // Leaves out redirectUrl and loginAccount, so the account's token never appears in this
        // text.
        return "LoginStatus{loggedIn=" + loggedIn + ", loginId=" + loginId + ", associatedDaumId="
                + associatedDaumId + ", autoLogin=" + autoLogin + ", simpleAccount=" + simpleAccount + "}";
    }
}
