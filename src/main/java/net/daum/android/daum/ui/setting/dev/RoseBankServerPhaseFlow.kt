/*
 * Presents the UI state flow as a flow of AppPhase by collecting it through
 * RoseBankServerPhaseCollector. Because the upstream is a StateFlow, collection never completes on
 * its own.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import net.daum.android.daum.core.model.setting.values.AppPhase

internal class RoseBankServerPhaseFlow(
    private val upstream: StateFlow<SettingDevScreenUiState>,
) : Flow<AppPhase> {
    override suspend fun collect(collector: FlowCollector<AppPhase>) {
        upstream.collect(
            RoseBankServerPhaseCollector(
                downstream = collector,
            )
        )
    }
}
