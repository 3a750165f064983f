/*
 * Holds the top app bar's title, action row and divider flag as observable Compose state. Writing
 * any of their value fields recomposes the composables that read them.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class DaumTopAppBarState(
    initialTitle: String,
    initialActions: @Composable RowScope.() -> Unit,
    initialShowDivider: Boolean
) {
    val title = mutableStateOf(initialTitle)

    val actions = mutableStateOf(initialActions)

    val showDivider = mutableStateOf(initialShowDivider)

}
