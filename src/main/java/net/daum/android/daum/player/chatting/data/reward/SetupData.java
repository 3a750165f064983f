/*
 * Holds a reward's display settings: colours kept as strings, an exposure time, and emoticon image
 * addresses. There are only getters, so an unset number reads as 0.
 */
package net.daum.android.daum.player.chatting.data.reward;

public class SetupData {
    private String fontColor;
    private String lineColor;
    private String backgroundColor;
    /**
     * A count of seconds; it stays 0 when no value was filled in.
     */
    private int exposureSecond;
    private EmoticonUrl emoticonUrl;

    public String getFontColor() {
        return fontColor;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getExposureSecond() {
        return exposureSecond;
    }

    public EmoticonUrl getEmoticonUrl() {
        return emoticonUrl;
    }
}
