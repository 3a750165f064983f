/*
 * Mutable result holding a code kind and optional text, both defaulting to undefined.
 */
package net.daum.mf.code

data class CodeClientResult(
    var type: Int = TYPE_UNDEFINED,
    var data: String? = null
) {
    companion object {
        /**
         * Default type until a QR code or barcode kind is assigned.
         */
        const val TYPE_UNDEFINED = 0x00
        const val TYPE_QRCODE = 0x10
        const val TYPE_BARCODE = 0x20
    }
}
