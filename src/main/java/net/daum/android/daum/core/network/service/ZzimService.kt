/*
 * Declares the Retrofit endpoints for zzim items and their tags: paged listing, tag listing, tag
 * recommendation, adding, tagging and deleting. The read endpoints send a no-cache Cache-control
 * header, and the endpoints with JSON bodies set Content-Type explicitly.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.zzim.AddZzimRequestApiModel
import net.daum.android.daum.core.network.model.zzim.AddZzimResultApiModel
import net.daum.android.daum.core.network.model.zzim.RecommendTagsApiModel
import net.daum.android.daum.core.network.model.zzim.SetZzimTagsRequestApiModel
import net.daum.android.daum.core.network.model.zzim.ZzimDeleteResultApiModel
import net.daum.android.daum.core.network.model.zzim.ZzimListResultApiModel
import net.daum.android.daum.core.network.model.zzim.ZzimTagListResultApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ZzimService {
    /**
     * skip and size are passed through unchanged as query values. A null tagName is left out of
     * the URL, so no tag filter is sent.
     */
    @GET("apps-api/v1/zzims")
    @Headers("Cache-control: no-cache")
    suspend fun getZzimList(
        @Query("skip") skipCount: Int,
        @Query("size") size: Int,
        @Query("tagName") tagName: String?,
    ): ZzimListResultApiModel

    @GET("apps-api/v1/zzims/tags")
    @Headers("Cache-control: no-cache")
    suspend fun getZzimTags(
        @Query("skip") skipCount: Int,
        @Query("size") size: Int,
    ): ZzimTagListResultApiModel

    /**
     * The function returns Unit, so the reply body is not decoded. The tags model is serialized as
     * the JSON request body.
     */
    @Headers("Content-Type: application/json")
    @PUT("apps-api/v1/zzims/{id}/tags")
    suspend fun setZzimTags(
        @Path("id") zzimId: String,
        @Body tags: SetZzimTagsRequestApiModel,
    )

    @GET("apps-api/v1/zzims/tags/recommend")
    @Headers("Cache-control: no-cache")
    suspend fun getRecommendTags(): RecommendTagsApiModel

    @Headers("Content-Type: application/json")
    @POST("apps-api/v1/zzims")
    suspend fun addZzim(@Body item: AddZzimRequestApiModel): AddZzimResultApiModel

    /**
     * Deletion is a PUT to a /delete sub-path, with immediately and revert sent as boolean query
     * flags.
     */
    @PUT("apps-api/v1/zzims/{id}/delete")
    suspend fun deleteZzim(
        @Path("id") zzimId: String?,
        @Query("immediately") isImmediately: Boolean,
        @Query("revert") isRevert: Boolean,
    ): ZzimDeleteResultApiModel
}
