package net.daum.android.daum.home

import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.home.HomeTabUiModel

/**
 * byReset marks that the tab list came from a reset rather than from user edits; homeMenuUpdate is
 * what the screen does next (HomeMenuFragment handles it).
 */
data class HomeMenuScreenUiState(
    val tabList: MutableList<HomeTabUiModel> = ArrayList(),
    val isModified: Boolean = false,
    val byReset: Boolean = false,
    val lastMovePosition: Int = 0,
    val userMessage: DaumString? = null,
    val accessibilityMessage: DaumString? = null,
    val homeMenuUpdate: HomeMenuUpdate? = null,
)
