/*
 * Web login and logout take their URL at call time. An absolute @Url replaces the base URL from
 * NetworkServices, while a relative one resolves against it.
 */
package net.daum.mf.login.data.login.service

import retrofit2.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

import net.daum.mf.login.data.login.KakaoWebLoginApiModel

interface KakaoWebService {
    /**
     * Posts the cookie string and continue URL as a form and parses the JSON reply through Gson.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST
    suspend fun webLogin(
        @Url url: String,
        @Field("daumcookie") daumCookie: String,
        @Field("continue") continueUrl: String
    ): KakaoWebLoginApiModel

    /**
     * Only the status matters here; the body is discarded.
     */
    @GET
    suspend fun webLogout(@Url url: String): Response<Unit>
}
