package net.daum.android.daum.accountmanage;

/**
 * The authtoken type and the account type hold the same string value.
 */
public final class SyncConstants {
    // Authtoken type string
    public static final String AUTHTOKEN_TYPE = "net.daum.android.account";

    // Account type string
    public static final String ACCOUNT_TYPE = "net.daum.android.account";
}
