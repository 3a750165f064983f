/*
 * Holds one emoticon's image addresses in GIF, WebP and PNG form, and any of them may be null.
 */
package net.daum.android.daum.player.chatting.data.reward;

public class EmoticonUrl {
    private String gif;
    private String webp;
    private String png;

    public String getGif() {
        return gif;
    }

    public String getWebp() {
        return webp;
    }

    public String getPng() {
        return png;
    }
}
