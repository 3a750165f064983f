/*
 * Renders a preference row that leads to the detailed push settings screen; it holds no state and
 * reports the fixed SettingScreen.PushDetail target through onScreenSelected on each tap.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.SettingScreen

internal class PushDetailSettingItem(
    private val onScreenSelected: (SettingScreen) -> Unit
) {
    @Composable
    operator fun invoke() {
        PreferenceWidget(
            modifier = Modifier.clickable {
                // Follows the same pattern as the display row, differing only in the target screen
                // and the strings.
                onScreenSelected(SettingScreen.PushDetail)
            },
            title = DaumString.Resource(R.string.push_detail_setting),
            subtitle = DaumString.Resource(R.string.push_detail_setting_summary),
        )
    }
}
