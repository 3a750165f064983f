/*
 * Wraps the debug screen toggle as a no-argument callback that fixes value at construction and
 * launches the suspend call in viewModelScope.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ToggleDebugScreenAction(
    private val viewModel: SettingSandboxViewModel,
    private val value: Boolean,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.toggleDebugScreen(value)
        }
    }
}
