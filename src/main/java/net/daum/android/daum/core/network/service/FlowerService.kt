/*
 * Declares one multipart upload that posts an image part and a ref part to the classify endpoint
 * and decodes the reply into FlowerSearchResultApiModel.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.flowersearch.FlowerSearchResultApiModel
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FlowerService {
    @Multipart
    @POST("daisy/v2/classify.json")
    suspend fun classifyImage(@Part image: MultipartBody.Part, @Part ref: MultipartBody.Part): FlowerSearchResultApiModel
}
