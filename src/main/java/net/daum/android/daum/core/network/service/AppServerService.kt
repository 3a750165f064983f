/*
 * Declares Retrofit endpoints on the app server for app info, push device settings, push token
 * refresh and startup configuration. Each is a suspend function, so it must be called from a
 * coroutine.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.init.AppInitResultApiModel
import net.daum.android.daum.core.network.model.push.PushNotiDeviceSettingApiModel
import net.daum.android.daum.core.network.model.push.RefreshInstanceResultApiModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppServerService {
    /**
     * The return type is String, so the body comes back unparsed. A null data leaves that query
     * parameter out of the URL.
     */
    @GET("mobileapps/info.xml")
    suspend fun getAppInfo(
        @Query("data") data: String?,
        @Query("type") type: String
    ): String

    @GET("mobileapps/android/push/deviceSetting.json")
    suspend fun getPushNotiDeviceSetting(
        @Query("instanceId") instanceId: String,
        @Query("notiKey") notiKey: String,
    ): PushNotiDeviceSettingApiModel

    /**
     * Uses the same path as the GET above but as a POST, with an extra action value; all values
     * travel in the URL rather than in a body.
     */
    @POST("mobileapps/android/push/deviceSetting.json")
    suspend fun updatePushNotiDeviceSetting(
        @Query("instanceId") instanceId: String,
        @Query("notiKey") notiKey: String,
        @Query("action") action: String,
    ): PushNotiDeviceSettingApiModel

    /**
     * Form fields go in the body while the other values go in the URL, and pushVersion is fixed in
     * the path. A null tokenToDelete is left out of the form. Returning Response lets callers
     * check the status code instead of getting an exception on a non-2xx reply.
     */
    @FormUrlEncoded
    @POST("mobileapps/android/push/refreshInstance.json?pushVersion=3.0")
    suspend fun refreshPushInstance(
        @Field("type") type: String,
        @Field("token") token: String,
        @Field("tokenToDelete") tokenTodelete: String?,
        @Query("instanceId") instanceId: String,
        @Query("pushable") pushable: Boolean,
        @Query("publicPushOn") publicPushOn: Boolean,
        @Query("personalPushOn") personalPushOn: Boolean,
        @Query("platformVersion") sdkVersion: Int,
        @Query("when") `when`: String
    ): Response<RefreshInstanceResultApiModel>

    @GET("mobileapps/android/system/initV3.json?lang=ko")
    suspend fun getAppInit(
        @Query("installedVersion") installedVersion: String?,
        @Query("installedVersionCode") versionCode: Int,
        @Query("sdkVersion") sdkVersion: Int,
        @Query("resolution") resolution: String,
        @Query("deviceModelName") model: String
    ): AppInitResultApiModel
}
