package net.daum.android.daum.core.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for Dispatchers.IO, as CoroutinesModule supplies it, for blocking I/O work.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
