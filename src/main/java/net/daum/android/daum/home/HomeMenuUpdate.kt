package net.daum.android.daum.home

/**
 * What the tab edit screen does next, set by HomeMenuViewModel and handled by HomeMenuFragment.
 */
sealed interface HomeMenuUpdate {
    /** The close button: the screen is left as the back key leaves it (the edited order is saved). */
    data object Close : HomeMenuUpdate
}
