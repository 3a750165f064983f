/*
 * Kinds of live/VOD list entries, with a lookup from an int ordinal.
 */
package net.daum.android.daum.player.chatting.data;

public enum LiveVodType {
    LIVE,
    VIDEO,
    TITLE,
    FOOTER,
    UNKNOWN;

    /**
     * Ordinals 5 and up map to UNKNOWN; for example, 2 gives TITLE and 7 gives UNKNOWN.
     */
    public static LiveVodType valueOf(int ordinal) {
        LiveVodType[] values = values();
        return ordinal < values.length ? values[ordinal] : UNKNOWN;
    }
}
