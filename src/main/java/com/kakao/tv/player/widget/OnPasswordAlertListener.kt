/*
 * Callbacks the password overlay fires for close taps and password submissions.
 */
package com.kakao.tv.player.widget

interface OnPasswordAlertListener {
    fun onCloseRequested()

    fun onPasswordSubmitted(password: String)
}
