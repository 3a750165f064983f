/*
 * Saves a RoseBank server type to the view model's repository, then sets the restart flag in the
 * UI state.
 */
package net.daum.android.daum.ui.setting.dev

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.RoseBankServerType

internal class RoseBankServerTypeSaver(
    private val viewModel: SettingDevViewModel,
    private val typeValue: String,
) {
    suspend operator fun invoke() {
        viewModel.repository.set(RoseBankServerType(typeValue))
        // The flag is set only after the suspending write returns; if set throws, the state is
        // left unchanged.
        viewModel.mutableUiState.update {
            it.copy(restart = true)
        }
    }
}
