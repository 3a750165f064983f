/*
 * Holds the player's enum types as nested members of one class. VideoProfile and PlayerType carry
 * string codes, but only VideoProfile can be rebuilt from a code.
 */
package com.kakao.tv.player.common

class KakaoTVEnums {

    enum class VideoProfile(val code: String) {
        LOW("LOW"),
        BASE("BASE"),
        MAIN("MAIN"),
        HIGH("HIGH"),
        HIGH4("HIGH4"),
        ULTRA("ULTRA"),
        ORIGINAL("ORIGINAL"),
        AUTO("AUTO");

        companion object {
            @JvmStatic
            fun convert(value: String): VideoProfile {
                VideoProfile.values().forEach {
                    if (it.code == value) {
                        return it
                    }
                }

                return MAIN
            }
        }

    }

    enum class LiveContentType {
        HLS, RTSP
    }

    enum class ScreenMode {
        MINI, NORMAL, FULL
    }

    enum class CompletionMode {
        NORMAL, REPLAY_ONLY, CLEAR
    }

    enum class VideoOrientationType {
        PORTRAIT, LANDSCAPE
    }

    enum class PlayerType(val code: String) {
        NORMAL("NORMAL"),
        FEED("FEED"),
        CHANNEL_TOP("CHANNEL_TOP"),
        CUSTOM("CUSTOM")
    }
}
