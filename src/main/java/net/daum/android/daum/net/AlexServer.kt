/*
 * Builds the Retrofit client for the Alex API and declares its endpoints for tokens, post info and
 * comments; the host comes from ServerType. Callers get a Service from getService and subscribe to
 * the returned Single or Completable, and each call is subscribed on the one shared workerThread.
 * A response is parsed by the scalars converter when its type is a string or primitive, and by
 * Gson otherwise.
 */
package net.daum.android.daum.net

import android.net.Uri

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import net.daum.android.daum.ServerType
import net.daum.android.daum.data.alex.CheckTokenResult
import net.daum.android.daum.data.alex.CommentResult
import net.daum.android.daum.data.alex.GetAlexTokenResult
import net.daum.android.daum.data.alex.PostInfoResult

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object AlexServer {

    /**
     * The post and comment endpoints take the Authorization header as a ready-made string supplied
     * by the caller.
     */
    interface Service {
        @POST("oauth/token?grant_type=alex_credentials")
        fun getToken(@Query("client_id") clientId: String): Single<GetAlexTokenResult>

        @GET("oauth/check_token")
        fun checkToken(@Query("token") token: String): Single<CheckTokenResult>

        @GET("apis/v1/posts/@{postKey}")
        fun getPostInfo(@Path("postKey") postKey: String, @Header("Authorization") token: String): Single<PostInfoResult>

        /**
         * When maxId is null, Retrofit leaves it out of the query string.
         */
        @GET("apis/v1/posts/@{postKey}/comments")
        fun getPostComments(
            @Path("postKey") postKey: String,
            @Query("limit") limit: Int,
            @Query("maxId") maxId: Long?,
            @Header("Authorization") token: String
        ): Single<List<CommentResult>>

        @POST("apis/v1/comments")
        fun postComment(
            @Body body: JsonObject,
            @Header("Authorization") token: String
        ): Single<CommentResult>

        @DELETE("apis/v1/comments/{commentId}")
        fun deleteComment(@Path("commentId") commentId: Long, @Header("Authorization") token: String): Completable
    }

    /**
     * Schedulers.single() is one shared thread, so every request made through Service runs on it,
     * one after another.
     */
    val workerThread: Scheduler = Schedulers.single()

    private val baseUrl: String
        get() = Uri.Builder().scheme("https")
            .authority(ServerType.instance.getAlexHost())
            .path("/")
            .toString()

    /**
     * This is a getter, not a stored value: each read re-reads the host and builds a new Retrofit
     * and a new OkHttp client with 5-second read, connect and write timeouts.
     */
    private val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(AlexServer.workerThread))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpHelper.newOkHttpClient().newBuilder()
                    .readTimeout(5L, TimeUnit.SECONDS)
                    .connectTimeout(5L, TimeUnit.SECONDS)
                    .writeTimeout(5L, TimeUnit.SECONDS)
                    .addInterceptor(AlexRefererInterceptor)
                    .build()
            )
            .build()

    /**
     * Returns a new Service proxy on each call, built from a newly created Retrofit instance.
     */
    fun getService(): Service {
        return retrofit.create(Service::class.java)
    }
}
