/*
 * Five distinct int constants, 1 through 5, so each request code named here can be told apart from
 * the others.
 */
package net.daum.android.daum.widget;

public class ActivityRequestCodes {
    public static final int REQUEST_CODE_BROWSER = 1;
    public static final int REQUEST_CODE_BOOKMARK = 2;
    public static final int REQUEST_CODE_BOOKMARK_LIST = 3;
    public static final int REQUEST_CODE_HISTORY = 4;
    public static final int REQUEST_CODE_FILE_SELECT = 5;
}
