/*
 * Converts a stored RoseBankServerType key into a ServerTypeModel through ServerTypeModel.fromKey
 * and writes it into the dev settings UI state. Every other setting is left unchanged.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.RoseBankServerType
import net.daum.android.daum.domain.entity.setting.ServerTypeModel

internal class RoseBankServerTypeCollector(
    private val viewModel: SettingDevViewModel,
) {
    suspend operator fun invoke(type: RoseBankServerType) {
        val key = type.value
        viewModel.mutableUiState.update {
            it.copy(
                settings = it.settings.copy(
                    roseBankServerType = ServerTypeModel.fromKey(key),
                )
            )
        }
    }
}
