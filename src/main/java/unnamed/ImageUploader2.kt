/*
 * Shrinks a bitmap so its shorter side is at most 384 pixels and encodes it as JPEG at quality 90.
 * It uploads the bytes through the service and turns the nullable fields of the response into a
 * FlowerSearchResult with defaults.
 */
package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class ImageUploader2(
    val service: ImageUploader
) {
    /**
     * 사용자가 입력한 이미지가 클 수 있어 짧은 변을 384 이하로 줄이고, JPEG 바이트로 만들어 업로드합니다.
     */


    suspend fun uploadBitmap(bitmap: Bitmap): Result<FlowerSearchResult> {
        val targetHeight = 384
        val targetWidth = 384

        var width = bitmap.width
        var height = bitmap.height
        // Only the shorter side is compared with 384, and the longer side is scaled by the same
        // ratio: 1000x500 gives height 384 and width (384/500)*1000 = 768, while a 300x200 image
        // keeps its size.
        if (width > height) {
            if (height > targetHeight) {
                width = ((targetHeight / height.toFloat()) * width).toInt()
                height = targetHeight
            }
        } else if (width > targetWidth) {
            height = ((targetWidth / width.toFloat()) * height).toInt()
            width = targetWidth
        }

        // If scaling throws, the exception is logged and the original bitmap is encoded instead.
        val bitmapToUpload = try {
            Bitmap.createScaledBitmap(bitmap, width, height, false)
        } catch (e: Exception) {
            logException(null, e)
            bitmap
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmapToUpload.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        // Only a bitmap created here is recycled, so the caller's bitmap stays usable.
        bitmapToUpload.takeUnless { it == bitmap }?.recycle()
        val byteArray = byteArrayOutputStream.toByteArray()

        return service.upload(byteArray).map { result ->
            val count = result.count?.toInt() ?: 0
            // A missing count becomes 0 and a missing list becomes empty. Null entries are
            // dropped, and null fields become empty strings or 0. The count comes from the
            // response, not from the list size.
            val list: List<FlowerSearchItem> =
                result.flowerList?.let { list ->
                    list.mapNotNull { model ->
                        model?.let {
                            FlowerSearchItem(
                                keyInfo = it.keyInfo ?: "",
                                flowersNo = it.flowersNo?.toInt() ?: 0,
                                koreanName = it.koreanName ?: "",
                                imageUrl = it.imageUrl ?: "",
                                flowerMeaning = it.flowerMeaning ?: ""
                            )
                        }
                    }
                } ?: emptyList()

            FlowerSearchResult(
                count = count,
                flowerList = list
            )
        }
    }

}
