package com.kakao.tv.player.widget

/**
 * Clicks of the alert layouts (KakaoTVAlertLayout, KakaoTVCustomAlertLayout).
 */
interface OnAlertListener {
    fun onClickClose()

    /** A tap on the alert while the player is in MINI mode. */
    fun onClickMini()

    fun onClickCancel()

    fun onClickOk()

    fun onClickRestore()
}
