package net.daum.android.daum.stetho

import android.content.Context

import rm.w_2

object StethoManager {
    fun initialize(context: Context) {

    }

    /**
     * Returns the given builder unchanged; no interceptor is added here.
     */
    fun addNetworkInterceptor(builder: w_2.a_2): w_2.a_2 = builder
}
