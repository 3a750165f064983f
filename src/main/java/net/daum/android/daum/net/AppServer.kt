/*
 * Builds a Retrofit client for the apps server and declares its endpoints for info, push device
 * settings, push instance refresh and init settings. The base URL comes from a Hilt use case,
 * which is reached through an entry point on the application because this object is not injected.
 * createBaseService blocks its caller while that suspend lookup runs. It then builds a new
 * Retrofit and proxy on every call, with nothing cached.
 */
package net.daum.android.daum.net

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.network.service.serializationConverterFactory
import net.daum.android.daum.data.init.ApiResultInit
import net.daum.android.daum.domain.dev.GetAppsServerBaseUrlUseCase
import net.daum.android.daum.push.data.PushNotiDeviceSetting
import net.daum.android.daum.push.data.RefreshInstanceResult
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object AppServer {

    /**
     * Hilt generates this accessor in the singleton component, and that is where the URL use case
     * is obtained.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppServerInterface {
        fun getAppsServerBaseUrl(): GetAppsServerBaseUrlUseCase
    }

    /**
     * Every method suspends and declares a nullable result. refreshInstance sends its token fields
     * as a form body and the rest in the query, and its Response wrapper keeps the HTTP status
     * visible.
     */
    interface Service {
        /**
         * The scalars converter reads the String result as raw text.
         */
        @GET("mobileapps/info.xml")
        suspend fun fetchInfo(@Query(value = "data") data: String?, @Query(value = "type") type: String): String?

        @POST("mobileapps/android/push/deviceSetting.json")
        suspend fun postDeviceSetting(
            @Query("instanceId") instanceId: String,
            @Query("notiKey") notiKey: String,
            @Query("action") action: String
        ): PushNotiDeviceSetting?

        @GET("mobileapps/android/push/deviceSetting.json")
        suspend fun getDeviceSetting(
            @Query("instanceId") instanceId: String,
            @Query("notiKey") notiKey: String
        ): PushNotiDeviceSetting?

        @FormUrlEncoded
        @POST("mobileapps/android/push/refreshInstance.json?pushVersion=3.0")
        suspend fun refreshInstance(
            @Field("type") type: String,
            @Field("token") token: String,
            @Field("tokenToDelete") tokenTodelete: String?,
            @Query("instanceId") instanceId: String,
            @Query("pushable") pushable: Boolean,
            @Query("publicPushOn") publicPushOn: Boolean,
            @Query("personalPushOn") personalPushOn: Boolean,
            @Query("platformVersion") sdkVersion: Int,
            @Query("when") `when`: String
        ): Response<RefreshInstanceResult>?

        @GET("mobileapps/android/system/initV3.json?lang=ko")
        suspend fun getInitSettings(
            @Query("installedVersion") installedVersion: String?,
            @Query("installedVersionCode") versionCode: Int,
            @Query("sdkVersion") sdkVersion: Int,
            @Query("resolution") resolution: String,
            @Query("deviceModelName") model: String
        ): ApiResultInit?
    }

    /**
     * Converter order matters because Retrofit asks the factories in turn: scalars handles String
     * and primitives, and every other type falls through to the serialization converter. Retrofit
     * rejects a base URL whose path does not end in "/".
     */
    private suspend fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(
                EntryPointAccessors.fromApplication(
                    AppContextHolder.getApplication(),
                    AppServerInterface::class.java
                ).getAppsServerBaseUrl().invoke()
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(serializationConverterFactory())
            .client(OkHttpHelper.client)
            .build()
    }

    /**
     * runBlocking holds the calling thread until the URL lookup returns, so calling this on the
     * main thread stalls it.
     */
    fun createBaseService(): Service = runBlocking {
         val server = createRetrofit()
             .create(Service::class.java)
        server
    }
}
