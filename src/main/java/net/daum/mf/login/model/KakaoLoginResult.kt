package net.daum.mf.login.model

/**
 * The Kakao group tokens that the login server issues or refreshes for a Kakao account.
 */
internal class KakaoLoginResult(
    val accessToken: String,
    val refreshToken: String,
)
