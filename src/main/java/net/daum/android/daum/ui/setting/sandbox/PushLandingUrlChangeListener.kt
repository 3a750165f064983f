/*
 * Saves a new push landing URL to the sandbox settings repository and asks the view model to emit
 * a landing test event for it.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.core.util.PatternsCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.PushLandingUrl

internal class PushLandingUrlChangeListener(
    private val viewModel: SettingSandboxViewModel
) : (String, String) -> Unit {
    override fun invoke(oldValue: String, newValue: String) {
        // Both checks must pass, so an unchanged value or text that PatternsCompat.WEB_URL
        // rejects, such as one with a space, is dropped with no write and no event.
        if (
            oldValue != newValue &&
            PatternsCompat.WEB_URL.matcher(newValue).matches()
        ) {
            viewModel.viewModelScope.launch {
                viewModel.sandboxSettingsRepository.set(
                    newSetting = PushLandingUrl(newValue)
                )
                // The event carries the raw new value and is sent only after the write has
                // returned.
                viewModel.sendEvent(
                    SettingSandboxViewModel.Event.NotiLandingTest(newValue)
                )
            }
        }
    }
}
