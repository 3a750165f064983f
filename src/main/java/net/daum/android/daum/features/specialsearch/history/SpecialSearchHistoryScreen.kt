/*
 * Renders the special-search history screen: a top bar whose title and actions follow delete mode,
 * a tab row, and a horizontal pager that cycles through the history pages. historyScreen collects
 * the view model's state flow and hands it to SpecialSearchHistoryScreen. That composable draws
 * the UI, shows any dialog in dialogData and passes one-shot events to handleEvents, which turns
 * them into navigator calls or toasts. The view model is both the listener and the event consumer,
 * so user actions go to it and new state flows back down. Delete mode hides the tabs, stops
 * swiping and routes back presses to the listener.
 */
package net.daum.android.daum.features.specialsearch.history

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.daum.core.log.tiara.SpecialSearchHistoryTiara
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.DaumTopAppBar
import net.daum.android.daum.core.ui.compose.component.rememberDaumTopAppBarState
import net.daum.android.daum.core.ui.compose.component.dialog.AlertDialogConstraints
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogHandler
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.utils.AccessibilityUtils
import net.daum.android.daum.features.specialsearch.R
import net.daum.android.daum.features.specialsearch.history.component.SpecialSearchHistoryTabLayout
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPagerState
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryScreenState
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryScreenUiState
import net.daum.android.daum.features.specialsearch.history.model.titles as historyPageTitles
import net.daum.android.daum.features.specialsearch.history.model.entries as historyPages
import net.daum.android.daum.features.specialsearch.history.model.rememberSpecialSearchHistoryPagerState

// The build's AlertDialogConstraints fixes the outer paddings; only its defaults can be taken.
private val defaultDialogConstraints = AlertDialogConstraints()

/**
 * Maps each pending screen event to exactly one action: one of three navigator calls, or a short
 * toast.
 */
