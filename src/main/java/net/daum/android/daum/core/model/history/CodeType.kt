/*
 * Maps each code kind to its string value.
 */
package net.daum.android.daum.core.model.history

enum class CodeType(val value: String) {
    Barcode("barcode"),
    Qrcode("qrcode");

    companion object {
        /**
         * Null or unmatched values, such as "x", fall back to Barcode.
         */
        fun fromValue(value: String?): CodeType {
            return entries.firstOrNull { it.value == value } ?: Barcode
        }
    }
}
