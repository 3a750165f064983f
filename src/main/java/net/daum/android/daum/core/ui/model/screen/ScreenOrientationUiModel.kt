package net.daum.android.daum.core.ui.model.screen

/**
 * The screen orientation that a ui state keeps (Configuration.ORIENTATION_PORTRAIT / _LANDSCAPE).
 */
enum class ScreenOrientationUiModel {
    PORTRAIT,
    LANDSCAPE,
}
