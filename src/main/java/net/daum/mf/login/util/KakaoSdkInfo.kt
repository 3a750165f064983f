/*
 * Immutable value holder for the app key, Android key hash and header string.
 */
package net.daum.mf.login.util

internal data class KakaoSdkInfo(
    val appKey: String,
    val androidKeyHash: String,
    val kaHeader: String,
)
