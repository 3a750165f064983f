/*
 * Shows the system, light and dark display modes as three rows in one settings slot inside a
 * vertically scrolling column, with a small note below when the web view is not up to date. It
 * keeps no state: the caller passes the current mode and receives the picked mode through
 * onModeSelected, so a radio button changes only when the caller recomposes with a new model.
 */
package net.daum.android.daum.ui.setting.display

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.VerticalScrollColumn
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.SettingSlot
import net.daum.android.daum.core.ui.compose.component.preference.widget.RadioButtonWidget
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.SettingDisplayModel

/**
 * With every default, System is selected, no web view note is shown and a click does nothing.
 */
@Composable
internal fun SettingDisplayScreenContent(
    modifier: Modifier = Modifier,
    model: SettingDisplayModel = SettingDisplayModel.System,
    isWebViewUpToDate: Boolean = true,
    onModeSelected: (SettingDisplayModel) -> Unit = {},
) {
    VerticalScrollColumn(modifier) {

        SettingSlot {
            // A click anywhere on the row reports that row's mode, even when that mode is already
            // selected.
            PreferenceWidget(
                DaumString.Resource(R.string.display_setting_mode_system),
                Modifier.clickable { onModeSelected(SettingDisplayModel.System) },
                DaumString.Resource(R.string.display_setting_mode_system_summary),
            ) {
                // Selected only when model equals this row's mode, so at most one of the three
                // rows is checked at a time.
                RadioButtonWidget(
                    model == SettingDisplayModel.System,
                    Modifier.padding(start = 60.dp),
                )
            }

            // Dividers sit only between rows, so three rows get two dividers.
            PreferenceDivider()

            PreferenceWidget(
                DaumString.Resource(R.string.display_setting_mode_light),
                Modifier.clickable { onModeSelected(SettingDisplayModel.Light) },
                DaumString.Resource(R.string.display_setting_mode_light_summary),
            ) {
                RadioButtonWidget(
                    model == SettingDisplayModel.Light,
                    Modifier.padding(start = 60.dp),
                )
            }

            PreferenceDivider()

            PreferenceWidget(
                DaumString.Resource(R.string.display_setting_mode_dark),
                Modifier.clickable { onModeSelected(SettingDisplayModel.Dark) },
                DaumString.Resource(R.string.display_setting_mode_dark_summary),
            ) {
                RadioButtonWidget(
                    model == SettingDisplayModel.Dark,
                    Modifier.padding(start = 60.dp),
                )
            }
        }

        // Drawn only when the caller reports an outdated web view; otherwise nothing follows the
        // slot.
        if (!isWebViewUpToDate) {
            Text(
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                text = stringResource(id = R.string.display_setting_upgrade_webview),
                style = mergeTextStyle(
                    TextStyle.Default.copy(
                        color = getTextColorScheme().secondary,
                        fontSize = 12.dp.dpToSp(),
                    )
                ),
            )
        }
    }
}
