/*
 * Card types whose ordinals are the card type numbers in the item data.
 */
package net.daum.android.daum.delivery.card;

public enum CardType {

    NORMAL,
    LOTTO,
    CHANNEL;

    /**
     * Unknown numbers fall back to NORMAL: 2 gives 2, while 7 gives 0.
     */
    public static int getCardType(int i) {
        CardType cardType = NORMAL;
        for (CardType type : CardType.values()) {
            if (type.ordinal() == i) {
                cardType = type;
            }
        }
        return cardType.ordinal();
    }
}
