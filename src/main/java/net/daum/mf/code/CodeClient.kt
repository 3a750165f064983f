/*
 * Decodes 1D and 2D codes from camera luminance frames or from bitmaps, using one ZXing
 * MultiFormatReader limited to a fixed list of formats, and reports the outcome to a listener.
 * scanImage builds a cropped luminance source from the frame. It tries decode on that source as is
 * and then inverted, then on a source built from the bitwise-inverted rotation value, and stops at
 * the first result. decode sorts the text into CodeResult kinds: a KakaoPayBillgate pattern match,
 * a QR code, or another barcode. The reader and its hints are set once at construction and shared
 * by every call.
 */
package net.daum.mf.code

import android.graphics.Bitmap
import android.graphics.Rect

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

import net.daum.android.daum.specialsearch.barcode.KakaoPayBillgate

class CodeClient(private val listener: CodeClientListener) {
    /**
     * Hints are set once here, so decodeWithState later reuses the readers already built for these
     * formats instead of setting them up per frame.
     */
    private val reader: MultiFormatReader = MultiFormatReader().apply {
        getKakaoSupportHints().let { kakaoSupportHints ->
            setHints(kakaoSupportHints)
        }
    }

    private fun buildLuminanceSource(
        data: ByteArray,
        width: Int,
        height: Int,
        cropRect: Rect,
        rotationDegrees: Int
    ): PlanarYUVLuminanceSource {
        // Only a zero rotation takes the rotating branch. The plane is turned a quarter turn, so
        // width and height swap, and the crop's left/top and width/height are passed swapped too.
        // Example: with width 4 and height 2, pixel x=1, y=0 lands at index 1*2+2-0-1 = 3, which
        // is row 1, column 1 of the 2-wide result.
        return if (rotationDegrees == 0) {
            val top = cropRect.top
            val left = cropRect.left
            val cropHeight = cropRect.height()
            val cropWidth = cropRect.width()
            val dataSize = width * height
            val rotatedData = ByteArray(dataSize)
            // Rotate the luminance plane by 90 degrees
            for (y in 0 until height) {
                for (x in 0 until width) {
                    rotatedData[x * height + height - y - 1] = data[x + y * width]
                }
            }
            PlanarYUVLuminanceSource(
                rotatedData,
                height,
                width,
                top,
                left,
                cropHeight,
                cropWidth,
                false
            )

        } else {
            // Any nonzero rotation uses the frame as is with the crop unchanged. The constructor
            // throws if the crop does not fit inside the frame.
            val left = cropRect.left
            val top = cropRect.top
            val cropWidth = cropRect.width()
            val cropHeight = cropRect.height()
            PlanarYUVLuminanceSource(
                data,
                width,
                height,
                left,
                top,
                cropWidth,
                cropHeight,
                false
            )
        }
    }


    fun decode(luminanceSource: LuminanceSource?, isFlip: Boolean): CodeResult? {
        // A null source, as when building it failed, yields null, so the next attempt in scanImage
        // runs.
        luminanceSource ?: return null
        // Any exception becomes null through getOrNull, including ZXing's not-found when the image
        // holds no code.
        return runCatching {
            // With isFlip the luminance is inverted before binarizing, so light codes on dark
            // backgrounds can be read.
            val binarizer = if (isFlip) HybridBinarizer(luminanceSource.invert()) else HybridBinarizer(luminanceSource)
            val binaryBitmap = BinaryBitmap(binarizer)

            // decodeWithState sets up the readers itself when no hints were set.
            val result = reader.decodeWithState(binaryBitmap)
            // Trimming cuts leading and trailing spaces and control characters; null text ends the
            // attempt with null.
            val contents = result.text?.trim { it <= ' ' } ?: return@runCatching null
            when {
                // A billgate pattern match takes priority over the format. The same bitmap is
                // decoded again, and if that yields null the whole result is null rather than a
                // plain barcode.
                KakaoPayBillgate.patterns.any { pattern -> pattern.matcher(contents).matches() } -> {
                    KakaoPayBillgate.decodeBarcode(binaryBitmap)?.let { billgate ->
                        CodeResult.KakaoPayBillgate(billgate)
                    }
                }

                result.barcodeFormat === BarcodeFormat.QR_CODE -> CodeResult.QrCode(contents)

                else -> CodeResult.BarCode(contents)
            }
        }.getOrNull()
    }

    /**
     * Turns a bitmap into an ARGB luminance source. With flipForRotate the pixels get the same
     * quarter turn as in buildLuminanceSource, so the result is height wide and width tall.
     */
    fun bitmapToLuminanceSource(bitmap: Bitmap, flipForRotate: Boolean): RGBLuminanceSource {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        return if (flipForRotate) {
            val data = IntArray(pixels.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    data[x * height + height - y - 1] = pixels[x + y * width]
                }
            }
            RGBLuminanceSource(height, width, data)
        } else {
            RGBLuminanceSource(width, height, pixels)
        }
    }


    fun scanImage(
        data: ByteArray,
        width: Int,
        height: Int,
        cropRect: Rect,
        rotationDegrees: Int
    ) {
        // A build that throws gives a null source here.
        val source = runCatching { buildLuminanceSource(data, width, height, cropRect, rotationDegrees) }.getOrNull()

        // Attempts run in order until one gives a result. The retry uses rotationDegrees.inv(): 0
        // becomes -1 and takes the unrotated branch, while 90 becomes -91 and takes the same
        // unrotated branch as the first try.
        listener.onCodeDetected(
            decode(source, false)
                ?: decode(source, true)
                ?: runCatching { buildLuminanceSource(data, width, height, cropRect, rotationDegrees.inv()) }.getOrNull()?.let { reverseSource ->
                    decode(reverseSource, false)
                        ?: decode(reverseSource, true)
                } ?: run {
                    // When all four attempts fail, only onDecodeFailed is called, and the return
                    // skips onCodeDetected.
                    listener.onDecodeFailed()
                    return
                }
        )
    }

    /**
     * Each scanImage call invokes exactly one of these callbacks, on the calling thread.
     */
    interface CodeClientListener {
        fun onCodeDetected(result: CodeResult)
        fun onDecodeFailed()
    }

    companion object {
        /**
         * These formats are passed to setHints on the shared reader, so only they are tried for
         * every frame.
         */
        private fun getKakaoSupportHints(): Map<DecodeHintType, List<BarcodeFormat>> = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf<BarcodeFormat>(
                // 1D
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E,
                BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E,
                BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_128,
                BarcodeFormat.ITF,
                // 2D
                BarcodeFormat.QR_CODE,
                BarcodeFormat.DATA_MATRIX,
                // 기타
                BarcodeFormat.CODE_93,
                BarcodeFormat.AZTEC,
                BarcodeFormat.PDF_417,
                BarcodeFormat.CODABAR,
                BarcodeFormat.MAXICODE
            )
        )
    }
}
