/*
 * Singleton extending KatzErrorCode that holds a source-only ErrorCode annotation.
 */
package com.kakao.tv.player.common.constants

/**
 * Player error codes
 */
object PlayerErrorCode : KatzErrorCode() {
    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorCode
}
