/*
 * Nested player enums: player type codes, screen size modes, end-of-playback behaviour and video
 * orientation. The outer class itself holds no state.
 */
package com.kakao.tv.player.model.enums

class KakaoTVEnums {
    @Suppress("UNUSED")
    enum class PlayerType(val code: String) {
        NORMAL("NORMAL"), FEED("FEED"), CHANNEL_TOP("CHANNEL_TOP"), CUSTOM("CUSTOM"),
    }

    enum class ScreenMode {
        MINI,
        NORMAL,
        FULL
    }

    enum class CompletionMode {
        NORMAL,
        REPLAY_WITHOUT_LIST,
        CLEAR,
        CLEAR_COVER,
    }

    enum class VideoOrientationType {
        PORTRAIT, LANDSCAPE,
    }
}
