/*
 * Builds full-screen placeholder layouts for an empty-content state and for an error state with a
 * retry button. Both public composables forward to one private layout and tell the cases apart by
 * a ScreenType value: Empty picks the empty illustration, and Retry picks the error illustration
 * and adds a retry button. Inside a scrollable column, the layout stacks an adjustable top gap,
 * the main and optional sub guide text, the illustration, the optional button and a fixed bottom
 * gap. No state is kept between calls; each composable derives everything from its parameters.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.backgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.iconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.textColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.composeString

/**
 * Shows the empty state, which draws no button and so takes no callback; topSpacing shifts the
 * whole block down, so with 0.dp the guide text sits at the very top of the column.
 */
@Composable
fun DaumEmptyScreen(
    mainGuideText: DaumString,
    modifier: Modifier = Modifier,
    subGuideText: DaumString = DaumString.Text(""),
    topSpacing: Dp = 0.dp
) {
    EmptyRetryScreen(
        screenType = ScreenType.Empty,
        mainGuideText = mainGuideText,
        subGuideText = subGuideText,
        topSpacing = topSpacing,
        modifier = modifier,
    )
}

/**
 * Shows the error state; the retry callback is wrapped through its invoke reference into
 * ScreenType.Retry, and that value is later handed to the button as its click event.
 */
@Composable
fun DaumRetryScreen(
    mainGuideText: DaumString,
    onClickRetryButton: RetryButtonClickEvent,
    modifier: Modifier = Modifier,
    subGuideText: DaumString = DaumString.Text(""),
    topSpacing: Dp = 0.dp
) {
    EmptyRetryScreen(
        screenType = ScreenType.Retry(onClickRetryButton::invoke),
        mainGuideText = mainGuideText,
        subGuideText = subGuideText,
        topSpacing = topSpacing,
        modifier = modifier,
    )
}

/**
 * 전체적 내용 표시
 */
@Composable
private fun EmptyRetryScreen(
    screenType: ScreenType,
    mainGuideText: DaumString,
    subGuideText: DaumString,
    topSpacing: Dp,
    modifier: Modifier = Modifier
) {
    // fillMaxSize comes before verticalScroll, so the column covers the whole screen and its
    // content can still scroll when text, image and button are taller than the screen, for example
    // in landscape or with large fonts.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = backgroundColorScheme.surface)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        VerticalSpacer(height = topSpacing)

        ScreenGuideText(
            mainGuideText = mainGuideText,
            subGuideText = subGuideText,
        )

        VerticalSpacer(height = 24.dp)

        // The when covers both cases, so each screen type maps to exactly one illustration.
        val imageRes = when (screenType) {
            is ScreenType.Empty -> R.drawable.img_empty
            is ScreenType.Retry -> R.drawable.img_error
        }

        // The fixed 200x170 dp box with Crop fills the area for any image aspect ratio and cuts
        // off the overflow; the null description keeps this decorative image out of accessibility
        // reading.
        Image(
            modifier = Modifier.size(width = 200.dp, height = 170.dp),
            painter = painterResource(id = imageRes),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        /** Retry 버튼 **/
        if (screenType is ScreenType.Retry) {
            VerticalSpacer(height = 24.dp)

            // Inside the if, screenType is smart-cast to Retry, and the instance itself is passed
            // as the RetryButtonClickEvent, so the button calls it on click.
            RetryButton(
                onClick = screenType
            )
        }

        // This bottom gap is always added, so the last element (image or button) keeps 40 dp of
        // space when the column is scrolled to the end.
        VerticalSpacer(height = 40.dp)
    }
}

@Composable
private fun RetryButton(
    onClick: RetryButtonClickEvent,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clip comes first so the background and the click ripple both
    // take the pill shape, and clickable comes before padding so taps on the padded area also
    // count.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(color = backgroundColorScheme.buttonBackground)
            .clickable(role = Role.Button) { onClick.invoke() }
            .padding(horizontal = 16.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the theme icon color and has no description, because the text
        // next to it already labels the button.
        Image(
            painter = painterResource(id = R.drawable.ic_btn_refresh),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconColorScheme.primary)
        )

        HorizontalSpacer(width = 8.dp)

        Text(
            text = stringResource(id = R.string.retry),
            style = mergeTextStyle(
                style = TextStyle(
                    color = textColorScheme.white,
                    fontSize = 15.sp,
                    fontWeight = FontWeight(400)
                ),
            )
        )
    }
}

/**
 * 안내 문구 표시
 */
@Composable
private fun ScreenGuideText(
    mainGuideText: DaumString,
    modifier: Modifier = Modifier,
    subGuideText: DaumString = DaumString.Text("")
) {
    // Merging descendants makes screen readers announce the main and sub text together as a single
    // element.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        /** 메인 문구 **/
        Text(
            text = mainGuideText.composeString(),
            style = mergeTextStyle(
                style = TextStyle(
                    textAlign = TextAlign.Center,
                    color = textColorScheme.primary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                )
            ),
        )

        /** 서브 문구 **/
        val subText = subGuideText.composeString()
        // The sub text and its 8 dp gap are added only when the composed text has non-whitespace
        // characters, so a blank sub text leaves no stray space below the main text.
        if (subText.isNotBlank()) {
            VerticalSpacer(height = 8.dp)
            Text(
                text = subText,
                style = mergeTextStyle(
                    style = TextStyle(
                        textAlign = TextAlign.Center,
                        color = textColorScheme.secondary,
                        fontSize = 14.sp,
                        lineHeight = 17.92.sp,
                        fontWeight = FontWeight(400),
                    )
                ),
            )
        }
    }
}


/**
 * Preview of the empty state with only the main text, inside MaterialTheme.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewEmptyScreen() {
    MaterialTheme {
        DaumEmptyScreen(
            mainGuideText = DaumString.Resource(R.string.no_content)
        )
    }
}

/**
 * Preview of the error state with a no-op retry callback, so the button renders but does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRetryScreen() {
    MaterialTheme {
        DaumRetryScreen(
            mainGuideText = DaumString.Resource(R.string.unexpected_error),
            onClickRetryButton = {}
        )
    }
}
