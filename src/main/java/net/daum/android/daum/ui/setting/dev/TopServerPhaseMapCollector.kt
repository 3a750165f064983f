/*
 * Maps each UI state to an AppPhase built from its settings' appPhase value and passes it on.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.model.setting.values.AppPhase

class TopServerPhaseMapCollector(
    private val collector: FlowCollector<AppPhase>,
) : FlowCollector<SettingDevScreenUiState> {
    override suspend fun emit(value: SettingDevScreenUiState) {
        // States that differ elsewhere but share a phase each emit that same phase; nothing here
        // removes duplicates.
        val phase = AppPhase(value.settings.appPhase)
        collector.emit(phase)
    }
}
