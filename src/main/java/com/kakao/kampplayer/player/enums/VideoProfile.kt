package com.kakao.kampplayer.player.enums

/**
 * 비디오 프로파일 타입
 *
 * [code] is the lowercase profile name that edge streams carry, [label] the text shown for it, and
 * [priority] orders the profiles by quality: a higher one is tried first when the best stream is
 * picked. AUTO and AUDIO are no video quality and come last.
 */
enum class VideoProfile(val code: String, val label: String, val priority: Int) {
    LOW("low", "240", 1),
    BASE("base", "360", 2),
    MAIN("main", "480", 3),
    HIGH("high", "720", 4),
    HIGH4("high4", "1080", 5),
    SUPER("super", "1440", 6),
    ULTRA("ultra", "2160", 7),
    AUTO("auto", "Auto", 0),
    AUDIO("audio", "AUDIO", -1);
}
