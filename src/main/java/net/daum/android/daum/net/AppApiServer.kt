/*
 * Builds Retrofit clients for the zzim endpoints and picks the host from build and server settings
 * each time a client is made. retrofit() resolves baseUrl and sets the call adapter, the
 * converters and an OkHttp client from OkHttpHelper. zzimService() then creates the ZzimService
 * proxy from that Retrofit instance. Nothing is cached, so every zzimService call runs the whole
 * setup again.
 */
package net.daum.android.daum.net

import io.reactivex.schedulers.Schedulers

import net.daum.android.daum.BuildType
import net.daum.android.daum.ServerType
import net.daum.android.daum.data.dto.remote.zzim.AddZzimRequestDTO
import net.daum.android.daum.data.dto.remote.zzim.AddZzimResultDTO
import net.daum.android.daum.data.dto.remote.zzim.RecommendTagsDTO
import net.daum.android.daum.data.dto.remote.zzim.SetZzimTagsRequestDTO
import net.daum.android.daum.data.dto.remote.zzim.ZzimDeleteResultDTO
import net.daum.android.daum.data.dto.remote.zzim.ZzimListResultDTO
import net.daum.android.daum.data.dto.remote.zzim.ZzimTagListResultDTO

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

object AppApiServer {
    private const val APP_API_SERVER_BASE_URL = "https://apps-api.example/"
    private const val APP_API_SERVER_BASE_URL_ALPHA = "http://apps-api-alpha.example/"
    private const val APP_API_SERVER_BASE_URL_BETA = "http://apps-api-beta.example/"

    /**
     * This getter runs on every read. A production build or a real server setting selects the
     * production URL. Otherwise the CBT setting selects beta, and anything else falls back to
     * alpha. For example, a non-production build whose server is neither real nor CBT gets alpha.
     */
    private val baseUrl: String
        get() {
            val real = BuildType.isProduction || ServerType.instance.isReal()
            return if (real) {
                APP_API_SERVER_BASE_URL
            } else {
                if (ServerType.instance.isCbt()) APP_API_SERVER_BASE_URL_BETA else APP_API_SERVER_BASE_URL_ALPHA
            }
        }

    /**
     * Retrofit asks converters in the order they were added. The scalars converter comes first, so
     * String and primitive bodies are read as raw text, and other types go to Moshi.
     */
    fun retrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .client(OkHttpHelper.newOkHttpClient())
                .build()
    }

    /**
     * Creates a new Retrofit instance on each call. Callers that keep the returned service avoid
     * repeating this setup.
     */
    fun zzimService(): ZzimService {
        return retrofit().create(ZzimService::class.java)
    }

    /**
     * These are suspend functions, so each one returns its parsed DTO to the calling coroutine.
     * HTTP error responses and network failures are thrown there as exceptions.
     */
    interface ZzimService {
        /**
         * no-cache makes any HTTP cache revalidate with the server instead of answering from a
         * stored list.
         */
        @Headers("Cache-control: no-cache")
        @GET("apps-api/v1/zzims")
        suspend fun getList(@Query("skip") skip: Int, @Query("size") size: Int, @Query("tagName") tag: String): ZzimListResultDTO

        @Headers("Content-Type: application/json")
        @POST("apps-api/v1/zzims")
        suspend fun add(@Body zzimDTO: AddZzimRequestDTO): AddZzimResultDTO

        /**
         * Deletion is sent as a PUT to the item's delete sub-path, with immediately and revert
         * passed as query flags.
         */
        @PUT("apps-api/v1/zzims/{id}/delete")
        suspend fun delete(@Path("id") zzimId: String, @Query("immediately") immediately: Boolean, @Query("revert") revert: Boolean): ZzimDeleteResultDTO

        /**
         * Declares no return type, so the caller sees only success or an exception and no response
         * body is parsed.
         */
        @Headers("Content-Type: application/json")
        @PUT("apps-api/v1/zzims/{id}/tags")
        suspend fun setTags(@Path("id") zzimId: String, @Body tags: SetZzimTagsRequestDTO)

        @Headers("Cache-control: no-cache")
        @GET("apps-api/v1/zzims/tags/recommend")
        suspend fun getRecommendTagList(): RecommendTagsDTO

        @Headers("Cache-control: no-cache")
        @GET("apps-api/v1/zzims/tags")
        suspend fun getTagList(@Query("skip") skip: Int, @Query("size") size: Int): ZzimTagListResultDTO
    }
}
