/*
 * Renders the push-notification preference row as a clickable title and subtitle with no trailing
 * widget. Unlike the screen-selecting rows, it passes no argument, so what a tap leads to is
 * decided entirely by the caller's onClick.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString

internal class PushNotificationSettingItem(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        PreferenceWidget(
            modifier = Modifier.clickable(onClick = onClick),
            title = DaumString.Resource(R.string.push_notification_setting),
            subtitle = DaumString.Resource(R.string.push_notification_setting_summary),
        )
    }
}
