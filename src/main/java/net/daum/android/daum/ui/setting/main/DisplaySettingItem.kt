/*
 * Renders a preference row that opens the display settings screen; it keeps no state and only
 * forwards a fixed SettingScreen.Display target to onScreenSelected when tapped.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.SettingScreen

internal class DisplaySettingItem(
    private val onScreenSelected: (SettingScreen) -> Unit
) {
    @Composable
    operator fun invoke() {
        PreferenceWidget(
            modifier = Modifier.clickable {
                // The destination is fixed here, so how the screen change happens is left to the
                // caller's onScreenSelected.
                onScreenSelected(SettingScreen.Display)
            },
            title = DaumString.Resource(R.string.display_setting),
            subtitle = DaumString.Resource(R.string.display_setting_summary),
        )
    }
}
