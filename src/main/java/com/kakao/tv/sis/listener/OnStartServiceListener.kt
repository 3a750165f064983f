package com.kakao.tv.sis.listener

/**
 * Declared as a fun interface, so callers can pass a Kotlin lambda.
 */
public fun interface OnStartServiceListener {

    /**
     * 서비스 시작 시 호출
     */
    public fun onStartService()
}
