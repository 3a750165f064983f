/*
 * Writes a home category info refresh interval to the sandbox settings repository and then raises
 * the UI loading flag.
 */
package net.daum.android.daum.ui.setting.sandbox

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.HomeCategoryInfoRefreshInterval

internal suspend fun saveCategoryInfoRefreshInterval(
    viewModel: SettingSandboxViewModel,
    value: String,
) {
    viewModel.sandboxSettingsRepository.set(
        HomeCategoryInfoRefreshInterval(value)
    )
    // Because set suspends, isLoading turns true only after the write returns; the caller provides
    // the coroutine.
    viewModel.mutableUiState.update { it.copy(isLoading = true) }
}
