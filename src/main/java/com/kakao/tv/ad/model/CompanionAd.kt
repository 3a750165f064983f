package com.kakao.tv.ad.model

/**
 * A <Companion> of a VAST creative. The parser counts it and skips its content: the player shows
 * no companion ads.
 */
class CompanionAd
