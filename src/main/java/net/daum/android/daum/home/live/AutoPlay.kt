/*
 * Declares six constants with no fields or methods; declaration order sets their ordinals.
 */
package net.daum.android.daum.home.live

enum class AutoPlay {
    ChangeTab,                  // 탭 변경 됐음
    Scroll,
    Expand,
    AudioFocus,
    SisClose,
    Lifecycle
}
