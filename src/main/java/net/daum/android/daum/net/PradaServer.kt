/*
 * Builds a Retrofit client for the Prada server and declares the suspend endpoints it exposes.
 * createService builds an https base URL from ServerUris.Prada.authority at the root path,
 * registers a serialization converter ahead of a scalars converter, and reuses the shared
 * OkHttpHelper client; each call builds a new Service proxy. Home, side menu and user responses
 * come wrapped in PradaApiResult, while the category endpoint returns its DTO directly.
 */
package net.daum.android.daum.net

import android.net.Uri
import net.daum.android.daum.core.network.service.createSerializationConverterFactory
import net.daum.android.daum.data.PradaApiResult
import net.daum.android.daum.data.PradaApiUser
import net.daum.android.daum.home.model.CategoryDataResultDTO
import net.daum.android.daum.home.model.HomeDataResult
import net.daum.android.daum.sidemenuv2.entity.SideMenuResultV2
import net.daum.android.daum.util.uri.ServerUris
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

object PradaServer {
    fun createService(): Service = Retrofit.Builder().apply {
        baseUrl(Uri.Builder().apply {
            scheme("https")
            authority(ServerUris.Prada.authority)
            path("/")
        }.toString())
        // Retrofit asks converter factories in the order they were added, so the serialization
        // converter gets the first chance at each type.
        addConverterFactory(createSerializationConverterFactory())
        addConverterFactory(ScalarsConverterFactory.create())
        client(OkHttpHelper.client)
    }.build().create(Service::class.java)

    interface Service {
        @GET("api/app/home.json")
        suspend fun getHome(
            @Query("instance_id") instanceId: String,
            @Query("delivery_ts") timestamp: Long,
            @Query("padding") padding: Int,
            @Header("user-custom") userCustom: String?
        ): PradaApiResult<HomeDataResult>

        // The fixed v=2 query stays part of the request path on every call.
        @GET("api/app/side.json?v=2")
        suspend fun getSideMenu(): PradaApiResult<SideMenuResultV2>

        @GET("api/app/category.json")
        suspend fun getCategory(@Query("hash") hash: String): CategoryDataResultDTO

        @GET("api/app/user")
        suspend fun getUser(): PradaApiResult<PradaApiUser>
    }
}
