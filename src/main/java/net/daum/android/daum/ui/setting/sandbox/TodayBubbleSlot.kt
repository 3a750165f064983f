/*
 * Renders one switch row whose tap sends TodayBubbleTest to onSwitchClick. The checked state is
 * taken from uiState.todayBubbleTest rather than kept in the slot, so the caller must update that
 * field for the switch to change.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxSwitchType

@Composable
internal fun ColumnScope.TodayBubbleSlot(
    onSwitchClick: (SandboxSwitchType) -> Unit,
    uiState: SettingSandboxUiState,
) {
    // No summary is passed here, unlike the network log and debug screen rows.
    PreferenceWidget(
        title = DaumString.Resource(R.string.setting_sandbox_today_bubble_title),
        modifier = Modifier.clickable {
            onSwitchClick(SandboxSwitchType.TodayBubbleTest)
        },
        widget = {
            SwitchWidget(
                isChecked = uiState.todayBubbleTest,
            )
        },
    )
}
