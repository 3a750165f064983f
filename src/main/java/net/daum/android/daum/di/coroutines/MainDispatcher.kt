package net.daum.android.daum.di.coroutines

/**
 * Qualifier for "Main" dispatcher (Android UI thread)
 */
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
