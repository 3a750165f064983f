/*
 * Composable content for the region setting screen, built as two layered lambdas.
 */
package net.daum.android.daum.ui.appwidget.weather.configure

import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.theme.DaumTheme

internal val RegionSettingActivityLambda1: @Composable () -> Unit = @Composable {
    RegionSettingScreen()
}

internal val RegionSettingActivityLambda2: @Composable () -> Unit = @Composable {
    // Wraps the bare screen from the first lambda in DaumTheme.
    DaumTheme(content = RegionSettingActivityLambda1)
}
