/*
 * Converts a stored top server type value to a ServerTypeModel and writes it into the UI state's
 * settings.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.TopServerType
import net.daum.android.daum.domain.entity.setting.ServerTypeModel

internal class TopServerTypeUpdater(private val viewModel: SettingDevViewModel) {
    suspend operator fun invoke(value: TopServerType) {
        viewModel.mutableUiState.update {
            val v = value.value
            // The conversion runs inside update, so it may run more than once if another writer
            // changes the state in the meantime.
            val m = ServerTypeModel.fromValue(v)
            val c = it.settings.copy(topServerType = m)
            it.copy(settings = c)
        }
    }
}
