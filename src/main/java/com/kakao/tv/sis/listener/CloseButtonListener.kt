package com.kakao.tv.sis.listener

/**
 * Declared as a fun interface, so callers can pass a Kotlin lambda.
 */
public fun interface CloseButtonListener {
    /**
     * 레이아웃 닫기 이벤트를 처리한다.
     */
    public fun onClose()
}
