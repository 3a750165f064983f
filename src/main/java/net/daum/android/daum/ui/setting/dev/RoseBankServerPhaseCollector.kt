/*
 * Turns each emitted UI state into an AppPhase built from its settings' app phase value and
 * forwards it downstream.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.model.setting.values.AppPhase

internal class RoseBankServerPhaseCollector(
    private val downstream: FlowCollector<AppPhase>,
) : FlowCollector<SettingDevScreenUiState> {
    override suspend fun emit(value: SettingDevScreenUiState) {
        downstream.emit(AppPhase(value.settings.appPhase.value))
    }
}
