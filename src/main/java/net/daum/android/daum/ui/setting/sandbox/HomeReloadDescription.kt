/*
 * Shows the sandbox home-reload value as a plain-text description; the row scope is accepted but
 * unused, and the text comes from the state captured at construction.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget
import net.daum.android.daum.core.ui.utils.DaumString

class HomeReloadDescription(private val uiState: SettingSandboxUiState) {
    @Composable
    operator fun invoke(scope: RowScope) {
        DescriptionWidget(description = DaumString.Text(uiState.homeReload))
    }
}
