/*
 * Draws the trailing part of a preference row: a one-line description, or an 80dp gap, followed by
 * a tinted right-arrow icon, all aligned to the end. DescriptionWidget resolves the DaumString and
 * picks the primary or secondary text color from the highlighted flag. It then hands the text to
 * DescriptionText, which applies the single-line, ellipsized styling.
 */
package net.daum.android.daum.core.ui.compose.component.preference.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.toNonScaledSp
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.composeString

/**
 * The string parameter is nullable, and whatever composeString returns for it decides which branch
 * of the when below runs.
 */
@Composable
fun DescriptionWidget(
    modifier: Modifier = Modifier,
    string: DaumString? = DaumString.Text(""),
    highlighted : Boolean = true,
    fillWidth: Boolean = false,
) {
    val descriptionStr = composeString(string)
    val textColor = if (highlighted) {
        getTextColorScheme().primary
    } else {
        getTextColorScheme().secondary
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // Empty text reserves an 80dp spacer before the arrow, and non-blank text is drawn.
        // Whitespace-only text such as "  " matches neither branch, so only the arrow is shown.
        when {
            descriptionStr.isEmpty() -> {
                Spacer(modifier = Modifier.width(80.dp))
            }

            descriptionStr.isNotBlank() -> {
                // The Row measures the unweighted arrow first. weight(1f, fill = false) then caps
                // the text at the width left over, so long text is ellipsized instead of crowding
                // out the arrow. Without fillWidth, the text is measured at its own width.
                if (fillWidth) {
                    DescriptionText(
                        modifier = Modifier.weight(1f, fill = false),
                        text = descriptionStr,
                        color = textColor
                    )
                } else {
                    DescriptionText(
                        text = descriptionStr,
                        color = textColor
                    )
                }
            }
        }

        // The arrow is drawn in every case. Its contentDescription is null, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            colorFilter = ColorFilter.tint(color = getIconColorScheme().tertiary)
        )
    }
}

/**
 * Gives the description a minimum width of 165dp and an 8dp gap before the arrow. The text is
 * limited to one line, ending in an ellipsis. It uses a size of 14 from toNonScaledSp and weight
 * 400, and the style is passed through mergeTextStyle.
 */
@Composable
fun DescriptionText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color
) {
    Text(
        modifier = modifier
            .wrapContentSize()
            .defaultMinSize(minWidth = 165.dp)
            .padding(end = 8.dp),
        text = text,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle.Default.copy(
            color = color,
            fontSize = 14.toNonScaledSp(),
            fontWeight = FontWeight(400)
        ).mergeTextStyle()
    )
}

/**
 * Previews a full-width, highlighted widget with sample text inside DaumTheme and a Surface.
 */
@Preview
@Composable
fun PreviewDescriptionWidget() {
    DaumTheme {
        Surface {
            DescriptionWidget(
                modifier = Modifier.fillMaxWidth(),
                highlighted = true,
                string = DaumString.Text(
                    text = "문구 영역"
                )
            )
        }
    }
}
