/*
 * Holds one shared billing client and exposes single-product detail queries as flows. The
 * companion's a(context, callback) gets the lazily created singleton and starts a connection. It
 * runs the caller's block once setup finishes, then ends the connection and clears the client. The
 * query method wraps the suspending call in a cold flow, so the client field is read only when the
 * flow is collected. The field is cleared on disconnect and on end.
 */
package com.kakao.ad.b

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.kakao.ad.logging.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class b private constructor() {
    private var a: BillingClient? = null

    /**
     * If the current client is already ready, this returns without ever invoking callback.
     * onBillingSetupFinished invokes it whatever the result code is.
     */
    private fun a(context: Context, callback: () -> Unit) {
        if (c()) {
            Logger2.instance.warn("In-app billing service is available")
            return
        }

        val client = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { _, _ -> }
            .build()
        // Stored before connecting so that c() and queries see the client being set up.
        a = client
        client?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Logger2.instance.warn("In-app billing service is disconnected")
                a = null
            }

            override fun onBillingSetupFinished(result: BillingResult) {
                callback.invoke()
            }
        })
    }

    /**
     * True only when a client exists and reports isReady.
     */
    private fun c(): Boolean = a?.isReady == true

    private fun b() {
        a?.endConnection()
        a = null
        Logger2.instance.debug("In-app billing service connection finished")
    }

    // Emits an empty list when the client is not set or the query returns no details
    fun a(productType: String, productId: String): Flow<List<ProductDetails>> {
        val queryProductDetailParams = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                    .setProductType(productType).build()
            )
        )
            .build()

        // If the field is null when the flow is collected, the null result maps to an empty list.
        return flow {
            emit(a?.queryProductDetails(queryProductDetailParams))
        }.map { it?.productDetailsList ?: emptyList() }
    }

    companion object {
        @Volatile
        private var c: b? = null

        private fun a(): b =
            c ?: synchronized(this) {
                c ?: b().also { c = it }
            }

        // Runs the callback once the billing service is set up, then ends the connection
        fun a(context: Context, callback: (billing: b) -> Unit) {
            val billing = a()
            billing.a(context) {
                try {
                    callback(billing)
                } catch (e: Throwable) {
                    Logger2.instance.warn("Unexpected Error while billing client is connecting :: $e")
                }
                // Runs even when the callback throws, because the catch above swallows the error
                // first.
                billing.b()
            }
        }
    }
}
