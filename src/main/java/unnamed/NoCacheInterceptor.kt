package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Marks every request of the Flux HTTP client as not to be answered from a cache. */
class NoCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Cache-Control", "no-cache").build())
}
