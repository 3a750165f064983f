/*
 * Adapts a single flow-collector type to many unrelated jobs by switching on an integer kind set
 * at construction. Each kind reads its collaborators from the untyped delegate and state fields,
 * casting them on every emission, so the objects passed in must match what that branch expects or
 * a ClassCastException follows. Most branches filter, transform or gate the incoming value and
 * then forward it to a downstream collector held in delegate. Others turn the value into side
 * effects such as cache writes, camera and session state changes, UI commands or indicator flags.
 * Result handling for action screens lives in handleResult, which kind 25 and every unmatched kind
 * share.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.EditText
import net.daum.android.daum.R

/**
 * Flow collector whose behaviour is chosen by [kind]; [delegate] and [state]
 * hold the collaborators used by that kind.
 */
class TaggedFlowCollector : FlowCollector3 {
    /**
     * Selects the branch in emit; values 0 to 28 have their own branch, and any other value falls
     * through to handleResult with the sheet-model path.
     */
    val kind: Int
    /**
     * Untyped collaborator whose role depends on kind: usually the downstream FlowCollector3, but
     * also a repository, handler, controller holder or list.
     */
    val delegate: Any?
    val state: Any?

    constructor(delegate: FlowCollector3, repository: CacheRepository) {
        // For kind 1, state holds the downstream collector and delegate holds the repository, the
        // reverse of most other kinds, matching the casts in the kind 1 branch of emit.
        this.kind = 1
        this.state = delegate
        this.delegate = repository
    }

    /**
     * Builds a kind 8 collector that sorts converted tabs. Only delegate and tabs are stored here.
     */
    constructor(delegate: FlowCollector3, converter: TabConverter, tabs: List<*>) {
        this.kind = 8
        this.delegate = delegate
        this.state = tabs
    }

    /**
     * General constructor. No checking is done here, so mismatched kind, delegate and state only
     * fail later when emit casts them.
     */
    constructor(kind: Int, delegate: Any?, state: Any?) {
        this.kind = kind
        this.delegate = delegate
        this.state = state
    }

    /**
     * Forwards the value only while the gate in state reports active; values arriving while
     * inactive are dropped, not buffered.
     */
    private suspend fun emitIfEnabled(value: Any?) {
        val collector = delegate as FlowCollector3
        val flag = state as ActivationGate
        if (flag.isActive()) {
            collector.emit(value)
        }
    }

    /**
     * compareAndSet flips fired on the first call only, so at most one value is ever forwarded. If
     * the gate is disabled at that moment, the first value is still consumed and every later value
     * is dropped too.
     */
    private suspend fun emitOnce(value: Any?) {
        val owner = state as ActionSheetModel
        val collector = delegate as FlowCollector3
        if (owner.loadGate.fired.compareAndSet(false, true) && owner.loadGate.enabled) {
            collector.emit(value)
        }
    }

    /**
     * Both paths route the result through the dispatcher and differ only in owner type, the
     * trailing handler argument (0 or 1) and the condition for launching a refresh.
     */
    suspend fun handleResult(result: ActionResult) {
        // The cast runs before the kind switch, so state must be a ResultDispatcher for every kind
        // that reaches this method.
        val dispatcher = state as ResultDispatcher
        when (kind) {
            25 -> {
                val owner = delegate as ActionScreenModel
                // The snapshot may be null, and every handler receives it as is.
                val snapshot = ActionScreenModel.loadSnapshot(owner)
                when (result) {
                    is ActionSuccess -> dispatcher.dispatch(SuccessHandler(snapshot, result, 0))
                    is ActionUpdate -> {
                        dispatcher.dispatch(UpdateHandler(snapshot, result, 0))
                        // A refresh job is launched only when the snapshot's info has a non-null
                        // primary; a null snapshot or null info skips it.
                        if (snapshot?.info?.primary != null) {
                            owner.launchJob(RefreshTask(owner, null, 21))
                        }
                    }
                    is ActionError -> {
                        // Maps each known error subtype to its display text. Only ServerError
                        // carries its own message through.
                        val message = when (result) {
                            is NetworkError -> NetworkErrorText
                            is TimeoutError -> TimeoutErrorText
                            is UnspecifiedError -> GenericErrorText
                            is ServerError -> ServerErrorText(result.message)
                            else -> {
                                // The return after fail() keeps message definitely assigned for
                                // the compiler.
                                Unreachable.fail()
                                return
                            }
                        }
                        dispatcher.dispatch(ErrorHandler(snapshot, message, result, 0))
                    }
                    else -> Unreachable.fail()
                }
            }
            else -> {
                val owner = delegate as ActionSheetModel
                val snapshot = ActionSheetModel.loadSnapshot(owner)
                when (result) {
                    is ActionSuccess -> dispatcher.dispatch(SuccessHandler(snapshot, result, 1))
                    is ActionUpdate -> {
                        dispatcher.dispatch(UpdateHandler(snapshot, result, 1))
                        val info = snapshot?.info
                        // Unlike the screen-model path, the sheet path refreshes when either
                        // primary or secondary is present and returns early only when both are
                        // null.
                        if (info?.primary == null && info?.secondary == null) {
                            return
                        }
                        owner.launchJob(RefreshTask(owner, null, 24))
                    }
                    is ActionError -> {
                        val message = when (result) {
                            is NetworkError -> NetworkErrorText
                            is TimeoutError -> TimeoutErrorText
                            is UnspecifiedError -> GenericErrorText
                            is ServerError -> ServerErrorText(result.message)
                            else -> {
                                Unreachable.fail()
                                return
                            }
                        }
                        dispatcher.dispatch(ErrorHandler(snapshot, message, result, 1))
                    }
                    else -> Unreachable.fail()
                }
            }
        }
    }

