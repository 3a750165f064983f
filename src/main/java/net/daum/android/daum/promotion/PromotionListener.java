/*
 * Callback given the key of the promotion server info to show.
 */
package net.daum.android.daum.promotion;

public interface PromotionListener {
    void onShowPromotion(String promotionServerInfoKey);
}
