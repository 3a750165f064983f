package com.kakao.tv.sis.bridge.viewer.original

/**
 * Open-or-closed state for an expandable part of the UI; being sealed, it allows exhaustive
 * matching.
 */
sealed class ExpandableUiState {
    data object Open : ExpandableUiState()
    data object Close : ExpandableUiState()
}
