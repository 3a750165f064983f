package com.kakao.tv.shortform.adfit

/** The states an [ImageTimer] reports through getState(). */
enum class ImageTimerState {
    INIT,
    STARTED,
    PAUSED,
    STOP
}
