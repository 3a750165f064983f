/*
 * Declares three Retrofit multipart endpoints: one creates content, one updates it by contentId
 * and one posts a reply under parentId. Each sends a "content" body part plus a list of media
 * parts. The Accept header asks for an event stream. @Streaming together with a raw Response lets
 * the caller read progress from the body as it arrives and check the status itself, instead of
 * having the whole body buffered and converted.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response as ApiResponse
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

internal interface ContentUploadApi {

    @Streaming
    @POST("api/mobile/content/with-progress")
    @Multipart
    @Headers("Accept: text/event-stream")
    suspend fun createWithProgress(
        @Part("content") content: RequestBody,
        @Part media: List<MultipartBody.Part>
    ): ApiResponse<ResponseBody>

    @Streaming
    @PUT("api/mobile/content/{contentId}/with-progress")
    @Multipart
    @Headers("Accept: text/event-stream")
    suspend fun updateWithProgress(
        @Path("contentId") contentId: String,
        @Part("content") content: RequestBody,
        @Part media: List<MultipartBody.Part>
    ): ApiResponse<ResponseBody>

    @Streaming
    @POST("api/mobile/content/{parentId}/replies/with-progress")
    @Multipart
    @Headers("Accept: text/event-stream")
    suspend fun createReplyWithProgress(
        @Path("parentId") parentId: String,
        @Part("content") content: RequestBody,
        @Part media: List<MultipartBody.Part>
    ): ApiResponse<ResponseBody>
}
