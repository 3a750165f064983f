/*
 * Notification row kinds with lenient lookups by name and by ordinal.
 */
package net.daum.android.daum.notilist;

public enum NotiType {
    GENERAL,
    LOTTO,
    LOADING,
    FOOTER;

    /**
     * Null or unknown names fall back to GENERAL.
     */
    public static NotiType parse(String typeName) {
        try {
            return NotiType.valueOf(typeName);
        } catch (IllegalArgumentException | NullPointerException e) {
            return GENERAL;
        }
    }

    /**
     * Returns null for an out-of-range ordinal, such as 4.
     */
    public static NotiType get(int ordinal) {
        for (NotiType type : NotiType.values()) {
            if (type.ordinal() == ordinal) {
                return type;
            }
        }
        return null;
    }
}
