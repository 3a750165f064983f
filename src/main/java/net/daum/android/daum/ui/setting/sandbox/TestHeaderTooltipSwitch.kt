/*
 * Shows a switch whose checked state mirrors the test-header-tooltip flag; no change handler is
 * passed here, so toggling is handled elsewhere.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget

class TestHeaderTooltipSwitch(private val uiState: SettingSandboxUiState) {
    @Composable
    operator fun invoke(scope: RowScope) {
        SwitchWidget(isChecked = uiState.testHeaderTooltip)
    }
}
