package com.kakao.tv.sis.bridge.viewer

/**
 * What the SIS viewer activity offers its player: locking the screen to one orientation until the
 * device is turned to match it.
 */
interface SisViewerCallback {
    fun lockPortrait()
    fun lockLandscape()
}
