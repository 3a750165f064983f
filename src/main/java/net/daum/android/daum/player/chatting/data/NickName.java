/*
 * Wraps a user nickname and gives a masked form for display; the static helpers accept null and
 * treat it like an empty name.
 */
package net.daum.android.daum.player.chatting.data;

import android.text.TextUtils;

public class NickName {

    private String name;

    public NickName(String name) {
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getMaskedName() {
        return mask(name);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(name);
    }

    /**
     * True for a null wrapper or for a null or empty name, so callers need not check both.
     */
    public static boolean isEmpty(NickName nickName) {
        return nickName == null || nickName.isEmpty();
    }

    /**
     * Returns null for a null or empty nickname instead of masking it.
     */
    public static String getMaskedName(NickName nickName) {
        return isEmpty(nickName) ? null : nickName.getMaskedName();
    }

    @Override public String toString() {
        return "NickName{" +
                "name='" + name + '\'' +
                '}';
    }

    // Shows the first half of at most 9 characters and masks the rest with '*'
    private static String mask(final String s) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(s)) return s;

        StringBuilder buffer = new StringBuilder();
        final int max = 9;
        int charCnt = Math.min(max, s.length());
        double length = (double) charCnt;
        // The masked count rounds up. "abcdefghijk" is cut to 9 characters, giving 4 visible and 5
        // stars: "abcd*****". "abcd" gives "ab**", and a single character gives "*" alone. The
        // result is never longer than 9.
        int maskCnt = (int) Math.ceil(length / 2);
        int viewCnt = charCnt - maskCnt;
        if (viewCnt > 0) {
            buffer.append(s.substring(0, viewCnt));
        }
        for (int i = 0; i < maskCnt; i++) {
            buffer.append("*");
        }
        return buffer.toString();
    }
}
