/*
 * Builds the preference row for the player VOD id. The title and summary are fixed string
 * resources, and clicks go to a PlayerVodIdClick built from the dialog callback.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxDialogType

internal class PlayerVodIdSlot(
    private val onDialogTypeSelected: (SandboxDialogType) -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        // Keyed on the callback, so recomposition reuses the same handler and only a new callback
        // creates a new one.
        val onClick = remember(onDialogTypeSelected) {
            PlayerVodIdClick(
                onDialogTypeSelected = onDialogTypeSelected,
            )
        }

        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_sandbox_player_vod_id),
            widgetModifier = Modifier.clickable(onClick = onClick),
            description = DaumString.Resource(R.string.setting_sandbox_player_vod_id_summary),
        )
    }
}
