/*
 * Shows the browser's tab switcher: a grid of tab cards filling the space above a divider and a
 * 48dp footer with close-all, new-tab and OK buttons. BrowserTabList stacks these pieces and
 * passes one listener to both the grid and the footer. BrowserTabGrid works out its column count
 * from the measured width, so a card never gets narrower than its target width, and it falls back
 * to a centred message when the list is empty. Across orientation changes, the grid stores its
 * first visible index and orientation in saveable state when it leaves composition, then scrolls
 * back to that index when it is composed again in the other orientation. The previews at the end
 * render the list with sample tabs and a listener that does nothing.
 */
package net.daum.android.daum.ui.browser.tab.component

import android.content.res.Configuration
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.ThemePreviews
import net.daum.android.daum.core.ui.compose.component.DaumIconButton
import net.daum.android.daum.core.ui.compose.component.DaumTextButton
import net.daum.android.daum.core.ui.compose.component.VerticalSpacer
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.core.ui.utils.toImmutableList
import net.daum.android.daum.ui.browser.tab.model.BrowserTabListUiState
import net.daum.android.daum.ui.browser.tab.model.BrowserTabUiModel

/**
 * Spacing between cards in each orientation; the outer grid padding reuses the landscape value of
 * 20dp.
 */
val portraitGridSpacing = 12.dp
val landscapeGridSpacing = 20.dp
val gridPadding = landscapeGridSpacing
/**
 * Target card widths are used only as divisors when counting columns, not as fixed card sizes.
 */
val portraitTabWidth = 154.dp
/** The tab card's border (BrowserTab draws it 1dp wide). */
val tabBorderWidth = 1.dp

