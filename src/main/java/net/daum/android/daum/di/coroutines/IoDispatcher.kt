package net.daum.android.daum.di.coroutines

/**
 * Qualifier for "IO" dispatcher (for IO work)
 */
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
