package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.model.setting.values.AppPhase
import net.daum.android.daum.core.model.setting.values.RoseBankServerBaseUrl

internal class RoseBankServerFilterCollector(
    private val downstream: FlowCollector<AppPhase>,
    private val viewModel: SettingDevViewModel,
) : FlowCollector<AppPhase> {
    // Passes the phase on only while no custom RoseBank base URL is stored.
    override suspend fun emit(value: AppPhase) {
        // Storage is read on every emission, so a URL saved later stops phases passing without
        // rebuilding the flow.
        val baseUrl = viewModel.repository.get(RoseBankServerBaseUrl::class, null)
        if (baseUrl.value.isBlank()) {
            downstream.emit(value)
        }
    }
}