/** [dp] in whole pixels of the current density. */
@Composable
private fun dpToPx(dp: Dp): Int = with(LocalDensity.current) { dp.roundToPx() }
val landscapeTabWidth = 216.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BrowserTabGrid(
    selectedTabId: String?,
    tabList: ImmutableList<BrowserTabUiModel>,
    listener: BrowserTabEventListener,
    modifier: Modifier = Modifier,
) {
    val list = tabList.value
    // Infinite start y resolves to the bottom edge and end y 0 is the top, so the vertical fade
    // runs from surface at the bottom to slot at the top.
    val gradientBrush =
        Brush.linearGradient(
            0f to getBackgroundColorScheme().surface,
            1f to getBackgroundColorScheme().slot,
            start = Offset(0.5f, Float.POSITIVE_INFINITY),
            end = Offset(0.5f, 0f),
        )

    if (list.isNotEmpty()) {
        val density = LocalDensity.current.density

        // Falls back to the last tab when selectedTabId is null or not in the list, e.g. seven
        // tabs with an unknown id give position 6.
        val selectedPosition = list.indexOfFirst { it.id == selectedTabId }.takeIf { it != -1 } ?: list.size - 1

        val isPortrait =
            LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

        val tabWidth = if (isPortrait) portraitTabWidth else landscapeTabWidth
        // Content padding becomes 19dp, one border width less than gridPadding.
        val padding = gridPadding - tabBorderWidth
        val contentPadding = PaddingValues(padding)
        val spacing = if (isPortrait) portraitGridSpacing else landscapeGridSpacing
        // Two border widths come off the gap between neighbouring cards, giving 10dp in portrait
        // and 18dp in landscape.
        val gridSpacing = spacing - tabBorderWidth * 2

        // Starts scrolled to the selected card with an offset of -50; the remembered state keeps
        // its own position after that, so later selection changes do not scroll the grid.
        val gridState = rememberLazyGridState(selectedPosition, -50)
        // Both values survive recreation through rememberSaveable; -1 means no index has been
        // recorded yet, and prevPortrait starts equal to the current orientation, so no restore
        // scroll happens on first display.
        var prevPortrait by rememberSaveable { mutableStateOf(isPortrait) }
        var lastViewedIndex by rememberSaveable { mutableIntStateOf(-1) }

        BoxWithConstraints(
            modifier =
                modifier
                    .background(gradientBrush),
        ) {
            // The grid's full size is handed to every card.
            val gridSize = DpSize(maxWidth, maxHeight)
            val gridArrangement = Arrangement.spacedBy(gridSpacing)

            // 가로 공간에 들어가는 열 개수 (방향별 최소 개수 보장)
            val horizontalPadding =
                contentPadding.calculateLeftPadding(LayoutDirection.Ltr) +
                    contentPadding.calculateRightPadding(LayoutDirection.Ltr)
            // Width left for cards in pixels after removing both 19dp side paddings.
            val availableWidth = constraints.maxWidth - dpToPx(horizontalPadding)
            val spacingPx = dpToPx(gridArrangement.spacing)
            // n cards need n*tab + (n-1)*spacing, so (W + s) / (tab + s) is the largest n that
            // fits; at density 1 a 360dp portrait screen gives (322 + 10) / (154 + 10) = 2, and an
            // 800dp landscape one gives (762 + 18) / (216 + 18) = 3. The result is then raised to
            // at least 2 or 3.
            val count =
                ((availableWidth + spacingPx) / (dpToPx(tabWidth) + spacingPx)).coerceAtLeast(
                    if (isPortrait) 2 else 3,
                )

            // 화면 방향이 바뀌면 마지막으로 보던 위치로 스크롤
            LaunchedEffect(Unit) {
                // Differs only after the dispose handler has recorded the other orientation, and
                // that handler stores lastViewedIndex at the same time, so an index is present
                // here.
                if (prevPortrait != isPortrait) {
                    val offset =
                        if (lastViewedIndex < count) {
                            0f
                        } else {
                            (contentPadding.calculateTopPadding() - gridSpacing).value * density
                        }
                    gridState.scrollToItem(lastViewedIndex, offset.roundToInt())
                    // Recording the current orientation stops the restore scroll from repeating
                    // while the orientation stays the same.
                    prevPortrait = isPortrait
                }
            }
            // Runs only when the grid leaves composition; onDispose captures isPortrait from the
            // composition in which the effect started, which is the orientation the saved index
            // belongs to.
            DisposableEffect(Unit) {
                onDispose {
                    lastViewedIndex = gridState.firstVisibleItemIndex
                    prevPortrait = isPortrait
                }
            }

            // Fixed columns use the computed count, and the same spaced arrangement sets both the
            // row and column gaps.
            LazyVerticalGrid(
                columns = GridCells.Fixed(count),
                state = gridState,
                contentPadding = contentPadding,
                horizontalArrangement = gridArrangement,
                verticalArrangement = gridArrangement,
            ) {
                // Tab ids act as item keys, so they must be unique; they let animateItem follow a
                // card when tabs are added, removed or moved.
                itemsIndexed(
                    items = list,
                    key = { _, it -> it.id },
                ) { index, it ->
                    BoxWithConstraints(
                        modifier =
                            Modifier
                                .animateItem(
                                    placementSpec =
                                        spring(
                                            stiffness = 400f,
                                            visibilityThreshold = IntOffset.VisibilityThreshold,
                                        ),
                                ),
                    ) {
                        // Selection is matched by position, so the fallback last tab is
                        // highlighted when the selected id is missing.
                        BrowserTab(index == selectedPosition, it, listener, gridSize)
                    }
                }
            }
        }
    } else {
        // The empty state fills the same area with the same gradient and centres a title and
        // message.
        Column(
            modifier = modifier.background(gradientBrush),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.browser_empty_tab_list_title),
                style =
                    mergeTextStyle(
                        TextStyle.Default.copy(
                            color = getTextColorScheme().primary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight(700),
                            textAlign = TextAlign.Center,
                            lineHeight = 23.sp,
                        ),
                    ),
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(id = R.string.browser_empty_tab_list_message),
                style =
                    mergeTextStyle(
                        TextStyle.Default.copy(
                            color = getTextColorScheme().tertiary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center,
                            lineHeight = 17.92.sp,
                        ),
                    ),
            )
        }
    }
}

/**
 * 브라우저 탭 그리드 목록 및 푸터 표시
 */
@Composable
internal fun BrowserTabList(
    uiState: BrowserTabListUiState,
    eventListener: BrowserTabListEventListener,
    modifier: Modifier = Modifier,
) {
    // The grid takes weight 1f, so it gets all the height left after the divider and the
    // fixed-height footer.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BrowserTabGrid(
            selectedTabId = uiState.selectedTabId,
            tabList = uiState.tabList,
            listener = eventListener,
            modifier = Modifier.weight(1f).fillMaxWidth(),
        )
        Divider(
            thickness = 1.dp,
            color = getLineColorScheme().divider08,
        )
        // Emptiness comes from uiState.isEmpty rather than from tabList, so the two must agree for
        // the close-all button to match the grid.
        BrowserTabListFooter(
            isEmpty = uiState.isEmpty,
            listener = eventListener,
        )
    }
}

/**
 * 브라우저 탭 리스트 푸터
 *
 * @param isEmpty 목록이 비어있는 상태인지 여부 (모든 탭을 닫았을 경우)
 * @param listener 푸터 이벤트 리스너
 * @param modifier Modifiers
 */
