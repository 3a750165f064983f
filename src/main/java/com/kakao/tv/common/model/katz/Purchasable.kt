/*
 * Holds optional purchase data; hasPreview is true only for a non-blank purchase link.
 */
package com.kakao.tv.common.model.katz

open class Purchasable(purchase: PurchaseData?) {
    val purchase: PurchaseData? = purchase

    val hasPreview: Boolean
        get() = !purchase?.purchaseLink.isNullOrBlank()
}
