package com.kakao.tv.shortform.comment

/** Whether the comment input's soft keyboard is open. */
enum class KeyboardState {
    OPENED,
    CLOSED
}
