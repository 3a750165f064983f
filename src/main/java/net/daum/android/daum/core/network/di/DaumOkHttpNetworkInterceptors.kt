/*
 * Qualifier for the set of network interceptors that the Daum OkHttp client registers alongside
 * its application interceptors.
 */
package net.daum.android.daum.core.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DaumOkHttpNetworkInterceptors
