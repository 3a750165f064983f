package net.daum.android.daum.di.coroutines

/**
 * Qualifier for "Main.immediate" dispatcher (Android UI thread with immediate dispatching)
 */
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
