/*
 * Shrinks the given bitmap so its shorter side is at most 384 px, keeping the aspect ratio,
 * encodes it as JPEG at quality 90 and uploads it as the multipart part "image_data" together with
 * the fixed "ref" part through the remote data source. On success it also cuts a centered square
 * from the original bitmap, scales it to 68 px and stores it on the returned result; a failure is
 * returned unchanged.
 */
package net.daum.android.daum.data.repository

import android.graphics.Bitmap
import android.graphics.Matrix

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import kotlin.math.min

import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.data.datasource.remote.FlowerSearchRemoteDataSource
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity
import net.daum.android.daum.domain.repository.FlowerSearchRepository

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class FlowerSearchRepositoryImpl @Inject constructor(
    private val remoteDataSource: FlowerSearchRemoteDataSource
) : FlowerSearchRepository {

    // "ref" Part
    private val refPart = MultipartBody.Part.createFormData("ref", null, "daumapp_android".toRequestBody(null))

    companion object {
        private const val IMAGE_MAX_SIZE = 384
    }

    override suspend fun getFlowerSearchResult(bitmap: Bitmap): Result<FlowerSearchResultEntity> {
        // bitmap 리사이징
        var newWidth = bitmap.width
        var newHeight = bitmap.height
        // Only the shorter side is capped; e.g. 1000x600 gives width 384/600*1000 = 640 and height
        // 384, while 300x200 keeps its size.
        if (newWidth > newHeight) {
            if (newHeight > IMAGE_MAX_SIZE) {
                newWidth = (IMAGE_MAX_SIZE.toFloat() / newHeight * newWidth).toInt()
                newHeight = IMAGE_MAX_SIZE
            }
        } else {
            if (newWidth > IMAGE_MAX_SIZE) {
                newHeight = (IMAGE_MAX_SIZE.toFloat() / newWidth * newHeight).toInt()
                newWidth = IMAGE_MAX_SIZE
            }
        }
        // If scaling throws, the original bitmap is encoded at full size instead.
        val resizedBitmap = try {
            Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
        } catch (e: Exception) {
            LogUtils.d(null, e)
            bitmap
        }

        // ByteArray 변환
        val byteArrayOutputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        // Only a newly created copy is recycled; the caller's bitmap is still read below to make
        // the thumbnail.
        if (resizedBitmap != bitmap) {
            resizedBitmap.recycle()
        }
        val byteArray = byteArrayOutputStream.toByteArray()

        // MultipartBody.Part 변환
        val requestBody = byteArray.toRequestBody(
            MultipartBody.FORM,
            0,
            byteArray.size
        )
        val imageDataPart = MultipartBody.Part.createFormData(
            "image_data", "flower.jpeg", requestBody
        )

        val result = remoteDataSource.getFlowerSearchResult(imageDataPart, refPart)

        result.onSuccess { flowerSearchResult ->
            // 원본 가운데를 정사각형으로 잘라 68 크기의 썸네일로 축소
            val width = bitmap.width
            val height = bitmap.height
            val size = min(width, height)
            var thumbnail = bitmap
            // A zero-sized bitmap skips cropping and is attached to the result as is.
            if (size > 0) {
                val matrix = Matrix()
                val x: Int
                val y: Int
                // The crop is centered on the longer axis; e.g. 1000x600 gives size 600, x = 200,
                // y = 0 and scale 68/600, so the thumbnail is 68x68.
                if (width > height) {
                    x = (width - size) / 2
                    y = 0
                } else {
                    y = (height - size) / 2
                    x = 0
                }
                val scale = 68f / size
                matrix.setScale(scale, scale)
                try {
                    // If cropping throws, the thumbnail falls back to the original, unscaled
                    // bitmap.
                    thumbnail = Bitmap.createBitmap(bitmap, x, y, size, size, matrix, true)
                } catch (e: Exception) {
                }
            }
            flowerSearchResult.bitmap = thumbnail
        }
        return result
    }
}
