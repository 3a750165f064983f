/*
 * Draws the settings row that opens the lab screen. The class keeps the navigation callback, and
 * each call of invoke inside a composition emits one PreferenceWidget whose click sends
 * SettingScreen.Lab to that callback.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.SettingScreen

@Suppress("FunctionName")
internal class CreateMainSettingItemsLab(
    private val onNavigate: (SettingScreen) -> Unit
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
            .clickable(onClick = {
                onNavigate(SettingScreen.Lab)
            })

        // The trailing content lambda is empty, so the row shows only its title.
        PreferenceWidget(
            title = DaumString.Resource(R.string.lab),
            modifier = modifier
        ) {
        }
    }
}
