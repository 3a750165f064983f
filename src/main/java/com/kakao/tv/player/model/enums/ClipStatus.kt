package com.kakao.tv.player.model.enums

/**
 * Unlike LiveStatus, there is no code field or converter; the constant name is the only
 * identifier.
 */
enum class ClipStatus {
    ENCODING, // 인코딩 중
    FAILED_ENCODING, // 인코딩 실패
    AVAILABLE, // 정상
    RESERVED, // 예약
    VIOLATION,
    DELETED, // 삭제
    DELETED_TEMPORARY, // 임시 삭제
    CLIP_STATUS_UNKNOWN, // 그 외
    NOT_MONITORED, // 모니터링 중지
}
