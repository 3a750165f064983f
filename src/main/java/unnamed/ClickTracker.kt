/*
 * Turns user interaction events into click-tracking log events. dispatch starts one coroutine per
 * event and routes it by subtype to a private tracker. Each tracker first looks up the clicked
 * slot in the session state from stateStore, either by key or by searching the item lists nested
 * inside list-type slots, and pairs the slot with its position from the page's index map. The
 * resolved slot supplies section, code and tracking metadata, which the companion helpers merge
 * with fields taken from the event before sending. Bookmark and negative-feedback events also
 * change the per-session sets in store, and some handlers notify impressionLog.
 */
package unnamed

import com.kakao.tiara.data.ActionKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * scope runs every handler launched by dispatch. store holds the per-session bookmark and
 * negative-feedback sets that trackBookmark edits. stateStore supplies the cached session state
 * used for every slot lookup. impressionLog is told about clicked sessions in trackAction and
 * about suspend events in trackItemSuspend.
 */
class ClickTracker(
    private val scope: CoroutineScope,
    private val store: ActionStore,
    private val stateStore: FeedRepository,
    private val impressionLog: ImpressionDispatcher2,
    ) {

    /**
     * Entry point for all events. It returns at once, and the logging runs later inside scope, so
     * a log is never sent before this call returns.
     */
    fun dispatch(ug: ItemEvent) {
        // Each event gets its own coroutine, so a handler that suspends, such as trackItemSuspend,
        // never holds up the caller.
        scope.launch {
            // If an event matches more than one listed type, it goes to the first matching branch,
            // so reordering these branches can change which log is sent. For example, a
            // RefreshState is caught before the OrdinalEvent branch. An event matching none of the
            // types produces no log.
            when(ug) {
                is ConfigProvider -> trackButton(ug)
                is BookmarkEvent -> trackBookmark(ug)
                is JsonPathEntity -> trackAction(ug)
                is LiveSubscribe -> trackLiveMore(ug)
                is ThemeState -> trackSuggest(ug)

                is RefreshState -> trackRefresh(ug)
                is OrdinalEvent -> trackOrdinal(ug)

                is DefaultEvent -> trackPartnerMore(ug)
                is ItemClick -> trackItemClick(ug)
                is ContentState -> trackLoopMore(ug)
                is ItemSuspendEvent -> trackItemSuspend(ug)

                is ErrorState -> trackToros(ug)
                is ConfigProvider2 -> trackSlot(ug)

                is ViewEvent -> trackView(ug)
            }
        }
    }

    /**
     * Handles four click subtypes. Each one repeats the same slot lookup and differs in what it
     * accepts and sends. The first three send a plain click with a fixed action name and the
     * slot's section and code. ContentClick goes through sendLog, so the slot's click metadata can
     * override every field.
     */
    private fun trackView(zd: ViewEvent) {
        // Shared by all branches. It stays null when the session state, its page or the slot is
        // missing, and in that case nothing is logged.
        var foundSlot: CacheSession? = null
        when (zd) {
            is InfoClick -> {
                val view = zd.slotKey
                val sessionKey = view.feedMetadata
                // A session with no cached state yet is not an error here. The branch simply ends
                // without a log.
                val cached = stateStore.getSessionState(sessionKey).value
                if (cached != null) {
                    val keyToPage = cached.keyToPage
                    if (keyToPage != null) {
                        val slotIndexMap = keyToPage.indexes
                        // This is a direct lookup on the page. Only a null result here triggers
                        // the nested search below.
                        val directSlot = keyToPage.findSlot(view)
                        if (directSlot == null) {
                            // The fallback covers items that are not top-level slots but sit
                            // inside the item list of an ItemListSource slot. All such lists are
                            // flattened, and the first item whose key equals the clicked key wins.
                            val groups = keyToPage.slots.filterIsInstance<ItemListSource>()
                            val flatItems = groups.flatMap { it.itemList }
                            val match = flatItems.find { it.key == view }
                            if (match != null) {
                                // A nested item's position is looked up by its own slotKey() in
                                // the page index map. A key missing from the map gives -1, and
                                // that value is later sent as ordNum "-1".
                                val nestedIndex = slotIndexMap[match.slotKey()] ?: -1
                                foundSlot = CacheSession(match, nestedIndex)
                            }
                        } else {
                            val directIndex = slotIndexMap[view] ?: -1
                            foundSlot = CacheSession(directSlot, directIndex)
                        }
                    }
                }
                if (foundSlot != null) {
                    val tiaraData = foundSlot.item

                    // The "info" action carries only section and detail. No metadata, URL or
                    // ordinal from the slot is attached.
                    buildHomeClickLogWithDefaults("info", section = tiaraData.section, detail = tiaraData.code).send()
                }
            }
            is TooltipDetail -> {
                val view = zd.slotKey
                val sessionKey = view.feedMetadata
                val cached = stateStore.getSessionState(sessionKey).value
                if (cached != null) {
                    val keyToPage = cached.keyToPage
                    if (keyToPage != null) {
                        val slotIndexMap = keyToPage.indexes
                        val directSlot = keyToPage.findSlot(view)
                        if (directSlot == null) {
                            val groups = keyToPage.slots.filterIsInstance<ItemListSource>()
                            val flatItems = groups.flatMap { it.itemList }
                            val match = flatItems.find { it.key == view }
                            if (match != null) {
                                val nestedIndex = slotIndexMap[match.slotKey()] ?: -1
                                foundSlot = CacheSession(match, nestedIndex)
                            }
                        } else {
                            val directIndex = slotIndexMap[view] ?: -1
                            foundSlot = CacheSession(directSlot, directIndex)
                        }
                    }
                }
                if (foundSlot != null) {
                    val tiaraData = foundSlot.item

                    // Same lookup as the branch above. It differs only in the action name
                    // "info_more".
                    buildHomeClickLogWithDefaults("info_more", section = tiaraData.section, detail = tiaraData.code).send()
                }
            }
            is AgoraMoreClick -> {
                val view = zd.slotKey
                val sessionKey = view.feedMetadata
                val cached = stateStore.getSessionState(sessionKey).value
                if (cached != null) {
                    val keyToPage = cached.keyToPage
                    if (keyToPage != null) {
                        val slotIndexMap = keyToPage.indexes
                        val directSlot = keyToPage.findSlot(view)
                        if (directSlot == null) {
                            val groups = keyToPage.slots.filterIsInstance<ItemListSource>()
                            val flatItems = groups.flatMap { it.itemList }
                            val match = flatItems.find { it.key == view }
                            if (match != null) {
                                val nestedIndex = slotIndexMap[match.slotKey()] ?: -1
                                foundSlot = CacheSession(match, nestedIndex)
                            }
                        } else {
                            val directIndex = slotIndexMap[view] ?: -1
                            foundSlot = CacheSession(directSlot, directIndex)
                        }
                    }
                }
                if (foundSlot != null) {
                    val tiaraData = foundSlot.item

                    // Same lookup again. It differs only in the action name "agorax_more".
                    buildHomeClickLogWithDefaults("agorax_more", section = tiaraData.section, detail = tiaraData.code).send()
                }
            }
            is ContentClick -> {
                val view = zd.slotKey
                val sessionKey = view.feedMetadata
                val cached = stateStore.getSessionState(sessionKey).value
                if (cached != null) {
                    val keyToPage = cached.keyToPage
                    if (keyToPage != null) {
                        val slotIndexMap = keyToPage.indexes
                        val directSlot = keyToPage.findSlot(view)
                        // Unlike the three branches above, a slot that is found directly but is
                        // not ContentMetadata is treated as a miss. The code then falls back to
                        // the nested search.
                        if (directSlot == null || directSlot !is ContentMetadata) {
                            val groups = keyToPage.slots.filterIsInstance<ItemListSource>()
                            val flatItems = groups.flatMap { it.itemList }
                            val match = flatItems.find { it.key == view }
                            if (match != null) {
                                val nestedIndex = slotIndexMap[match.slotKey()] ?: -1
                                foundSlot = CacheSession(match, nestedIndex)
                            }
                        } else {
                            val directIndex = slotIndexMap[view] ?: -1
                            foundSlot = CacheSession(directSlot, directIndex)
                        }
                    }
                }
                if (foundSlot != null) {
                    // The ContentMetadata profile is passed as meta to sendLog. That profile's
                    // click metadata takes precedence over the section, code and subtitle given
                    // here.
                    val tiaraData = foundSlot.item as ContentMetadata

                    // ordNum is the slot's index as text, so index 4 is sent as "4". This holds
                    // unless the profile's click metadata has a non-empty ordNum of its own.
                    sendLogWithDefaults(
                        tiaraReference = HomeTabPageTracking.mainContent,
                        meta = tiaraData.profile,
                        action = "item",
                        section = tiaraData.section,
                        detail = tiaraData.code,
                        clickUrl = tiaraData.subtitle,
                        ordNum = foundSlot.index.toString(),
                    )
                }
            }
            else -> {
                // ViewEvent subtypes without a branch are reported and produce no log.
                ErrorLogger.reportUnhandled()
            }
        }
    }

    /**
     * Logs a click only for HomeFeedAgoraPopularContentCardSlotModel. A directly found slot of
     * another type falls back to the nested search. A nested match of another type leaves
     * matchedSlot null, so nothing is sent.
     */
    private fun trackItemClick(ud: ItemClick) {
        val slotKey = ud.slotKey
        val cachedState = stateStore.getSessionState(slotKey.feedMetadata).value

        var matchedSlot: CacheSession? = null

        if (cachedState != null) {
            val targetedContentCard = cachedState.keyToPage
            if (targetedContentCard != null) {
                val slotIndexMap = targetedContentCard.indexes
                val exactTarget = targetedContentCard.findSlot(slotKey)

                // Both conditions are needed: a null result and a wrong-typed result both drop to
                // the else branch.
                if (exactTarget != null && exactTarget is HomeFeedAgoraPopularContentCardSlotModel) {
                    val retrievedIndex = slotIndexMap[slotKey] ?: -1
                    matchedSlot = CacheSession(exactTarget, retrievedIndex)
                } else {
                    val contentList = targetedContentCard.slots.filterIsInstance<ItemListSource>()
                    val allModels = contentList.flatMap { it.itemList }

                    val foundModel = allModels.find { it.key == slotKey }
                    
                    if (foundModel != null && foundModel is HomeFeedAgoraPopularContentCardSlotModel) {
                        val fallbackIndex = slotIndexMap[foundModel.slotKey()] ?: -1
                        matchedSlot = CacheSession(foundModel, fallbackIndex)
                    }
                }
            }
        }

        if (matchedSlot == null) return
        val orderNum = matchedSlot.index
        // This cast cannot fail, because both paths that set matchedSlot check this type first.
        val targetModel = matchedSlot.item as HomeFeedAgoraPopularContentCardSlotModel

        // Metadata and click URL come from the model's inner item, while section comes from
        // uiType, not from a section field.
        sendLogWithDefaults(
            tiaraReference = HomeTabPageTracking.mainContent,
            meta = targetModel.item.tiara,
            action = "item",
            section = targetModel.uiType,
            detail = targetModel.code,
            clickUrl = targetModel.item.clickUrl,
            ordNum = orderNum.toString(),
        )
    }

    /**
     * Logs a click on one partner inside an AgoraPartnerSlotModel. It resolves the slot with the
     * usual type-checked direct-then-nested lookup, then picks the partner by the id carried in
     * the event.
     */
    private fun trackPartnerMore(ae: DefaultEvent) {
        val slotKey = ae.slotKey
        val cachedState = stateStore.getSessionState(slotKey.feedMetadata).value

        var targetSlot: CacheSession? = null

        if (cachedState != null) {
            val navigatedContent = cachedState.keyToPage
            if (navigatedContent != null) {
                val slotIndexMap = navigatedContent.indexes
                val matchedNode = navigatedContent.findSlot(slotKey)

                if (matchedNode != null && matchedNode is AgoraPartnerSlotModel) {
                    val resolvedIndex = slotIndexMap[slotKey] ?: -1
                    targetSlot = CacheSession(matchedNode, resolvedIndex)
                } else {
                    val groups = navigatedContent.slots.filterIsInstance<ItemListSource>()
                    val flatItems = groups.flatMap { it.itemList }
                    val match = flatItems.find { it.key == slotKey }

                    if (match != null && match is AgoraPartnerSlotModel) {
                        val nestedIndex = slotIndexMap[match.slotKey()] ?: -1
                        targetSlot = CacheSession(match, nestedIndex)
                    }
                }
            }
        }

        if (targetSlot == null) return
        val retrievedAgoraL = targetSlot.item as AgoraPartnerSlotModel

        // Only the first partner with a matching id is used.
        val selectedPartner = retrievedAgoraL.partners.find { it.id == ae.partnerId }
        
        // If no partner has the event's partnerId, the handler ends silently even though the slot
        // was found.
        if (selectedPartner != null) {
            val tiaraData = selectedPartner.tiara
            // The partner's own tracking model supplies the metadata. clickUrl comes from the
            // event, not from the slot or the partner.
            sendLogWithDefaults(
                tiaraReference = HomeTabPageTracking.mainContent,
                meta = tiaraData,
                action = "agorax_partners_more",
                section = retrievedAgoraL.uiType,
                detail = retrievedAgoraL.code,
                clickUrl = ae.clickUrl,
                ordNum = targetSlot.index.toString(),
            )
        }
    }

    /**
     * The only suspending handler. The direct match must be ContentMetadata, but any nested match
     * is accepted. It may hand the resolved slot to impressionLog on the main dispatcher before
     * sending the log.
     */
    private suspend fun trackItemSuspend(ye: ItemSuspendEvent) {
        // Unlike other events, the key comes from a slotKey() call rather than a property.
        val slotKey = ye.slotKey()
        val cachedState = stateStore.getSessionState(slotKey.feedMetadata).value

        var matchedItem: CacheSession? = null

        if (cachedState != null) {
            val contentCard = cachedState.keyToPage
            if (contentCard != null) {
                val slotIndexMap = contentCard.indexes
                val targetNode = contentCard.findSlot(slotKey)

                // A directly found slot that is not ContentMetadata falls through to the nested
                // search rather than ending the lookup.
                if (targetNode != null && targetNode is ContentMetadata) {
                    val resolvedIndex = slotIndexMap[slotKey] ?: -1
                    matchedItem = CacheSession(targetNode, resolvedIndex)
                } else {
                    val itemBatches = contentCard.slots.filterIsInstance<ItemListSource>()
                    
                    val allLoadedItems = itemBatches.flatMap { it.itemList }
                    val targetItem = allLoadedItems.find { it.key == slotKey }

                    if (targetItem != null) {
                        val index = slotIndexMap[targetItem.slotKey()] ?: -1
                        matchedItem = CacheSession(targetItem, index)
                    }
                }
            }
        }

        if (matchedItem == null) return

        // hasViewContents decides whether impressionLog is notified. It has no effect on whether
        // the log below is sent.
        val tiara = (matchedItem.item as ContentMetadata).profile
        if (tiara.hasViewContents) {
            // withContext suspends this coroutine until handleSuspendEvent returns on the main
            // dispatcher. The log below is therefore always sent after that call completes.
            // Main.immediate runs the call without a new dispatch when the coroutine is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                impressionLog.handleSuspendEvent(matchedItem)
            }
        }

        val itemData = matchedItem.item as ContentMetadata

        // The action name comes from the event's template, not from a fixed string. copy and image
        // come from createdAt and title, and any of these can be overridden by the profile's click
        // metadata.
        sendLog(
            tiaraReference = HomeTabPageTracking.mainContent,
            meta = itemData.profile,
            action = ye.template,
            section = itemData.section,
            detail = itemData.code,
            copy = itemData.createdAt,
            clickUrl = itemData.subtitle,
            ordNum = matchedItem.index.toString(),
            image = itemData.title,
        )
    }

    /**
     * Logs a click on an article or issue inside a Newsable slot. Any nested match is accepted at
     * lookup, and the item is then cast to Newsable. The ordinal sent comes from the event, not
     * from the slot's index in the page.
     */
    private fun trackOrdinal(ef: OrdinalEvent) {
        val slotKey = ef.model
        val cachedState = stateStore.getSessionState(slotKey.feedMetadata).value

        var targetSlot: CacheSession? = null

        if (cachedState != null) {
            val consolidatedContent = cachedState.keyToPage
            if (consolidatedContent != null) {
                val slotIndexMap = consolidatedContent.indexes
                val matchedNode = consolidatedContent.findSlot(slotKey)

                // Only a direct Newsable match is taken as is. Anything else goes to the nested
                // search.
                if (matchedNode != null && matchedNode is Newsable) {
                    val resolvedIndex = slotIndexMap[slotKey] ?: -1
                    targetSlot = CacheSession(matchedNode, resolvedIndex)
                } else {
                    val groups = consolidatedContent.slots.filterIsInstance<ItemListSource>()
                    
                    // 2. flatMap으로 모든 그룹 안의 개별 아이템을 1차원으로 평탄화(Flatten)
                    val flatItems = groups.flatMap { it.itemList }
                    val match = flatItems.find { it.key == slotKey }

                    if (match != null) {
                        val nestedIndex = slotIndexMap[match.slotKey()] ?: -1 
                        targetSlot = CacheSession(match, nestedIndex)
                    }
                }
            }
        }

        if (targetSlot == null) return
        val retrievedNode = targetSlot.item as Newsable
        val tiaraData = retrievedNode.tiara

        // The index source depends on the event subtype. Subtypes not listed are reported and end
        // the handler without logging.
        val realIndex = when (ef) {
            is BreakingNewsSlotKey -> ef.articleIndex
            is ArticleIndexKey -> ef.articleIndex
            is SlotOperation -> ef.issueIndex
            is RefreshState -> return
            else -> {
                // An unhandled subtype is reported after the lookup has already run. No log is
                // sent.
                ErrorLogger.reportUnhandled()
                return
            }
        }

        // Event indexes start at 0 while the logged ordinal starts at 1. An articleIndex of 0 is
        // sent as ordNum "1", unless click metadata overrides it.
        val adjustedOrdinal = realIndex + 1
        
        sendLog(
            tiaraReference = HomeTabPageTracking.mainContent,
            meta = tiaraData,
            action = "item",
            section = retrievedNode.section,
            detail = retrievedNode.code,
            copy = retrievedNode.createdAt,
            clickUrl = retrievedNode.subtitle,
            ordNum = (adjustedOrdinal).toString(),
            image = retrievedNode.title,
        )
    }

    /**
     * Logs the refresh button on a RefreshSlotModel. The paging position comes from the event
     * rather than from the slot's index in the page.
     */
    private fun trackRefresh(df: RefreshState) {
        val slotKey = df.slotKey
        // currentPage is used both as ordNum and in the copy text.
        val currentPageIndex = df.currentPage

        val cachedState = stateStore.getSessionState(slotKey.feedMetadata).value
        var targetSlot: CacheSession? = null

        if (cachedState != null) {
            val contentCard = cachedState.keyToPage
            if (contentCard != null) {
                val slotIndexMap = contentCard.indexes
                val foundRefreshL = contentCard.findSlot(slotKey)

                if (foundRefreshL != null && foundRefreshL is RefreshSlotModel) {
                    val mappedIndex = slotIndexMap[slotKey] ?: -1
                    targetSlot = CacheSession(foundRefreshL, mappedIndex)
                } else {
                    val batches = contentCard.slots.filterIsInstance<ItemListSource>()
                    val allLoadedItems = batches.flatMap { it.itemList }
                    val targetItem = allLoadedItems.find { it.key == slotKey }

                    if (targetItem != null && targetItem is RefreshSlotModel) {
                        val index = slotIndexMap[targetItem.slotKey()] ?: -1
                        targetSlot = CacheSession(targetItem, index)
                    }
                }
            }
        }

        if (targetSlot == null) return
        val refreshL = targetSlot.item as RefreshSlotModel

        // build() turns the action, section and code into an event whose click builder is then
        // adjusted before sending.
        val tiaraPayload = buildHomeClickLogWithDefaults(
            action = "refreshbtn",
            section = refreshL.uiType,
            detail = refreshL.code
        ).build().apply {
            // ordNum is the current page, not the slot position. With currentPage 2 and totalPage
            // 5, ordNum is "2" and copy is "2/5".
            clickBuilder.ordNum(currentPageIndex.toString())
            clickBuilder.copy("$currentPageIndex/${df.totalPage}")
        }
        
        tiaraPayload.send()
    }

    /**
     * Logs "live_more" for a HomeFeedLiveSlotModel. The resolved slot's index is not sent, only
     * its uiType, code and tracking metadata.
     */
    private fun trackLiveMore(ff: LiveSubscribe) {

        val newsableKey = ff.slotKey
        val cachedState = stateStore.getSessionState(newsableKey.feedMetadata).value
        
        var resolvedSlot: CacheSession? = null

        if (cachedState != null) {
            val contentCard = cachedState.keyToPage
            if (contentCard != null) {
                val slotIndexMap = contentCard.indexes
                val matchedNode = contentCard.findSlot(newsableKey)

                if (matchedNode != null && matchedNode is HomeFeedLiveSlotModel) {
                    val resolvedIndex = slotIndexMap[newsableKey] ?: -1
                    resolvedSlot = CacheSession(matchedNode, resolvedIndex)
                } else {
                    val groups = contentCard.slots.filterIsInstance<ItemListSource>()
                    val flatItems = groups.flatMap { it.itemList }
                    val matchedItem = flatItems.find { it.key == newsableKey }

                    if (matchedItem != null && matchedItem is HomeFeedLiveSlotModel) {
                        val nestedIndex = slotIndexMap[matchedItem.slotKey()] ?: -1
                        resolvedSlot = CacheSession(matchedItem, nestedIndex)
                    }
                }
            }
        }

        if (resolvedSlot == null) return
        val liveMoreL = resolvedSlot.item as HomeFeedLiveSlotModel
        val tiaraData = liveMoreL.tiara

        // applyMeta copies the slot's event meta unless it equals the all-empty model. The event
        // is sent either way.
        buildHomeClickLogWithDefaults("live_more", section = liveMoreL.uiType, detail = liveMoreL.code)
            .build()
            .apply { applyMeta(tiaraData) }
            .send()
    }

    /**
     * Logs "loop_more" for a HomeFeedLoopSlotModel. Section and detail come from the slot, and the
     * click URL comes from the event.
     */
    private fun trackLoopMore(gf: ContentState) {

        val muteState = gf.slotKey
        val cachedState = stateStore.getSessionState(muteState.feedMetadata).value

        var foundModel: CacheSession? = null

        if (cachedState != null) {
            val contentCard = cachedState.keyToPage
            if (contentCard != null) {
                val slotIndexMap = contentCard.indexes
                val foundTarget = contentCard.findSlot(muteState)

                if (foundTarget != null && foundTarget is HomeFeedLoopSlotModel) {
                    val foundIndex = slotIndexMap[muteState] ?: -1
                    foundModel = CacheSession(foundTarget, foundIndex)
                } else {
                    val groups = contentCard.slots.filterIsInstance<ItemListSource>()
                    val flatItems = groups.flatMap { it.itemList }
                    val match = flatItems.find { it.key == muteState }

                    if (match != null && match is HomeFeedLoopSlotModel) {
                        val loopIndex = slotIndexMap[match.slotKey()] ?: -1
                        foundModel = CacheSession(match, loopIndex)
                    }
                }
            }
        }

        if (foundModel == null) return
        val loopMoreModel = foundModel.item as HomeFeedLoopSlotModel

        val tiaraPayload = buildHomeClickLogWithDefaults(
            action = "loop_more",
            section = loopMoreModel.uiType,
            detail = loopMoreModel.code,
        ).build()
        
        // The URL is set after build(), so it is attached to the same event that is sent on the
        // next line.
        tiaraPayload.clickBuilder.clickUrl(gf.clickUrl)
        tiaraPayload.send()
    }

    /**
     * Two separate paths share one state read. A MyChannelCpAction accepts any slot type and logs
     * the cpMore event. Every other JsonPathEntity needs ContentMetadata and picks its builder by
     * subtype. Both paths mark the slot's session as clicked in impressionLog after sending.
     */
    private fun trackAction(kf: JsonPathEntity) {

        val contentActionTarget = kf.slotKey
        // The state is read once here and reused by both branches. Both branches use the same key,
        // since cpTarget is read from the same slotKey property.
        val cachedState = stateStore.getSessionState(contentActionTarget.feedMetadata).value

        // This check runs before the general path, so a MyChannelCpAction never reaches the
        // builder selection below.
        if (kf is MyChannelCpAction) {
            val cpTarget = kf.slotKey
            
            var targetContentData: CacheSession? = null

            if (cachedState != null) {
                val menuContent = cachedState.keyToPage
                if (menuContent != null) {
                    val slotIndexMap = menuContent.indexes
                    val forksNode = menuContent.findSlot(cpTarget)

                    // No type check here: any slot found directly is used. The nested search runs
                    // only when findSlot returns null.
                    if (forksNode != null) {
                        val forkIndex = slotIndexMap[cpTarget] ?: -1
                        targetContentData = CacheSession(forksNode, forkIndex)
                    } else {
                        val groupL = menuContent.slots.filterIsInstance<ItemListSource>()
                        val flatItemsList = groupL.flatMap { it.itemList }
                        val targetItem = flatItemsList.find { it.key == cpTarget }

                        if (targetItem != null) {
                            val reportIndex = slotIndexMap[targetItem.slotKey()] ?: -1
                            targetContentData = CacheSession(targetItem, reportIndex)
                        }
                    }
                }
            }

            if (targetContentData != null) {
                val m = targetContentData.item

                // Only section and detail are set on this event. The slot's tracking metadata and
                // index are not attached.
                val logPayload = HomeTabPageTracking.cpMore.build()
                logPayload.section = m.section
                logPayload.detail = m.code
                logPayload.send()
                // The session is marked as clicked only when a slot was resolved, and only after
                // the log has been sent.
                impressionLog.markClicked(targetContentData.session)
            }

        } else {

            var foundSlot: CacheSession? = null

            if (cachedState != null) {
                val currentPageContents = cachedState.keyToPage
                if (currentPageContents != null) {
                    val slotIndexMap = currentPageContents.indexes
                    val matchedTarget = currentPageContents.findSlot(contentActionTarget)

                    // A directly found slot must be ContentMetadata. Otherwise the nested search
                    // runs, and a nested match of any type is accepted.
                    if (matchedTarget != null && matchedTarget is ContentMetadata) {
                        val resolvedIndex = slotIndexMap[contentActionTarget] ?: -1
                        foundSlot = CacheSession(matchedTarget, resolvedIndex)
                    } else {

                        val groups = currentPageContents.slots.filterIsInstance<ItemListSource>()
                        val flatItems = groups.flatMap { it.itemList }
                        val targetItem = flatItems.find { it.key == contentActionTarget }

                        if (targetItem != null) {
                            val index = slotIndexMap[targetItem.slotKey()] ?: -1
                            foundSlot = CacheSession(targetItem, index)
                        }
                    }
                }
            }

            if (foundSlot != null) {
                val item = foundSlot.item as ContentMetadata
                val itemTiara = item.profile

                // HomeSlotState and ActionSlotKey each map to their own tracking event. Any other
                // subtype is reported, and the handler returns before anything is sent or marked.
                val builder = when(kf) {
                    is HomeSlotState -> HomeTabPageTracking.myChannelCpHome
                    is ActionSlotKey -> HomeTabPageTracking.myChannelLogo
                    is MyChannelCpAction -> return
                    else -> {
                        ErrorLogger.reportUnhandled()
                        return
                    }
                }

                // The order inside apply matters. Section and detail are set first, then
                // impression and meta fields, then the custom props. send() runs only after all
                // fields are filled, and markClicked follows the send.
                builder.build().apply {
                    section = item.section
                    detail = item.code
                    applyImpression(itemTiara)
                    applyMeta(itemTiara)
                    // The custom props are copied into a new map before being added to params.
                    // Keys already in params are overwritten by the item's props.
                    params.putAll(buildMap {
                        putAll(itemTiara.eventCustomProps)
                    })
                    send()
                    impressionLog.markClicked(foundSlot.session)
                }
            }
        }
    }

    /**
     * Handles four bookmark and feedback actions on a RouteProvider slot. Add and delete change
     * store.bookmarks, while negative feedback and its undo change store.negativeFeedbacks. All
     * four use the session tag as the key. Each action then resolves the slot again and sends its
     * own button log.
     */
    private fun trackBookmark(qf: BookmarkEvent) {
        val targetSlotKey = qf.slotKey
        
        val currentState = stateStore.getSessionState(targetSlotKey.feedMetadata).value

        var matchedSlot: CacheSession? = null

        if (currentState != null) {
            val slotKeyMap = currentState.keyToPage
            if (slotKeyMap != null) {
                val slotIndexMap = slotKeyMap.indexes
                val directlyMatched = slotKeyMap.findSlot(targetSlotKey)

                // A directly found slot must be a RouteProvider. A miss or a wrong type falls
                // through to the nested search.
                if (directlyMatched != null && directlyMatched is RouteProvider) {
                    val resolvedIndex = slotIndexMap[targetSlotKey] ?: -1
                    matchedSlot = CacheSession(directlyMatched, resolvedIndex)
                } else {

                    val eventKFs = slotKeyMap.slots.filterIsInstance<ItemListSource>()
                    val allItems = eventKFs.flatMap { it.itemList }
                    val targetItem = allItems.find { it.key == targetSlotKey }

                    if (targetItem != null && targetItem is RouteProvider) {
                        val fallbackIndex = slotIndexMap[targetItem.slotKey()] ?: -1
                        matchedSlot = CacheSession(targetItem, fallbackIndex)
                    }
                }
            }
        }

        if (matchedSlot == null) return

        val loadedItem = matchedSlot.item as RouteProvider
        // The session tag is the key for both sets in store. Actions on slots from different
        // sessions therefore never touch each other's entries.
        val userSession = matchedSlot.session.tag

        when (qf) {
            is BookmarkAdd -> {
                val bookmarkId = loadedItem.bookmarkId()
                // The entry records when the bookmark was added. Deletion below matches on
                // bookmarkId only, whatever the timestamp.
                val timestampL = System.currentTimeMillis()
                val entry = BookmarkEntry(bookmarkId, timestampL)

                val bookmarksSafeArray = store.bookmarks
                
                // getOrPut creates an empty LinkedHashSet the first time a session is seen.
                // Entries keep their insertion order, and an entry equal to one already present is
                // not added twice.
                bookmarksSafeArray.getOrPut(userSession) { LinkedHashSet() }.add(entry)

                val addTargetKey = qf.slotKey
                // The slot is looked up again from the current session state. Only this second
                // result supplies the logged fields and ordinal.
                val secondCached = stateStore.getSessionState(addTargetKey.feedMetadata).value

                var secondMatch: CacheSession? = null

                if (secondCached != null) {
                    val secondMap = secondCached.keyToPage
                    if (secondMap != null) {
                        val secondIndices = secondMap.indexes
                        val contentTarget = secondMap.findSlot(addTargetKey)

                        if (contentTarget != null && contentTarget is RouteProvider) {
                            val secondIndex = secondIndices[addTargetKey] ?: -1
                            secondMatch = CacheSession(contentTarget, secondIndex)
                        } else {
                            val listItems = secondMap.slots.filterIsInstance<ItemListSource>()
                            val collectedItems = listItems.flatMap { it.itemList }
                            val finalTarget = collectedItems.find { it.key == addTargetKey }

                            if (finalTarget != null && finalTarget is RouteProvider) {
                                val runtimeIndex = secondIndices[finalTarget.slotKey()] ?: -1
                                secondMatch = CacheSession(finalTarget, runtimeIndex)
                            }
                        }
                    }
                }

                // The bookmark has already been stored by this point. A failed second lookup skips
                // only the log, not the store change.
                if (secondMatch == null) return
                val finalTrackingItem = secondMatch.item as RouteProvider

                sendLogWithDefaults(
                    tiaraReference = HomeTabPageTracking.bookmarkButton,
                    meta = finalTrackingItem.tiara,
                    section = finalTrackingItem.section,
                    detail = finalTrackingItem.code,
                    copy = finalTrackingItem.createdAt,
                    clickUrl = finalTrackingItem.subtitle,
                    ordNum = secondMatch.index.toString(),
                    image = finalTrackingItem.title,
                )
            }

            is RequestCpNegativeFeedback -> {
                // Negative feedback is stored per content provider id. A slot without a route
                // records nothing and sends no log.
                val routePkg = loadedItem.route
                if (routePkg != null) {
                    val negativeKeyId = routePkg.cpId
                    val negTimestamp = System.currentTimeMillis()
                    val feedback = FeedbackCpIdModel(negativeKeyId, negTimestamp)

                    val feedbackList = store.negativeFeedbacks
                    
                    // Like bookmarks, the set for the session is created on first use, and entries
                    // keep insertion order.
                    feedbackList.getOrPut(userSession) { LinkedHashSet() }.add(feedback)

                    val negTargetKey = qf.slotKey
                    val negCachedContent = stateStore.getSessionState(negTargetKey.feedMetadata).value

                    var negSlotResult: CacheSession? = null

                    if (negCachedContent != null) {
                        val negKeyMapRes = negCachedContent.keyToPage
                        if (negKeyMapRes != null) {
                            val negIndicesMap = negKeyMapRes.indexes
                            val negocationFound = negKeyMapRes.findSlot(negTargetKey)

                            if (negocationFound != null && negocationFound is RouteProvider) {
                                val foundIndex = negIndicesMap[negTargetKey] ?: -1
                                negSlotResult = CacheSession(negocationFound, foundIndex)
                            } else {
                                val innerLists = negKeyMapRes.slots.filterIsInstance<ItemListSource>()
                                val consolidatedItems = innerLists.flatMap { it.itemList }
                                val exactModel = consolidatedItems.find { it.key == negTargetKey }

                                if (exactModel != null && exactModel is RouteProvider) {
                                    val resolvedIdx = negIndicesMap[exactModel.slotKey()] ?: -1
                                    negSlotResult = CacheSession(exactModel, resolvedIdx)
                                }
                            }
                        }
                    }

                    if (negSlotResult == null) return
                    val validatedNegSlot = negSlotResult.item as RouteProvider

                    sendLogWithDefaults(
                        tiaraReference = HomeTabPageTracking.negaCpButton,
                        meta = validatedNegSlot.tiara,
                        section = validatedNegSlot.section,
                        detail = validatedNegSlot.code,
                        copy = validatedNegSlot.createdAt,
                        clickUrl = validatedNegSlot.subtitle,
                        ordNum = negSlotResult.index.toString(),
                        image = validatedNegSlot.title,
                    )
                }
            }

            is BookmarkDelete -> {
                // Deletion uses the same bookmarkId derivation as BookmarkAdd. A bookmark added
                // for a slot can therefore be removed through that same slot.
                val removedKeyString = loadedItem.bookmarkId()

                val bookmarksArrayData = store.bookmarks
                
                // Every entry with this bookmarkId is removed. If the session has no set yet, the
                // safe call skips the removal and the log below is still attempted.
                bookmarksArrayData[userSession]?.removeIf { entry ->
                    entry.bookmarkId == removedKeyString
                }

                val thirdTargetKey = qf.slotKey
                val thirdCachedContent = stateStore.getSessionState(thirdTargetKey.feedMetadata).value

                var thirdResultSlot: CacheSession? = null

                if (thirdCachedContent != null) {
                    val thirdKeyMap = thirdCachedContent.keyToPage
                    if (thirdKeyMap != null) {
                        val thirdIndexMap = thirdKeyMap.indexes
                        val thirdFound = thirdKeyMap.findSlot(thirdTargetKey)

                        if (thirdFound != null && thirdFound is RouteProvider) {
                            val resultIndex = thirdIndexMap[thirdTargetKey] ?: -1
                            thirdResultSlot = CacheSession(thirdFound, resultIndex)
                        } else {
                            val thirdListGroups = thirdKeyMap.slots.filterIsInstance<ItemListSource>()
                            val thirdExtractedItems = thirdListGroups.flatMap { it.itemList }
                            val thirdMatchedTarget = thirdExtractedItems.find { it.key == thirdTargetKey }

                            if (thirdMatchedTarget != null && thirdMatchedTarget is RouteProvider) {
                                val matchedIdx = thirdIndexMap[thirdMatchedTarget.slotKey()] ?: -1
                                thirdResultSlot = CacheSession(thirdMatchedTarget, matchedIdx)
                            }
                        }
                    }
                }

                if (thirdResultSlot == null) return
                val confirmedRouteProvider = thirdResultSlot.item as RouteProvider

                // The delete action logs through the negaButton event, not through bookmarkButton.
                sendLogWithDefaults(
                    tiaraReference = HomeTabPageTracking.negaButton,
                    meta = confirmedRouteProvider.tiara,
                    section = confirmedRouteProvider.section,
                    detail = confirmedRouteProvider.code,
                    copy = confirmedRouteProvider.createdAt,
                    clickUrl = confirmedRouteProvider.subtitle,
                    ordNum = thirdResultSlot.index.toString(),
                    image = confirmedRouteProvider.title,
                )
            }

            is UndoNegativeFeedback -> {
                // Undo removes every stored feedback with the slot's cpId. A slot without a route
                // changes nothing and logs nothing.
                val deletionRouteData = loadedItem.route
                if (deletionRouteData != null) {
                    val deletedCpIdString = deletionRouteData.cpId

                    val feedbackStoreL = store.negativeFeedbacks
                    
                    // A session with no feedback set is skipped by the safe call, and lookup and
                    // logging continue.
                    feedbackStoreL[userSession]?.removeIf { feedback ->
                        feedback.cpId == deletedCpIdString
                    }

                    val finalTargetKey = qf.slotKey
                    val finalCachedItem = stateStore.getSessionState(finalTargetKey.feedMetadata).value

                    var finalResultSlot: CacheSession? = null

                    if (finalCachedItem != null) {
                        val finalMapBlocks = finalCachedItem.keyToPage
                        if (finalMapBlocks != null) {
                            val finalIndexesData = finalMapBlocks.indexes
                            val finalLookupResult = finalMapBlocks.findSlot(finalTargetKey)

                            if (finalLookupResult != null && finalLookupResult is RouteProvider) {
                                val matchedSelectionIndex = finalIndexesData[finalTargetKey] ?: -1
                                finalResultSlot = CacheSession(finalLookupResult, matchedSelectionIndex)
                            } else {
                                val finalGroupedItems = finalMapBlocks.slots.filterIsInstance<ItemListSource>()
                                val finalFlattenedElements = finalGroupedItems.flatMap { it.itemList }
                                val calculatedMatch = finalFlattenedElements.find { it.key == finalTargetKey }

                                if (calculatedMatch != null && calculatedMatch is RouteProvider) {
                                    val lastVerifiedIndex = finalIndexesData[calculatedMatch.slotKey()] ?: -1
                                    finalResultSlot = CacheSession(calculatedMatch, lastVerifiedIndex)
                                }
                            }
                        }
                    }

                    if (finalResultSlot != null) {
                        val verifiedSlotProvider = finalResultSlot.item as RouteProvider

                        sendLogWithDefaults(
                            tiaraReference = HomeTabPageTracking.negaCpCancelButton,
                            meta = verifiedSlotProvider.tiara,
                            section = verifiedSlotProvider.section,
                            detail = verifiedSlotProvider.code,
                            copy = verifiedSlotProvider.createdAt,
                            clickUrl = verifiedSlotProvider.subtitle,
                            ordNum = finalResultSlot.index.toString(),
                            image = verifiedSlotProvider.title,
                        )
                    }
                }
            }

            else -> {
                // Other BookmarkEvent subtypes are reported after the slot was resolved. No store
                // change or log happens.
                ErrorLogger.reportUnhandled()
            }
        }
    }

    /**
     * Logs an "item" click for a ZButtonSlotModel. Section and code come from the slot, while
     * click URL and copy come from the event.
     */
    private fun trackButton(rf: ConfigProvider) {

        val buttonKey = rf.slotKey
        val cachedState = stateStore.getSessionState(buttonKey.feedMetadata).value

        var targetCard: CacheSession? = null

        if (cachedState != null) {
            val cardsData = cachedState.keyToPage
            if (cardsData != null) {
                val indexBoxes = cardsData.indexes
                val directNode = cardsData.findSlot(buttonKey)

                if (directNode != null && directNode is ZButtonSlotModel) {
                    val directIdx = indexBoxes[buttonKey] ?: -1
                    targetCard = CacheSession(directNode, directIdx)
                } else {
                    val activeSlots = cardsData.slots.filterIsInstance<ItemListSource>()
                    val flattened = activeSlots.flatMap { it.itemList }
                    val targetItem = flattened.find { it.key == buttonKey }

                    if (targetItem != null && targetItem is ZButtonSlotModel) {
                        val recoveredIdx = indexBoxes[targetItem.slotKey()] ?: -1
                        targetCard = CacheSession(targetItem, recoveredIdx)
                    }
                }
            }
        }

        if (targetCard == null) return

        val buttonUiModel = targetCard.item as ZButtonSlotModel

        // The slot index is resolved but not sent. Only the event's URL and copy are added to the
        // click builder.
        buildHomeClickLogWithDefaults("item", section = buttonUiModel.uiType, detail = buttonUiModel.code)
            .build()
            .apply {
                clickBuilder.clickUrl(rf.clickUrl)
                clickBuilder.copy(rf.copy)
            }
            .send()
    }

    /**
     * Handles clicks on a HomeFeedRealtimeTrendSlotModel. A SuggestStateClick logs a search click
     * for one ranked keyword. The info, tooltip and fold subtypes log plain actions with the
     * slot's uiType and code.
     */
    private fun trackSuggest(bg: ThemeState) {

        val handlerKey = bg.slotKey

        val cachedState = stateStore.getSessionState(handlerKey.feedMetadata).value
        var targetedSuggestBox: CacheSession? = null

        if (cachedState != null) {
            val keyToPage = cachedState.keyToPage
            if (keyToPage != null) {
                val slotIndexingMap = keyToPage.indexes
                val resultHolder = keyToPage.findSlot(handlerKey)

                if (resultHolder != null && resultHolder is HomeFeedRealtimeTrendSlotModel) {
                    val matchedResultIndex = slotIndexingMap[handlerKey] ?: -1
                    targetedSuggestBox = CacheSession(resultHolder, matchedResultIndex)
                } else {
                    val groups = keyToPage.slots.filterIsInstance<ItemListSource>()
                    val flatItems = groups.flatMap { it.itemList }
                    val match = flatItems.find { it.key == handlerKey }

                    if (match != null && match is HomeFeedRealtimeTrendSlotModel) {
                        val nestedIndex = slotIndexingMap[match.slotKey()] ?: -1
                        targetedSuggestBox = CacheSession(match, nestedIndex)
                    }
                }
            }
        }

        if (targetedSuggestBox == null) return

        val realTimeModel = targetedSuggestBox.item as HomeFeedRealtimeTrendSlotModel

        // This case is handled before the when below, and it ends with its own return. A
        // SuggestStateClick therefore never reaches the plain-action branches.
        if (bg is SuggestStateClick) {
            // Items are matched by rank, not by position in the list. If no item has the event's
            // rank, nothing is logged.
            val matchedSuggestItem = realTimeModel.items.find { it.rank == bg.rank }
            if (matchedSuggestItem == null) return

            val searchQueryString = matchedSuggestItem.keyword
            // The change value maps to a badge string. For example, DOWN becomes "down" and None
            // becomes an empty badge. Any other value is reported and aborts the log.
            val trendBadge = when (matchedSuggestItem.change) {
                RealtimeTrendItem.Change.UP -> "up"
                RealtimeTrendItem.Change.DOWN -> "down"
                RealtimeTrendItem.Change.NEW -> "new"
                RealtimeTrendItem.Change.None -> ""
                else -> {
                    ErrorLogger.reportUnhandled()
                    return
                }
            }

            // ActionKind.Search is passed here, so the event also carries search fields. The
            // keyword is used both as the click copy and as the search term.
            buildHomeClickLogWithDefaults("item", ActionKind.Search, realTimeModel.uiType, realTimeModel.code)
                .build()
                .apply {
                    clickBuilder.ordNum(matchedSuggestItem.rank.toString())
                    clickBuilder.copy(searchQueryString)
                    searchBuilder.searchTerm(searchQueryString)
                    searchBuilder.searchType("suggest")
                    // badge is put after the item's custom props, so it replaces any "badge" key
                    // those props already contain.
                    params.putAll(buildMap {
                        putAll(matchedSuggestItem.eventCustomProps)
                        put("badge", trendBadge)
                    })
                }
                .send()
            return
        }

        // Only reached for subtypes other than SuggestStateClick. Each listed one sends a fixed
        // action name with no ordinal or URL.
        when (bg) {
            is SuggestInfoClick -> {
                buildHomeClickLogWithDefaults("info", section = realTimeModel.uiType, detail = realTimeModel.code).send()
            }

            is SuggestInfoMoreClick -> {
                buildHomeClickLogWithDefaults("info_more", section = realTimeModel.uiType, detail = realTimeModel.code).send()
            }

            is TooltipClose -> {
                buildHomeClickLogWithDefaults("info_close", section = realTimeModel.uiType, detail = realTimeModel.code).send()
            }

            is UnfoldState -> {
                buildHomeClickLogWithDefaults("unfold", section = realTimeModel.uiType, detail = realTimeModel.code).send()
            }

            is Fold -> {
                buildHomeClickLogWithDefaults("fold", section = realTimeModel.uiType, detail = realTimeModel.code).send()
            }

            else -> {
                // Unlisted subtypes are reported, and no log is sent, even though a slot was
                // found.
                ErrorLogger.reportUnhandled()
            }
        }
    }

    /**
     * Handles config-keyed slot actions. Any slot type is accepted at lookup, since only section
     * and code are read from it. The log content then depends on the event subtype, which also
     * carries the ordinal, URL, copy and search term.
     */
    private fun trackSlot(mg: ConfigProvider2) {

        val configKey = mg.config
        val cachedState = stateStore.getSessionState(configKey.feedMetadata).value

        var targetSlot: CacheSession? = null

        if (cachedState != null) {
            val indexedPage = cachedState.keyToPage
            if (indexedPage != null) {
                val indexLookup = indexedPage.indexes
                val matchedNode = indexedPage.findSlot(configKey)

                // There is no type check on either path. The nested search runs only when findSlot
                // returns null.
                if (matchedNode != null) {
                    val assignedIdx = indexLookup[configKey] ?: -1
                    targetSlot = CacheSession(matchedNode, assignedIdx)
                } else {
                    val modelArrayLists = indexedPage.slots.filterIsInstance<ItemListSource>()
                    val compiledItems = modelArrayLists.flatMap { it.itemList }
                    val successItem = compiledItems.find { it.key == configKey }

                    if (successItem != null) {
                        val index = indexLookup[successItem.slotKey()] ?: -1
                        targetSlot = CacheSession(successItem, index)
                    }
                }
            }
        }

        if (targetSlot == null) return

        val slotL = targetSlot.item

        // The subtype is checked only after the slot is resolved, so an unhandled subtype still
        // performs the full lookup first.
        when (mg) {
            is TooltipOpen -> {
                buildHomeClickLogWithDefaults("info", section = slotL.section, detail = slotL.code).send()
            }

            is SlotTabClick -> {
                buildHomeClickLogWithDefaults("slot_tab", section = slotL.section, detail = slotL.code)
                    .build()
                    .apply {
                        // The ordinal comes from the event, not from the slot's index in the page,
                        // which is never sent here.
                        clickBuilder.ordNum(mg.ordNum.toString())
                        clickBuilder.copy(mg.copy)
                    }
                    .send()
            }

            is SearchSuggestClick -> {
                // Passing ActionKind.Search adds the search builder, which gets the event's term
                // with search type "suggest".
                buildHomeClickLogWithDefaults("item", ActionKind.Search, slotL.section, slotL.code)
                    .build()
                    .apply {
                        clickBuilder.ordNum(mg.ordNum.toString())
                        clickBuilder.clickUrl(mg.clickUrl)
                        clickBuilder.copy(mg.copy)
                        searchBuilder.searchTerm(mg.searchTerm)
                        searchBuilder.searchType("suggest")
                    }
                    .send()
            }

            is MoreClick -> {
                // Sends "stock_more" with only section and detail.
                buildHomeClickLogWithDefaults("stock_more", section = slotL.section, detail = slotL.code).send()
            }

            else -> {
                ErrorLogger.reportUnhandled()
            }
        }
    }

    /**
     * Handles the cancel and settings buttons on a ContentMetadata slot. Each button sends its own
     * tracking event, carrying the slot's impression and meta fields and its custom props. The
     * slot's index can be written into one custom prop.
     */
    private fun trackToros(pg: ErrorState) {
        val eventKey = pg.eventSource
        val cachedState = stateStore.getSessionState(eventKey.feedMetadata).value
        
        var resultSlot: CacheSession? = null

        if (cachedState != null) {
            val mainPage = cachedState.keyToPage
            if (mainPage != null) {
                val indexMap = mainPage.indexes
                val matchKind = mainPage.findSlot(eventKey)

                // A direct match of another type counts as a miss, as in the ContentClick branch
                // of trackView. A nested match of any type is accepted.
                if (matchKind == null || matchKind !is ContentMetadata) {
                    val allSlots = mainPage.slots.filterIsInstance<ItemListSource>()
                    val innerItems = allSlots.flatMap { it.itemList }
                    val exactTarget = innerItems.find { it.key == eventKey }
                    
                    if (exactTarget != null) {
                        val innerIndex = indexMap[exactTarget.slotKey()] ?: -1
                        resultSlot = CacheSession(exactTarget, innerIndex)
                    }
                } else {
                    val directIndex = indexMap[eventKey] ?: -1
                    resultSlot = CacheSession(matchKind, directIndex)
                }
            }
        }

        if (resultSlot == null) return

        // The index is turned into text once here, and both button branches reuse it.
        val orderVal = resultSlot.index.toString()
        val targetSlot = resultSlot.item as ContentMetadata
        val tiaraBlock = targetSlot.profile

        when (pg) {
            is CancelButton -> {
                HomeTabPageTracking.unsubscribeButton.build().apply {
                    section = targetSlot.section
                    detail = targetSlot.code
                    applyImpression(tiaraBlock)
                    applyMeta(tiaraBlock)
                    
                    val customPropsRef = buildMap {
                        putAll(tiaraBlock.eventCustomProps)
                        // computeIfPresent only replaces an existing key. If the props contain
                        // toros_click_ordnum, its value becomes the slot index, for example "3".
                        // If the key is absent, it is not added.
                        computeIfPresent("toros_click_ordnum") { _, _ -> orderVal }
                    }
                    params.putAll(customPropsRef)
                    send()
                }
            }

            is SettingsButton -> {
                HomeTabPageTracking.settingsButton.build().apply {
                    section = targetSlot.section
                    detail = targetSlot.code
                    applyImpression(tiaraBlock)
                    applyMeta(tiaraBlock)
                    
                    val configProps = buildMap {
                        putAll(tiaraBlock.eventCustomProps)
                        // Same rule as the cancel branch: the ordinal replaces the prop only when
                        // the key already exists.
                        computeIfPresent("toros_click_ordnum") { _, _ -> orderVal }
                    }
                    params.putAll(configProps)
                    send()
                }
            }

            else -> {
                // Other ErrorState subtypes are reported, and no log is sent.
                ErrorLogger.reportUnhandled()
            }
        }
    }

    /**
     * Shared helpers that fill tracking events from a slot's tracking model. sendLog is the one
     * path that applies the click-metadata-first precedence, and the other helpers copy fixed
     * field groups.
     */
    companion object{

        /**
         * `eventClickMeta` 필드 중 하나라도 빈 문자열(`""`)이 아니면
         * 노출 정보를 TiaraEvent에 반영합니다.
         */
        private fun TrackingEvent3.applyImpression(b: HomeFeedTiaraModel) {
            // Of all the click meta fields, only impressionProvider and impressionId are copied
            // onto the click builder. The rest are left to sendLog.
            val clickMeta = b.eventClickMeta
            val resetModel = TiaraClickMeta("", "", "", "", "", "", "", "", "")
            // The check is a whole-object equality against a model built from nine empty strings.
            // A meta with even one non-empty field is copied in full, empty fields included.
            if (clickMeta == resetModel) return

            clickMeta?.let {
                this.clickBuilder.impressionProvider(it.impressionProvider)
                this.clickBuilder.impressionId(it.impressionId)
            }
        }

        /**
         * `eventMeta` 필드 중 하나라도 빈 문자열(`""`)이 아니면
         * 이를 TiaraEvent에 반영합니다.
         */
        private fun TrackingEvent3.applyMeta(b: HomeFeedTiaraModel) {
            // The event meta is compared the same way as in applyImpression, then all nine fields
            // are copied in order onto metaBuilder.
            val a = b.eventMeta

            val resetModel = TiaraEventMeta("", "", "", "", "", "", "", "", "")
            if (a == resetModel) return

            this.metaBuilder.apply {
                id(a.id)
                type(a.type)
                name(a.name)
                category(a.category)
                categoryId(a.categoryId)
                provider(a.provider)
                providerId(a.providerId)
                author(a.author)
                authorId(a.authorId)
            }
        }

        /**
         * 첫 번째 값이 null 또는 빈 문자열이 아니면 그 값을, 아니면 나머지 값 중
         * 처음으로 빈 문자열이 아닌 값을 반환하고, 없으면 null을 반환합니다.
         */
        private fun firstNonBlank(s: String?, vararg ss: String): String? {
            // Only the first argument may be null. For example, ("", "L1", "x") returns "L1", and
            // ("", "") returns null. Only emptiness is checked, so a string of spaces counts as a
            // value.
            val nullIfEmpty = s.nullIfEmpty()
            if (nullIfEmpty != null) return nullIfEmpty
            for (e in ss) {
                if (e.isNotEmpty()) return e
            }
            return null
        }

        /**
         * eventClickMeta 값이 비어 있지 않으면 해당 값을, 비어 있으면
         * tiaraViewContents 또는 파라미터의 값을 사용합니다.
         */
        private fun sendLog(
            tiaraReference: TrackingEvent,
            meta: HomeFeedTiaraModel,
            action: String?,
            section: String,
            detail: String,
            copy: String,
            clickUrl: String,
            ordNum: String,
            image: String,
        ) {
            // Each call builds a new event from the reference, so repeated calls never share state
            // between logs.
            val tiaraPayload = tiaraReference.build()
            // A null action keeps whatever template the reference event already has.
            action?.let { tiaraPayload.template = it }

            val eventClickMeta = meta.eventClickMeta
            val tiaraViewContents = meta.tiaraViewContents

            // page has no caller-supplied fallback. When both candidates are empty, page keeps the
            // value set by build().
            firstNonBlank(eventClickMeta.section, tiaraViewContents.layer1)?.let {
                tiaraPayload.page = it
            }
            // Precedence is click meta first, then view-contents layer, then the caller's value.
            // For example, with an empty subSection, an empty layer2 and a section of "news", the
            // section becomes "news".
            firstNonBlank(eventClickMeta.subSection, tiaraViewContents.layer2, section)?.let {
                tiaraPayload.section = it
            }
            firstNonBlank(eventClickMeta.detail, tiaraViewContents.layer3, detail)?.let {
                tiaraPayload.detail = it
            }

            val clickBuilder = tiaraPayload.clickBuilder
            // These click builder fields are set even when the result is null. The builder then
            // receives null rather than keeping an earlier value.
            clickBuilder.impressionProvider(firstNonBlank(eventClickMeta.impressionProvider, tiaraViewContents.impProvider))
            clickBuilder.impressionId(firstNonBlank(eventClickMeta.impressionId, tiaraViewContents.impId))
            // Callers that leave copy or image at the empty default get a value only from the
            // click meta. Empty candidates are skipped, so the result is null.
            clickBuilder.copy(firstNonBlank(eventClickMeta.copy, copy))
            clickBuilder.clickUrl(firstNonBlank(eventClickMeta.clickUrl, clickUrl))
            clickBuilder.ordNum(firstNonBlank(eventClickMeta.ordNum, ordNum))
            clickBuilder.image(firstNonBlank(eventClickMeta.image, image))

            // Meta and custom props are applied last, after the page and click fields, and send()
            // is the final step.
            tiaraPayload.apply {
                applyMeta(meta)
                params.putAll(buildMap {
                    putAll(meta.eventCustomProps)
                    // The caller's ordNum overrides toros_click_ordnum only when the props already
                    // have that key. Otherwise the key is not added.
                    computeIfPresent("toros_click_ordnum") { _, _ -> ordNum }
                })
                send()
            }
        }

        /**
         * The defaults let most trackers omit action, copy and image. An omitted action leaves the
         * reference's template as it is, and empty copy or image can be filled only from click
         * meta.
         */
        private fun sendLogWithDefaults(
            tiaraReference: TrackingEvent,
            meta: HomeFeedTiaraModel,
            action: String? = null,
            section: String,
            detail: String,
            copy: String = "",
            clickUrl: String,
            ordNum: String,
            image: String = "",
        ) {
            // Arguments are passed on in the same order, with no extra logic.
            sendLog(tiaraReference, meta, action, section, detail, copy, clickUrl, ordNum, image)
        }
    }
}
