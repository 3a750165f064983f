/*
 * Lists the pre-roll ad types, each paired with the string code that identifies it.
 */
package com.kakao.tv.player.develop

/**
 * 광고 타입
 */
enum class PreRollType(val code: String) {
    LINEAR_WITH_BANNER("linearWithBanner"),
    MID_TEXT_BANNER("midTextBanner"),
    NON_SKIPP_ABLE_LINEAR("nonSkippableLinear"),
    REMIND_BANNER("remindBanner"),
    SKIPP_ABLE_LINEAR("skippableLinear");
}
