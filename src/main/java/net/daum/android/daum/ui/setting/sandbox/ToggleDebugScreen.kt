/*
 * Writes UseDebugScreen with value negated, so passing true stores false.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.setting.values.UseDebugScreen

internal suspend fun SettingSandboxViewModel.toggleDebugScreen(value: Boolean) {
    sandboxSettingsRepository.set(UseDebugScreen(!value))
}
