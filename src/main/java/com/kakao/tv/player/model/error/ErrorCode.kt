/*
 * Error identifiers with fixed integer codes, where 10–15 are unused. Because enum constants are
 * single instances, anything stored in extra is shared by every user of that constant.
 */
package com.kakao.tv.player.model.error

enum class ErrorCode(val code: Int) {
    NONE(0),
    VIDEO_REQUEST_NOT_FOUND(1),
    MEDIA_RAW_DATA_NOT_FOUND(2),
    TID_NOT_FOUND(3),
    EXO_PLAYER_ERROR(4),
    NETWORK_ERROR(5),
    VIDEO_TYPE_INVALID(6),
    VIDEO_URL_NOT_FOUND(7),
    KatzError(8),
    KlimtError(9),
    SOCKET_TIMEOUT(16),
    PARSING_ERROR(17),
    CONTROlLER_NONE(18),
    KAMP_EDGE_ERROR(19);

    var extra: Any? = null
}
