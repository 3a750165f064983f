/*
 * Shows a walkthrough as a horizontal pager of guide and permission pages, locks the activity to
 * portrait while it is on screen, and restores the previous orientation when it leaves.
 * WalkThroughScreen creates one PagerState and passes it to the dot navigator and the start
 * button, so the pager position controls both of them. Colors come from a composition local that
 * WalkThroughScreen provides, and every page composable reads it. The start button slides up from
 * below the screen as the user drags from the second-to-last page to the last one.
 */
package net.daum.android.daum.core.ui.initialization.walkthrough

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.isDarkTheme
import net.daum.android.daum.core.ui.compose.component.DaumTextButton
import net.daum.android.daum.core.ui.compose.component.VerticalScrollColumn
import net.daum.android.daum.core.ui.compose.component.VerticalSpacer
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.utils.AccessibilityUtils
import net.daum.android.daum.core.ui.utils.findActivity

/**
 * Entry composable. The items list sets the page count and the page type, and onStartClick is
 * called only from the start button.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun WalkThroughScreen(
    items: List<WalkThroughItem>,
    onStartClick: () -> Unit,
) {
    val context = LocalContext.current

    // 스크린 회전 잠금 처리
    var savedOrientation by rememberSaveable { mutableStateOf<Int?>(null) }
    val activity = LocalContext.current.findActivity()
    DisposableEffect(activity) {
        // savedOrientation is saveable, so it survives activity recreation. Recording it only
        // while it is null stops the forced portrait value from being saved as the original after
        // a rotation or process restore.
        if (savedOrientation == null) {
            savedOrientation = activity?.requestedOrientation
        }
        // Portrait is set after the old value is captured, so the capture never reads this
        // override.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onDispose {
            // Runs when the screen leaves composition or the activity changes. It puts back the
            // recorded orientation, or 0 when nothing was recorded.
            activity?.requestedOrientation = savedOrientation ?: 0
        }
    }

    // The scheme is chosen once per composition from the theme. Nested composables read it through
    // LocalWalkThroughColorScheme.current instead of taking it as a parameter.
    CompositionLocalProvider(LocalWalkThroughColorScheme provides if (isDarkTheme()) alternateColorScheme else defaultColorScheme) {
        Box {
            // pageCount is a lambda over items.size, so navigator dots and last-page checks follow
            // the list given in this composition.
            val pagerState = rememberPagerState { items.size }
            // Swiping is turned off when accessibility services are on, so paging then goes only
            // through the Next/Skip buttons. The 80dp bottom padding keeps pages clear of the
            // navigator and start button that overlay the bottom of the Box.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(top = 15.dp, bottom = 80.dp),
                userScrollEnabled = !AccessibilityUtils.isAccessibilityEnabled(context),
            ) { pageNumber ->
                when (val item = items[pageNumber]) {
                    is WalkThroughItem.Guide -> WalkThroughGuide(item)
                    is WalkThroughItem.Permission -> WalkThroughPermission(item)
                }
            }
            // With a single page there is nothing to navigate, so the dots and Skip/Next are not
            // composed at all.
            if (items.size > 1) {
                WalkThroughNavigator(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .then(
                            if (pagerState.currentPage < pagerState.pageCount - 1) {
                                Modifier
                            } else {
                                // On the last page the navigator stays composed but is removed
                                // from the accessibility tree, leaving the start button as the
                                // only bottom control that is announced.
                                Modifier.clearAndSetSemantics { }
                            },
                        ),
                    pagerState = pagerState,
                )
            }
            // Composes the start button only on the last two pages. For example, with 5 items,
            // pages 3 and 4 give 2 and 1. It is kept on the second-to-last page so its slide-in
            // animation can begin there, and with 1 item page 0 gives 1, so the button is shown.
            if (items.size - pagerState.currentPage < 3) {
                WalkThroughStart(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    pagerState = pagerState,
                    onClick = onStartClick,
                )
            }
        }
    }
}

/**
 * One guide page: title, summary, and an image whose top margin, size and padding come from the
 * item, all centered vertically.
 */
@Composable
fun WalkThroughGuide(
    guide: WalkThroughItem.Guide,
) {
    val colors = LocalWalkThroughColorScheme.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(guide.title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = colors.contentHeaderTitle,
            fontSize = dimensionResource(id = R.dimen.walk_through_title_size).value.dpToSp(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(4f)
        Text(
            text = stringResource(guide.summary),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = colors.contentHeaderSubtitle,
            fontSize = dimensionResource(id = R.dimen.walk_through_summary_size).value.dpToSp(),
            textAlign = TextAlign.Center,
            lineHeight = 23f.dpToSp(),
        )
        VerticalSpacer(guide.imageTopMargin)
        // The image is decorative. It has a null description and is hidden from accessibility, so
        // screen readers read only the title and summary.
        Image(
            painter = painterResource(id = guide.imageResource),
            contentDescription = null,
            modifier =
                Modifier
                    .width(guide.imageWidth)
                    .height(guide.imageHeight)
                    .padding(guide.paddingValues)
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = false) {
                        hideFromAccessibility()
                    },
        )
    }
}

/**
 * Overlay with one dot per page, plus Skip at the start edge and Next at the end edge. Both
 * buttons scroll the shared PagerState from a coroutine scope tied to this composable.
 */
