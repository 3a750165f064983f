/*
 * Maps the caller's media-autoplay key to a MediaAutoPlayModel and passes that model's string
 * resource to MediaAutoPlayContent, together with a clickable modifier that reports taps through
 * onValueChange.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import net.daum.android.daum.domain.entity.setting.MediaAutoPlayModel
import net.daum.android.daum.ui.setting.model.toResource

internal class MediaAutoPlaySettingItem(
    private val onValueChange: (String) -> Unit,
    private val value: State<String>
) {
    @Composable
    operator fun invoke() {
        // Keys that match no MediaAutoPlayModel entry fall back to WIFI for display only; the
        // stored value is not changed.
        MediaAutoPlayContent(
            daumString = (MediaAutoPlayModel.values()
                .find { it.key == value.value }
                ?: MediaAutoPlayModel.WIFI)
                .toResource(),
            modifier = Modifier.clickable {
                onValueChange(value.value)
            },
        )
    }
}
