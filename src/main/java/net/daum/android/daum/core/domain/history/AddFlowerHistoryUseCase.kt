/*
 * Turns a flower search result into a FlowerHistoryModel, cuts the centre square of the image and
 * scales it to a 68-pixel thumbnail, JPEG-encodes it at quality 70, and passes the model and bytes
 * to insertFlowerHistory, returning its Result.
 */
package net.daum.android.daum.core.domain.history

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.model.history.FlowerHistoryModel
import net.daum.android.daum.core.model.specialsearch.FlowerSearchModel

class AddFlowerHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) {
    suspend operator fun invoke(
        detailData: FlowerSearchModel,
        image: Bitmap
    ): Result<Unit> {
        val detail = FlowerHistoryModel(
            flowerName = detailData.nameKr,
            scientificName = detailData.nameSc,
            flowerId = detailData.cid,
            flowerLang = detailData.flowerLang,
            url = detailData.linkDaum
        )

        // 이미지 중앙을 정사각형으로 잘라 썸네일 크기로 축소 (실패 시 원본 사용)
        val scaledImage = run {
            val desWidth = 68
            val scale: Float
            val min = minOf(image.width, image.height)
            var sx = 0
            var sy = 0

            // If either side is zero there is nothing to crop, so the image is encoded as given.
            if (min <= 0) {
                image
            } else {
                // Only the longer side gets an offset; e.g. a 200x100 image gives min 100 and sx
                // 50, so the crop keeps columns 50 to 149.
                if (image.width > image.height) {
                    sx = (image.width - min) / 2
                } else {
                    sy = (image.height - min) / 2
                }
                // A min of 100 gives a scale of 0.68, so the square becomes 68x68.
                scale = desWidth.toFloat() / min

                val matrix = Matrix()
                matrix.setScale(scale, scale)
                runCatching {
                    Bitmap.createBitmap(image, sx, sy, min, min, matrix, true)
                }.getOrDefault(image)
            }
        }

        val blob = ByteArrayOutputStream().apply {
            scaledImage.compress(Bitmap.CompressFormat.JPEG, 70, this)
        }.toByteArray()

        // Only a bitmap made here is recycled, after its bytes are taken, so the caller's image
        // stays usable.
        if (scaledImage != image) {
            scaledImage.recycle()
        }

        return searchHistoryRepository.insertFlowerHistory(detail, blob)
    }

    companion object
}
