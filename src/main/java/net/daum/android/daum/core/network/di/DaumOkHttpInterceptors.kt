/*
 * Qualifier for the multibound set of application interceptors that the Daum OkHttp client adds.
 */
package net.daum.android.daum.core.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DaumOkHttpInterceptors
