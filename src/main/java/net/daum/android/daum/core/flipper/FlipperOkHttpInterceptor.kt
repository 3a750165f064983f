/*
 * Supplies an OkHttp interceptor factory that always returns null, so no interceptor is given.
 */
package net.daum.android.daum.core.flipper

import okhttp3.Interceptor

object FlipperOkHttpInterceptor {
    val provideInterceptor: () -> Interceptor? = { null }
}
