/*
 * Declares a javax.inject qualifier for telling apart injected bindings of one type.
 */
package net.daum.android.daum.core.network.di

import javax.inject.Qualifier

@Qualifier
annotation class TodayBubbleTestApi
