/*
 * A Flow that wraps an upstream of app phases and collects it through
 * TopServerBlankFilterCollector, so downstream collectors only see phases emitted while the stored
 * top URL is blank.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.model.setting.values.AppPhase

internal class TopServerBlankFilterFlow(
    private val upstream: Flow<AppPhase>,
    private val viewModel: SettingDevViewModel,
) : Flow<AppPhase> {
    override suspend fun collect(collector: FlowCollector<AppPhase>) {
        // Each collect call builds its own filtering collector and starts its own upstream
        // collection.
        upstream.collect(
            TopServerBlankFilterCollector(
                collector = collector,
                viewModel = viewModel,
            ),
        )
    }
}
