package com.kakao.tv.sis.adfit

/**
 * Custom error codes for ad loading.
 */
internal object ErrorCode {
    /**
     * 광고 데이터 없음
     */
    const val ERROR_NO_AD = 1000

    /**
     * 광고 미디어 타입이 동영상이 아닌 경우
     */
    const val ERROR_AD_INVALID_MEDIA = 1001
}
