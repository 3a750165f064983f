/*
 * Wraps the entries handed to CsSchemeHistoryScreen; the list may be empty.
 */
package net.daum.android.daum.ui.cs.history

data class CsSchemeHistoryUiState(
    val list: List<CsSchemeHistoryItem>
)
