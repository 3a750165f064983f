package net.daum.mf.login.impl.core;

/**
 * The result of a login request: the account that logged in, or the error code of a failure.
 */
public class LoginClientResult {

    private String loginId;
    private int errorCode;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
