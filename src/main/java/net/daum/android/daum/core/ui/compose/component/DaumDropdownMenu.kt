/*
 * Gives the app one drop-down menu with the standard Material 3 behaviour. Open state, dismissal,
 * modifier and items pass through untouched; only the container colour is set here.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.core.ui.compose.theme.colorscheme.backgroundColorScheme

/**
 * The app's drop-down menu: a Material 3 menu on the app's background colour.
 */
@Composable
fun DaumDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // backgroundColorScheme.background is read again on each recomposition, and the remaining
    // DropdownMenu parameters keep their library defaults.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        containerColor = backgroundColorScheme.background,
        content = content,
    )
}
