/*
 * Builds the home section of the sandbox settings as a composable block meant to run inside a
 * Column, since the returned lambda has a ColumnScope receiver. The function itself is not
 * composable: calling it only creates the block, and the caller renders it later. It lays out six
 * preference rows with dividers between them, followed by animated sub-items. No row changes state
 * itself; each click passes a dialog, clear or switch type to one of three callbacks, so the
 * caller decides what happens. Displayed values come from uiState, and categoryInfo gets a fixed
 * suffix, so a value of 30 appears as 30 followed by that unit.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxClearType
import net.daum.android.daum.ui.setting.model.SandboxDialogType
import net.daum.android.daum.ui.setting.model.SandboxSwitchType

/**
 * Home section items of the sandbox settings slot.
 */
internal fun SettingSandboxSlotContent(
    onDialogTypeSelected: (SandboxDialogType) -> Unit,
    onClearTypeSelected: (SandboxClearType) -> Unit,
    onSwitchTypeSelected: (SandboxSwitchType) -> Unit,
    uiState: SettingSandboxUiState,
): @Composable ColumnScope.() -> Unit = {
    PreferenceWidget(
        text = DaumString.Resource(R.string.setting_sandbox_home_reload_interval_title),
        modifier = Modifier.clickable { onDialogTypeSelected(SandboxDialogType.Reload) },
        content = { SettingSandboxHomeReloadContent(uiState) },
    )
    PreferenceDivider()
    PreferenceWidget(
        text = DaumString.Resource(R.string.setting_sandbox_home_preload_size_title),
        modifier = Modifier.clickable { onDialogTypeSelected(SandboxDialogType.Preload) },
        description = DaumString.Resource(R.string.setting_sandbox_home_preload_size_summary),
        content = { DescriptionWidget(text = DaumString.Text(uiState.homePreload)) },
    )
    PreferenceDivider()
    PreferenceWidget(
        text = DaumString.Resource(R.string.setting_sandbox_home_clear_shown_walk_through),
        modifier = Modifier.clickable { onClearTypeSelected(SandboxClearType.WalkThrough) },
        description = DaumString.Resource(R.string.setting_sandbox_home_clear_shown_walk_through_summary),
    )
    PreferenceDivider()
    PreferenceWidget(
        text =
            DaumString.Resource(
                R.string.setting_sandbox_home_clear_shown_browser_menu_tooltip,
            ),
        modifier = Modifier.clickable { onClearTypeSelected(SandboxClearType.BrowserMenuTooltip) },
        description =
            DaumString.Resource(
                R.string.setting_sandbox_home_clear_shown_browser_menu_tooltip_summary,
            ),
    )
    PreferenceDivider()
    PreferenceWidget(
        text = DaumString.Resource(R.string.setting_sandbox_home_refresh_category_info_interval_title),
        modifier = Modifier.clickable { onDialogTypeSelected(SandboxDialogType.CategoryInfo) },
        description =
            DaumString.Resource(
                R.string.setting_sandbox_home_refresh_category_info_interval_summary,
            ),
        content = { DescriptionWidget(text = DaumString.Text("${uiState.categoryInfo}초")) },
    )
    PreferenceDivider()
    PreferenceWidget(
        text = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_title),
        modifier = Modifier.clickable { onSwitchTypeSelected(SandboxSwitchType.UseTestHeaderTooltip) },
        content = { SettingSandboxTestHeaderTooltipContent(uiState) },
    )

    AnimatedContent(
        targetState = uiState.testHeaderTooltip,
        label = "testHeaderTooltipSubItems",
    ) {
        // AnimatedContent runs this block for each testHeaderTooltip value it shows and animates
        // between the old and new content when the flag flips. The sub-items get only the dialog
        // callback and the whole uiState, so any selection they offer can only open a dialog, not
        // clear data or toggle a switch.
        SettingSandboxTestHeaderTooltipSubItems(onDialogTypeSelected, uiState)
    }
}
