/*
 * Writes the opposite of enabled to the sandbox repository as the UseHomeHeaderTooltipTest
 * setting, changing nothing else.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.setting.values.UseHomeHeaderTooltipTest

private suspend fun SettingSandboxViewModel.toggleSwitch5(enabled: Boolean) {
    sandboxSettingsRepository.update(UseHomeHeaderTooltipTest(!enabled), null)
}
