/*
 * Kinds of chat list entries, with a lookup from an int ordinal back to a constant.
 */
package net.daum.android.daum.player.chatting.data;

public enum LiveChatType {
    HEADER,
    FOOTER,
    COMMENT,
    CONNECTING,
    JOIN,
    MESSAGE,
    REPORT,
    PERMISSION,
    REWARD,
    REACTION,
    DISABLE_ON,
    DISABLE_OFF,
    UNKNOWN;

    /**
     * Ordinals past the last constant map to UNKNOWN; with 13 constants, 5 gives MESSAGE while 13
     * or 40 give UNKNOWN.
     */
    public static LiveChatType valueOf(int ordinal) {
        LiveChatType[] values = values();
        return ordinal < values.length ? values[ordinal] : UNKNOWN;
    }
}
