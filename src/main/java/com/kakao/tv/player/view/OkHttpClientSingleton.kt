/*
 * Holds one default-configured OkHttpClient, shared by all KakaoTVSocketListener instances.
 */
package com.kakao.tv.player.view

import okhttp3.OkHttpClient

object OkHttpClientSingleton {
    val client: OkHttpClient = OkHttpClient.Builder().build()
}
