/*
 * Multipreview annotation with one night and one day preview, each at the tool's default size
 * because no width or height is set.
 */
package net.daum.android.daum.core.ui.compose

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "NightL",
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "DayL",
    showBackground = true,
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO,
)
annotation class ThemePreviewsLandScape
