package net.daum.android.daum.di.coroutines

/**
 * Qualifier for "default" dispatcher (CPU intensive work)
 */
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
