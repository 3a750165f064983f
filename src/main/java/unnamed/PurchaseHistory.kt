package unnamed

import com.tnkfactory.ad.rwdplus.kakao.data.model.GetPurchaseHistorySinceItem

/**
 * The reward store's purchase history as last loaded: the repository hands it each page it parses.
 */
class PurchaseHistory {
    private var items: List<GetPurchaseHistorySinceItem> = emptyList()

    fun setItems(items: List<GetPurchaseHistorySinceItem>) {
        this.items = items
    }
}
