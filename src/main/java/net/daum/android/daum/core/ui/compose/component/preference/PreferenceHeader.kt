/*
 * Draws a settings-section title: an 11dp gap above, then bold 14-size text in the theme's
 * secondary text color, indented 20dp and vertically centered in a 40dp band. The font size goes
 * through toNonScaledSp, and the style is merged through mergeTextStyle. The two previews put the
 * header in DaumTheme and a Surface, and the dark preview reuses the light one under a night
 * uiMode.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.toNonScaledSp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.composeString

@Composable
fun PreferenceHeader(
    title: DaumString,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The header is 51dp tall in total: this 11dp gap plus the 40dp text band.
        Spacer(modifier = Modifier.height(11.dp))
        // Modifier order matters here. height(40.dp) fixes the band, then wrapContentHeight lets
        // the text keep its own height and centers it inside that band. Without it, the text would
        // be stretched to 40dp and drawn from the top.
        Text(
            text = title.composeString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp)
                .height(40.dp)
                .wrapContentHeight(align = Alignment.CenterVertically),
            style = TextStyle.Default.copy(
                color = getTextColorScheme().secondary,
                fontSize = 14.toNonScaledSp(),
                fontWeight = FontWeight.Bold,
            ).mergeTextStyle()
        )
    }
}

@Preview
@Composable
fun PreviewPreferenceGroupHeader() {
    DaumTheme {
        // Surface gives the preview a background and content color, so the header is not drawn on
        // a bare canvas.
        Surface {
            PreferenceHeader(title = DaumString.Text("PreferenceHeader"))
        }
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewPreferenceGroupHeaderDarkTheme() {
    // Same content as the light preview; only the night uiMode in the annotation differs.
    PreviewPreferenceGroupHeader()
}
