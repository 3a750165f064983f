/*
 * Shows the title of the home live type stored in the UI state as a row description. It matches
 * the stored key against each HomeLiveTypeModel key and maps the result to a display entry for its
 * title.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget
import net.daum.android.daum.domain.entity.setting.HomeLiveTypeModel
import net.daum.android.daum.ui.setting.model.homeLiveTypeToEntry

internal class LiveTypeDescription(
    private val uiState: SettingSandboxUiState,
) {
    @Composable
    fun RowScope.Content() {
        // An unknown stored key falls back to the mini type.
        val type =
            HomeLiveTypeModel.values().firstOrNull { it.key == uiState.homeLiveType }
                ?: HomeLiveTypeModel.Mini

        DescriptionWidget(description = homeLiveTypeToEntry(type).title)
    }
}
