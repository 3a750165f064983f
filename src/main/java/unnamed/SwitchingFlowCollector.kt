/*
 * Adapts one upstream flow of untyped values to what a single consumer needs, choosing the
 * transformation by the integer mode fixed at construction. Each emit casts the incoming value to
 * the type its mode expects, then maps, filters or drops it before forwarding it downstream, so a
 * value of another type fails with a ClassCastException. Several modes forward only when a
 * condition holds, so downstream can see fewer values than were emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.browser.BrowserMenuItem

// Flow collector that transforms each value according to its mode before passing it downstream.
class SwitchingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Always selects mode 23, the bookmark-to-pair mapping.
     */
    constructor(downstream: FlowCollector<Any?>, repository: AgoraRepository) :
        this(downstream, 23)

    override suspend fun emit(value: Any?) {
        when (mode) {

            // Empty text is sent on as null, so downstream sees absence rather than an empty
            // string.
            13 -> downstream.emit(
                (value as ContentSource).text().ifEmpty { null }
            )

            // A page whose next() is null emits nothing; modes 15, 28 and any unlisted mode behave
            // the same.
            14 -> (value as ResultPage).next()?.let { downstream.emit(it) }

            5  -> {
                // Only the first tab is used; an empty list emits null rather than a model.
                val tab = (value as List<*>).firstOrNull() as BrowserTab?
                downstream.emit(tab?.let { TabTitleModel(it.title) })
            }

            6  -> downstream.emit((value as BrowserState).activeTab?.let { it.url })

            24 -> downstream.emit(
                (value as Iterable<CommunityPost>).filter {
                    // Drops a post only when the user deleted it and it has no items; a deleted
                    // post that still has items passes.
                    !(it.status == PostStatus.USER_DELETED && it.items.isNullOrEmpty())
                }
            )

            // Emits true when an overlay state is present and false for null.
            7  -> downstream.emit((value as OverlayState?) != null)

            3  -> downstream.emit(
                (value as Iterable<BrowserHistoryItem>).mapNotNull { ItemMapper.toModel(it) }
            )

            // Models that are not yet initialized are skipped, so downstream sees only initialized
            // ones.
            8  -> if ((value as BrowserModel).isInitialized) downstream.emit(value as BrowserModel)

            10 -> downstream.emit(
                ItemEntityTransforms.transform(value as ItemEntity, TransformBlock(2, 16, null))
            )

            18 -> downstream.emit(
                (value as FlowState).isCompact.let { if (it) 0 else 4 }
            )

            17 -> downstream.emit((value as FlowState).isRefreshing)

            22 -> downstream.emit((value as FlowState).items)

            16 -> {
                val state = value as FlowState
                // Emits true only when some item is selected and its header is fixed; with no
                // selected item the result is false.
                val selected = (state.items as Iterable<ResultItem>).firstOrNull { it.isSelected }
                downstream.emit(selected?.isHeaderFixed == true)
            }

            12 -> {
                val source = value as ContentSource
                // The INITIAL source is never forwarded.
                if (source != ContentSource.INITIAL) downstream.emit(source)
            }

            19 -> downstream.emit((value as FlowState).hasSelection)

            // Only true is forwarded and false is dropped; mode 27 does the same.
            11 -> if (value as Boolean) downstream.emit(value)

            25 -> downstream.emit((value as IntHolder).value)

            20 -> downstream.emit((value as FlowState).hasContent)

            21 -> downstream.emit((value as FlowState).isRefreshing)

            15 -> (value as ResultPage).next()?.let { downstream.emit(it) }

            // Values that are not ActionMarker are ignored rather than cast, so this mode cannot
            // throw.
            0  -> if (value is ActionMarker) downstream.emit(value)

            28 -> (value as ResultPage).next()?.let { downstream.emit(it) }

            1  -> downstream.emit((value as BrowserState).pageStatus)

            2  -> downstream.emit(
                (value as BrowserState).pageStatus
            )

            9  -> {
                val holder = value as ParagraphLayoutHolder
                val captureSource = holder.layoutDimensions.source as CaptureSource
                // The capture source is wrapped twice, first with the suspend block and then with
                // the completion block, and the outer wrapper becomes the entity's source.
                val started = FlowWrapper(captureSource, SuspendBlock(holder, null, 25))
                val completed = OuterFlowWrapper(started, CompletionBlock(holder, null, 3))
                val params = holder.params
                downstream.emit(
                    ItemEntity(
                        completed,
                        params.readerConfig,
                        params.textColor,
                        HolderCallback(holder, 1),
                    )
                )
            }

            // A null state emits null; otherwise the name and enabled flag are paired.
            23 -> downstream.emit(
                (value as BookmarkState?)?.let { PairValue(it.name, it.enabled) }
            )

            4  -> {
                // BOOKMARK_ADD stays visible only when the page is not bookmarked and
                // BOOKMARK_EDIT only when it is, so exactly one of them survives the visibility
                // filter.
                val menuState    = (value as BrowserState).menuState
                val tab          = menuState.tab
                val isBookmarked = menuState.isBookmarked
                downstream.emit(
                    MenuItemType.entries
                        .map { item ->
                            val visible = (item != MenuItemType.BOOKMARK_ADD || !isBookmarked) &&
                                (item != MenuItemType.BOOKMARK_EDIT || isBookmarked)
                            // Needs an active tab; some items also need a matching URL or a loaded page.
                            val enabled = when {
                                // The branches are checked in order and the first match wins: with
                                // a null URL, ordinal 1 is disabled here even on a loaded page,
                                // while ordinal 3 falls through to the load check.
                                tab == null -> false
                                item == MenuItemType.CAPTURE && tab.policy.capture.blocked -> false
                                tab.url.let { it == null || !UrlPatterns.WEB_URL.matcher(it).matches() } &&
                                    when (item.ordinal) {
                                        0, 1, 2, 9, 10, 12 -> true
                                        else -> false
                                    } -> false
                                // A loaded page or progress of 20 or more enables every remaining
                                // item; at progress 10 and not loaded, ordinals 2, 3, 9, 10 and 12
                                // are disabled.
                                tab.loadState is LoadCompleted || tab.progress >= 20 -> true
                                else -> when (item.ordinal) {
                                    2, 3, 9, 10, 12 -> false
                                    else -> true
                                }
                            }
                            BrowserMenuItem(item, visible, enabled)
                        }
                        .filter { it.visible }
                )
            }

            26 -> {
                val url = (value as Pair2).url
                // A pair without a URL emits nothing.
                if (url != null) downstream.emit(url)
            }

            27 -> if (value as Boolean) downstream.emit(value)

            else -> (value as ResultPage).next()?.let { downstream.emit(it) }
        }
    }
}
