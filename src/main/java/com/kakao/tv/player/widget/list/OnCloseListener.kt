/*
 * Declares a single no-argument callback that is invoked once a close has happened.
 */
package com.kakao.tv.player.widget.list

internal interface OnCloseListener {
    fun onClosed()
}
