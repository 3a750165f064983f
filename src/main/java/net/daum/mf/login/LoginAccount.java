package net.daum.mf.login;

/**
 * An account kept on the device for simple (one-touch) login: its login id, the Daum id it is
 * tied to and the token that logs it in again.
 */
public class LoginAccount {

    public String loginId;
    public String daumId;
    public String token;

    public LoginAccount(String loginId, String daumId, String token) {
        this.loginId = loginId;
        this.daumId = daumId;
        this.token = token;
    }
}
