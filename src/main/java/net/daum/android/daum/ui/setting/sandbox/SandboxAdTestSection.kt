/*
 * Draws the sandbox row for test ads as a single preference entry inside a column. It keeps no
 * state of its own: the switch mirrors state.useTestAd.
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

/**
 * 테스트 광고 설정 섹션 Composable.
 */
@Composable
internal fun ColumnScope.SandboxAdTestSection(
    state: SettingSandboxUiState,
    onSwitchChanged: (SandboxSwitchType) -> Unit,
) {
    // The click sits on the whole row, so a tap only reports UseTestAd; the switch flips once the
    // caller passes in new state.
    PreferenceWidget(
        modifier = Modifier.clickable(onClick = { onSwitchChanged(SandboxSwitchType.UseTestAd) }),
        title = DaumString.Resource(R.string.setting_sandbox_ad_test_title),
        summary = DaumString.Resource(R.string.setting_sandbox_ad_test_summary),
        widget = {
            SwitchWidget(checked = state.useTestAd)
        }
    )
}
