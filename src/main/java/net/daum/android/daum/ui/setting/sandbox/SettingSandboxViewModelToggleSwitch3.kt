/*
 * Writes the opposite of enabled to the sandbox repository as the UseHomeLiveTest setting.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.setting.values.UseHomeLiveTest

private suspend fun SettingSandboxViewModel.toggleSwitch3(enabled: Boolean) {
    sandboxSettingsRepository.update(UseHomeLiveTest(!enabled), null)
}
