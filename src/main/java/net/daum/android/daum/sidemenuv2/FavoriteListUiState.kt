package net.daum.android.daum.sidemenuv2

import net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel

/**
 * 즐겨찾기 항목 UI 상태값
 */
data class FavoriteListUiState(
    val favoriteItems: List<FavoriteItemViewModel> = emptyList(),
)
