/*
 * Models the states of a paged short-form list: idle, loading, failed, or a batch of items tagged
 * as the next or previous page.
 */
package com.kakao.tv.shortform.paging

import com.kakao.tv.shortform.data.model.ShortsListItem

sealed class UiState {
    data object None : UiState()
    data class OnNextLoaded(val items: List<ShortsListItem>) : UiState()
    data class OnPrevLoaded(val items: List<ShortsListItem>) : UiState()
    data object Loading : UiState()
    data object Error : UiState()
}
