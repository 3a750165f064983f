/*
 * Stores the negated network log flag, then sets loading to true once the write returns.
 */
package net.daum.android.daum.ui.setting.sandbox

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.UseNetworkLog

internal suspend fun SettingSandboxViewModel.toggleNetworkLog(value: Boolean) {
    sandboxSettingsRepository.set(UseNetworkLog(!value))
    mutableUiState.update { it.copy(loading = true) }
}
