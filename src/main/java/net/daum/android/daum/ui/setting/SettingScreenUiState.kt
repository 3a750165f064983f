package net.daum.android.daum.ui.setting

/**
 * Sealed hierarchy describing the state of the settings screen.
 */
sealed interface SettingScreenUiState {
    /**
     * The start state. SettingViewModel moves it once, to Initialized.
     */
    data object Initializing : SettingScreenUiState
    data object Initialized : SettingScreenUiState
}
