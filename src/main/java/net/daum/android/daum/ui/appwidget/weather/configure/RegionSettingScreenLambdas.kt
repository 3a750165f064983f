/*
 * Renders the region setting input in a fixed idle state.
 */
package net.daum.android.daum.ui.appwidget.weather.configure

import androidx.compose.runtime.Composable

internal val RegionSettingScreenLambda1: @Composable () -> Unit =
    @Composable {
        // An empty query and no-op callbacks mean edits and clicks change nothing.
        RegionSettingUserInput(
            query = "",
            state = RegionSettingViewModel.State.IDLE,
            onBackClick = {},
            onQueryChanged = { },
            onClearClick = {},
            onLocationClick = {},
        )
    }
