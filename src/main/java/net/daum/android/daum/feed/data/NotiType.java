/*
 * Lists notification kinds; parse maps a name to a constant with GENERAL as the fallback, and get
 * maps an ordinal back to a constant or returns null when none matches.
 */
package net.daum.android.daum.feed.data;

public enum NotiType {
    GENERAL,
    LOTTO,
    LOADING;

    public static NotiType parse(String type) {
        NotiType parsed;

        try {
            parsed = NotiType.valueOf(type);
        } catch (IllegalArgumentException | NullPointerException e) {
            parsed = GENERAL;
        }

        return parsed;
    }

    public static NotiType get(int ordinal) {
        for(NotiType type : NotiType.values()) {
            if(type.ordinal() == ordinal) {
                return type;
            }
        }

        return null;
    }

}
