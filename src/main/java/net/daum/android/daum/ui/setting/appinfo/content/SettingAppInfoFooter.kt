/*
 * Renders the app-info settings footer as one centered bold caption, with a preview that shows it
 * inside the app theme.
 */
package net.daum.android.daum.ui.setting.appinfo.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme

/**
 * The caller's modifier comes before fillMaxWidth, so its own size or padding settings apply
 * first, and the Box then spans the width to center the text.
 */
@Composable
fun SettingAppInfoFooter(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The text is sized to its content, and padding adds 40dp above and below it. Its color is
        // read from the text color scheme each time it composes, so it follows the current theme.
        Text(
            text = stringResource(R.string.setting_app_info_footer),
            modifier = Modifier.wrapContentSize().padding(vertical = 40.dp),
            style = mergeTextStyle(
                TextStyle.Default.copy(
                    color = getTextColorScheme().tertiary,
                    fontSize = dpToSp(12),
                    fontWeight = FontWeight(700),
                    // Letter spacing follows the surrounding text style
                    letterSpacing = LocalTextStyle.current.letterSpacing,
                )
            ),
        )
    }
}

/**
 * DaumTheme and Surface give the footer the theme and background it has on screen.
 */
@Preview
@Composable
private fun PreviewSettingAppInfoFooter() {
    DaumTheme {
        Surface {
            SettingAppInfoFooter()
        }
    }
}
