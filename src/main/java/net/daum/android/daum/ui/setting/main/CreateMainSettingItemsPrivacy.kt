/*
 * Draws the privacy settings row. The class keeps the navigation callback, and invoke emits one
 * PreferenceWidget whose click sends SettingScreen.Privacy to that callback.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.SettingScreen

internal class CreateMainSettingItemsPrivacy(
    private val onNavigate: (SettingScreen) -> Unit
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
            .clickable(onClick = {
                onNavigate(SettingScreen.Privacy)
            })

        // The content lambda is empty, so only the title is shown.
        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_privacy),
            modifier = modifier
        ) {
        }
    }
}
