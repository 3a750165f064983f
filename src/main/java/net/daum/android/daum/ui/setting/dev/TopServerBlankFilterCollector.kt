/*
 * Passes an app phase downstream only while the repository's stored top server base URL is blank,
 * and drops it otherwise.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.model.setting.values.AppPhase
import net.daum.android.daum.core.model.setting.values.TopServerBaseUrl

class TopServerBlankFilterCollector(
    private val collector: FlowCollector<AppPhase>,
    private val viewModel: SettingDevViewModel,
) : FlowCollector<AppPhase> {
    override suspend fun emit(value: AppPhase) {
        // The repository is read again on each emission, so a URL stored later changes which
        // phases get through.
        val blank = viewModel.repository.get(TopServerBaseUrl::class).value.isBlank()
        if (blank) {
            collector.emit(value)
        }
    }
}
