/*
 * Replaces the RoseBank base URL in the UI state's settings with the current RoseBank URL from
 * ServerUris. Every other setting is kept as it was.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.AppPhase
import net.daum.android.daum.core.model.setting.values.RoseBankServerBaseUrl
import net.daum.android.daum.util.uri.ServerUris

// RoseBank 서버 기본 URL 초기화
internal class RoseBankServerUrlUpdater(private val viewModel: SettingDevViewModel) {
    suspend operator fun invoke(phase: AppPhase) {
        // update retries this lambda if the state changed concurrently, so the settings copy is
        // rebuilt from the latest state rather than a stale one.
        viewModel.mutableUiState.update {
            val c = it.settings.copy(
                roseBankServerBaseUrl = RoseBankServerBaseUrl(ServerUris.RoseBank.currentUrl),
            )
            it.copy(settings = c)
        }
    }
}
