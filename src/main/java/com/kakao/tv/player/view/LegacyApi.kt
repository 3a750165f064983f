package com.kakao.tv.player.view

/**
 * Marks a KakaoTVPlayerView member that is kept for callers of an older player API; each one maps
 * onto a current setting or SDK field.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class LegacyApi
