/*
 * Decodes an image Uri into a bitmap that is subsampled against the screen width, then rotates it
 * by its EXIF orientation. getDecodeBitmap runs on the IO dispatcher. It opens one stream to read
 * only the bounds, picks inSampleSize, then opens a second stream for the real decode. It passes
 * the result to rotateBitmapByExif, which finds the file path through the MediaStore DATA column
 * and reads EXIF from it. A null anywhere along this path reaches the final !! and ends as a
 * failed Result.
 */
package net.daum.android.daum.specialsearch

import android.app.Application
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import java.io.IOException
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils

object TaskDecodeAlbumImage {

    /**
     * A file-scheme Uri or a null bitmap is returned unchanged without reading EXIF. For other
     * schemes the result is null when no path is found or EXIF reading throws IOException. Only
     * the 90, 180 and 270 orientations rotate, and flip or transpose values leave the bitmap as it
     * is.
     */
    private fun rotateBitmapByExif(
        application: Application, bitmap: Bitmap?, imageUri: Uri
    ): Bitmap? {
        var bitmap = bitmap
        if (("file" != imageUri.scheme) && (bitmap != null)) {
            val filePathColumn = arrayOf<String?>(MediaStore.Images.Media.DATA)
            var picturePath: String? = null
            var cursor: Cursor? = null
            try {
                cursor = application.contentResolver.query(imageUri, filePathColumn, null, null, null)
                // The count check comes before getColumnIndexOrThrow, so an empty result gives a
                // null path instead of a cursor error.
                if ((cursor != null) && (cursor.count > 0)) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (cursor.moveToFirst()) {
                        picturePath = cursor.getString(columnIndex)
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when the query or the column lookup
                // throws.
                if (cursor != null) {
                    try {
                        cursor.close()
                    } catch (e: IllegalStateException) {
                        LogUtils.logDebug(e = e)
                    }
                }
            }

            if ((picturePath != null) && !picturePath.isEmpty()) {
                try {
                    val exif = ExifInterface(picturePath)
                    val orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                    )

                    var rotate = 0
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            rotate = 90
                        }

                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            rotate = 180
                        }

                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            rotate = 270
                        }
                    }

                    if (rotate != 0) {
                        val w = bitmap.width
                        val h = bitmap.height

                        val mtx = Matrix()
                        // The rotation turns about the centre, and createBitmap applies it. For
                        // example, a 4000x3000 bitmap with ROTATE_90 comes out as 3000x4000.
                        mtx.setRotate(rotate.toFloat(), w / 2f, h / 2f)
                        // If createBitmap runs out of memory, the unrotated bitmap is returned.
                        try {
                            val rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false)

                            // The source is recycled only when createBitmap produced a new
                            // instance, so the returned bitmap is never one that has been
                            // recycled.
                            if (bitmap != rotateBitmap) {
                                bitmap.recycle()
                                bitmap = rotateBitmap
                            }
                        } catch (ex: OutOfMemoryError) {
                            // ignore
                        }
                    }
                } catch (e: IOException) {
                    LogUtils.logDebug(e = e)
                    return null
                }
            } else {
                // 파일 경로를 찾지 못하면 null 을 반환한다.
                return null
            }
        }
        return bitmap
    }

    /**
     * 화면 너비에 맞춰 샘플링하여 이미지를 디코딩하고, EXIF 방향에 따라 회전한다.
     */
    suspend fun getDecodeBitmap(imageUri: Uri): Result<Bitmap> {
        return withContext(Dispatchers.IO) {
            runCatching<Bitmap> {
                val application = AppContextHolder.getApplication()

                val contentResolver = application.contentResolver

                val `is` = contentResolver.openInputStream(imageUri)
                val option = BitmapFactory.Options()
                // With inJustDecodeBounds set, decodeStream returns no bitmap but fills outWidth
                // and outHeight. This uses up the first stream, so a second stream is opened for
                // the real decode.
                option.inJustDecodeBounds = true
                BitmapFactory.decodeStream(`is`, null, option)
                val width = option.outWidth
                val height = option.outHeight
                val windowSize = application.resources.displayMetrics.run { Size(widthPixels, heightPixels) }
                // Both image sides are divided by the display width using integer division. For a
                // 4000x3000 image on a 1080-pixel-wide display, 4000/1080 = 3 and 3000/1080 = 2,
                // so inSampleSize is 3. An image narrower than the display gives 0, which
                // BitmapFactory treats as no subsampling.
                val scaleUp = max(
                    (width / windowSize.getWidth()).toDouble(),
                    (height / windowSize.getWidth()).toDouble()
                ).toInt()
                option.inJustDecodeBounds = false
                option.inSampleSize = scaleUp

                // 재생성
                val `is2` = contentResolver.openInputStream(imageUri)
                // decodeStream can return null, and rotateBitmapByExif passes that null through
                // unchanged.
                val decodeBitmap = rotateBitmapByExif(
                    application, BitmapFactory.decodeStream(`is2`, null, option), imageUri
                )
                `is`?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        LogUtils.logDebug(e = e)
                    }
                }
                `is2`?.let {
                    try {
                        it.close()
                    } catch (e: IOException) {
                        LogUtils.logDebug(e = e)
                    }
                }
                // A null bitmap throws here, and runCatching turns the throw into Result.failure.
                decodeBitmap!!
            }
        }
    }
}
