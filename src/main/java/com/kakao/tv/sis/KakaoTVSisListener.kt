package com.kakao.tv.sis

/**
 * Listener for the SIS viewer.
 */
abstract class KakaoTVSisListener {

    /**
     * The default does nothing, so subclasses override it only when needed.
     */
    open fun onEvent() {
    }
}
