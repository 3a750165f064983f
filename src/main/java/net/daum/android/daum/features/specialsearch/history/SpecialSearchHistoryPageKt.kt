/*
 * Builds the special-search history pages in Compose: a route picks the Music, Flower or Code
 * page, and the base page collects the view model's paging flow, UI state and one-shot events. It
 * then shows a loading indicator, an empty screen or the history list. A feature object is created
 * around the paging items and a selection-count lambda, then attached to the pager state. The list
 * takes its edit mode from pagerState.hasFeature. Events from the view model are run through
 * StateEventList and forwarded to the page event listener. The list's scroll position is seeded
 * from UI state and reported back when the list is disposed.
 */
package net.daum.android.daum.features.specialsearch.history

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.DaumEmptyScreen
import net.daum.android.daum.core.ui.compose.component.defaultScrollbarDrawer
import net.daum.android.daum.core.ui.compose.component.Scrollbar
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.specialsearch.R
import net.daum.android.daum.features.specialsearch.history.code.CodeHistoryPage
import net.daum.android.daum.features.specialsearch.history.component.SpecialSearchHistoryItem
import net.daum.android.daum.features.specialsearch.history.component.SpecialSearchHistoryItemEventListener
import net.daum.android.daum.features.specialsearch.history.component.SpecialSearchHistoryLoadingIndicator
import net.daum.android.daum.features.specialsearch.history.flower.FlowerHistoryPage
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryId
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPage
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPageFeatureImpl
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPageUiState
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPagerState
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel
import net.daum.android.daum.features.specialsearch.history.music.MusicHistoryPage

/**
 * Base composable function for Special Search History Page
 */
@Composable
fun BaseSpecialSearchHistoryPage(
    page: SpecialSearchHistoryPage,
    viewModel: SpecialSearchHistoryPageViewModel,
    historyPagerState: SpecialSearchHistoryPagerState,
    eventListener: SpecialSearchHistoryPageEventListener,
    modifier: Modifier = Modifier,
) {
    // Paging items, UI state and the pending event list are all collected here, so a change in any
    // of them recomposes this page.
    val pagingItems = viewModel.pagingFlow.collectAsLazyPagingItems()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val events by viewModel.events.collectAsStateWithLifecycle()

    // In select-all mode activatedItems holds the items left out, so the count is the total minus
    // them; otherwise it holds the selected items. For example, with 20 loaded items and 3 in
    // activatedItems, select-all gives 17 and normal mode gives 3.
    val calculatePagingItemCount: () -> Int = {
        if (uiState.isSelectAllMode) {
            pagingItems.itemCount - uiState.activatedItems.size
        } else {
            uiState.activatedItems.size
        }
    }

    // 1. Create and bind the feature scope
    val feature = remember {
        // Remembered without keys, so one feature instance lives for the whole composition and
        // keeps the pagingItems and viewModel it was built with.
        SpecialSearchHistoryPageFeatureImpl(
            eventListener = viewModel,
            pagingItems = pagingItems,
            firstVisibleIndexProvider = calculatePagingItemCount,
        )
    }
    // Hand the latest count lambda to the feature on every recomposition
    feature.firstVisibleIndexProvider = calculatePagingItemCount

    // 2. Create the item event listener
    val itemEventListener = remember {
        // Also remembered without keys, so it keeps the eventListener and viewModel seen on first
        // composition.
        SpecialSearchHistoryItemEventListener(eventListener, viewModel)
    }

    // 3. Render UI
    SpecialSearchHistoryPageUi(
        page = page,
        pagerState = historyPagerState,
        items = pagingItems,
        uiStateProvider = { uiState },
        listener = itemEventListener,
        modifier = modifier,
    )

    // 4. Handle UI events
    EventHandler(
        eventProvider = { events },
        eventConsumer = viewModel,
        eventListener = eventListener,
    )

    // 5. Attach feature to pager state
    LaunchedEffect(historyPagerState, feature) {
        // Re-runs only when the pager state or feature instance changes; page is not a key, so a
        // new page value alone does not re-attach.
        historyPagerState.attachFeature(page, feature)
    }
}

