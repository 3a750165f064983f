/*
 * Qualifier marking the process-wide CoroutineScope that runs on the main dispatcher.
 */
package net.daum.android.daum.core.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationMainScope
