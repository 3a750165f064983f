package com.kakao.tv.player.model.enums

enum class LiveStatus(val code: String) {
    ONAIR("ONAIR"), // 방송중
    FINISHED("FINISHED"), // 방송 종료
    VIOLATION("VIOLATION"),
    LIVE_STATUS_UNKNOWN("LIVE_STATUS_UNKNOWN"), // 그 외. 혹시 우리가 모르는 상태가 있다면 unknown 처리
    ;

    companion object {
        /**
         * Null, empty or unmatched values all become LIVE_STATUS_UNKNOWN. Matching is
         * case-sensitive.
         */
        fun convert(value: String?): LiveStatus = if (value.isNullOrEmpty()) {
            LIVE_STATUS_UNKNOWN
        } else {
            entries.find {
                it.code == value
            } ?: LIVE_STATUS_UNKNOWN
        }
    }
}
