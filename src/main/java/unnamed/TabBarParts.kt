package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The community tab bar's effect and callback classes that TabBarContent names (their text is in no file): written from
// TabBarContent's call sites and comments. The continuation and kind arguments of R8's merged lambdas are taken and unused.

/** Scrolls the tab row so that the pager's current tab stands in its middle, as far as the row scrolls (keyed on the page). */
class TabScrollEffect(
    private val tabBounds: SnapshotStateMap<Int, TabBounds>,
    private val pagerState: PagerState,
    private val scrollState: ScrollState,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bounds = tabBounds[pagerState.currentPage] ?: return
        scrollState.animateScrollTo((bounds.left + bounds.width / 2 - scrollState.viewportSize / 2f).roundToInt())
    }
}

/** Records the tab [index]'s bounds in the tab row (its left edge and width, in px) for the indicator and the row's scroll. */
class TabBoundsRecorder(private val tabBounds: SnapshotStateMap<Int, TabBounds>, private val index: Int, kind: Int) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        tabBounds[index] = TabBounds(coordinates.positionInParent().x, coordinates.size.width.toFloat())
    }
}

/** Places the indicator at the animated [offset] from the row's start. */
class IndicatorOffset(private val offset: State<Dp>, kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(with(density) { offset.value.roundToPx() }, 0)
}

/**
 * A tab's click: the selected tab's click is a reselect (TabDoubleClickAction: the view model logs it and scrolls to the
 * top); another tab's click is logged under the current tab (SubTabClickAction) and the pager moves to it.
 */
class TabClickAction(
    private val onTabClick: (FollowerAction) -> Unit,
    private val index: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val selected: Boolean,
    tab: Any?,
) : () -> Unit {
    override fun invoke() {
        if (selected) {
            onTabClick(TabDoubleClickAction(index))
            return
        }
        onTabClick(SubTabClickAction(pagerState.currentPage, index))
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}

/**
 * The top bar's move to the sub tab that the view model asks for (EditorState.bannerSource: NavigateToTab; keyed on it and the
 * tab count): the pager goes to that tab, and a move that asks for the top counts one more scroll-to-top request in [listState]
 * (the pager's content reads it). CoroutineTask3 in the decompiled top bar (in no file; written from its call site; [onResult]
 * is passed by the call and unused here).
 */
fun navigateToTabEffect(
    editorState: EditorState,
    pagerState: PagerState,
    onResult: (FollowerAction) -> Unit,
    listState: MutableIntState,
): suspend (CoroutineScope) -> Unit = {
    val move = editorState.bannerSource as? NavigateToTab
    val index = if (move == null) -1 else editorState.tabs.indexOfFirst { (it as? WebSubTabModel)?.key?.tabId == move.tabId }
    if (move != null && index >= 0) {
        pagerState.scrollToPage(index)
        if (move.scrollToTop) listState.intValue += 1
    }
}