@Composable
fun EventHandler(
    eventProvider: () -> StateEventList<HistoryPageEvent>,
    eventConsumer: StateEventList.Consumer<HistoryPageEvent>,
    eventListener: SpecialSearchHistoryPageEventListener
) {
    // viewModel's accept is passed as the consumer, and each event type maps to one listener call;
    // FinishDeleteMode leaves the page through onNavigateBack rather than a dedicated delete-mode
    // callback.
    eventProvider().executeEvent(eventConsumer::accept) { event ->
        when (event) {
            is HistoryPageEvent.ShowDialog -> eventListener.onDialogAction(event.dialogData)

            is HistoryPageEvent.NaviageHistoryResult -> eventListener.onItemSelected(event.item)

            HistoryPageEvent.DismissDialog -> eventListener.dismissDialog()

            HistoryPageEvent.FinishDeleteMode -> eventListener.onNavigateBack()
        }
    }
}

/**
 * UI Components
 */

@Composable
private fun SpecialSearchHistoryEmptyPage(
    page: SpecialSearchHistoryPage,
    modifier: Modifier = Modifier,
) {
    // The subtitle is formatted with the page's own title string, so each page names itself in the
    // empty message, 160dp below the top.
    DaumEmptyScreen(
        mainGuideText = DaumString.Resource(R.string.search_history_empty_title),
        subGuideText = DaumString.ResourceFormat(
            R.string.search_history_empty_subtitle,
            stringResource(page.title)
        ),
        modifier = modifier.fillMaxSize(),
        topSpacing = 160.dp
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SpecialSearchHistoryList(
    pagerState: SpecialSearchHistoryPagerState,
    items: LazyPagingItems<SpecialSearchHistoryUiModel>,
    uiStateProvider: () -> SpecialSearchHistoryPageUiState,
    itemListener: SpecialSearchHistoryItemEventListener,
    modifier: Modifier = Modifier,
) {
    // The saved index and offset are read only when the state is first created; later changes to
    // those UI state fields do not scroll an existing list.
    val listState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = uiStateProvider().firstVisibleItemIndex,
            initialFirstVisibleItemScrollOffset = uiStateProvider().firstVisibleItemScrollOffset
        )

    // When this list leaves composition, for example when the page turns empty or is left, the
    // index and offset at that moment are reported through onItemsReordered.
    DisposableEffect(listState) {
        onDispose {
            itemListener.onItemsReordered(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset
            )
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(getBackgroundColorScheme().surface),
            state = listState,
        ) {
            // Keys come from historyId.historyId, so rows keep their identity across paging loads
            // and animateItem can follow moves. A placeholder that is still null renders nothing
            // for its slot.
            items(
                count = items.itemCount,
                key = items.itemKey { it.historyId.historyId },
                contentType = items.itemContentType { it::class }) { index ->

                val item = items[index] ?: return@items

                // Vertical padding goes only on the outer rows. With 5 items, index 0 gets top
                // padding and index 4 gets bottom padding; a single item gets both.
                val verticalPadding = dimensionResource(R.dimen.special_search_history_list_padding_vertical)
                val padding = PaddingValues(
                    top = if (index == 0) verticalPadding else 0.dp,
                    bottom = if (index == items.itemCount - 1) verticalPadding else 0.dp,
                )

                // Fade in and fade out are turned off, so only position changes animate, using a
                // spring with stiffness 400.
                Column(
                    modifier = Modifier.animateItem(
                        fadeInSpec = null,
                        fadeOutSpec = null,
                        placementSpec = spring(
                            stiffness = 400f,
                            visibilityThreshold = IntOffset.VisibilityThreshold
                        )
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // State is read inside each row, so a selection change recomposes the rows
                    // rather than rebuilding the list. The xor inverts membership in select-all
                    // mode: an item listed in activatedItems shows unchecked there and checked
                    // otherwise, which matches the count lambda above.
                    val uiState = uiStateProvider()
                    SpecialSearchHistoryItem(
                        isEditMode = pagerState.hasFeature,
                        isChecked = uiState.isSelectAllMode.xor(
                            uiState.activatedItems.contains(item.historyId)
                        ),
                        item = item,
                        eventListener = itemListener,
                        values = padding
                    )

                    // Dividers go between rows only, never after the last one.
                    if (index != items.itemCount - 1) {
                        SpecialSearchHistoryDivider()
                    }
                }
            }
        }

        // The scrollbar shares listState and is laid over the list's right edge at 4dp wide.
        Scrollbar(
            state = listState,
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .align(alignment = Alignment.CenterEnd),
            drawer = defaultScrollbarDrawer(),
        )
    }

    // Runs on first composition and on every change of hasFeature. Whenever no feature is
    // attached, it calls onClearAllClick.
    LaunchedEffect(pagerState.hasFeature) {
        if (!pagerState.hasFeature) {
            itemListener.onClearAllClick()
        }
    }
}

@Composable
fun SpecialSearchHistoryPageRoute(
    targetPage: SpecialSearchHistoryPage,
    historyPagerState: SpecialSearchHistoryPagerState,
    eventListener: SpecialSearchHistoryPageEventListener,
    modifier: Modifier = Modifier
) {
    // Any page other than these three renders nothing.
    when (targetPage) {
        SpecialSearchHistoryPage.Music -> MusicHistoryPage(
            historyPagerState = historyPagerState,
            eventListener = eventListener,
            modifier = modifier
        )

        SpecialSearchHistoryPage.Flower -> FlowerHistoryPage(
            historyPagerState = historyPagerState,
            eventListener = eventListener,
            modifier = modifier
        )

        SpecialSearchHistoryPage.Code -> CodeHistoryPage(
            historyPagerState = historyPagerState,
            eventListener = eventListener,
            modifier = modifier
        )

        else -> {}
    }
}

/**
 * UI Composables
 */
@Composable
private fun SpecialSearchHistoryPageUi(
    page: SpecialSearchHistoryPage,
    pagerState: SpecialSearchHistoryPagerState,
    items: LazyPagingItems<SpecialSearchHistoryUiModel>,
    uiStateProvider: () -> SpecialSearchHistoryPageUiState,
    listener: SpecialSearchHistoryItemEventListener,
    modifier: Modifier = Modifier
) {
    // Both flags are derived states, so this composable recomposes only when the boolean flips,
    // not on every load-state or count change.
    val isLoading by remember {
        derivedStateOf { items.loadState.refresh == LoadState.Loading }
    }

    val isEmpty by remember {
        derivedStateOf { items.itemCount == 0 }
    }

    when {
        // The loading indicator shows only while nothing has loaded yet. A refresh with items
        // already present keeps the list on screen.
        isEmpty && isLoading -> SpecialSearchHistoryLoadingIndicator(modifier)

        isEmpty -> SpecialSearchHistoryEmptyPage(page, modifier)

        else -> SpecialSearchHistoryList(
            pagerState = pagerState,
            items = items,
            uiStateProvider = uiStateProvider,
            itemListener = listener,
            modifier = modifier
        )
    }
}

/**
 * The defaults come from the theme's line color and dimension resources, so callers normally pass
 * only a modifier.
 */
@Composable
internal fun SpecialSearchHistoryDivider(
    modifier: Modifier = Modifier,
    color: Color = getLineColorScheme().divider08,
    dividerHeight: Dp = dimensionResource(R.dimen.special_search_history_list_divider_height),
    horizontalPadding: Dp = dimensionResource(R.dimen.special_search_history_list_item_h_padding),
) {
    // The canvas is as tall as the stroke and filled with the slot background. The line runs
    // through its vertical centre, inset by horizontalPadding on both sides; for a 360px width and
    // 16px padding, it runs from x 16 to x 344.
    Canvas(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .height(height = dividerHeight)
            .background(color = getBackgroundColorScheme().slot),
        onDraw = {
            val basicStrokePx = dividerHeight.toPx()
            val startX = horizontalPadding.toPx()
            val endX = size.width - horizontalPadding.toPx()
            drawLine(
                color = color,
                start = Offset(startX, dividerHeight.toPx() / 2),
                end = Offset(endX, dividerHeight.toPx() / 2),
                strokeWidth = basicStrokePx
            )
        }
    )
}
