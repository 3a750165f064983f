/*
 * Holds the history list the push processing history screen shows, in display order.
 */
package net.daum.android.daum.ui.cs.push

import net.daum.android.daum.presentation.model.push.PushProcessingHistoryUiModel

data class CsPushProcessingHistoryUiState(
    val pushProcessingHistories: List<PushProcessingHistoryUiModel>,
)
