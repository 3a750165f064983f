package net.daum.mf.login.impl.core;

/**
 * Why a login failed: the server's error code and message, and a page to open about it, if any.
 */
public class LoginErrorResult {

    public int errorCode;
    public String errorMessage;
    public String redirectUrl;

    public LoginErrorResult(int errorCode, String errorMessage, String redirectUrl) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.redirectUrl = redirectUrl;
    }
}
