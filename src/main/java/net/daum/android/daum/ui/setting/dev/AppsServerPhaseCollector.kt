package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.AppPhase
import net.daum.android.daum.util.uri.ServerUris

internal class AppsServerPhaseCollector(
    private val viewModel: SettingDevViewModel,
) {
    // A phase change resets the apps server to the default base URL.
    suspend operator fun invoke(phase: AppPhase) {
        // The phase value is unused, so any emission, even the same phase again, replaces a custom
        // URL.
        viewModel.mutableUiState.update {
            it.copy(
                settings = it.settings.copy(
                    appsServerBaseUrl = ServerUris.Apps.url,
                )
            )
        }
    }
}
