package com.kakao.tv.sis.utils

/**
 * The floating player's layer that a restore click came from; the floating views send it as the
 * "state" parameter of the restore link (handleButtonClick).
 */
enum class FloatingViewState {
    VodCtrlView,
    LiveCtrlView,
    VodFinishedView,
    LiveFinishedView,
    AdMiniView,
    CoverView
}
