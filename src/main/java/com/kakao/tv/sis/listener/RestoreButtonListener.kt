package com.kakao.tv.sis.listener

/**
 * Declared as a fun interface, so callers can pass a lambda directly.
 */
public fun interface RestoreButtonListener {
    /**
     * 레이아웃 복원 이벤트를 처리한다.
     */
    public fun onRestore()
}
