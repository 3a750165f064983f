/*
 * Copies a stored RoseBank server base URL into the dev settings UI state. A blank value is
 * replaced by the RoseBank default.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.RoseBankServerBaseUrl
import net.daum.android.daum.util.uri.ServerUris

internal class RoseBankServerBaseUrlCollector(
    private val viewModel: SettingDevViewModel,
) {
    suspend operator fun invoke(baseUrl: RoseBankServerBaseUrl) {
        val value = baseUrl.value
        viewModel.mutableUiState.update {
            it.copy(
                settings = it.settings.copy(
                    roseBankServerBaseUrl = value.ifBlank {
                        // Unlike the apps collector, the fallback here is currentUrl, which is
                        // read again on every blank update.
                        ServerUris.RoseBank.currentUrl
                    },
                )
            )
        }
    }
}
