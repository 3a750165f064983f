package net.daum.mf.login.impl.notice;

/**
 * A notice that the login flow may show after a login; listeners decide in
 * shouldShowLoginNotice whether it is shown.
 */
public class LoginNotice {
}
