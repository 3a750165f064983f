/*
 * Plain data holder for a status code, title and view, each defaulted.
 */
package net.daum.android.daum.data.barcode

import androidx.annotation.Keep

@Keep
data class BarcodeInfo(
    val statusCode: Int = 0,
    val title: String? = null,
    val view: String? = null,
)
