package com.tnkfactory.ad

import androidx.annotation.Keep

import java.util.HashMap

/**
 * TACT 분석을 위한 Utility Class 입니다.
 *
 * 1. TACT Log를 담당하는 내부 Event Listener
 * 2. TACT Event
 * 3. TACT Event에 필요한 parameter들을 기록할 수 있는 내부 함수
 *
 */
@Keep
internal object TnkAdAnalytics {
    /**
     * TnkAdAnalytics의 내부 EventListener (기본값은 아무 동작도 하지 않음)
     */
    var tnkAdEVentListener: TnkAdEVentListener = object : TnkAdEVentListener {
        // The default listener ignores everything, so events logged before setEventListener are
        // dropped.
        override fun onEvent(event: String, params: HashMap<String, String>) {
        }
    }


    //============================================================================
    // Function
    //============================================================================
    fun logEvent(event: String, params: HashMap<String, String>) {
        // Delivered synchronously on the caller's thread to whichever listener is currently set.
        tnkAdEVentListener.onEvent(event, params)
    }

    /**
     * Replaces the previous listener rather than adding one, so only one receiver gets events.
     */
    fun setEventListener(eventListener: TnkAdEVentListener) {
        tnkAdEVentListener = eventListener
    }


    //============================================================================
    // Custom Variable
    //============================================================================
    /**
     * Tnk Ad Event Listener
     */
    interface TnkAdEVentListener {
        fun onEvent(event: String, params: HashMap<String, String>)
    }

    /**
     * Event 종류
     */
    object Event {
        /**
         * 최초 Ad Activity의 onDestroy
         */
        const val ACTIVITY_FINISH = "activity_finish"

        /**
         * 검색
         * params
         *  : item_data: 입력한 설정값
         */
        const val SEARCH_CPS = "tnk_ev_search_cps"

        /**
         * 메뉴 클릭
         * params
         *  : item_id: 미션(off/on), 포인트 사용(point), 상점(store),
         *           적립(earning), 퀴즈이벤트(quiz), 공지(noti), 설정(setting)
         */
        const val CLICK_MENU = "tnk_ev_menu"

        /**
         * 카테고리 변경
         * params
         *  : item_id: 카테고리 id
         *  : item_name: 카테고리 이름
         */
        const val SELECT_CATEGORY = "tnk_ev_category"

        /**
         * 필터 변경
         * params
         *  : item_id: A=전체, F=무료, P=포인트, C=CPA, R=RDV
         */
        const val SELECT_FILTER = "tnk_ev_filter"

        /**
         * 배너 클릭
         * params
         *  : item_id: 배너 Index
         */
        const val CLICK_BANNER = "tnk_ev_banner_click"

        /**
         * Ad 리스트에서의 클릭
         * params
         *  : item_data: ItemData Json
         */
        const val CLICK_AD = "tnk_ev_ad_click"

        /**
         * Ad 상세 참여하기 버튼 클릭
         */
        const val JOIN_AD = "tnk_ev_ad_join"

        /**
         * Ad 상세 Close
         */
        const val AD_DETAIL_CLOSE = "ad_detail_close"
    }

    /**
     * Event 시 사용하는 key
     */
    object Param {
        /**
         * Keys for the params map passed with each Event; all values are strings, so numbers such
         * as a banner index must be converted first.
         */
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_DATA = "item_data"
    }
}
