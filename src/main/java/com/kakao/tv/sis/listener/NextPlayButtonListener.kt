package com.kakao.tv.sis.listener

/**
 * Declared as a fun interface, so callers can pass a lambda directly.
 */
public fun interface NextPlayButtonListener {
    /**
     * 다음 재생 이벤트를 처리한다.
     */
    public fun onNextPlay()
}
