package net.daum.android.daum.di.coroutines

/**
 * Qualifier annotation for identifying "application scope".
 */
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
