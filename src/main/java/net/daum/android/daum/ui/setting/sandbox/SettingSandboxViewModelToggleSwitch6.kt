/*
 * Writes the opposite of enabled to the sandbox repository as the UseTodayBubbleTest setting,
 * changing nothing else.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.setting.values.UseTodayBubbleTest

private suspend fun SettingSandboxViewModel.toggleSwitch6(enabled: Boolean) {
    sandboxSettingsRepository.update(UseTodayBubbleTest(!enabled), null)
}
