/*
 * Defines the text patterns that mark a scanned code as a bill, and a decoder that reads a barcode
 * or QR code from an image with ZXing. The pattern list and decodeBarcode share no state. The
 * patterns describe plain decoded text, while decodeBarcode returns that text Base64 encoded, so
 * its output has to be decoded before it is matched. Any decoding failure gives null instead of an
 * exception.
 */
package net.daum.android.daum.specialsearch.barcode

import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import java.nio.charset.Charset
import java.util.regex.Pattern

object KakaoPayBillgate {
    /**
     * Every pattern is anchored with ^, and most end in .*, so extra trailing data after the fixed
     * fields is still accepted.
     */
    private val utilityBillPattern = Pattern.compile("^A[0-9]{13}.{20}[0-9]{8}.*")
    private val cardBillPattern = Pattern.compile("^[0-9]{54}\\|{0,2}[0-9]{54}\\|{1,2}[0-9]{17,19}\\|{1,2}.*")
    private val taxBillPattern = Pattern.compile("^\\d{0,6}\\|{0,2}\\d{54}\\|{0,2}\\d{51}.{3}\\|{0,2}\\d{17,19}\\|{0,2}.*")
    private val telecomBillPattern = Pattern.compile("^01\\d{24}.*[ABC]\\d{46,48} {0,3}\\d{135}.*\$")
    private val digitsBillPattern = Pattern.compile("^[\\d\\|]{40,96}2\\d{6}[\\d\\+]{4}.*\$")
    private val digits66Pattern = Pattern.compile("^\\d{66}.*\\d{30} .*\$")
    private val fiftyPrefixPattern = Pattern.compile("^50[\\+ \\d]{14,22}2\\d{49}.*\$")
    private val apPrefixPattern = Pattern.compile("^AP.*2\\d{48}[A-Za-z]{3}.*[YN].*\$")
    /**
     * (?i) ignores case in the whole URL, and the optional groups let the host end in either
     * .co.kr or .com.
     */
    private val mocaUrlPattern = Pattern.compile("(?i)^http://mocam?(\\.ubpay)?\\.co(\\.kr|m).*MOCAPAYINFO=.*:AEGIS-.*\$")
    // 대한적십자사 URL QR코드
    private val redCrossUrlPattern = Pattern.compile("^https://www\\.redcross\\.or\\.kr.*feepayno=\\d{10,20}.*\$")
    // L포인트 URL QR코드
    private val lPointUrlPattern = Pattern.compile("^http://lpoint\\.eapat\\.co\\.kr/LPNT.*pParam1=\\d{14,20}.*\$")
    // 뱅크데이터 URL QR코드
    private val bankDataUrlPattern = Pattern.compile("^http://www\\.bankdata\\.co\\.kr/aptccn\\.aspx\\?c=\\d{10,20}.*\$")
    private val incheonBridgeUrlPattern = Pattern.compile("^https://www\\.incheonbridge\\.com/lookupunpay/inquire/\\d{10,20}.*\$")
    /**
     * Unlike the other URL patterns, the scheme is optional here, so a bare host also matches.
     */
    private val yseWayUrlPattern = Pattern.compile("^(https?://)?www\\.yseway\\.com/user/action/unpaidLookupGiro.do\\?giroNumber=\\d{10,20}.*\$")
    private val npsPattern = Pattern.compile("^NPS\\w{2}\\d{2}.{1,50}\\d{17}\\d{15}\\d{8}\\s{0,153}")

    // 청구서 바코드/QR 텍스트로 인식할 패턴 목록
    val patterns: List<Pattern>
        get() = listOf(
            utilityBillPattern,
            cardBillPattern,
            taxBillPattern,
            telecomBillPattern,
            digitsBillPattern,
            digits66Pattern,
            fiftyPrefixPattern,
            apPrefixPattern,
            mocaUrlPattern,
            redCrossUrlPattern,
            lPointUrlPattern,
            bankDataUrlPattern,
            incheonBridgeUrlPattern,
            yseWayUrlPattern,
            npsPattern,
        )

    /**
     * @param bitmap 이미지 비트맵
     */
    fun decodeBarcode(bitmap: BinaryBitmap): String? = kotlin
        .runCatching {
            // A new reader is created on each call, so no decoding state carries over between
            // images.
            val reader = MultiFormatReader()
            // Only these formats are searched, so a code in any other format, such as EAN or UPC,
            // is reported as not found.
            val possibleFormats = listOf(
                BarcodeFormat.QR_CODE,
                BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.CODE_128,
                BarcodeFormat.ITF,
                BarcodeFormat.AZTEC,
                BarcodeFormat.PDF_417,
                BarcodeFormat.CODABAR,
                BarcodeFormat.MAXICODE
            )
            val hints = hashMapOf<DecodeHintType, Any>(
                DecodeHintType.POSSIBLE_FORMATS to possibleFormats,
                DecodeHintType.CHARACTER_SET to "EUC-KR"
            )
            // decode throws when no code is found, and runCatching turns that, like any other
            // exception here, into a null result.
            val result = reader.decode(bitmap, hints)
            val text = result.text

            // For Data Matrix the text is encoded back to ISO-8859-1, which maps each character
            // below 256 to one byte. Those bytes are then read as EUC-KR and stored as UTF-8, so
            // Korean text that was read as Latin-1 comes out correct.
            val bytes: ByteArray = if (result.barcodeFormat == BarcodeFormat.DATA_MATRIX) {
                text.toByteArray(Charset.forName("ISO8859_1")).toString(Charset.forName("EUC-KR"))
                    .toByteArray(Charset.forName("UTF-8"))
            } else {
                text.toByteArray(Charset.forName("UTF-8"))
            }
            // NO_WRAP keeps the Base64 output on one line with no line breaks.
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
        .getOrNull()
}