@Composable
fun WalkThroughNavigator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
) {
    val colors = LocalWalkThroughColorScheme.current
    val scope = rememberCoroutineScope()
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 15.dp),
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
        ) {
            repeat(pagerState.pageCount) { iteration ->
                val color = if (pagerState.currentPage == iteration) colors.navigationColor else colors.focusColor
                Box(
                    modifier =
                        Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(8.dp),
                )
            }
        }
        DaumTextButton(
            modifier =
                Modifier
                    .height(50.dp)
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterStart),
            onClick = {
                scope.launch {
                    // Skip jumps straight to the last page, which brings up the start button.
                    pagerState.animateScrollToPage(pagerState.pageCount - 1)
                }
            },
            text = stringResource(id = R.string.walk_through_skip),
            textColor = colors.contentGoPrevious,
            textSize = 15f.dpToSp(),
        )
        DaumTextButton(
            modifier =
                Modifier
                    .height(50.dp)
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterEnd),
            onClick = {
                scope.launch {
                    // Next moves one page from the settled current page, so repeated taps during
                    // an animation are based on currentPage at the moment of the tap.
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            },
            text = stringResource(id = R.string.walk_through_next),
            textColor = colors.contentGoNext,
            textSize = 15f.dpToSp(),
            textStyle = TextStyle(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * Permission page. The title and summary are fixed string resources. Only the list of entries
 * comes from the item.
 */
@Composable
fun WalkThroughPermission(permission: WalkThroughItem.Permission) {
    val colors = LocalWalkThroughColorScheme.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.walk_through_title_4),
            color = colors.contentHeaderTitle,
            fontSize = dimensionResource(id = R.dimen.walk_through_title_size).value.dpToSp(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(4f)
        Text(
            text = stringResource(R.string.walk_through_summary_4),
            color = colors.contentHeaderSubtitle,
            fontSize = dimensionResource(id = R.dimen.walk_through_summary_size).value.dpToSp(),
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(30f)
        // weight(1f, false) lets the list take the leftover height without forcing it to fill, so
        // a long list scrolls inside that space while a short one stays compact and centered.
        VerticalScrollColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f, false),
            backgroundColor = Color.Blue,
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each entry is destructured by position into icon, title and summary, so the order of
            // its components must match these three parameters.
            permission.items.forEach { (icon, title, summary) ->
                Permission(
                    icon = icon,
                    title = title,
                    summary = summary,
                )
            }
        }
    }
}

/**
 * One permission row: icon and title side by side, with the summary centered below them.
 */
@Composable
fun Permission(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes summary: Int,
) {
    val colors = LocalWalkThroughColorScheme.current
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(id = icon), contentDescription = null)
            Text(
                text = stringResource(id = title),
                color = colors.contentHeaderTitle,
                fontSize = dimensionResource(id = R.dimen.walk_through_permission_title_size).value.dpToSp(),
                textAlign = TextAlign.Center,
            )
        }
        VerticalSpacer(8f)
        Text(
            text = stringResource(id = summary),
            color = colors.contentHeaderSubtitle,
            fontSize = dimensionResource(id = R.dimen.walk_through_permission_summary_size).value.dpToSp(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Start button whose vertical offset follows the pager drag. translateY is in pixels, and a value
 * equal to the button height pushes it fully below its resting place.
 */
@Composable
fun WalkThroughStart(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    onClick: () -> Unit,
) {
    // 63dp matches the button height below, so one button height of offset hides it completely.
    val buttonHeight = with(LocalDensity.current) { 63.dp.toPx() }
    // Starts hidden, so the button does not flash visible before the first emission of the flow.
    var translateY by remember { mutableFloatStateOf(buttonHeight) }
    LaunchedEffect(pagerState) {
        // Emits whenever the page or the drag fraction changes, so the offset follows the finger
        // frame by frame.
        snapshotFlow { pagerState.currentPage to pagerState.currentPageOffsetFraction }
            .collect { (page, offsetFraction) ->
                val offset = pagerState.pageCount - page
                if (offset == 1) {
                    // On the last page the fraction is zero or negative while dragging back. With
                    // a height of 100px, a fraction of -0.3 gives translateY 30, and at rest it
                    // gives 0, which is fully shown.
                    translateY = -(offsetFraction * buttonHeight)
                }
                // On the second-to-last page, dragging forward gives a fraction from 0 up. With a
                // height of 100px, 0 gives 100 (hidden) and 0.4 gives 60. Once the page flips at
                // -0.5 on the last page, the branch above gives 50, so the motion has no jump.
                if (pagerState.pageCount - page == 2 && offsetFraction >= 0f) {
                    translateY = (1f - offsetFraction) * buttonHeight
                }
            }
    }
    Button(
        onClick = onClick,
        modifier =
            modifier
                .fillMaxWidth()
                .height(63.dp)
                .padding(start = 20.dp, end = 20.dp, bottom = 15.dp)
                .offset { IntOffset(0, translateY.roundToInt()) },
        shape = RoundedCornerShape(8.dp),
        colors =
            ButtonDefaults.buttonColors().copy(
                containerColor = getBackgroundColorScheme().blue,
            ),
    ) {
        Text(
            text = stringResource(R.string.walk_through_start),
            color = Color.White,
            fontSize = 18f.dpToSp(),
        )
    }
}
