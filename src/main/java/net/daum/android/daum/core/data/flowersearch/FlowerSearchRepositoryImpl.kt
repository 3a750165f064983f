/*
 * Turns a bitmap into JPEG bytes, sends them to the remote flower search and maps the response
 * into the model layer. Before compressing, it scales the image so its shorter side is at most 384
 * pixels while keeping the aspect ratio. Missing response fields become 0 or empty strings, and
 * null list entries are dropped.
 */
package net.daum.android.daum.core.data.flowersearch

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.model.specialsearch.FlowerSearchModel
import net.daum.android.daum.core.model.specialsearch.FlowerSearchResultModel
import net.daum.android.daum.core.network.datasource.FlowerSearchRemoteDataSource

class FlowerSearchRepositoryImpl @Inject constructor(
    private val remoteDataSource: FlowerSearchRemoteDataSource,
) : FlowerSearchRepository {

    override suspend fun searchByImage(bitmap: Bitmap): Result<FlowerSearchResultModel> {
        var imageBytes: ByteArray

        var width = bitmap.width
        var height = bitmap.height

        // 짧은 변을 최대 384px로 맞춰 축소
        if (width > height) {
            if (height > 384) {
                // For a 1536x768 image, the height 768 is over 384, so the width becomes 0.5 ×
                // 1536 = 768 and the height becomes 384.
                width = (384f / height * width).toInt()
                height = 384
            }
        } else if (width > 384) {
            height = (384f / width * height).toInt()
            width = 384
        }

        var scaledBitmap: Bitmap = bitmap
        // If scaling throws, the original bitmap is compressed instead, so the request still goes
        // out at full size.
        scaledBitmap = try {
            Bitmap.createScaledBitmap(bitmap, width, height, false)
        } catch (e: Exception) {
            LogUtils.logDebug(null, e)
            bitmap
        }
        val bos = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
        // When the dimensions are unchanged, createScaledBitmap can return the source itself, so
        // this identity check keeps the caller's bitmap from being recycled.
        if (scaledBitmap != bitmap) {
            scaledBitmap.recycle()
        }
        imageBytes = bos.toByteArray()

        // Result.map runs the mapping only on success; a failure passes through unchanged.
        return remoteDataSource.getFlowerSearchResult(imageBytes).map { result ->
            FlowerSearchResultModel(
                status = result.status ?: 0,
                result = result.result?.mapNotNull { model ->
                    model?.let {
                        FlowerSearchModel(
                            cid = it.cid ?: 0,
                            nameSc = it.nameSc ?: "",
                            nameKr = it.nameKr ?: "",
                            linkDaum = it.linkDaum ?: "",
                            flowerLang = it.flowerLang ?: ""
                        )
                    }
                } ?: emptyList()
            )
        }
    }

    companion object
}
