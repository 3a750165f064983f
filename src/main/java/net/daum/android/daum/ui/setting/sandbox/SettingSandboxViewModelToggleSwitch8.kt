/*
 * Writes the opposite of enabled as the HomeShortsIcon sandbox setting, then sends a one-off toast
 * event with a resource-backed success message.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.R
import net.daum.android.daum.core.model.setting.values.HomeShortsIcon
import net.daum.android.daum.core.ui.utils.DaumString

private suspend fun SettingSandboxViewModel.toggleSwitch8(enabled: Boolean) {
    sandboxSettingsRepository.update(HomeShortsIcon(!enabled), null)
    // The toast is sent only once the update returns without throwing.
    sendEvent(
        SettingSandboxViewModel.Event.ShowToastMessage(
            message = DaumString.Resource(R.string.setting_sandbox_shorts_test_icon_success),
        ),
    )
}
