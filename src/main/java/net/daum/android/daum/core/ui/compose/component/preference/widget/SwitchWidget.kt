/*
 * Draws a display-only Material 3 switch for a preference row, with colours picked for dark or
 * light theme. A copied colour scheme is applied through a nested MaterialTheme, and a padded Box
 * carries the switch role and checked state for accessibility.
 */
package net.daum.android.daum.core.ui.compose.component.preference.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.isDarkTheme
import net.daum.android.daum.core.ui.compose.theme.A3
import net.daum.android.daum.core.ui.compose.theme.A600
import net.daum.android.daum.core.ui.compose.theme.A700

@Composable
fun SwitchWidget(
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the four slots overridden here change; every other colour is kept from the enclosing
    // theme's scheme.
    val colorScheme = if (isDarkTheme()) {
        MaterialTheme.colorScheme.copy(
            primary = A600,
            onPrimary = Color(0xFF0E1627),
            surfaceContainerHighest = Color(0xFF34363B),
            outline = Color(0xFF8F9299),
        )
    } else {
        MaterialTheme.colorScheme.copy(
            primary = A3,
            onPrimary = A700,
            surfaceContainerHighest = Color(0xFFE6E8EB),
            outline = Color(0xFF74777E),
        )
    }

    // Wrapping in a local MaterialTheme limits the copied scheme to this subtree rather than the
    // whole app.
    MaterialTheme(colorScheme = colorScheme) {
        Box(
            modifier = modifier
                .padding(start = 38.dp)
                .semantics(mergeDescendants = false) {
                    role = Role.Switch
                    // The checked state is exposed on the Box as selected, alongside the switch
                    // role set above.
                    selected = checked
                },
        ) {
            // The switch itself is display-only; toggling is handled by the enclosing preference.
            Switch(
                checked = checked,
                onCheckedChange = null,
            )
        }
    }
}
