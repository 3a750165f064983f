/*
 * Builds the debug section: two switch rows for NetworkLog and DebugScreen, and a final row that
 * navigates to LogViewer, with dividers between them. Switch taps go out through onSwitchClick and
 * navigation through onNavigateClick. The slot owns no state and reads the switch positions from
 * uiState.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxNavigateScreenType
import net.daum.android.daum.ui.setting.model.SandboxSwitchType

@Composable
internal fun ColumnScope.DebugSlot(
    onSwitchClick: (SandboxSwitchType) -> Unit,
    onNavigateClick: (SandboxNavigateScreenType) -> Unit,
    uiState: SettingSandboxUiState,
) {
    // The switch is given only isChecked from uiState and no change callback here. A tap is
    // reported through onSwitchClick, and the switch shows a new position once the caller passes
    // an updated uiState.
    PreferenceWidget(
        title = DaumString.Resource(R.string.setting_sandbox_network_log),
        modifier = Modifier.clickable {
            onSwitchClick(SandboxSwitchType.NetworkLog)
        },
        summary = DaumString.Resource(R.string.setting_sandbox_network_log_summary),
        widget = {
            SwitchWidget(
                isChecked = uiState.networkLog,
            )
        },
    )

    PreferenceDivider()

    PreferenceWidget(
        title = DaumString.Resource(R.string.setting_sandbox_debug_screen),
        modifier = Modifier.clickable {
            onSwitchClick(SandboxSwitchType.DebugScreen)
        },
        summary = DaumString.Resource(R.string.setting_sandbox_debug_screen_summary),
        widget = {
            SwitchWidget(
                isChecked = uiState.debugScreen,
            )
        },
    )

    PreferenceDivider()

    // Unlike the two switch rows, this row passes no summary and shows the navigation icon instead
    // of a switch.
    PreferenceWidget(
        title = DaumString.Resource(R.string.setting_sandbox_log_viewer),
        modifier = Modifier.clickable {
            onNavigateClick(SandboxNavigateScreenType.LogViewer)
        },
        widget = {
            Icon(
                imageVector = SettingIcons.IcZapDetailLine,
                contentDescription = null,
            )
        },
    )
}
