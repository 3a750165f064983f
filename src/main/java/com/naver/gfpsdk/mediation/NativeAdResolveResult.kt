package com.naver.gfpsdk.mediation

/**
 * How a native ad's premium style was resolved; [value] is what the event reports send for it
 * (NOT_PREMIUM is left out of them).
 */
enum class NativeAdResolveResult(val value: String) {
    PREMIUM("PREMIUM"),
    PREMIUM_BUT_FAILED("PREMIUM_BUT_FAILED"),
    NOT_PREMIUM("NOT_PREMIUM")
}
