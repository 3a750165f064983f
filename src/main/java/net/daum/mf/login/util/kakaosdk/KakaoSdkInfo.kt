/*
 * Holds the Kakao SDK app key, Android key hash and kaHeader together.
 */
package net.daum.mf.login.util.kakaosdk

internal data class KakaoSdkInfo(
    val appKey: String,
    val androidKeyHash: String,
    val kaHeader: String
)
