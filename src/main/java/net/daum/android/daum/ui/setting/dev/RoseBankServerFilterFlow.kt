/*
 * Wraps an AppPhase flow so that each collection sends upstream values through
 * RoseBankServerFilterCollector. That collector passes a phase on only while the stored RoseBank
 * base URL is blank.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.model.setting.values.AppPhase

internal class RoseBankServerFilterFlow(
    private val upstream: Flow<AppPhase>,
    private val viewModel: SettingDevViewModel,
) : Flow<AppPhase> {
    override suspend fun collect(collector: FlowCollector<AppPhase>) {
        upstream.collect(
            RoseBankServerFilterCollector(
                downstream = collector,
                viewModel = viewModel,
            )
        )
    }
}
