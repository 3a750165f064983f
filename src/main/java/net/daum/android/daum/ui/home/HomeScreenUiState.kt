/*
 * Holds the home screen's state as one value made only of vals, whose defaults describe the start:
 * loading, no tabs, position 0, floating button shown, no tooltip, decoration or message, zero
 * counts, and drawer, special search layer and pick mode off.
 */
package net.daum.android.daum.ui.home

import net.daum.android.daum.core.model.home.HomeTooltipModel
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.home.ImageDecoModel

data class HomeScreenUiState(
    val bottomPadding: Int = 0,
    val tabList: List<HomeTabUiModel> = emptyList(),
    val currentTabPosition: Int = 0,
    val showHeaderTooltip: HomeTooltipModel? = null,
    val notiBadgeCount: Int = 0,
    val sideMenuDecoId: String? = null,
    val imageDecoModel: ImageDecoModel? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isDrawerOpened: Boolean = false,
    val isSpecialSearchLayerOpened: Boolean = false,
    val isFloatingButtonVisible: Boolean = true,
    val a11yMessage: DaumString? = null,
    val browserTabCount: Int = 0,
    val shortsIconLandingUrl: String = "",
    val pickModeEnabled: Boolean = false,
)
