package net.daum.android.daum.data;

/**
 * The message section of a server response; its code reports the result ("200" on success).
 */
public class MessageResult {

    private String code;

    public String getCode() {
        return code;
    }
}
