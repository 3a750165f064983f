/*
 * Declares one logout call to the API host; the Authorization value is sent exactly as the caller
 * passes it.
 */
package net.daum.mf.login.data.login.service

import retrofit2.Response

import retrofit2.http.Header
import retrofit2.http.POST

import net.daum.mf.login.data.login.KakaoApiModel

internal interface KakaoKApiService {
    @POST("/v1/user/logout")
    suspend fun logout(
            @Header("Authorization") authorization: String,
            @Header("KA") ka: String
    ): Response<KakaoApiModel>
}
