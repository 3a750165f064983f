package com.kakao.tv.player.listener

/**
 * 플레이어 화면 크기에 대한 정보를 받아오는 interface 입니다.
 */
interface OnScreenSizeListener {
    fun fullScreen() {}

    fun normalize() {}

    fun minimalize() {}
}