@Composable
private fun handleEvents(
    events: StateEventList<SpecialSearchHistoryScreenEvent>,
    eventConsumer: StateEventList.Consumer<SpecialSearchHistoryScreenEvent>,
    navigator: SpecialSearchHistoryScreenNavigator,
) {
    val context = LocalContext.current
    // The consumer's method reference is remembered per eventConsumer, so the same lambda instance
    // is passed on every recomposition until the consumer itself changes.
    events.executeEvent(remember(eventConsumer) { eventConsumer::accept }) {
        when (it) {
            is SpecialSearchHistoryScreenEvent.NavigateCodeResult -> {
                navigator.navigateToCodeResult(it.data, it.type)
            }
            is SpecialSearchHistoryScreenEvent.NavigateFlowerResult -> {
                navigator.navigateToFlower(it.url)
            }
            is SpecialSearchHistoryScreenEvent.NavigateMusicResult -> {
                navigator.navigateToMusic(it.url)
            }
            is SpecialSearchHistoryScreenEvent.ShowToast -> {
                // The message is resolved against the current context only when the toast is
                // shown.
                Toast.makeText(context, it.message.resolve(context), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

@Composable
fun SpecialSearchHistoryScreenUi(
    state: SpecialSearchHistoryScreenUiState,
    listener: SpecialSearchHistoryScreenEventListener,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Start near the middle of the virtual page range, aligned to the current page.
    val startPage =
        remember {
            // With 3 pages, 500 - 500 % 3 = 498, a multiple of 3, so page 498 shows the first
            // entry. If currentPage is the second entry, start is 499. An unknown page gives
            // indexOf -1, which is coerced to 0. The block has no keys, so it runs only on first
            // composition.
            500 - 500 % historyPages.size + historyPages.indexOf(state.currentPage).coerceAtLeast(0)
        }
    val pagerState: SpecialSearchHistoryPagerState =
        rememberSpecialSearchHistoryPagerState(startPage, { 1000 }) { state.isDeleteMode }
    val topAppBarState =
        rememberDaumTopAppBarState(
            actions = {
                SpecialSearchHistoryActions(
                    state = pagerState,
                    listener = listener,
                )
            },
        )
    val recentSearch = stringResource(R.string.search_history)
    val delete = stringResource(R.string.delete)
    // Strings are resolved outside the effect because stringResource can only be called during
    // composition. The title changes only when isDeleteMode changes.
    LaunchedEffect(state.isDeleteMode) {
        topAppBarState.title.value = if (state.isDeleteMode) delete else recentSearch
    }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            DaumTopAppBar(
                state = topAppBarState,
                onNavigationIconClick = {
                    if (!state.isDeleteMode) SpecialSearchHistoryTiara.closeAction.send()
                    dispatcher?.onBackPressed()
                },
            )
        },
        content = {
            Column(
                modifier = Modifier.padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The tab row is removed in delete mode. Its enabled flag mirrors the same
                // condition while the exit animation runs.
                AnimatedVisibility(!state.isDeleteMode) {
                    SpecialSearchHistoryTabLayout(
                        tabNameList = historyPageTitles,
                        pagerState = pagerState,
                        eventListener = listener,
                        enabled = !state.isDeleteMode,
                    )
                }

                // Swiping is off in delete mode and whenever accessibility is enabled, so in those
                // cases pages change only through the tabs. Keys repeat every historyPages.size
                // pages: with 3 pages, pages 498 and 501 both get key 0.
                HorizontalPager(
                    state = pagerState,
                    userScrollEnabled = !AccessibilityUtils.isAccessibilityEnabled(context) && !state.isDeleteMode,
                    key = {
                        val size = historyPages.size
                        it % size
                    },
                ) {
                    // The modulo maps each virtual page onto a real entry, and getOrNull skips
                    // composing when there is no entry at that index.
                    historyPages
                        .getOrNull(
                            it % historyPages.size,
                        )?.let { page ->
                            SpecialSearchHistoryPageRoute(
                                targetPage = page,
                                historyPagerState = pagerState,
                                eventListener = listener,
                            )
                        }
                }
            }
        },
    )
    // This handler runs only in selection mode, where back calls listener.onNavigateBack(). Otherwise the
    // dispatcher's default back handling applies.
    BackHandler(enabled = state.isDeleteMode) {
        listener.onNavigateBack()
    }
}

@Composable
private fun SpecialSearchHistoryActions(
    state: SpecialSearchHistoryPagerState,
    listener: SpecialSearchHistoryScreenEventListener,
) {
    // hasFeature is read before feature. When feature is null, no actions are drawn at all.
    val isCreated = state.hasFeature
    val feature = state.feature ?: return
    if (isCreated) {
        // The checkbox is checked only when itemCount is positive and equal to firstVisibleIndex.
        // Tapping it requests the opposite mode.
        val selectAll = feature.itemCount > 0 && feature.itemCount == feature.firstVisibleIndex
        Checkbox(checked = selectAll, onCheckedChange = { feature.setSelectAllMode(!selectAll) })
    }
    // With a feature created, the delete button follows firstVisibleIndex > 0. Otherwise it is
    // disabled while a swipe sits between pages (offset not 0) and whenever there are no items.
    val selectAllEnabled =
        if (isCreated) {
            feature.firstVisibleIndex > 0
        } else {
            !(state.isScrollInProgress && state.currentPageOffsetFraction != 0.0f) && feature.itemCount > 0
        }
    // The listener receives the feature's notifyItemsChanged as its callback, which ties the
    // confirm action to the page shown at that moment.
    IconButton(
        onClick = {
            listener.onConfirm(
                feature::notifyItemsChanged,
            )
        },
        modifier = Modifier.padding(end = 4.dp),
        enabled = selectAllEnabled,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_history_delete),
            contentDescription = null,
            tint =
                if (selectAllEnabled) {
                    // The icon tint follows the same enabled flag as the button, so a disabled
                    // button also looks disabled.
                    getIconColorScheme().primary
                } else {
                    getIconColorScheme().disabled
                },
        )
    }
}

/**
 * Takes state as a lambda and calls it separately for the UI state, the dialog data and the
 * events.
 */
@Composable
fun SpecialSearchHistoryScreen(
    state: () -> SpecialSearchHistoryScreenState,
    eventConsumer: StateEventList.Consumer<SpecialSearchHistoryScreenEvent>,
    listener: SpecialSearchHistoryScreenEventListener,
    navigator: SpecialSearchHistoryScreenNavigator,
    modifier: Modifier = Modifier,
) {
    SpecialSearchHistoryScreenUi(
        state = state().uiState,
        listener = listener,
        modifier = modifier,
    )
    // Dismissal is remembered per listener, and the dialog always uses the default
    // AlertDialogConstraints.
    DaumDialogHandler(
        dialog = state().dialogData,
        onDismiss = remember(listener) { listener::dismissDialog },
        constraints = defaultDialogConstraints,
    )
    // Events are handled after the UI and the dialog within the same composition.
    handleEvents(
        events = state().events,
        eventConsumer = eventConsumer,
        navigator = navigator,
    )
}

/**
 * Entry composable: wraps the screen in the theme and uses the view model as both the event
 * consumer and the listener.
 */
@Composable
fun historyScreen(
    viewModel: SpecialSearchHistoryViewModel,
    navigator: SpecialSearchHistoryScreenNavigator,
) {
    DaumTheme {
        // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least
        // STARTED, and otherwise keeps the last value.
        val state: SpecialSearchHistoryScreenState by viewModel.state.collectAsStateWithLifecycle()
        // The state lambda reads the delegated property, so each call returns the latest collected
        // value.
        SpecialSearchHistoryScreen(
            state = { state },
            eventConsumer = viewModel,
            listener = viewModel,
            navigator = navigator,
        )
    }
}
