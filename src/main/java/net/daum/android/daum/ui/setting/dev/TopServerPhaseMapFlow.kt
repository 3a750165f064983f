/*
 * A Flow of app phases built from a UI state StateFlow by routing its collection through
 * TopServerPhaseMapCollector.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import net.daum.android.daum.core.model.setting.values.AppPhase

class TopServerPhaseMapFlow(
    private val upstream: StateFlow<SettingDevScreenUiState>,
) : Flow<AppPhase> {
    override suspend fun collect(collector: FlowCollector<AppPhase>) {
        // StateFlow collection never completes, so this collect only ends through cancellation.
        upstream.collect(TopServerPhaseMapCollector(collector))
    }
}
