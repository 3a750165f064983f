package net.daum.mf.login.util

/**
 * Factory for debug network interceptors; [Default] is the no-op implementation.
 */
interface DebugInterceptorFactory {
    object Default : DebugInterceptorFactory

    companion object {
        @JvmField
        val DEFAULT: Default = Default
    }
}
