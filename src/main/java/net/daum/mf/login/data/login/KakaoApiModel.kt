/*
 * Gson model of a token reply read from snake_case keys, with all fields nullable. The mappers in
 * KakaoApiModelKt read the tokens on success and errorDescription on failure.
 */
package net.daum.mf.login.data.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class KakaoApiModel(
    @SerializedName("access_token")
    @Expose
    val accessToken: String?,

    @SerializedName("refresh_token")
    @Expose
    val refreshToken: String?,

    @SerializedName("error")
    @Expose
    val error: String?,

    @SerializedName("error_description")
    @Expose
    val errorDescription: String?,
)
