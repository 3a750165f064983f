/*
 * Draws the text part of a settings row: an optional title above an optional subtitle in a
 * top-arranged column, plus two preview composables that show it inside the theme. The title and
 * subtitle are each left out when blank, so a call where both are blank gives an empty column.
 * Both texts fade to 38% opacity when disabled. Text sizes are given in dp and turned into sp
 * through dpToSp, and each style is passed through mergeTextStyle before it is used.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme

@Composable
fun PreferenceBody(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    enabled: Boolean = true,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    textAlign: TextAlign = TextAlign.Start,
    lineHeight: Dp = 0.dp,
    isBold: Boolean = false,
) {
    // horizontalAlignment places each Text within the column. It does not align the lines inside a
    // wrapped text; for the subtitle, that is textAlign's job.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        if (title.isNotBlank()) {
            // textAlign and lineHeight reach only the subtitle, never the title. The title's
            // weight is Bold or the regular 400, and its alpha drops to 0.38 when enabled is
            // false.
            Text(
                text = title,
                modifier = Modifier
                    .alpha(
                        if (enabled) {
                            1f
                        } else {
                            .38f
                        }
                    ),
                style = TextStyle(
                    color = getTextColorScheme().primary,
                    fontSize = dpToSp(16.dp),
                    fontWeight = if (isBold) FontWeight.Bold else FontWeight(400)
                ).mergeTextStyle()
            )
        }

        // The 4 dp top padding is kept even when the title is blank, so a subtitle on its own
        // still starts 4 dp down.
        if (subtitle.isNotBlank()) {
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(
                        if (enabled) {
                            1f
                        } else {
                            .38f
                        }
                    ),
                style = (TextStyle(
                    textAlign = textAlign,
                    color = getTextColorScheme().tertiary,
                    fontSize = dpToSp(12.dp),
                    letterSpacing = LocalTextStyle.current.letterSpacing,
                    fontWeight = FontWeight(400)
                ).let {
                    // A non-zero lineHeight is added on top of the font size as the line height.
                    if (lineHeight != 0.dp) {
                        // Example: if the font size resolves to 12 sp and dpToSp(lineHeight) gives
                        // 6 sp, the line height becomes 18 sp. The default of 0.dp leaves the
                        // style's own line height unchanged.
                        it.copy(lineHeight = (it.fontSize.value + dpToSp(lineHeight).value).sp)
                    } else {
                        it
                    }
                }).mergeTextStyle()
            )
        }
    }
}

@Preview
@Composable
fun PreviewPreference() {
    DaumTheme {
        Surface {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                PreferenceBody(
                    title = "화면 설정",
                    subtitle = "시스템 설정 모드, 라이트모드, 다크모드 중 화면을 선택할 수 있습니다."
                )
                Divider(thickness = .5.dp)

                // This entry differs from the first only in its centered horizontalAlignment. Its
                // subtitle still uses TextAlign.Start, so wrapped lines stay start-aligned within
                // the centered block.
                PreferenceBody(
                    title = "화면 설정",
                    subtitle = "시스템 설정 모드, 라이트모드, 다크모드 중 화면을 선택할 수 있습니다.",
                    horizontalAlignment = Alignment.CenterHorizontally
                )
            }
        }
    }
}

/**
 * Delegates to PreviewPreference unchanged, so it renders the same two entries under the same
 * DaumTheme call.
 */
@Composable
fun PreviewPreferenceDarkMode() {
    PreviewPreference()
}
