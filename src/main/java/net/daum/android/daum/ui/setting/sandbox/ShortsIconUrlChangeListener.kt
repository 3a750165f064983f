/*
 * Saves a new shorts icon URL in the sandbox settings repository and then has the view model show
 * a success toast, invoked with the previous and new value.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.model.setting.values.HomeShortsIconUrl
import net.daum.android.daum.core.ui.utils.DaumString

internal class ShortsIconUrlChangeListener(
    private val viewModel: SettingSandboxViewModel
) : (String, String) -> Unit {
    override fun invoke(oldValue: String, newValue: String) {
        // Unlike the push landing listener, the value is not checked as a URL; any changed string,
        // empty included, is stored.
        if (oldValue != newValue) {
            viewModel.viewModelScope.launch {
                viewModel.sandboxSettingsRepository.set(
                    newSetting = HomeShortsIconUrl(newValue)
                )

                // The toast is sent only after the write returns, so a failing set in this
                // coroutine shows no success message.
                viewModel.sendEvent(
                    SettingSandboxViewModel.Event.ShowToastMessage(
                        DaumString.Resource(
                            resId = R.string.setting_sandbox_shorts_test_icon_success
                        )
                    )
                )
            }
        }
    }
}
