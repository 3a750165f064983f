/*
 * Handles a phase change by resetting the view model's state, then saving the new value as the
 * music search phase in viewModelScope.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SettingSandboxPhaseListener(
    private val viewModel: SettingSandboxViewModel,
) : (String, String) -> Unit {
    /**
     * oldValue is ignored, so the save runs even when the value is unchanged.
     */
    override fun invoke(oldValue: String, newKey: String) {
        viewModel.resetState()
        viewModel.viewModelScope.launch { saveMusicSearchPhase(viewModel, newKey) }
    }
}
