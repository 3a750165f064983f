/*
 * Three singleton states, Reload, Pause and Resume, that a when can match exhaustively without an
 * else branch.
 */
package com.kakao.tv.shortform.player

sealed class ViewState {
    data object Reload : ViewState()
    data object Pause : ViewState()
    data object Resume : ViewState()
}
