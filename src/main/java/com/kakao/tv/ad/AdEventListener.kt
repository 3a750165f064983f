package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.ad.model.KTVAdControllerViewData
import java.util.ArrayList

/**
 * Receives ad lifecycle events. Controller data and banner arguments may be null.
 */
interface AdEventListener {

    // 광고가 정상적으로 로드된 경우
    fun onAdsLoaded(ads: ArrayList<ADBanner>)

    // 광고가 시작된 경우
    fun onAdStarted()

    // 광고가 종료된 경우
    fun onAdFinished()

    // 광고 시작 메시지를 받은 경우
    fun onAdMessage(message: String)

    // 광고를 불러오지 못한 경우
    fun handleError(exception: KTVAdException): Boolean

    // 광고 진행 상태 변경
    fun onAdProgress(current: Long)

    // 광고 컨트롤러 상태 변경
    fun onControllerDataChanged(state: KTVAdControllerViewData?)

    // 광고 배너 표시
    fun onBannerAd(banner: ADBanner?)

    // 현재 진행중인 광고가 있는지 여부
    fun isAdPlaying(): Boolean

    fun getAdIndex(): Int

    // 광고 전체 길이
    fun getDuration(): Int
}
