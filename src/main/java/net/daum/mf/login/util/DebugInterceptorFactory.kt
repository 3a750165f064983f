package net.daum.mf.login.util

import okhttp3.Interceptor

/**
 * Factory for debug network interceptors; [Default] is the no-op implementation.
 */
interface DebugInterceptorFactory {
    /**
     * The interceptor to add to each login client; by default one that passes each request on.
     */
    fun createInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    object Default : DebugInterceptorFactory

    companion object {
        @JvmField
        val DEFAULT: Default = Default
    }
}
