/*
 * Qualifier marking the process-wide CoroutineScope that runs on the default dispatcher.
 */
package net.daum.android.daum.core.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationScope
