/*
 * Stand-in for the AdFit ad SDK's viewability rule of an ad part (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.viewability

/** [threshold]: the share of the part (0..1) that must show for it to count as seen. */
class AdViewability(val threshold: Float)
