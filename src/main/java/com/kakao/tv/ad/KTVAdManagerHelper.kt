package com.kakao.tv.ad

import android.content.Context
import com.kakao.tv.ad.http.HttpClient

/**
 * KTVAdManager 생성을 도와주는 객체
 */
object KTVAdManagerHelper {

    /**
     * 기본 구현체인 KTVAdProviderImpl과 KTVAdTrackerImpl를 이용하여 KTVAdManager를 생성해주는 메소드
     * context 광고가 화면에 보이는 activity
     * httpClient 내부에서 사용할 HTTP 모듈
     * eventListener 광고에서 발생하는 이벤트가 전달되는 인터페이스
     * return 광고를 위해 내부적으로 사용되는 매니저 객체
     */
    fun createDefaultAdManager(
        context: Context,
        httpClient: HttpClient,
        eventListener: KTVAdEventListener
    ): KTVAdManager {
        // One provider serves both the manager and the tracker, so ad loads and tracking pings
        // share the same httpClient.
        val provider = KTVAdProviderImpl(httpClient)
        return KTVAdManager(
            context = context,
            listener = eventListener,
            provider = provider,
            tracker = KTVAdTrackerImpl(provider)
        )
    }


}
