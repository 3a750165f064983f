/*
 * Holds an optional redirect URL returned by a Kakao web login.
 */
package net.daum.mf.login.model

class KakaoWebLoginResult(
    val redirectUrl: String?
)
