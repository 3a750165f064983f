/*
 * Retrofit declarations for the account endpoints on the login host. They cover logout, creating a
 * token from credentials, renewing from an existing token, exchanging cookies or an access token,
 * deleting a token, an integration check and fetching config. Every method suspends, so callers
 * must run it in a coroutine. Methods that don't return Response throw on non-2xx replies, while
 * logout's Response keeps the status visible. The implementation comes from
 * NetworkServices.daumLoginService. Form fields whose value is null are left out of the body by
 * Retrofit.
 */
package net.daum.mf.login.data.login.service

import retrofit2.Response

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

import net.daum.mf.login.data.config.DaumLoginConfigApiModel
import net.daum.mf.login.data.login.DaumLoginApiModel
import net.daum.mf.login.data.login.IntegrationCheckApiModel

interface DaumLoginService {

    /**
     * The String body needs a text converter; daumLoginService registers StringConverterFactory
     * ahead of Gson for that.
     */
    @POST("/accounts/logout.do")
    @FormUrlEncoded
    @Headers("Accept: application/text")
    suspend fun logout(
        @Field("platform") platform: String?,
        @Field("version") version: String?
    ): Response<String>

    /**
     * The password travels in the form body as `pw`, and `simpleLogin` is sent as the text true or
     * false.
     */
    @POST("/accounts/createauthtoken.do")
    @FormUrlEncoded
    suspend fun createAuthToken(
        @Field("url") url: String?,
        @Field("id") id: String?,
        @Field("pw") password: String?,
        @Field("simplelogin") simpleLogin: Boolean,
        @Field("platform") platform: String?,
        @Field("version") version: String?
    ): DaumLoginApiModel?

    @POST("/accounts/authtoken.do")
    @FormUrlEncoded
    suspend fun authToken(
        @Field("url") url: String?,
        @Field("id") id: String?,
        @Field("authtoken") authToken: String?,
        @Field("platform") platform: String?,
        @Field("version") version: String?
    ): DaumLoginApiModel?

    @POST("/accounts/cookieauthtoken.do")
    @FormUrlEncoded
    suspend fun cookieAuthToken(
        @Field("url") url: String?,
        @Field("platform") platform: String?,
        @Field("version") version: String?,
        @FieldMap cookies: Map<String, String>
    ): DaumLoginApiModel?

    @POST("/accounts/deleteauthtoken.do")
    @FormUrlEncoded
    suspend fun deleteAuthToken(
        @Field("url") url: String?,
        @Field("id") id: String?,
        @Field("authtoken") authToken: String?,
        @Field("platform") platform: String?,
        @Field("version") version: String?
    ): Unit

    /**
     * Exchanges an access token for the same login model that the other token calls return;
     * deleteAuthToken above returns Unit, so its reply body is ignored.
     */
    @POST("/accounts/kakaoauthtoken.do")
    @FormUrlEncoded
    suspend fun kakaoAuthToken(
        @Field("url") url: String?,
        @Field("access_token") accessToken: String?,
        @Field("platform") platform: String?,
        @Field("version") version: String?
    ): DaumLoginApiModel?

    @GET("/accounts/isitgcheck.do")
    suspend fun checkIntegration(
        @Header("accesstoken") accessToken: String?
    ): IntegrationCheckApiModel?

    @GET("/accounts/state/daumlogin")
    suspend fun getDaumLoginConfig(): DaumLoginConfigApiModel
}
