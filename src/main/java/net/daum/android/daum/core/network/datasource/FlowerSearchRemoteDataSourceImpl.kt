/*
 * Uploads image bytes to the flower classification service as a multipart request, adding a fixed
 * ref field next to the image part.
 */
package net.daum.android.daum.core.network.datasource

import javax.inject.Inject

import net.daum.android.daum.core.network.model.flowersearch.FlowerSearchResultApiModel
import net.daum.android.daum.core.network.service.FlowerService

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class FlowerSearchRemoteDataSourceImpl @Inject constructor(
    private val flowerService: FlowerService,
) : FlowerSearchRemoteDataSource {
    /**
     * runCatching turns any exception thrown while building the parts or calling the service into
     * a failed Result instead of letting it reach the caller.
     */
    override suspend fun getFlowerSearchResult(bytes: ByteArray): Result<FlowerSearchResultApiModel> = runCatching {
        // The bytes are sent unchanged under the part name image_data with a fixed jpeg file name,
        // and no format check is done here.
        val imageData = MultipartBody.Part.createFormData(
            "image_data",
            "flower.jpeg",
            bytes.toRequestBody(MultipartBody.FORM)
        )

        val ref = MultipartBody.Part.createFormData(
            name = "ref",
            value = "daumapp_android"
        )

        flowerService.classifyImage(imageData, ref)
    }
}
