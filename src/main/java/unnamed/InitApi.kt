/*
 * Declares a Retrofit GET, with the language fixed in the path, that sends the installed version,
 * version code, SDK level, resolution and device model as query parameters and returns an
 * InitResponse.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface InitApi {
    @GET("mobileapps/android/system/initV3.json?lang=ko")
    suspend fun fetchInit(
        @Query("installedVersion") installedVersion: String,
        @Query("installedVersionCode") versionCode: Long,
        @Query("sdkVersion") sdkVersion: Int,
        @Query("resolution") resolution: String,
        @Query("deviceModelName") model: String,
    ): InitResponse
}
