/*
 * Sealed result kinds for decoded codes, each carrying the trimmed decoded text.
 */
package net.daum.mf.code

sealed class CodeResult {
    abstract val data: String

    class BarCode(override val data: String) : CodeResult()
    class QrCode(override val data: String) : CodeResult()
    class KakaoPayBillgate(override val data: String) : CodeResult()
}
