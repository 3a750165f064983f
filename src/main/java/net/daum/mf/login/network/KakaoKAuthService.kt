/*
 * Declares two Retrofit form posts to the same token endpoint: one renews a regular refresh token
 * and the other renews a group refresh token.
 */
package net.daum.mf.login.network

import net.daum.mf.login.data.login.KakaoApiModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface KakaoKAuthService {
    /**
     * Arguments are sent form-encoded, and Retrofit leaves out a field whose value is null, so
     * approvalType may be omitted while every other argument is required.
     */
    @POST("/oauth/token")
    @FormUrlEncoded
    suspend fun refreshToken(
        @Header("KA") headerKA: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") applicationName: String,
        @Field("android_key_hash") androidKeyHash: String,
        @Field("approval_type") approvalType: String?,
        @Field("grant_type") grantType: String
    ): Response<KakaoApiModel>

    /**
     * Differs from refreshToken only in sending the token under group_refresh_token instead of
     * refresh_token.
     */
    @POST("/oauth/token")
    @FormUrlEncoded
    suspend fun refreshGroupToken(
        @Header("KA") headerKA: String,
        @Field("group_refresh_token") refreshToken: String,
        @Field("client_id") applicationName: String,
        @Field("android_key_hash") androidKeyHash: String,
        @Field("approval_type") approvalType: String?,
        @Field("grant_type") grantType: String
    ): Response<KakaoApiModel>
}