    /**
     * Entry point for every emission. Each branch interprets value, delegate and state
     * differently, as described per kind below.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 writes the value into the repository's cache under the key held in state and
            // forwards nothing.
            0 -> {
                (((delegate as CacheRepository).cache as StateCache)).put(state as ContentKey, value as CachedState)
            }
            1 -> {
                val pair = value as ValuePair
                var cached = pair.first as CachedState
                // The Boolean in the pair selects between normalising an existing cached entry
                // (true) and passing loaded entries straight through (false).
                if (pair.second as Boolean) {
                    if (cached is ExpiringState) {
                        val fresh = cached.expiresAt <= System.currentTimeMillis()
                        val stored = cached.value
                        cached = if (!fresh && stored == null) MissingState() else LoadedState(stored)
                    } else if (cached !is LoadedState && cached !is MissingState) {
                        Unreachable.fail()
                        return
                    }
                } else {
                    // Entries that already carry data or an expiry are forwarded unchanged.
                    if (cached is ExpiringState || cached is LoadedState) {
                        (state as FlowCollector3).emit(cached)
                        return
                    }
                    if (cached !is MissingState) {
                        Unreachable.fail()
                        return
                    }
                    // A MissingState is replaced by an empty ExpiringState whose expiry is now
                    // plus the repository's TTL. For example, with now = 1000 and ttlMillis = 500,
                    // the new entry expires at 1500.
                    val now = System.currentTimeMillis()
                    val ttl = ((delegate as CacheRepository).ttlSource as TtlSource).load()
                    cached = ExpiringState(now + ttl.ttlMillis, null)
                }
                (state as FlowCollector3).emit(cached)
            }
            2 -> {
                // Forwards text only when it differs from what the EditText already shows, so
                // writing the same text back does not re-emit.
                if (value as String != (state as InputBinding).editText.let { (it as EditText).text.toString() }) {
                    (delegate as FlowCollector3).emit(value)
                }
            }
            3 -> {
                val model = state as BookmarkListModel
                // Kind 3 rewraps the incoming paged data: items go through ItemTransform, and a
                // bookmark header entry is inserted through an InsertTask-based flow transform.
                val source = PagedDataOps.transform(value as PagedData, ItemTransform(model, null, 15))
                val title = TextResource(R.string.bookmark)
                // The header is marked as root only when the model's folder id is 0.
                val isRoot = model.folderId == 0L
                val header = BookmarkEntry(0L, title, -1L, isRoot, false, false)
                val insertion = HeaderInsertion(header, null, 4)
                val events = source.events
                val receiver = source.receiver
                val hintHandler = source.hintHandler
                val headerState = HeaderState.DEFAULT
                val task = InsertTask(insertion, null, 9)
                val transform = FlowTransform(1, task)
                val flow = TransformedFlow(27, events, transform)
                // The new PagedData keeps the source's receiver and hint handler, so paging
                // requests still reach the original source.
                val result = PagedData(flow, receiver, hintHandler, headerState)
                (delegate as FlowCollector3).emit(result)
            }
            4 -> {
                // The target is enabled when the incoming flag is false and disabled when it is
                // true.
                val bool = value as Boolean
                (delegate as ToggleHandler).setEnabled(state as ToggleTarget, !bool)
            }
            5 -> {
                val key = (value as CameraKey).value
                // Listeners are notified only for the camera id held in delegate; emissions for
                // other ids are ignored.
                if (key == delegate as String) {
                    Log.d("CXCP", CameraKey.format(key) + " has become available! Notifying listeners...")
                    for (listener in (state as CameraAvailabilityMonitor).listeners) {
                        (listener as AvailabilityListener).onAvailable(Unit)
                    }
                }
            }
            6 -> {
                val event = value as CameraStateEvent
                if (event is CameraOpenedEvent) {
                    val controller = (delegate as ValueHolder).value as CameraController
                    val camera = event.camera
                    // The controller's lock makes the state check and camera assignment atomic, so
                    // a camera that opens while the controller is closing or closed is never
                    // attached and no task is started.
                    synchronized(controller.lock) {
                        val current = controller.state
                        if (current != ControllerState.CLOSING && current != ControllerState.CLOSED) {
                            controller.camera = camera
                            CoroutineHelpers.start(controller.scope, null, null, ControllerTask(controller, null, 0), 3)
                        }
                    }
                } else if (event is CameraClosingEvent) {
                    ((delegate as ValueHolder).value as CameraController).detach()
                } else if (event is CameraClosedEvent) {
                    ((delegate as ValueHolder).value as CameraController).detach()
                    val session = state as CameraSession
                    // The isClosed check under the session lock ensures the status is set, and the
                    // signal completed, only once per session.
                    synchronized(session.lock) {
                        if (!session.isClosed()) {
                            val error = event.error
                            if (error != null) {
                                session.error = error
                                val code = error.code
                                // Error codes 1, 2 and 6 mark the session DISCONNECTED; any other
                                // non-null error marks it ERROR. A close without an error marks it
                                // CLOSED.
                                if (code == 6 || (code == 1 || code == 2)) {
                                    session.status = SessionStatus.DISCONNECTED
                                    Log.d("CXCP", "$session is disconnected")
                                } else {
                                    session.status = SessionStatus.ERROR
                                    Log.d("CXCP", "$session encountered error: " + CameraError.describe(event.error!!.code))
                                }
                            } else {
                                session.status = SessionStatus.CLOSED
                            }
                            // Completing the signal before dispatching lets anything waiting on it
                            // resume once the final status is already stored.
                            session.signal.complete()
                            session.dispatchStatus()
                        }
                    }
                }
            }
            7 -> {
                val model = state as ContentScreenModel
                // Same one-shot gate as emitOnce: only the first value can pass, and only if the
                // gate was enabled at that moment.
                if (model.loadGate.fired.compareAndSet(false, true) && model.loadGate.enabled) {
                    (delegate as FlowCollector3).emit(value)
                }
            }
            8 -> {
                // Each TabEntry is converted to an item, then sorted with a comparator built from
                // the tabs list held in state.
                val list = (value as List<*>).map { item ->
                    TabConverter.toItem(item as TabEntry)
                }
                val tabs = state as List<*>
                val sorted = ListSorting.sort(list, ItemComparator(tabs, 4))
                (delegate as FlowCollector3).emit(sorted)
            }
            9 -> {
                val command = value as UiCommand
                val context = state as Context
                val host = delegate as UiCommandHost
                when (command) {
                    is ShowText -> {
                        // Text commands are resolved against the Context in state before reaching
                        // the host. Value, dismiss and open commands pass their fields through
                        // directly.
                        host.showText(command.text.resolve(context))
                    }
                    is ShowValue -> {
                        host.showValue(command.value)
                    }
                    is ShowTextWithAction -> {
                        host.showTextWithAction(command.text.resolve(context), command.action)
                    }
                    is DismissCommand -> {
                        host.dismiss()
                    }
                    is OpenCommand -> {
                        // open is always called with false as its last argument.
                        host.open(command.target, command.options, false)
                    }
                    else -> {
                        Unreachable.fail()
                    }
                }
            }
            10 -> {
                val content = value as ContentState
                // Emits the screen's content key paired with PresentValue of the detail label, or
                // AbsentValue when the detail or its label is null.
                val key = ContentKeys.of((state as DetailScreenModel).source)
                val detail = content.detail
                val label = detail?.label
                val valueState = if (label != null) PresentValue(label) else AbsentValue
                (delegate as FlowCollector3).emit(KeyedValue(key, valueState))
            }
            11 -> {
                // Values pass only while the feed model's refresh gate is active.
                if (((state as FeedScreenModel).refreshGate).isActive()) {
                    (delegate as FlowCollector3).emit(value)
                }
            }
            // Same mapping as kind 10, but the key comes from a ListScreenModel's source.
            12 -> {
                val content = value as ContentState
                val key = ContentKeys.of((state as ListScreenModel).source)
                val detail = content.detail
                val label = detail?.label
                val valueState = if (label != null) PresentValue(label) else AbsentValue
                (delegate as FlowCollector3).emit(KeyedValue(key, valueState))
            }
            13 -> {
                // Remember the failure before passing it on.
                (state as ValueHolder).value = try {
                    (delegate as FlowCollector3).emit(value)
                    return
                } catch (e: Throwable) {
                    e
                }
                throw (state as ValueHolder).value as Throwable
            }
            14 -> {
                val tracker = state as ScrollPositionTracker
                val listState = tracker.listState
                // atTop is true only when the first visible item is index 0 with zero offset.
                val atTop = listState.firstIndex() == 0 && listState.firstOffset() == 0
                val config = tracker.config
                // When itemCount is at most tail, the target is 0. Otherwise the last visible
                // position minus lead is passed to Bounds.clamp with bounds 0 and itemCount - 1 -
                // tail. For example, itemCount 50, tail 3, lead 2 and last visible 10 give the
                // arguments 8, 0 and 46.
                val target = if (listState.layout().itemCount > config.tail) {
                    val lastVisible = (listState.layout().visibleItems as Iterable<*>).maxOfOrNull { (it as VisibleItem).position }
                    Bounds.clamp((lastVisible ?: 0) - config.lead, 0, listState.layout().itemCount - 1 - config.tail)
                } else {
                    0
                }
                (delegate as FlowCollector3).emit(ValuePair(atTop, target))
            }
            15 -> {
                val fragment = state as FeedListFragment
                val position = (value as Number).toInt()
                // Loading more is requested only when the end has not been reached, content items
                // exist and the position is at the last item or beyond. With itemCount 20,
                // position 19 gives true and 18 gives false.
                val loadMore = if (fragment.screenModel().uiState.reachedEnd) {
                    false
                } else {
                    val items = fragment.screenModel().uiState.content?.items as Collection<*>?
                    items != null && !items.isEmpty() && position >= fragment.screenModel().uiState.itemCount - 1
                }
                (delegate as FlowCollector3).emit(loadMore)
            }
            16 -> {
                // One-shot gate on the tab model, with the same semantics as emitOnce.
                val gate = (state as TabContentModel).loadGate
                if (gate.fired.compareAndSet(false, true) && gate.enabled) {
                    (delegate as FlowCollector3).emit(value)
                }
            }
            17 -> {
                // One-shot gate on the panel model, with the same semantics as emitOnce.
                val gate = (state as PanelContentModel).loadGate
                if (gate.fired.compareAndSet(false, true) && gate.enabled) {
                    (delegate as FlowCollector3).emit(value)
                }
            }
            18 -> {
                val interaction = value as UserInteraction
                val indicator = state as InteractionIndicator
                val active = delegate as InteractionList
                // Start events are recorded, and each end event removes the start event it
                // references. If that start was never recorded, nothing is removed.
                if ((interaction is HoverEnter || interaction is FocusGained) || interaction is PressStarted) {
                    active.add(interaction)
                } else if (interaction is HoverExit) {
                    val start = interaction.enter
                    active.remove(start)
                } else if (interaction is FocusLost) {
                    val start = interaction.focus
                    active.remove(start)
                } else if (interaction is PressReleased) {
                    val start = interaction.press
                    active.remove(start)
                } else if (interaction is PressCanceled) {
                    val start = interaction.press
                    active.remove(start)
                }
                // Flags are recomputed from the whole active list on every emission: focus sets 1,
                // hover sets 2 and press sets 4. For example, an active hover plus an active press
                // gives 6, and an empty list gives 0.
                var i = 0
                var flags = 0
                val size = active.size
                while (i < size) {
                    val current = active.items[i] as UserInteraction
                    if (current is HoverEnter) {
                        flags = flags or 2
                    } else if (current is FocusGained) {
                        flags = flags or 1
                    } else if (current is PressStarted) {
                        flags = flags or 4
                    }
                    i++
                }
                (indicator.sink as FlagSink).update(flags)
            }
            19 -> {
                val keys = value as Set<*>
                val matches = MatchSet()
                val names = state as Array<String>
                val count = names.size
                var i = 0
                // Every name in state is compared against every key in the set using
                // TextCompare.equal with the flag true, and each matching name is added.
                while (i < count) {
                    val name = names[i]
                    for (key in keys) {
                        if (TextCompare.equal(name, key as String, true)) {
                            matches.add(name)
                        }
                    }
                    i++
                }
                val result = MatchSets.freeze(matches)
                // Nothing is emitted when no name matched.
                if (!result.backing.isEmpty()) {
                    (delegate as FlowCollector3).emit(result)
                }
            }
            20 -> {
                // The anchor defaults to START and becomes CURRENT when no tabs are loaded or no
                // Community tab exists. With a pinned page selected it stays START. Otherwise an
                // index before the Community tab gives START, the Community index itself gives
                // CURRENT and later indexes give END. For example, with communityIndex 3, indexes
                // 2, 3 and 5 give START, CURRENT and END.
                var anchor = ScrollAnchor.START
                val current = ScrollAnchor.CURRENT
                val fragment = state as TabHostFragment
                val index = ((value as ValuePair).first as Number).toInt()
                val tabs = (fragment.hostModel().uiState.flow.value as TabUiState).content.tabs
                if (tabs != null) {
                    val selection = (fragment.hostModel().uiState.flow.value as TabUiState).content.selection
                    val communityIndex = tabs.items.indexOfFirst { (it as TabItem).tab.type == TabType.Community }
                    if (selection.page !is PinnedPage) {
                        if (communityIndex >= 0) {
                            if (index >= communityIndex) {
                                anchor = if (index > communityIndex) ScrollAnchor.END else current
                            }
                        } else {
                            anchor = current
                        }
                    }
                } else {
                    anchor = current
                }
                (delegate as FlowCollector3).emit(anchor)
            }
            21 -> {
                val interaction = value as UserInteraction
                // The list in delegate holds active drag starts. The updater receives true while
                // at least one drag is unfinished.
                val active = delegate as ArrayList<Any?>
                if (interaction is DragStarted) {
                    active.add(interaction)
                } else if (interaction is DragStopped) {
                    active.remove(interaction.start)
                } else if (interaction is DragCanceled) {
                    active.remove(interaction.start)
                }
                (state as StateUpdater).set(null, active.isNotEmpty())
            }
            22 -> {
                // Kind 22 hands the page event, together with the request in state, to
                // PageFetcher.handle and forwards nothing itself.
                PageFetcher.handle(delegate as PageFetcher, state as PageRequest, value as PageEvent)
            }
            23 -> {
                val snapshot = value as PageSnapshot
                // Priority 2 is Log.VERBOSE, so the snapshot is logged only when verbose logging
                // is enabled for the Paging tag.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Collected $snapshot", null)
                }
                val presenter = delegate as PagingPresenter
                val context = presenter.context
                val data = state as PagedData
                // The snapshot update runs inside the presenter's context rather than in the
                // collector's own coroutine.
                CoroutineHelpers.runIn(context, SnapshotUpdate(snapshot, presenter, data, null, 12))
            }
            24 -> {
                if (((state as ActionScreenModel).refreshGate).isActive()) {
                    (delegate as FlowCollector3).emit(value)
                }
            }
            // Kind 25 uses the ActionScreenModel path of handleResult.
            25 -> handleResult(value as ActionResult)
            26 -> {
                // The emitted value is ignored: each emission invokes the callback with the same
                // item captured in state.
                val callback = delegate as SelectionCallback
                val item = state as SelectionItem
                callback.invoke(SelectionEvent(item))
            }
            27 -> {
                emitIfEnabled(value)
            }
            28 -> {
                emitOnce(value)
            }
            else -> handleResult(value as ActionResult)
        }
    }
}
