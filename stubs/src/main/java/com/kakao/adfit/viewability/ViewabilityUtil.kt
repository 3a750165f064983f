/*
 * Stand-in for the AdFit ad SDK's viewability helpers (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.viewability

object ViewabilityUtil {
    /** A share (0..1) as a progress in per cent. */
    @JvmStatic
    fun toProgress(threshold: Float): Float = threshold * 100f
}
