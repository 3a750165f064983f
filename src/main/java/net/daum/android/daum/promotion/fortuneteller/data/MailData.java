package net.daum.android.daum.promotion.fortuneteller.data;

/**
 * The fortune server's answer to a result mail request (FortuneTellerSendMailDialog): a status code
 * (200 when sent) and its description.
 */
public class MailData {
    private int code;
    private String description;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
