/*
 * Stacks three sandbox rows for home live testing, separated by dividers: an on/off switch, a
 * page-type picker and a clear-data action. Each tap goes up as a typed request through one of
 * three callbacks, and the rows only read homeLiveTest and homeLivePageType from state.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxClearType
import net.daum.android.daum.ui.setting.model.SandboxDialogType
import net.daum.android.daum.ui.setting.model.SandboxSwitchType

/**
 * 홈 라이브 테스트 섹션 Composable.
 */
@Composable
internal fun ColumnScope.SandboxHomeLiveSection(
    state: SettingSandboxUiState,
    onSwitchChanged: (SandboxSwitchType) -> Unit,
    onDialogRequested: (SandboxDialogType) -> Unit,
    onClearRequested: (SandboxClearType) -> Unit
) {
    // Tapping the row reports UseHomeLiveTest; state.homeLiveTest drives both this switch and
    // whether the picker below responds.
    PreferenceWidget(
        modifier = Modifier.clickable(onClick = { onSwitchChanged(SandboxSwitchType.UseHomeLiveTest) }),
        title = DaumString.Resource(R.string.setting_sandbox_home_live_test),
        summary = DaumString.Resource(R.string.setting_sandbox_home_live_test_summary),
        widget = {
            SwitchWidget(checked = state.homeLiveTest)
        }
    )

    PreferenceDivider()

    // Both the click and the enabled flag follow state.homeLiveTest, so the picker is disabled
    // while testing is off. It shows the enum name of homeLivePageType, and a tap requests a page
    // dialog for PageType.HomeLive.
    PreferenceWidget(
        modifier = Modifier.clickable(
            enabled = state.homeLiveTest,
            onClick = {
                onDialogRequested(SandboxDialogType.Page(PageType.HomeLive))
            }
        ),
        title = DaumString.Resource(R.string.setting_sandbox_home_live_type),
        summary = DaumString.Resource(R.string.setting_sandbox_home_live_type_summary),
        enabled = state.homeLiveTest,
        widget = {
            PreferenceItem(
                text = DaumString.dynamic(state.homeLivePageType.name)
            )
        }
    )

    PreferenceDivider()

    // Unlike the picker, this action is not gated by homeLiveTest, so data can be cleared while
    // testing is off.
    PreferenceWidget(
        modifier = Modifier.clickable(
            onClick = { onClearRequested(SandboxClearType.HomeLive) }
        ),
        title = DaumString.Resource(R.string.setting_sandbox_home_live_clear_data),
        summary = DaumString.Resource(R.string.setting_sandbox_home_live_clear_data_summary)
    )
}
