/*
 * Draws a tab strip bound to a PagerState whose page count may exceed the tab count, mapping each
 * page to a tab by taking the page modulo the tab count, and reports page changes to an event
 * listener. SpecialSearchHistoryTabLayout stacks the divider and a material TabRow inside a Box,
 * and hands the pager state to TabIndicator, which reads the current page and its offset fraction
 * to draw a line that follows the swipe. A tab click reports onPageClicked and then animates the
 * pager; once the pager settles on a page, a LaunchedEffect reports onPageSelected. Swiping past
 * either end of the row splits the indicator between the first and last tabs.
 */
package net.daum.android.daum.features.specialsearch.history.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.launch

import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.core.ui.utils.composeString
import net.daum.android.daum.core.ui.utils.toImmutableList
import net.daum.android.daum.features.specialsearch.R
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPage
import net.daum.android.daum.features.specialsearch.history.model.entries

/**
 * Expects a non-empty tabNameList, since its size is the divisor for the selected index. Passing
 * null for divider draws no divider.
 */
@Composable
fun SpecialSearchHistoryTabLayout(
    tabNameList: ImmutableList<DaumString>,
    pagerState: PagerState,
    eventListener: SpecialSearchHistoryTabLayoutEventListener,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = getBackgroundColorScheme().surface,
    divider: @Composable (BoxScope.() -> Unit)? = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // Maps the pager page onto a tab slot, so with 3 tabs page 7 selects tab 1.
    val tabSelectedIndex = pagerState.currentPage % tabNameList.value.size

    Box(
        modifier = modifier
            .heightIn(max = dimensionResource(id = R.dimen.special_search_history_tab_height))
            .background(
                color = containerColor,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Invoked before TabRow so the divider sits behind the transparent tab row in the Box.
        divider?.invoke(this)
        TabRow(
            selectedTabIndex = tabSelectedIndex,
            modifier = Modifier
                .padding(horizontal = 20.dp),
            containerColor = Color.Transparent,
            indicator = { tabPositions ->
                TabIndicator(
                    pagerState = pagerState,
                    tabPositions = tabPositions,
                )
            },
            divider = {}
        ) {
            tabNameList.value.forEachIndexed { index, tabName ->
                Tab(
                    selected = index == tabSelectedIndex,
                    onClick = {
                        coroutineScope.launch {
                            // Moves by the tab distance from the current page rather than jumping
                            // to the bare index, which keeps the pager in its current cycle: on
                            // page 7 with tab 1 selected, clicking tab 2 gives page 8.
                            val targetPage = pagerState.currentPage + index - tabSelectedIndex
                            // The page model is looked up by the same modulo over entries, so page
                            // 8 with three entries gives entries[2].
                            val page = entries[targetPage % entries.size]
                            // Reported before the scroll starts, because animateScrollToPage
                            // suspends until the animation ends.
                            eventListener.onPageClicked(page)
                            pagerState.animateScrollToPage(targetPage)
                        }
                    },
                    enabled = enabled,
                    selectedContentColor = getTextColorScheme().primary,
                    unselectedContentColor = getTextColorScheme().tertiary
                ) {
                    Text(
                        text = tabName.composeString(),
                        modifier = Modifier.padding(
                            vertical = 12.dp
                        ),
                        style = mergeTextStyle(
                            TextStyle.Default.copy(
                                fontSize = 16.sp,
                                fontWeight = FontWeight(700)
                            )
                        )
                    )
                }
            }
        }
    }
    // Keyed on currentPage, so it restarts each time the pager moves onto another page, including
    // pages passed during an animated scroll.
    LaunchedEffect(pagerState.currentPage) {
        // Skips pages passed through while the pager is still heading elsewhere, so onPageSelected
        // fires only when the target page and the current page agree.
        if (pagerState.targetPage != pagerState.currentPage) return@LaunchedEffect
        val page = entries[pagerState.currentPage % entries.size]
        eventListener.onPageSelected(page)
    }
}

/**
 * Takes its position from the pager rather than from TabRow's selected index, so the line moves
 * continuously during a swipe instead of jumping between tabs.
 */
@Composable
private fun TabIndicator(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
    indicatorHeight: Dp = dimensionResource(id = R.dimen.special_search_history_tab_indicator_height),
    color: Color = getLineColorScheme().indicatorActivated,
) {
    val tabSelectedIndex = pagerState.currentPage % tabPositions.size
    // The fraction is read inside onDraw, so a change in the swipe offset redraws the canvas.
    val fraction by remember {
        derivedStateOf {
            pagerState.currentPageOffsetFraction
        }
    }
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom)
            .height(indicatorHeight),
        onDraw = {
            // 첫 번째 탭에서 왼쪽으로 스와이프할 때 또는 가장 마지막 탭에서 오른쪽으로 스와이프할 때에 벗어나는 경우
            if ((tabSelectedIndex == 0 && fraction < 0) || (tabSelectedIndex == tabPositions.lastIndex && fraction > 0)) {
                // Reached when tab 0 swipes toward the previous page or the last tab swipes toward
                // the next one, where the indicator wraps around the row.
                val firstTab = tabPositions.firstOrNull()
                val lastTab = tabPositions.lastOrNull()
                if (firstTab != null && lastTab != null) {
                    // Example: with fraction -0.25 on tab 0, direction is 0.75, so the segment
                    // starting at the first tab's left edge covers three quarters of its width.
                    // startFraction is 0.25, so a quarter-width segment ends at the last tab's
                    // right edge. With fraction 0.25 on the last tab, the shares are 0.25 and
                    // 0.75.
                    val	direction = if (fraction < 0) fraction + 1f else fraction
                    // 첫 번째 탭에 그려지는 Indicator 넓이
                    val startTab = firstTab.width * direction
                    // Complements direction, so the two segments together span one tab width when
                    // the first and last tabs are equally wide.
                    val startFraction = if (fraction < 0) -fraction else 1 - fraction
                    // 마지막 탭에 그려지는 Indicator 넓이
                    val endTabWidth = lastTab.width * startFraction
                    // Drawn at half the indicator height with a stroke as thick as that height, so
                    // the line fills the canvas vertically. The round caps extend each end by half
                    // the stroke.
                    firstTab.left.toPx().let {
                        drawLine(
                            color = color,
                            start = Offset(it, indicatorHeight.toPx() / 2),
                            end = Offset(startTab.toPx() + it, indicatorHeight.toPx() / 2),
                            strokeWidth = indicatorHeight.toPx(),
                            cap = StrokeCap.Round
                        )
                    }
                    (lastTab.left + lastTab.width).toPx().let {
                        // Anchored at the last tab's right edge and grows leftward by endTabWidth.
                        drawLine(
                            color = color,
                            start = Offset(it - endTabWidth.toPx(), indicatorHeight.toPx() / 2),
                            end = Offset(it, indicatorHeight.toPx() / 2),
                            strokeWidth = indicatorHeight.toPx(),
                            cap = StrokeCap.Round
                        )
                    }
                }
            } else {
                val currentTab = tabPositions[tabSelectedIndex]
                // Shifts by the current tab's width times the fraction. For example, left 100dp,
                // width 80dp and fraction 0.5 draw from 140dp to 220dp.
                val indicatorOffset = currentTab.left + (currentTab.width * fraction)

                indicatorOffset.let {
                    drawLine(
                        color = color,
                        start = Offset(it.toPx(), indicatorHeight.toPx() / 2),
                        end = Offset((currentTab.width + it).toPx(), indicatorHeight.toPx() / 2),
                        strokeWidth = indicatorHeight.toPx(),
                        cap = StrokeCap.Round
                    )
                }
            }
        })
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
private fun PreviewTabLayout() {
    // Three pages for three tabs, so each page maps to exactly one tab.
    val pagerState = rememberPagerState(pageCount = {3})
    DaumTheme {
        SpecialSearchHistoryTabLayout(
            tabNameList = listOf(
                DaumString.Text("음악"),
                DaumString.Text("꽃"),
                DaumString.Text("코드")
            ).toImmutableList(),
            pagerState = pagerState,
            eventListener = object : SpecialSearchHistoryTabLayoutEventListener {
                override fun onPageSelected(target: SpecialSearchHistoryPage) {
                }

                override fun onPageClicked(target: SpecialSearchHistoryPage) {
                }
            },
            enabled = true
        )
    }
}
