/*
 * Holds composable lambdas: one shows CsScreen, and the other wraps that same lambda in DaumTheme
 * so the screen renders themed.
 */
package net.daum.android.daum.ui.cs

import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.theme.DaumTheme

internal val csScreenContent: @Composable () -> Unit =  @Composable {
        CsScreen()
    }

internal val themedContent: @Composable () -> Unit =  @Composable {
    DaumTheme(
        content = csScreenContent,
    )
}
