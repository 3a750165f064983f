/*
 * Draws a switch in a row. Its checked state is read from homeShortsIcon in the given UI state,
 * and the class keeps no state of its own.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget

internal class ShortsIconSwitch(
    private val uiState: SettingSandboxUiState,
) {
    @Composable
    fun RowScope.Content() {
        SwitchWidget(checked = uiState.homeShortsIcon)
    }
}
