/*
 * Lays out the shorts test settings as four preference rows separated by dividers: tab switch, tab
 * URL, icon switch and icon URL. Switch rows send a SandboxSwitchType through
 * onSwitchTypeSelected, and URL rows send a SandboxDialogType through onDialogTypeSelected, each
 * through a small click object. Switch states and URL texts are all read from uiState, and the
 * section holds no state of its own.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxDialogType
import net.daum.android.daum.ui.setting.model.SandboxSwitchType

internal class ShortsSection(
    private val onSwitchTypeSelected: (SandboxSwitchType) -> Unit,
    private val onDialogTypeSelected: (SandboxDialogType) -> Unit,
    private val uiState: SettingSandboxUiState,
) {
    @Composable
    fun ColumnScope.Content() {
        // Keyed on the switch callback, so the handler survives recomposition and is rebuilt only
        // when that callback changes.
        val shortTabClick = remember(onSwitchTypeSelected) {
            ShortsTabClick(
                onSwitchTypeSelected = onSwitchTypeSelected,
            )
        }

        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_sandbox_shorts_test_tab_mode),
            widgetModifier = Modifier.clickable(onClick = shortTabClick),
            widget = {
                with(
                    ShortsTabSwitch(
                        uiState = uiState,
                    )
                ) { Content() }
            },
        )

        PreferenceDivider()

        // Keyed on the dialog callback rather than the switch one, because that is the callback
        // this handler calls.
        val shortsTabUrlClick = remember(onDialogTypeSelected) {
            ShortsTabUrlClick(
                onDialogTypeSelected = onDialogTypeSelected,
            )
        }

        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_sandbox_shorts_test_tab_url),
            widgetModifier = Modifier.clickable(onClick = shortsTabUrlClick),
            description = DaumString.Text(uiState.homeShortsTabUrl),
        )

        PreferenceDivider()

        // Uses the same switch-callback key as the tab handler but reports the icon switch type
        // instead.
        val shortsIconClick = remember(onSwitchTypeSelected) {
            ShortsIconClick(
                onSwitchTypeSelected = onSwitchTypeSelected,
            )
        }

        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_sandbox_shorts_test_icon_mode),
            widgetModifier = Modifier.clickable(onClick = shortsIconClick),
            widget = {
                with(
                    ShortsIconSwitch(
                        uiState = uiState,
                    )
                ) { Content() }
            },
        )

        PreferenceDivider()

        val shortsIconUrlClick = remember(onDialogTypeSelected) {
            ShortsIconUrlClick(
                onDialogTypeSelected = onDialogTypeSelected,
            )
        }

        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_sandbox_shorts_test_icon_url),
            widgetModifier = Modifier.clickable(onClick = shortsIconUrlClick),
            description = DaumString.Text(uiState.homeShortsIconUrl),
        )
    }
}
