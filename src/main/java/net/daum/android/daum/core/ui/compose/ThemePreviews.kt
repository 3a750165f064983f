/*
 * Multipreview annotation: placing @ThemePreviews on a composable renders it in six previews,
 * night and day at three sizes each.
 */
package net.daum.android.daum.core.ui.compose

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Night previews set a black background and UI_MODE_NIGHT_YES, so theme code that follows uiMode,
 * such as isDarkTheme's fallback, picks dark.
 */
@Preview(
    name = "NightS",
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES,
    widthDp = 300,
    heightDp = 500,
)
@Preview(
    name = "NightM",
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES,
    widthDp = 360,
    heightDp = 640,
)
@Preview(
    name = "NightL",
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES,
    widthDp = 385,
    heightDp = 700,
)
/**
 * Day previews set no backgroundColor, so the tool's default applies. Their sizes match the night
 * set: 300x500, 360x640 and 385x700 dp.
 */
@Preview(
    name = "DayS",
    showBackground = true,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO,
    widthDp = 300,
    heightDp = 500,
)
@Preview(
    name = "DayM",
    showBackground = true,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO,
    widthDp = 360,
    heightDp = 640,
)
@Preview(
    name = "DayL",
    showBackground = true,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO,
    widthDp = 385,
    heightDp = 700,
)
annotation class ThemePreviews