@Composable
private fun BrowserTabListFooter(
    isEmpty: Boolean,
    listener: BrowserTabListFooterEventListener,
    modifier: Modifier = Modifier,
) {
    // Null when no back-pressed dispatcher owner is provided, in which case the OK button does
    // nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Box(
        modifier =
            modifier
                .height(48.dp)
                .fillMaxWidth()
                .background(color = getBackgroundColorScheme().surface, shape = RectangleShape)
                .clip(RectangleShape)
                .padding(horizontal = 15.dp),
    ) {
        // Close-all is disabled and drawn in the disabled colour while the list is empty.
        DaumTextButton(
            Modifier.align(Alignment.CenterStart),
            listener::onCloseAllTabsClick,
            stringResource(id = R.string.browser_remove_all_tabs),
            PaddingValues(5.dp),
            enabled = !isEmpty,
            textStyle =
                mergeTextStyle(
                    TextStyle.Default.copy(
                        color =
                            if (isEmpty) {
                                getTextColorScheme().disabled
                            } else {
                                getTextColorScheme().secondary
                            },
                        fontSize = 14.sp,
                    ),
                ),
        )
        // Centred between the two text buttons; a tap goes to listener.onNewTabClick.
        DaumIconButton(
            painter = painterResource(R.drawable.ic_suggest_add),
            contentDescription = stringResource(R.string.browser_new_tab_add),
            onClick = listener::onNewTabClick,
            modifier = Modifier.align(Alignment.Center),
            tint = getIconColorScheme().primary,
        )
        // OK does not call a listener method; it sends a back press through the dispatcher, so
        // whatever handles back closes the screen.
        DaumTextButton(
            Modifier.align(Alignment.CenterEnd),
            { onBackPressedDispatcher?.onBackPressed() },
            stringResource(id = R.string.ok),
            PaddingValues(5.dp),
            textStyle =
                mergeTextStyle(
                    TextStyle.Default.copy(
                        color = getTextColorScheme().secondary,
                        fontSize = 14.sp,
                    ),
                ),
        )
    }
}

/**
 * Preview data with distinct ids, since those ids become grid keys; the seven cards are enough to
 * fill several rows.
 */
private val sampleTabs =
    listOf(
        BrowserTabUiModel(
            id = "d",
            title = "옥천 야산서 불탄 SUV 속 시신 발견...경",
            url = "https://portal.example",
        ),
        BrowserTabUiModel(
            id = "n",
            title = "옥천 야산서 불탄 SUV 속 시신 발견...경",
            url = "https://naver.com",
        ),
        BrowserTabUiModel(
            id = "y",
            title = "옥천 야산서 불탄 SUV 속 시신 발견...경",
            url = "https://youtube.com",
        ),
        BrowserTabUiModel(
            id = "g",
            title = "옥천 야산서 불탄 SUV 속 시신 발견...경",
            url = "https://google.com",
        ),
        BrowserTabUiModel(
            id = "k",
            title = "옥천 야산서 불탄 SUV 속 시신 발견...경",
            url = "https://messenger.example",
        ),
        BrowserTabUiModel(
            id = "a",
            title = "옥천 야산서 불탄 SUV 속 시신 발견...경",
            url = "https://developer.android.com",
        ),
        BrowserTabUiModel(
            id = "h",
            title = "옥천 야산서 불탄 SUV 속 시신 발견...경",
            url = "https://techblog.example",
        ),
    ).toImmutableList()

/**
 * A single no-op object is accepted as the grid listener, the footer listener and BrowserTabList's
 * listener.
 */
private val eventListener =
    object : BrowserTabListEventListener {
        override fun onTabClick(id: String) = Unit

        override fun onNewTabClick() = Unit

        override fun onTabClose(id: String) = Unit

        override fun onCloseAllTabsClick() = Unit
    }

/**
 * Renders the list with the seven sample tabs, with no selected id, so the last card is
 * highlighted.
 */
@ThemePreviews
@Composable
internal fun PreviewBrowserTabListPortrait() =
    DaumTheme {
        BrowserTabList(
            uiState =
                BrowserTabListUiState(
                    tabList = sampleTabs,
                ),
            eventListener = eventListener,
        )
    }

/**
 * Renders the empty state, with the close-all button disabled.
 */
@ThemePreviews
@Composable
internal fun PreviewBrowserTabListEmpty() =
    DaumTheme {
        BrowserTabList(
            uiState =
                BrowserTabListUiState(
                    tabList = listOf<BrowserTabUiModel>().toImmutableList(),
                ),
            eventListener = eventListener,
        )
    }

/**
 * Renders the same content as the portrait preview; any landscape layout depends on the preview
 * configuration supplied by the annotation.
 */
@ThemePreviews
@Composable
internal fun PreviewBrowserTabListLandScape() = PreviewBrowserTabListPortrait()
