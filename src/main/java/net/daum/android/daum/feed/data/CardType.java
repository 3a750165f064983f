/*
 * Lists the concrete card layouts, each tied to a major Type that groups them. Card.getCardType
 * picks a constant, and Card.setCardType writes the major name back as the raw type. Ordinals act
 * as integer ids, so the order of the constants matters. parse and get turn a name or an ordinal
 * back into a constant.
 */
package net.daum.android.daum.feed.data;

public enum CardType {

    GENERAL_DEFAULT(Type.GENERAL),

    DELIVERY_DEFAULT(Type.CONTENT),
    RECOMMEND_DEFAULT(Type.CONTENT),

    NOTI_DEFAULT(Type.NOTI),
    NOTI_SMALL(Type.NOTI),
    NOTI_LOTTO(Type.NOTI),

    BANNER(Type.BANNER),

    CHANNEL_GROUP(Type.CHANNEL_RECO),

    LOGIN(Type.SYSTEM),
    LOADING(Type.SYSTEM);

    private Type major;

    CardType(Type major) {
        this.major = major;
    }

    public boolean isGeneral() { return major == Type.GENERAL; }
    public boolean isContent() { return major == Type.CONTENT; }
    public boolean isNoti() { return major == Type.NOTI; }
    public boolean isBanner() { return major == Type.BANNER; }
    public boolean isInduce() { return major == Type.CHANNEL_RECO; }
    public boolean isSystem() { return major == Type.SYSTEM; }

    public Type getMajor() {
        return major;
    }

    /**
     * Falls back to GENERAL_DEFAULT for null or unknown names, e.g. "FOO", or "banner" because
     * valueOf is case-sensitive.
     */
    public static CardType parse(String type) {
        CardType parsed;

        try {
            parsed = valueOf(type);
        } catch (IllegalArgumentException | NullPointerException e) {
            parsed = GENERAL_DEFAULT;
        }

        return parsed;
    }

    /**
     * Searches by ordinal and returns null for out-of-range values such as -1, where values()[i]
     * would throw.
     */
    public static CardType get(int ordinal) {

        for(CardType type : CardType.values()) {
            if(type.ordinal() == ordinal) {
                return type;
            }
        }

        return null;
    }

    public enum Type {
        GENERAL, // 일반 피드
        CONTENT, // 구독, 추천
        NOTI, // 알림
        BANNER, // 배너
        CHANNEL_RECO, // 채널 추천
        SYSTEM; // 시스템 피드

        /**
         * Same fallback at the major level: null or unmatched names become GENERAL.
         */
        public static Type parse(String type) {
            Type parsed;

            try {
                parsed = valueOf(type);
            } catch (IllegalArgumentException | NullPointerException e) {
                parsed = GENERAL;
            }

            return parsed;
        }

    }

}
