package net.daum.android.daum.delivery.card;

import net.daum.android.daum.delivery.data.DeliveryAction;

/**
 * ItemChannel and ItemLotto always pass Type.BROWSER with the card's landing URL.
 */
public interface CardItemEventListener {
    /**
     * 카드 아이템 클릭했을때, 액션 정보를 Delivery 전달
     * @param action
     */
    public void onItemClick(DeliveryAction.Type type, DeliveryAction action);
}
