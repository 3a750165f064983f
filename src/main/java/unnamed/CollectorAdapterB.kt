/*
 * Adapts a flow collector by passing each emitted value through one of many fixed branches, chosen
 * by an integer selector, and sending the result to the wrapped downstream collector. The selector
 * is fixed when the object is built, and the secondary constructor pins it to the request-result
 * branch. Most branches cast the incoming value straight to the type they expect, so a value of
 * another type fails with an exception. A few branches test the type with `is` instead and quietly
 * drop values that do not match. Nothing is kept between calls, so each emit depends only on its
 * value and the selector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedKeyUiModel

// Maps each upstream value according to operatorId and forwards the result downstream.
class CollectorAdapterB(
    val downstream: FlowCollector<Any?>,
    val operatorId: Int
) : FlowCollector<Any?> {

    // The source is not kept; this collector always maps request results.
    constructor(downstream: FlowCollector<Any?>, source: RequestResultSource) : this(downstream, 10)

    /**
     * Each branch emits at most once per value, and the filtering branches emit nothing, so
     * downstream can see fewer values than upstream sent. Any selector outside 0 to 28, negatives
     * included, falls through to the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (operatorId) {
            0 -> {
                val state = value as AccountInfo
                // An empty string stands in when the state is not a StateSnapshot or its key is
                // null, so downstream always receives a non-null key.
                val sessionKey = if (state is StateSnapshot) state.data.key ?: "" else ""
                downstream.emit(SessionKeyValue(sessionKey))
            }
            1 -> {
                // A null Message or a null message gives null, and the value is then dropped
                // instead of forwarded.
                val responseWrapper = (value as Message?)?.message as ItemListWrapper?
                if (responseWrapper != null) {
                    downstream.emit(responseWrapper)
                }
            }
            2 -> {
                // Unlike branch 3, which casts, this branch drops any value that is not a
                // SchemeWrapper.
                if (value is SchemeWrapper) {
                    downstream.emit(value)
                }
            }
            3 -> {
                val mainTabScheme = (value as SchemeWrapper).scheme as MainTabScheme
                downstream.emit(MainTabSchemeEvent(mainTabScheme))
            }
            4 -> {
                val responseWrapper = (value as Message?)?.message as ItemListWrapper?
                if (responseWrapper != null) {
                    downstream.emit(responseWrapper)
                }
            }
            5 -> {
                val responseWrapper = (value as Message?)?.message as ItemListWrapper?
                val fsbVal = if (responseWrapper != null) {
                    ExpiredHolder(
                        responseWrapper.content,
                        responseWrapper.isExpired
                    )
                } else null
                // Unlike branches 1 and 4, a missing wrapper is emitted as null here instead of
                // being dropped.
                downstream.emit(fsbVal)
            }
            6 -> {
                // Null counts as expired: a null holder emits true, and a holder with isExpired
                // false emits false.
                val fsbVal = value as ExpiredHolder?
                downstream.emit(fsbVal == null || fsbVal.isExpired)
            }
            7 -> {
                // sortedWith builds a new list and leaves the incoming one as it is.
                val sorted = (value as List<*>).sortedWith(
                    SortComparator(0)
                )
                downstream.emit(sorted)
            }
            8 -> {
                if (value is SchemeWrapper) {
                    downstream.emit(value)
                }
            }
            9 -> {
                val failResult = (value as SchemeWrapper).scheme as FailResultValue
                downstream.emit(ResultValue(failResult))
            }
            10 -> {
                val result = value as FailedRequestResult
                // The when has no else branch, so the compiler requires these three cases to cover
                // every FailedRequestResult.
                val transformed: Any = when (result) {
                    is SuccessResult -> MainTabsModelWrapper(
                        result.response?.message as SubTabsModel?
                    )
                    is SubTabsSuccess -> {
                        // Here both response and message are cast as non-null, so a missing
                        // message throws, while the other two cases accept a null response.
                        val item = result.response.message as SubTabsModel
                        SuccessWithSubTabs(item)
                    }
                    is FailedResult -> {
                        val item = result.response?.message as SubTabsModel?
                        FailResult2(item, result.error)
                    }
                }
                downstream.emit(transformed)
            }
            11 -> {
                if ((value as FlagState).isActive) {
                    downstream.emit(value)
                }
            }
            12 -> {
                // Only true passes; false is dropped.
                if ((value as Boolean)) {
                    downstream.emit(value)
                }
            }
            13 -> {
                val feedState = (value as HomeScreenState).state.feed
                // Emits null when the feed has no widget.
                val mainTabUi = feedState.widget?.homeFeedKey
                downstream.emit(mainTabUi)
            }
            14 -> {
                downstream.emit((value as ScreenState).isEnabled)
            }
            15 -> {
                val tabsState = (value as MainTabsState).tabs
                // getOrNull turns an out-of-range selection into null, for example index 5 with
                // three tabs, or index -1. Nothing is emitted then, and no exception is thrown.
                val mainTabUiModel = if (tabsState.tabList != null) {
                    (tabsState.tabList.items.getOrNull(
                        tabsState.selection.index
                    ) as MainTabUiModel?)?.tabKey
                } else null
                if (mainTabUiModel != null) {
                    downstream.emit(mainTabUiModel)
                }
            }
            16 -> {
                val output0 = (value as ItemStateHolder).currentItem()
                if (output0 != null) {
                    downstream.emit(output0)
                }
            }
            17 -> {
                // The current feed is emitted even when it is null; branch 20 emits only its key.
                downstream.emit((value as FeedLoadState).currentFeed())
            }
            18 -> {
                val pair2 = value as FeedData?
                val homeFeedSlot = if (pair2 != null) {
                    val incomingList = pair2.slots as Iterable<*>

                    // Filter out StartAnchorSlotModel
                    val feedSlots = incomingList.filter {
                        it !is StartAnchorSlotModel
                    }

                    // Find the first pair of neighbouring slots whose first slot is a MetadataSlot
                    val metadataSlotPair = feedSlots.zipWithNext().firstOrNull { pairItem ->
                        pairItem.first is MetadataSlot
                    }

                    val feedSlotForMetadata =
                        metadataSlotPair?.first as FeedResponse?
                    val metadataKey = feedSlotForMetadata?.key

                    val interceptedSlot = metadataSlotPair
                        ?.second as FeedResponse?

                    val isWidget = interceptedSlot is WidgetSlot
                    // For example, a WidgetSlot neighbour gives WEB_BANNER, an IssueSlot gives
                    // ISSUE_LIST, and no neighbour at all gives OTHER.
                    val widgetType = when {
                        isWidget -> WidgetType.WEB_BANNER
                        interceptedSlot is IssueSlot -> WidgetType.ISSUE_LIST
                        else -> WidgetType.OTHER
                    }

                    val webBannerKey =
                        (interceptedSlot as? WidgetSlot)?.slotKey

                    // This maps the full incoming list, anchors included, so the output has one
                    // slot per input slot in the same order. Only the widget-list slot whose key
                    // matches the metadata slot gets the widget type, and typed slots are marked
                    // selected by comparing their key with webBannerKey.
                    val convertedSlots = incomingList.map { item ->
                        val slot = item as FeedResponse
                        val mapped = HomeFeedSlotMapper.toUiModel(slot)
                        when (mapped) {
                            is HomeFeedWidgetListSlot -> {
                                if (slot.key == metadataKey) mapped.copy(
                                    widgetType = widgetType
                                ) else mapped
                            }
                            is TypedSlot -> mapped.copy(
                                isSelected = slot.key == webBannerKey
                            )
                            else -> mapped
                        }
                    }

                    val model = pair2.feedKey
                    // isLastFrame is true when nextPageKey is null, empty or only whitespace.
                    HomeFeedWidgetModel(
                        homeFeedKey = HomeFeedKeyUiModel(
                            MainTabKeyMapper.toUiModel(model.tabKey),
                            SessionIdMapper.toUiModel(model.sessionId)
                        ),
                        slots = convertedSlots,
                        isLastFrame = pair2.nextPageKey.isNullOrBlank()
                    )
                } else null
                downstream.emit(homeFeedSlot)
            }
            19 -> {
                val state = value as FeedLoadState
                // Only a NoneHolder with null data counts as empty; every other state emits false.
                val isEmpty = state is NoneHolder && state.data == null
                downstream.emit(isEmpty)
            }
            20 -> {
                downstream.emit(
                    (value as FeedLoadState).currentFeed()?.feedKey
                )
            }
            21 -> {
                downstream.emit(IntValue((value as IntHolder).value))
            }
            22 -> {
                if (value is ListValue) {
                    downstream.emit(value)
                }
            }
            23 -> {
                if (value is SeqValue) {
                    downstream.emit(value)
                }
            }
            24 -> {
                // DEFAULT is dropped, and every other display type is forwarded unchanged.
                if ((value as DisplayType) != DisplayType.DEFAULT) {
                    downstream.emit(value)
                }
            }
            25 -> {
                // Collect the link ids of all grouped sections, drop blank ones,
                // then emit them distinct and sorted
                val items = value as List<*>
                val sections = items.filterIsInstance<GroupedSection>()
                val allLinkIds = mutableListOf<String>()
                for (section in sections) {
                    val linkIds = section.groups.map { group -> group.link.id }
                    allLinkIds.addAll(linkIds)
                }
                val filtered = allLinkIds.filter {
                    !it.isBlank()
                }
                // Example: collected ids ["b", " ", "a", "b"] become ["b", "a", "b"] after the
                // blank filter, then ["a", "b"]. The sort uses natural String order, which is
                // case-sensitive.
                val result = filtered.distinct().sorted()
                downstream.emit(result)
            }
            26 -> {
                // Gather the items of card, grouped and item sections and map each one
                val items = value as List<*>
                val cardSections = items.filterIsInstance<CardSection>()
                val fromCards = cardSections.flatMap { section ->
                    section.cards.flatMap { card ->
                        card.items
                    }
                }
                val fromGroups = items.filterIsInstance<GroupedSection>()
                    .flatMap { section ->
                        section.groups.flatMap { group ->
                            group.items
                        }
                    }
                val tokens = items.filterIsInstance<ItemSection>()
                    .flatMap { it.items }
                // The order is all card items first, then grouped items, then item-section items,
                // each in list order. Sections of other types are ignored, and duplicates are
                // kept.
                val combined = fromCards + fromGroups + tokens
                val result = combined.map { item ->
                    PostMapper.map(item)
                }
                downstream.emit(result)
            }
            27 -> {
                val keys = (value as DisplayType).label()
                // An empty label becomes null, so downstream never receives an empty label.
                downstream.emit(keys.ifEmpty { null })
            }
            28 -> {
                // Index the items by their key
                val items = value as List<*>
                // For a duplicate key the last item wins, and the keys iterate in the order each
                // first appears.
                val keyedMap = items.associateBy {
                    (it as KeyedItem).key
                }
                downstream.emit(keyedMap)
            }
            else -> {
                // Every unmatched selector expects a ContentHolder and forwards its content,
                // including when that content is null.
                val result = (value as ContentHolder).content
                downstream.emit(result)
            }
        }
    }
}
