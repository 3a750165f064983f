/*
 * Reports whether the trimmed string equals one of two customer-service URIs; null or empty input
 * gives false.
 */
package net.daum.android.daum.core.ui.utils

fun String?.isCustomerServiceUrl(): Boolean {
    if (isNullOrEmpty()) return false
    return when (requireNotNull(this).trim { it <= ' ' }) {
        "daum:cs" -> true
        "daum://cs" -> true
        else -> false
    }
}
