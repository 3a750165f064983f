package net.daum.android.daum.core.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * File MIME OkHttpClient Qualifier.
 */

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FileMimeOkHttpClient
