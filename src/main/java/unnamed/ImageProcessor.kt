/*
 * Loads an image from a content Uri, corrects its EXIF orientation, shrinks it and writes it to a
 * file, returning the file's size. processAndSave runs on the IO dispatcher and chains the steps
 * in order: decodeScaledBitmap does a bounds-only pass, picks a power-of-two sample size, decodes,
 * then hands off to applyExifOrientation. scaleBitmap then brings the result to the exact target,
 * and compressToFile writes it. Any exception thrown along the way becomes a failed Result rather
 * than escaping.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageProcessor(private val context: Context) {

    public suspend fun processAndSave(
        uri: Uri,
        outputFile: File,
        mimeType: String,
        maxDimension: Int,
        targetDimension: Int,
        sizeWarningBytes: Int,
    ): Result<Long> = withContext(Dispatchers.IO) {
        // checkNotNull fails when decoding returned null, and check fails when the written file
        // exceeds sizeWarningBytes; both end as Result.failure, and in the second case the file
        // has already been written.
        runCatching {
            // 1. Decode bitmap (sampled down towards the max dimension)
            val decoded = checkNotNull(decodeScaledBitmap(uri, maxDimension))

            // 2. Scale to the target dimension
            val bitmap = scaleBitmap(decoded, targetDimension)

            // 3. Compress to file
            val format = when (mimeType) {
                "image/png" -> Bitmap.CompressFormat.PNG
                "image/webp" -> Bitmap.CompressFormat.WEBP_LOSSY
                else -> Bitmap.CompressFormat.JPEG
            }
            // Compression happens before recycle because it reads the pixels; the size comes from
            // the file on disk, not from the bitmap.
            val sizeBytes = compressToFile(bitmap, outputFile, format)
            bitmap.recycle()

            // 4. Check size limit
            check(sizeBytes <= sizeWarningBytes)

            sizeBytes
        }
    }

    private fun decodeScaledBitmap(uri: Uri, maxDimension: Int): Bitmap? {
        val contentResolver = context.contentResolver

        // First pass: get dimensions
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The Uri is opened once per pass (bounds, pixels, EXIF) because each decode consumes its
        // stream; if bounds can't be read, outWidth and outHeight stay -1 and the sample size
        // remains 1.
        contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }

        // Calculate sample size (power of 2)
        val largestDim = maxOf(options.outWidth, options.outHeight)
        var sampleSize = 1
        // Doubles until integer division fits: for 4000x3000 with maxDimension 1000, 4000/1 and
        // 4000/2 are too large, 4000/4 = 1000 stops it, so sampleSize is 4.
        while (largestDim / sampleSize > maxDimension) {
            sampleSize *= 2
        }

        // Second pass: decode with sample size
        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
        }
        val bitmap = contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, decodeOptions)
        }
        // A null here means the stream could not be opened or decoding failed; processAndSave
        // turns the null into a failure.
        if (bitmap == null) {
            ErrorReporter.fail("Failed to decode image from uri: ", uri)
            return null
        }

        return applyExifOrientation(bitmap, uri)
    }

    private fun applyExifOrientation(bitmap: Bitmap, uri: Uri): Bitmap {
        // Any error reading EXIF, or a stream that can't be opened, falls back to no transform.
        val orientation = try {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                val exif = ExifInterface(stream)
                when (exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL,
                )) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> ExifOrientation(degrees = 90)
                    ExifInterface.ORIENTATION_ROTATE_180 -> ExifOrientation(degrees = 180)
                    ExifInterface.ORIENTATION_ROTATE_270 -> ExifOrientation(degrees = 270)
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> ExifOrientation(flipH = true)
                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> ExifOrientation(flipV = true)
                    // Transpose and transverse are expressed as a rotation combined with a
                    // horizontal flip.
                    ExifInterface.ORIENTATION_TRANSPOSE ->
                        ExifOrientation(degrees = 270, flipH = true)
                    ExifInterface.ORIENTATION_TRANSVERSE ->
                        ExifOrientation(degrees = 90, flipH = true)
                    else -> ExifOrientation()
                }
            } ?: ExifOrientation()
        } catch (e: Exception) {
            BookmarkFragmentFactory.logError(TAG, e)
            ExifOrientation()
        }

        // Normal orientation returns the very same bitmap without allocating.
        if (orientation.degrees == 0 && !orientation.flipH && !orientation.flipV) return bitmap

        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f
        // Rotation is set first and the flips are post-applied, all around the bitmap's centre.
        val matrix = Matrix().apply {
            if (orientation.degrees != 0) setRotate(orientation.degrees.toFloat(), cx, cy)
            if (orientation.flipH) postScale(-1f, 1f, cx, cy)
            if (orientation.flipV) postScale(1f, -1f, cx, cy)
        }
        // createBitmap can return the input itself, so the input is recycled only when a new
        // bitmap came back; on OutOfMemoryError the unrotated original is kept.
        return try {
            Bitmap
                .createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                .also { if (it != bitmap) bitmap.recycle() }
        } catch (e: OutOfMemoryError) {
            BookmarkFragmentFactory.logError(TAG, e)
            bitmap
        }
    }

    data class ExifOrientation(
        val degrees: Int = 0,
        val flipH: Boolean = false,
        val flipV: Boolean = false,
    )

    private fun compressToFile(
        bitmap: Bitmap,
        outputFile: File,
        format: Bitmap.CompressFormat,
    ): Long {
        // PNG ignores quality parameter
        val effectiveQuality = when (format) {
            // PNG is lossless, so its quality is fixed at 100; lossy formats use 85.
            Bitmap.CompressFormat.PNG -> 100
            else -> 85
        }

        /**
         * outputStream replaces any existing contents of the file.
         */
        outputFile.outputStream().use { stream ->
            bitmap.compress(format, effectiveQuality, stream)
        }

        /**
         * Read after the stream is closed, so the length includes everything compress wrote.
         */
        return outputFile.length()
    }

    /**
     * Keeps aspect ratio with truncating sizes: 3000x2000 at maxDimension 1000 gives scale 1/3, so
     * 1000x666.
     */
    private fun scaleBitmap(bitmap: Bitmap, maxDimension: Int): Bitmap {
        val largestDim = maxOf(bitmap.width, bitmap.height)
        // Returns the same instance when already small enough, which processAndSave then recycles.
        if (largestDim <= maxDimension) return bitmap

        val scale = maxDimension.toFloat() / largestDim
        val newWidth = (bitmap.width * scale).toInt()
        val newHeight = (bitmap.height * scale).toInt()

        return try {
            Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        } catch (e: Exception) {
            BookmarkFragmentFactory.logError(TAG, e)
            // Scaling failed — return original
            bitmap
        }
    }

    companion object {
        private const val TAG = "ImageProcessor"
    }
}
