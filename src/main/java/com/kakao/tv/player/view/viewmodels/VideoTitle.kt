/*
 * Holds a title string together with a visibility flag, which is hidden by default.
 */
package com.kakao.tv.player.view.viewmodels

data class VideoTitle(val text: String = "", val visible: Boolean = false)
