/*
 * Declares the Retrofit endpoint that posts a logout request, sending an Authorization header and
 * a KA header.
 */
package net.daum.mf.login.network

import net.daum.mf.login.data.login.KakaoApiModel
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

internal interface KakaoKApiService {
    @POST("/v1/user/logout")
    suspend fun logout(
        @Header("Authorization") header: String,
        @Header("KA") headerKA: String
    ): Response<KakaoApiModel>
}
