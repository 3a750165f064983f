/*
 * One Function1 class whose behaviour is chosen by the integer field: each case casts the single
 * argument and the two captured objects, first and second, to the types that case expects, then
 * does one small task. The cases cover registering actions and returning subscriptions,
 * index-to-item lookups over a list, grid line and item measurement, placement, sheet scaling,
 * semantics setup, load-state adjustment, navigation pop options, lifecycle observer swapping,
 * touch dispatch, ruler writing and context menu items. The int constructor lets callers pick any
 * case, and the three-argument constructor always selects case 11. If field and the captured types
 * disagree, the casts throw ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchLambda4 extends FunctionImpl implements Function1 {
    /**
     * Selects the switch case in invoke; it is final, so an instance always runs the same case.
     */
    public final /* synthetic */ int field;
    /**
     * The type of first and second depends on the case; for example, in case 1 first is a
     * HeaderCallback and second a List.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    /**
     * Always selects case 11, which applies the captured text span over the whole input under the
     * captured layout spec.
     */
    public DispatchLambda4(LayoutBuilder layoutBuilder, LayoutSpec layoutSpec, TextSpec textSpec) {
        // Arity 1: invoke takes exactly one argument.
        super(1);
        this.field = 11;
        this.first = layoutSpec;
        this.second = textSpec;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.field;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Adds the item to the host's action list, marks the host active and returns a kind 12
            // subscription holding both; the argument itself is ignored.
            case 0: {
                EmptyState2 emptyState2 = (EmptyState2) arg;
                ActionHost actionHost = (ActionHost) this.first;
                ActionItem actionItem = (ActionItem) this.second;
                actionHost.actions.add(actionItem);
                ((MutableValue) actionHost.active).setValue(Boolean.TRUE);
                return new ActionSubscription(12, actionHost, actionItem);
            }
            // Calls the callback with the index and the list item at that index; an index outside
            // the list throws IndexOutOfBoundsException.
            case 1: {
                int intValue = ((Number) arg).intValue();
                return ((HeaderCallback) this.first).invoke(intValue, ((List) this.second).get(intValue));
            }
            // Same index lookup, but only the item is passed to the retry event.
            case 2:
                return ((RetryEvent) this.first).invoke(((List) this.second).get(((Number) arg).intValue()));
            // Reads the entry at the index from the current item map; a missing entry yields the
            // placeholder instead of being decoded.
            case 3: {
                int index = ((Number) arg).intValue();
                ArgsDecoder argsDecoder = (ArgsDecoder) this.first;
                Object obj = ((ItemMap) ((MutableValue) ((CacheOwner) this.second).itemsState).getValue()).get(index);
                return obj == null ? Empty.PLACEHOLDER : argsDecoder.invoke(obj);
            }
            // Builds, for one grid line, a list that pairs each item index with the child
            // constraints for its span. Items on a line are consecutive from firstItemIndex, and
            // each span starts at the slot where the previous one ended. For example, spans 1, 2,
            // 1 starting at item 7 give items 7, 8, 9 with start slots 0, 1, 3.
            case 4: {
                int lineIndex = ((Number) arg).intValue();
                LineSpans lineSpans = ((SegmentSource) this.first).getLineSpans(lineIndex);
                int itemIndex = lineSpans.firstItemIndex;
                List spans = lineSpans.spans;
                ArrayList arrayList = new ArrayList(spans.size());
                SizeCalculator sizeCalculator = (SizeCalculator) this.second;
                int size = spans.size();
                int startSlot = 0;
                for (int spanIndex = 0; spanIndex < size; spanIndex++) {
                    // The cast keeps only the low 32 bits of the packed span value.
                    int span = (int) ((ItemSpan) spans.get(spanIndex)).packedValue;
                    Integer boxedIndex = itemIndex;
                    long constraints = sizeCalculator.childConstraints(startSlot, span);
                    arrayList.add(new Pair2(boxedIndex, new Constraints(constraints)));
                    itemIndex++;
                    startSlot += span;
                }
                return arrayList;
            }
            // Measures a single item as if it starts at slot 0, using constraints sized for its
            // own span and the factory's spacing.
            case 5: {
                int itemIndex = ((Number) arg).intValue();
                SizeCalculator sizeCalculator2 = (SizeCalculator) this.first;
                SegmentSource segmentSource = (SegmentSource) sizeCalculator2.spanSource;
                int slotsPerLine = segmentSource.slotsPerLine;
                int span = segmentSource.getSpan(itemIndex);
                long constraints = sizeCalculator2.childConstraints(0, span);
                LazyMeasuredItemFactory factory = (LazyMeasuredItemFactory) this.second;
                return factory.createMeasuredItem(itemIndex, 0, span, constraints, factory.spacing);
            }
            case 6:
                return new ContentNode((ContentHost) this.first, (Map) arg, (ContentBlock) this.second);
            // Registers second with the node's registry and returns a kind 13 subscription holding
            // the node and that value.
            case 7: {
                EmptyState2 emptyState2 = (EmptyState2) arg;
                ContentNode contentNode = (ContentNode) this.first;
                contentNode.registry.register(this.second);
                return new ActionSubscription(13, contentNode, this.second);
            }
            // Places each collected placeable at the offset its callback yields, or at packed
            // offset 0 when it has no callback; a null collection places nothing.
            case 8: {
                MeasureScope2 measureScope2 = (MeasureScope2) arg;
                List list2 = (List) this.first;
                ArrayList f = DurationConverter.collectPlaceables(list2, (Callback) ((LayoutMeasurePolicy) this.second).payload);
                if (f != null) {
                    int size = f.size();
                    for (int index = 0; index < size; index++) {
                        Pair2 pair22 = (Pair2) f.get(index);
                        Placeable placeable = (Placeable) pair22.first;
                        Callback callback = (Callback) pair22.second;
                        MeasureScope2.placeAtOffset(measureScope2, placeable, callback != null ? ((Offset2) callback.invoke()).packedValue : 0L);
                    }
                }
                return unit;
            }
            // Scales the sheet's graphics layer and moves its transform origin, but only when
            // neither the sheet offset nor the layer height is NaN and the height is nonzero,
            // because the origin divides by the height.
            case 9: {
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) arg;
                float h = ((ModalSheetState) this.first).sheetState.currentOffset();
                float b2 = Dimension.height(graphicsLayerState.size);
                if (!Float.isNaN(h) && !Float.isNaN(b2) && b2 != 0.0f) {
                    float floatValue = ((Number) ((FloatProvider) this.second).current()).floatValue();
                    graphicsLayerState.setScaleX(SheetScaling.scaleX(graphicsLayerState, floatValue));
                    graphicsLayerState.setScaleY(SheetScaling.scaleY(graphicsLayerState, floatValue));
                    // The origin's y is (offset + height) / height in layer-height units, and x is
                    // centred at 0.5; for example, offset 100 and height 400 give 1.25.
                    graphicsLayerState.setTransformOrigin(DetailComposables.transformOrigin(0.5f, (h + b2) / b2));
                }
                return unit;
            }
            // Sets index 1.0 and the label string on the scope, then attaches a click action
            // wrapping the captured callback.
            case 10: {
                DrawScope drawScope = (DrawScope) arg;
                ConfigBuilderKt.setIndex(drawScope, 1.0f);
                ConfigBuilderKt.setLabel(drawScope, (String) this.first);
                ClickHandler clickHandler = new ClickHandler(2, (Callback) this.second);
                drawScope.set(Dispatchers2.ON_CLICK, new ClickAction(null, clickHandler));
                return unit;
            }
            // Applies the span over the whole input text, from 0 to its length.
            case 11: {
                TextInput textInput = (TextInput) arg;
                LayoutBuilder.applySpan((LayoutSpec) this.first, (TextSpec) this.second, textInput, 0, textInput.layout.input.text.content.length());
                return unit;
            }
            // Adjusts the source load states by insert mode, falling back to the empty states when
            // the focus info or its source states are null. It then updates the repository with
            // the adjusted states and the mediator states, which may be null.
            case 12: {
                FocusInfo focusInfo = (FocusInfo) arg;
                InsertMode insertMode = (InsertMode) this.first;
                LoadStates loadStates;
                if (focusInfo == null || (loadStates = focusInfo.sourceStates) == null) {
                    loadStates = LoadStates.EMPTY;
                }
                LoadStates loadStates2 = focusInfo != null ? focusInfo.mediatorStates : null;
                LoadStates adjusted = null;
                loadStates.getClass();
                insertMode.getClass();
                // Each mode ordinal maps to its own copy variant (6, 5 or 3); any other ordinal
                // reaches the unreachable check.
                switch (insertMode.ordinal()) {
                    case 0:
                        adjusted = LoadStates.copy(loadStates, 6);
                        break;
                    case 1:
                        adjusted = LoadStates.copy(loadStates, 5);
                        break;
                    case 2:
                        adjusted = LoadStates.copy(loadStates, 3);
                        break;
                    default:
                        Check.unreachable();
                        break;
                }
                return OwnerRepository.update((OwnerRepository) this.second, focusInfo, adjusted, loadStates2);
            }
            // Clears the update's enter and exit animations. For a group entry, it walks the
            // parent-step chain starting at the entry, and if any element equals the current
            // destination it returns unchanged. Otherwise it pops up to the last entry of the root
            // group's child-step chain, non-inclusive, with state saved.
            case 13: {
                SessionUpdate sessionUpdate = (SessionUpdate) arg;
                SessionState sessionState = (SessionState) this.second;
                sessionUpdate.getClass();
                StateHolder stateHolder = sessionUpdate.options;
                stateHolder.enterAnimation = 0;
                stateHolder.exitAnimation = 0;
                Entry entry = (Entry) this.first;
                if (entry instanceof EntryGroup) {
                    int entryStable = Entry.STABLE;
                    Iterator it = StreamUtils.generate(entry, DispatcherSet.PARENT_STEP).iterator();
                    while (it.hasNext()) {
                        Entry entry2 = (Entry) it.next();
                        Entry current = sessionState.currentEntry();
                        // An ancestor is already the current destination: leave the update as it is.
                        if (Equality.areEqual(entry2, current != null ? current.destination : null)) {
                            return unit;
                        }
                    }
                    int groupStable = EntryGroup.STABLE;
                    // The pop target is the final element reached by stepping down from the root
                    // group.
                    sessionUpdate.popUpToId = ((Entry) StreamUtils.last(StreamUtils.generate(sessionState.rootGroup(), DispatcherSet.CHILD_STEP))).id;
                    sessionUpdate.inclusive = false;
                    sessionUpdate.saveState = true;
                }
                return unit;
            }
            // Moves the shared lifecycle observer to a new owner. When the owner differs from the
            // stored one, the observer is removed from the old owner's lifecycle if there is one
            // and added to the new one. An equal owner leaves the registration untouched, so the
            // observer is not added twice.
            case 14: {
                EmptyState2 emptyState22 = (EmptyState2) arg;
                SessionState sessionState2 = (SessionState) this.first;
                ComposeListState composeListState = (ComposeListState) this.second;
                sessionState2.getClass();
                composeListState.getClass();
                LifecycleEventHandler lifecycleEventHandler = sessionState2.lifecycleObserver;
                if (!composeListState.equals(sessionState2.lifecycleOwner)) {
                    ComposeListState composeListState2 = sessionState2.lifecycleOwner;
                    if (composeListState2 != null) {
                        Lifecycle lifecycle = composeListState2.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(lifecycleEventHandler);
                        }
                    }
                    sessionState2.lifecycleOwner = composeListState;
                    composeListState.getLifecycle().addObserver(lifecycleEventHandler);
                }
                return new ActionResult(2);
            }
            // Wraps the holder and provider in a kind 15 subscription; the argument is ignored.
            case 15: {
                EmptyState2 emptyState23 = (EmptyState2) arg;
                return new ActionSubscription(15, (ComposeDataHolder) this.first, (DataProvider) this.second);
            }
            // Runs the placement block with the scope's reversed flag set, then clears it so later
            // placements in the same scope are not reversed; afterwards it reads the captured
            // state.
            case 16: {
                MeasureScope2 measureScope22 = (MeasureScope2) arg;
                PlacementBlock2 placementBlock2 = new PlacementBlock2(6, (ArrayList) this.second);
                measureScope22.reversed = true;
                placementBlock2.invoke(measureScope22);
                measureScope22.reversed = false;
                ((MutableState) this.first).getValue();
                return unit;
            }
            // Forwards touch events to the holder's callback. On ACTION_DOWN (masked action 0),
            // the callback's boolean answer marks the gesture Dispatching or NotDispatching, while
            // later events are only forwarded. If the callback was never set, the
            // uninitialized-property error is thrown.
            case 17: {
                MotionEvent motionEvent = (MotionEvent) arg;
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.second;
                if (motionEvent.getActionMasked() == 0) {
                    ServerResponse serverResponse = (ServerResponse) this.first;
                    Function1 function1 = subscriptionHolder.callback;
                    if (function1 == null) {
                        Equality.throwUninitializedProperty("onTouchEvent");
                        throw null;
                    }
                    serverResponse.common = ((Boolean) function1.invoke(motionEvent)).booleanValue() ? TouchDispatch.Dispatching : TouchDispatch.NotDispatching;
                } else {
                    Function1 function12 = subscriptionHolder.callback;
                    if (function12 == null) {
                        Equality.throwUninitializedProperty("onTouchEvent");
                        throw null;
                    }
                    function12.invoke(motionEvent);
                }
                return unit;
            }
            // Cases 18 to 22 are the same index-to-item lookup, each passing the list item at the
            // index to the captured transformer or mapping function.
            case 18:
                return ((StyleTransformer) this.first).invoke(((List) this.second).get(((Number) arg).intValue()));
            case 19:
                return ((StyleTransformer) this.first).invoke(((List) this.second).get(((Number) arg).intValue()));
            case 20: {
                int intValue5 = ((Number) arg).intValue();
                return ((MappingFunction) this.first).invoke(((List) this.second).get(intValue5));
            }
            case 21:
                return ((MappingFunction) this.first).invoke(((List) this.second).get(((Number) arg).intValue()));
            case 22:
                return ((MappingFunction) this.first).invoke(((List) this.second).get(((Number) arg).intValue()));
            // Acts only when the owner has at least one ruler. It marks the result placed, fills
            // in the position and size if still unset, and marks the layout dirty. It then writes
            // each key's start and end ruler values (plus the animated pair while animating) and
            // the four edges of each bounds rectangle.
            case 23: {
                LayoutResult layoutResult = (LayoutResult) arg;
                LayoutOwner layoutOwner = (LayoutOwner) this.first;
                if (((SnapshotList) layoutOwner.state.rulerList).count() > 0) {
                    layoutResult.placed = true;
                    Coordinator owner = layoutResult.coordinator;
                    Layout2 coordinates = owner.coordinates();
                    // The stored position still holds its unspecified marker value.
                    if (Offset2.isEqual(layoutResult.position, 9223372034707292159L)) {
                        // The position becomes the coordinates' root-relative origin, with its
                        // packed floats rounded.
                        layoutResult.position = AbstractDecoder.roundPackedFloats(coordinates.localToRoot(0L));
                        layoutResult.size = coordinates.getSize();
                    }
                    owner.node().layoutDelegate.markDirty();
                    long packedSize = coordinates.getSize();
                    RulerMap layoutState = ((GizmoHolder) this.second).rulerStates;
                    // The packed size holds the width in the high 32 bits and the height in the
                    // low 32, so (1080 << 32) | 1920 gives width 1080 and height 1920.
                    int width = (int) (packedSize >> 32);
                    int height = (int) (packedSize & 4294967295L);
                    for (LayoutKey layoutKey : androidx.compose.ui.layout.b.b) {
                        Object entryValue = layoutState.get(layoutKey);
                        // A key missing from the ruler map throws here instead of being skipped.
                        entryValue.getClass();
                        LayoutEntry layoutEntry = (LayoutEntry) entryValue;
                        androidx.compose.ui.layout.b.a(layoutResult, ((LayoutKeyInfo) layoutKey).startRuler, layoutEntry.startValue, width, height);
                        if (((Boolean) ((MutableValue) layoutEntry.animating).getValue()).booleanValue()) {
                            androidx.compose.ui.layout.b.a(layoutResult, layoutEntry.animatedStartRuler, layoutEntry.animatedStartValue, width, height);
                            androidx.compose.ui.layout.b.a(layoutResult, layoutEntry.animatedEndRuler, layoutEntry.animatedEndValue, width, height);
                        }
                        androidx.compose.ui.layout.b.a(layoutResult, ((LayoutKeyInfo) layoutKey).endRuler, layoutEntry.endValue, width, height);
                    }
                    if (layoutOwner.state.boundsStates.isNotEmpty()) {
                        ListState listState = layoutOwner.state.boundsStates;
                        Object[] objArr = listState.content;
                        int count = listState.size;
                        for (int index = 0; index < count; index++) {
                            // The bounds state at index i pairs with the ruler set at the same
                            // index in boundsRulers.
                            ComposeDataHolder bounds = (MutableState) objArr[index];
                            RectRulers rulers = (RectRulers) layoutOwner.state.boundsRulers.get(index);
                            Rect rect = (Rect) bounds.getValue();
                            layoutResult.set(rulers.left(), rect.left);
                            layoutResult.set(rulers.top(), rect.top);
                            layoutResult.set(rulers.right(), rect.right);
                            layoutResult.set(rulers.bottom(), rect.bottom);
                        }
                    }
                }
                return unit;
            }
            // Stores the captured previous delta and the new one together as a pair in the owner's
            // state.
            case 24: {
                Delta delta = (Delta) arg;
                StateOwner stateOwner = (StateOwner) this.first;
                Delta previous = (Delta) this.second;
                DeltaPair deltaPair = new DeltaPair(previous, delta);
                ((MutableValue) stateOwner.state).setValue(deltaPair);
                return unit;
            }
            // Dispatches the drag delta as a screen event with type 1 for horizontal orientation
            // and 2 otherwise.
            case 25: {
                DragDelta dragDelta = (DragDelta) arg;
                ScrollSink scrollSink = (ScrollSink) this.first;
                ScrollableDragState dragState = (ScrollableDragState) this.second;
                long packedDelta = dragDelta.packedValue;
                scrollSink.dispatch(1, dragState.orientation == Orientation.Horizontal ? ScreenEvent.of(1, 0.0f, packedDelta) : ScreenEvent.of(2, 0.0f, packedDelta));
                return unit;
            }
            // Like case 1, passes both the index and the item at that index.
            case 26: {
                int intValue6 = ((Number) arg).intValue();
                return ((IndexedCallback) this.first).invoke(intValue6, ((List) this.second).get(intValue6));
            }
            // Launches the clipboard task for the annotated string on the captured scope with the
            // UNDISPATCHED start mode.
            case 27: {
                AnnotatedString annotatedString = (AnnotatedString) arg;
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                SuspendTaskLambda task = new SuspendTaskLambda((ClipboardReader) this.second, annotatedString, null, 7);
                CoroutineHelper.launch(coroutineScope, null, StartMode.UNDISPATCHED, task, 1);
                return unit;
            }
            // Pushes the new text spec to the sink first, then passes the same spec to the
            // captured callback.
            case 28: {
                TextSpec textSpec = (TextSpec) arg;
                ((TextSink) this.first).update(textSpec);
                ((Function1) this.second).invoke(textSpec);
                return unit;
            }
            // Handles every field value not listed above. It adds Copy when the sink can copy, and
            // Select All unless everything is already selected, each bound to a release action
            // with code 0 or 1.
            default: {
                ContextMenuScope menuScope = (ContextMenuScope) arg;
                SelectionHolder selectionHolder = (SelectionHolder) this.first;
                TextSink textSink = (TextSink) this.second;
                if (textSink.canCopy()) {
                    ContextMenuScope.addItem(menuScope, new SlotEntry(ActionKind.Copy, 7), new ReleaseAction(selectionHolder, textSink, 0));
                }
                if (!textSink.isFullySelected()) {
                    ContextMenuScope.addItem(menuScope, new SlotEntry(ActionKind.SelectAll, 7), new ReleaseAction(selectionHolder, textSink, 1));
                }
                CollectionUtils.listOf(new Unit[]{unit, unit});
                return unit;
            }
        }
    }

    /**
     * Generic constructor: field picks the case, and first and second must have the types that
     * case casts them to.
     */
    public DispatchLambda4(int field, Object first, Object second) {
        super(1);
        this.field = field;
        this.first = first;
        this.second = second;
    }
}
