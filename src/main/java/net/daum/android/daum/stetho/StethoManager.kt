/*
 * Leaves the context untouched and returns the given OkHttp builder unchanged, adding nothing.
 */
package net.daum.android.daum.stetho

import android.content.Context

import okhttp3.OkHttpClient

object StethoManager {
    fun initialize(context: Context) {

    }

    fun addNetworkInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
}
