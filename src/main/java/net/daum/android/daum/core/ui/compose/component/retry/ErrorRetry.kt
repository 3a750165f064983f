/*
 * Builds a full-screen error state that shows an image, a guide message and a retry button stacked
 * in a centered column. ErrorRetry arranges the other three composables in a fixed order with
 * fixed gaps, and it can add an extra gap at the bottom. Tapping the button calls the caller's
 * onRetryClicked callback. Colors and the button label come from app resources.
 */
package net.daum.android.daum.core.ui.compose.component.retry

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.component.DaumTextButton
import net.daum.android.daum.core.ui.compose.component.VerticalSpacer
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp

/**
 * The column fills all the space it is given. Its children are stacked as image, text, button and
 * an optional spacer, and they are centered as one group.
 */
@Composable
fun ErrorRetry(
    retryGuideText: String,
    spacerHeight: Dp? = null,
    backgroundColor: Color = Color.White,
    onRetryClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RetryImage()
        // Fixed gaps of 20 and 22 are passed as plain floats, the same kind of value as the Dp
        // number forwarded below.
        VerticalSpacer(20f)
        RetryGuideText(retryGuideText)
        VerticalSpacer(22f)
        RetryButton(onClick = onRetryClicked)
        // When this is null, no trailing space is added. Because the whole stack is centered, a
        // value such as 40.dp moves the visible group up by 20dp.
        spacerHeight?.let {
            VerticalSpacer(it.value)
        }
    }
}

@Composable
fun RetryButton(
    onClick: () -> Unit
) {
    // Clipping to the same 2dp rounded shape as the border keeps whatever the button draws inside
    // the rounded corners.
    val colorScheme = getLineColorScheme()
    DaumTextButton(
        modifier = Modifier
            .size(110.dp, 33.dp)
            .border(
                width = 1.dp,
                color = colorScheme.border08,
                shape = RoundedCornerShape(2.dp)
            )
            .clip(RoundedCornerShape(2.dp)),
        onClick = onClick,
        enabled = true,
        text = stringResource(id = R.string.retry),
        textStyle = TextStyle.Default.copy(
            color = colorResource(id = R.color.retry_button_text),
            // font size derived from dp, independent of the user's font scale
            fontSize = dpToSp(13.dp),
            fontWeight = FontWeight.Bold
        )
    )
}

@Composable
fun RetryGuideText(guideText: String) {
    // fillMaxWidth together with TextAlign.Center centers every line of a wrapped message, not
    // just the text block.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        text = guideText,
        textAlign = TextAlign.Center,
        style = TextStyle.Default.copy(
            color = colorResource(id = R.color.retry_guide_text),
            // font size derived from dp, independent of the user's font scale
            fontSize = dpToSp(15.dp),
            fontWeight = FontWeight.Bold
        )
    )
}

@Composable
fun RetryImage() {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        modifier = Modifier
            .size(100.dp, 75.dp),
        painter = painterResource(id = R.drawable.img_error),
        contentDescription = null
    )
}

/**
 * The preview uses the defaults, which give a white background and no trailing spacer.
 */
@Preview
@Composable
private fun ErrorRetryPreview() {
    DaumTheme {
        ErrorRetry(
            retryGuideText = "Retry guide text",
            onRetryClicked = {}
        )
    }
}
