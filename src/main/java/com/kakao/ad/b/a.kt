/*
 * Turns a product id into an InAppPurchase record by asking the billing service for that product's
 * details. The public entry passes c(sku) to the private overload, which stops with a warning on
 * an empty id. Otherwise it connects through b and queries the id as both an in-app product and a
 * subscription. The two query flows are merged on an IO coroutine, and the first detail with a
 * matching productId is converted and passed to the callback. Nothing is called back when no
 * detail matches or the query fails.
 */
package com.kakao.ad.b

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.kakao.ad.common.json.InAppPurchase
import com.kakao.ad.common.json.Product
import java.util.Currency
import com.kakao.ad.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

object a {
    fun a(context: Context, sku: String, callback: (InAppPurchase) -> Unit) {
        a(context, c(sku), callback)
    }

    private fun a(context: Context, sku: c, callback: (InAppPurchase) -> Unit) {
        val skuId = sku.a()
        if (skuId.isEmpty()) {
            Logger2.instance.warn("Sku ID is empty :: $sku")
            return
        }

        // The block runs only after billing setup finishes, and b ends the connection as soon as
        // this block returns.
        b.a(context) {
            val productsFromInAppFlow = it.a(BillingClient.ProductType.INAPP, skuId)
            val productsFromSubsFlow = it.a(BillingClient.ProductType.SUBS, skuId)

            // Looks the SKU up among both in-app products and subscriptions
            CoroutineScope(Dispatchers.IO).launch {
                // combine waits until both flows have emitted. Subscription results are listed
                // before in-app ones, so a subscription with the same id wins in firstOrNull.
                combine(productsFromSubsFlow, productsFromInAppFlow) { subs, inApp -> subs + inApp }
                    .catch { Logger2.instance.warn("Failed to get product details :: $it") }
                    .collect { productDetails ->
                        productDetails.firstOrNull { details -> details.productId == skuId }
                            ?.let { matchedProduct ->
                                callback.invoke(a(matchedProduct))
                            }
                    }
            }
        }
    }

    /**
     * Builds a single-item purchase. total_price is the raw micros value, so a 1.99 price becomes
     * 1990000.0. When oneTimePurchaseOfferDetails is null, as for subscriptions, price and
     * currency stay null and the product price falls back to 0.0.
     */
    private fun a(details: ProductDetails): InAppPurchase {
        val purchase = InAppPurchase()
        purchase.total_quantity = 1
        purchase.total_price = details.oneTimePurchaseOfferDetails?.priceAmountMicros?.toDouble()
        purchase.currency = details.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let { a(it) }
        purchase.products = mutableListOf(Product().apply {
            id = details.productId
            name = details.title
            quantity = 1
            price = purchase.total_price ?: 0.0
        })

        return purchase
    }

    /**
     * Currency.getInstance throws for codes it does not know, so such codes give null plus a
     * warning instead of failing the conversion.
     */
    private fun a(currencyCode: String): Currency? =
        try {
            Currency.getInstance(currencyCode)
        } catch (e: Exception) {
            Logger2.instance.warn("Failed to convert to the \"Currency\"", e)
            null
        }
}
