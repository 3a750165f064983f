/*
 * Declares a method-less service interface, injected into TodayBubbleRemoteDataSourceImpl beside
 * TodayBubbleService.
 */
package net.daum.android.daum.core.network.service

interface TodayBubbleTestService {
}
