/*
 * Renders the popup-blocking option as a clickable preference row with a switch that mirrors the
 * caller's State<Boolean>. The switch takes no callback of its own, so it only moves when the
 * caller updates checked after onCheckedChange fires.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.utils.DaumString

internal class BlockPopupSettingItem(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        PreferenceWidget(
            modifier = Modifier.clickable {
                // Hands over the value shown at the moment of the tap, read from the State at
                // click time, not its inverse.
                onCheckedChange(checked.value)
            },
            title = DaumString.Resource(R.string.setting_browser_blockpopup_title),
            subtitle = DaumString.Resource(R.string.setting_browser_blockpopup_summary),
        ) {
            SwitchWidget(checked = checked.value)
        }
    }
}
