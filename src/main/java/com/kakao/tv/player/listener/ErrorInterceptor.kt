package com.kakao.tv.player.listener

/**
 *
 * 플레이어가 에러감지하는 로직을 컨트롤하는 리스너입니다.
 *
 */
fun interface ErrorInterceptor {
    /**
     * A fun interface, so a Kotlin lambda can stand in for it.
     */
    fun shouldIntercept(): Boolean
}
