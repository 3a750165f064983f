package net.daum.android.daum.home.live

/**
 * Declares seven constants with no fields or methods; declaration order sets ordinals.
 */
enum class Pause {
    ChangeTab,          // 탭 변경 됐음
    ChangeVideo,
    Scroll,
    Collapse,
    AudioFocus,
    NetworkCondition,
    Close
}
