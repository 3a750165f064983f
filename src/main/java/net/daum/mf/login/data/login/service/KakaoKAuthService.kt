/*
 * Declares two refresh calls that post to the same /oauth/token path. They differ only in which
 * token field they send and in their default grant_type.
 */
package net.daum.mf.login.data.login.service

import retrofit2.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

import net.daum.mf.login.data.login.KakaoApiModel

internal interface KakaoKAuthService {
    /**
     * Because grantType has a default, callers pass only the first five arguments; Response keeps
     * error replies readable instead of throwing.
     */
    @POST("/oauth/token")
    @FormUrlEncoded
    suspend fun refreshToken(
            @Header("KA") ka: String,
            @Field("refresh_token") token: String,
            @Field("client_id") clientId: String,
            @Field("android_key_hash") androidKeyHash: String,
            @Field("approval_type") approvalType: String,
            @Field("grant_type") grantType: String = "refresh_token"
    ): Response<KakaoApiModel>

    /**
     * Same form as refreshToken, but the token goes under group_refresh_token with the matching
     * grant type.
     */
    @POST("/oauth/token")
    @FormUrlEncoded
    suspend fun groupRefreshToken(
            @Header("KA") ka: String,
            @Field("group_refresh_token") token: String,
            @Field("client_id") clientId: String,
            @Field("android_key_hash") androidKeyHash: String,
            @Field("approval_type") approvalType: String,
            @Field("grant_type") grantType: String = "group_refresh_token"
    ): Response<KakaoApiModel>
}
