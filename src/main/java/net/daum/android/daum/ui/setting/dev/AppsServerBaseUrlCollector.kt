/*
 * Copies a stored apps server base URL into the dev settings UI state. A blank value, whether
 * empty or whitespace only, is replaced by the default ServerUris.Apps.url, so the screen never
 * shows an empty field.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.AppsServerBaseUrl
import net.daum.android.daum.util.uri.ServerUris

internal class AppsServerBaseUrlCollector(
    private val viewModel: SettingDevViewModel,
) {
    suspend operator fun invoke(baseUrl: AppsServerBaseUrl) {
        val value = baseUrl.value
        viewModel.mutableUiState.update {
            it.copy(
                settings = it.settings.copy(
                    appsServerBaseUrl = value.ifBlank {
                        ServerUris.Apps.url
                    },
                )
            )
        }
    }
}
