package com.kakao.tv.ad.model

/**
 * A <NonLinear> of a VAST creative. The parser counts it and skips its content: the player shows
 * no non-linear ads.
 */
class NonLinear
