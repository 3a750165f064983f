/*
 * Static helpers that do not depend on each other, covering several areas: Compose layout and
 * scroll wiring, a WorkManager check on the limit for content URI triggers, a yield-like coroutine
 * suspension, and list and capacity utilities. It also holds text cursor anchor math, flattening
 * of node group trees, and parsing of a home header response into a ParsedContent. None of the
 * methods read the class's static fields. normalizeNodes feeds mergeGroups into distributeGroups,
 * and both of those recurse into child groups. Every other method stands alone.
 */
package unnamed;

import android.database.Cursor;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

public abstract class CommonUtils {
    public static final int DEFAULT_FLAGS = 0;
    public static final DefaultHolder DEFAULT_INSTANCE = new DefaultHolder();

    /**
     * Places the child at the offset its node's OffsetProvider reports and keeps the child's
     * measured size. The offset packs x as float bits in the high 32 bits and y in the low 32
     * bits, and each is rounded to the nearest pixel. For example, x 10.6 and y 3.4 give a layout
     * box from (11, 3) to (11 + width, 3 + height).
     */
    public static final void layoutChild(LayoutTarget layoutTarget, LayoutParams layoutParams) {
        long offset = ((OffsetProvider) layoutParams.node.value).getOffset(0L);
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 4294967295L)));
        layoutTarget.layout(x, y, layoutTarget.getMeasuredWidth() + x, layoutTarget.getMeasuredHeight() + y);
    }

    /**
     * Starts a generated sequence from the descriptor with SwitchFunction2.FILTER_PREDICATE and
     * wraps it, with MAP_TRANSFORM and the shared iterator factory, in a CombinedIterable.
     * SequenceUtils.toList then copies the whole result into a list at once.
     */
    public static final List collectAll(ClassDescriptorBase classDescriptorBase) {
        // getClass() on the argument throws NullPointerException for null, so a null descriptor
        // fails here and not later inside the sequence.
        classDescriptorBase.getClass();
        return SequenceUtils.toList(new CombinedIterable(SequenceUtils.generate(classDescriptorBase, SwitchFunction2.FILTER_PREDICATE), SwitchFunction2.MAP_TRANSFORM, IteratorFactories.ITERATOR_FACTORY));
    }

    /**
     * Counts the work items in the new group that carry content URI triggers and adds the stored
     * count of such specs. It calls Logger3.fail when the sum exceeds serviceConfig.batchSize.
     * Example: with a limit of 8, six stored and three in this request give 9 > 8 and fail, while
     * two in this request give exactly 8 and pass. When the request adds none, the database is
     * never queried.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, ServiceConfig serviceConfig, TriggerGroup triggerGroup) {
        // Both arguments are null-checked through getClass before any work starts.
        workDatabase.getClass();
        serviceConfig.getClass();
        // The work list starts with only the given group. The loop pops from its end until it is
        // empty, and nothing inside the loop pushes further groups.
        ArrayList groups = CollectionUtils.arrayListOf(new TriggerGroup[]{triggerGroup});
        int size = 0;
        int i = 0;
        while (!groups.isEmpty()) {
            Iterable iterable = (Iterable) ((TriggerGroup) ListUtils.removeLast(groups)).workItems;
            int i2;
            // An empty collection short-circuits to a count of zero without iterating.
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                i2 = 0;
            } else {
                i2 = 0;
                for (TriggerWorkItem item : (Iterable<TriggerWorkItem>) iterable) {
                    // Counts only items whose constraints hold a non-empty content URI trigger
                    // collection. The ++i2 < 0 test catches int wrap-around and routes it to
                    // throwCountOverflow.
                    if (!((Collection) item.workSpec.constraints.contentUriTriggers).isEmpty() && ++i2 < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // i accumulates the per-group counts across every popped group.
            i += i2;
        }
        int i3 = i;
        // Skipping the query when this request adds no triggered work keeps plain enqueues from
        // touching the database.
        if (i3 != 0) {
            MainTabBinding binding = workDatabase.g();
            binding.getClass();
            TreeMap treeMap = RoomSqlStatement.queryPool;
            // Takes a pooled statement with zero bind arguments. Its single COUNT(*) row is the
            // number of stored specs with non-empty content_uri_triggers whose state is not 2, 3
            // or 5.
            RoomSqlStatement statement = SqlStatements.acquire(0, "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
            WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) binding.database;
            // Room's check that the caller is not inside a suspending transaction runs before the
            // blocking query.
            workDatabase_Impl.assertNotSuspendingTransaction();
            Cursor cursor = workDatabase_Impl.query(statement, null);
            try {
                // An empty cursor leaves size at zero, so only this request's count is compared.
                if (cursor.moveToFirst()) {
                    size = cursor.getInt(0);
                }
            } finally {
                // Runs in the finally block, so the cursor is closed and the statement returned to
                // its pool even when reading throws.
                cursor.close();
                statement.release();
            }
            int i4 = serviceConfig.batchSize;
            // The comparison is strict, so reaching the limit exactly is allowed.
            if (size + i3 > i4) {
                // The message reports the limit, the stored count and this request's count, in
                // that order.
                Logger3.fail(StringConcat.format(StringConcat.buildMessage(i4, size, "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ", ";\nalready enqueued count: ", ";\ncurrent enqueue operation count: "), i3, ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
                return;
            }
        }
    }

    /**
     * Remembers a ScrollPositionState in the composer and passes it to rememberSaveable as the
     * Function0 initializer. The scroll state is therefore built once and can be restored through
     * ScrollState.Saver. The empty inputs array gives rememberSaveable no keys that could reset
     * it.
     */
    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] objArr = new Object[0];
        StateSaver stateSaver = ScrollState.Saver;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The compared value is the constant 0, so this is true only when the slot held something
        // else, such as on the first composition. An Empty slot also forces creation.
        boolean zChanged = composerImpl.changed(0);
        Object objRememberedValue = composerImpl.rememberedValue();
        if (zChanged || objRememberedValue == ComposerConstants.Empty) {
            objRememberedValue = new ScrollPositionState(0, 13);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        return (ScrollState) RememberSaveable.rememberSaveable(objArr, stateSaver, (Function0) objRememberedValue, composerImpl, 0, 4);
    }

    /**
     * Applies the library scrollable modifier in the direction chosen by z (true is vertical,
     * false horizontal), using the state's reverseScrolling. It then chains a
     * ScrollingLayoutElement built from the same state and flag, so scrolling and layout agree.
     */
    public static Modifier2 scrollable(Modifier2 modifier2, ScrollState scrollState, boolean z) {
        return androidx.compose.foundation.a.l(modifier2, scrollState, z ? Orientation.Vertical : Orientation.Horizontal, true, null, scrollState.reverseScrolling, true, null, null).then(new ScrollingLayoutElement(scrollState, z));
    }

    /**
     * Wraps the list with the transform. A RandomAccess source gets RandomAccessMappedList, so
     * callers that test for RandomAccess still see it, and any other list gets MappedList.
     */
    public static AbstractList wrapList(List list, ListTransform listTransform) {
        return list instanceof RandomAccess ? new RandomAccessMappedList(list, listTransform) : new MappedList(list, listTransform);
    }

    /**
     * Behaves like a yield. It returns Unit without suspending when there is nothing to dispatch
     * to, and returns COROUTINE_SUSPENDED after handing the continuation to a dispatcher or to the
     * current event loop. A scheduled continuation always resumes with result Unit at label 1.
     */
    public static final Object awaitUndispatched(ContinuationImpl3 continuationImpl3) {
        ChainedStep context = continuationImpl3.getContext();
        // The context is checked for activity before any dispatch is attempted.
        ComposeUtils2.ensureActive(context);
        Continuation continuationIntercept = TypeUtils.intercept(continuationImpl3);
        // A continuation that was not intercepted into a DispatchedContinuation has no dispatcher,
        // so the method falls through to returning Unit.
        DispatchedContinuation dispatchedContinuation = continuationIntercept instanceof DispatchedContinuation ? (DispatchedContinuation) continuationIntercept : null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinUnit kotlinUnitInstance = KotlinUnit.INSTANCE;
        Object result;
        if (dispatchedContinuation != null) {
            CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
            // When the dispatcher wants to dispatch, the continuation is scheduled and the caller
            // suspends until it runs.
            if (DispatchHelper.isDispatchNeeded(coroutineDispatcher, context)) {
                dispatchedContinuation.result = kotlinUnitInstance;
                dispatchedContinuation.label = 1;
                coroutineDispatcher.dispatch(context, dispatchedContinuation);
                result = coroutineSingletons;
            } else {
                // The marker travels in the context given to dispatch. If the dispatcher flags it
                // as yielded, the work goes to the current event loop below. Otherwise the
                // dispatch counts as accepted and the caller suspends.
                ElementMarker yieldMarker = new ElementMarker(ElementMarker.KEY);
                ChainedStep chainedStepMinusKey = context.minusKey(yieldMarker);
                dispatchedContinuation.result = kotlinUnitInstance;
                dispatchedContinuation.label = 1;
                coroutineDispatcher.dispatch(chainedStepMinusKey, dispatchedContinuation);
                if (yieldMarker.yielded) {
                    TaskDispatcher taskDispatcherCurrent = EventLoops.current();
                    TaskDeque taskQueue = taskDispatcherCurrent.taskQueue;
                    // A missing or empty task queue means nothing else is waiting, so the method
                    // returns Unit at once without suspending.
                    if (taskQueue != null ? taskQueue.isEmpty() : true) {
                        result = kotlinUnitInstance;
                    } else if (!(taskDispatcherCurrent.pendingCount >= 4294967296L)) {
                        // run the continuation and the queued tasks on the current event loop
                        taskDispatcherCurrent.acquire(true);
                        // The continuation runs inline, then the loop drains queued tasks until
                        // runNextTask reports none. release(true) pairs with acquire(true) on
                        // every exit path, including when resumeWithException itself throws.
                        try {
                            dispatchedContinuation.run();
                            while (taskDispatcherCurrent.runNextTask()) {
                            }
                        } catch (Throwable th) {
                            // A failure from the continuation or a queued task is delivered to the
                            // continuation as an exception instead of escaping the loop.
                            try {
                                dispatchedContinuation.resumeWithException(th);
                            } catch (Throwable th2) {
                                taskDispatcherCurrent.release(true);
                                throw th2;
                            }
                        }
                        taskDispatcherCurrent.release(true);
                        result = kotlinUnitInstance;
                    } else {
                        // When pendingCount is at or above 4294967296, the continuation is queued
                        // on the loop instead of run inline, and the caller suspends.
                        dispatchedContinuation.result = kotlinUnitInstance;
                        dispatchedContinuation.label = 1;
                        taskDispatcherCurrent.enqueue(dispatchedContinuation);
                        result = coroutineSingletons;
                    }
                } else {
                    result = coroutineSingletons;
                }
            }
        } else {
            result = kotlinUnitInstance;
        }
        // Normalizes the outcome so only the suspended marker or Unit is returned.
        return result == coroutineSingletons ? coroutineSingletons : kotlinUnitInstance;
    }

    /**
     * Copies the varargs into an ArrayList with headroom of length + 5 + length / 10. So 20
     * elements get capacity 27 and 0 elements get 5. checkNotNegative guards the size before
     * IntCasts.toInt narrows the long sum back to int.
     */
    public static ArrayList newArrayList(Object... objArr) {
        int length = objArr.length;
        ComposeHelpers3.checkNotNegative(length, "arraySize");
        ArrayList arrayList = new ArrayList(IntCasts.toInt(length + 5L + (length / 10)));
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }

    public static final ObjectPool2 pool = new ObjectPool2(11);

    /**
     * Computes an anchor point on the text line that holds one end of the selection. Its x is the
     * requested cursor x clamped to that line's horizontal extent, and its y is the line's
     * vertical center. The point is then clamped to the visible bounds and mapped into root
     * coordinates. Missing inputs return the unspecified sentinel; only an unexpected cursor
     * mapping returns 0L.
     */
    public static final long computeCenterOffset(ActionState currentState,
                                                 ActionRequest request,
                                                 LayoutNode layoutInfo,
                                                 long defaultOffset) {
        long currentCursor = request.currentOffset();
        // 9205357640488583168L packs two NaN floats and stands for an unspecified offset
        boolean hasValidPosition = (0x7fffffff7fffffffL & currentCursor) != 9205357640488583168L;
        // Empty text has no line to anchor to, so it gets the sentinel too.
        if (!hasValidPosition || currentState.currentValue().text.length() == 0) {
            return 9205357640488583168L;
        }

        long selectionRange = currentState.currentValue().selection;
        CursorPosition cursorPosition = request.cursorPosition();

        int edge;
        // A null cursor position maps to -1, which returns the sentinel just below.
        if (cursorPosition == null) {
            edge = -1;
        } else {
            edge = CursorPositionMappings.$SwitchMap$unnamed$CursorPosition[cursorPosition.ordinal()];
        }
        if (edge == -1) {
            return 9205357640488583168L;
        }

        // Mappings 1 and 2 read the text offset from the high 32 bits of the packed selection, and
        // mapping 3 reads it from the low 32 bits. The value is stored back into edge.
        switch (edge) {
            case 1:
            case 2: {
                int rangeFlag = PackedRange.flag;
                edge = (int) (selectionRange >> 32);
                break;
            }
            case 3: {
                int rangeFlag = PackedRange.flag;
                edge = (int) (selectionRange & 0xFFFFFFFFL);
                break;
            }
            default:
                // Any other mapping value is reported through ErrorLogger and yields 0L, not the
                // sentinel.
                ErrorLogger.unexpectedBranch();
                return 0L;
        }

        ViewListener textLayout = layoutInfo.layoutResult();
        // Without a text layout result there are no lines to measure, so the sentinel is returned.
        if (textLayout == null) {
            return 9205357640488583168L;
        }

        SlotRange segment = textLayout.lines;
        float originalX = Float.intBitsToFloat((int) (currentCursor >> 32));

        // Taking min and max makes the clamp work whichever line edge is larger. Example: x 250 on
        // a line spanning 20 to 180 clamps to 180.
        int lineIndex = segment.lineForOffset(edge);
        float lineLeft = textLayout.lineStartX(lineIndex);
        float lineRight = textLayout.lineEndX(lineIndex);
        float clampedX = MathUtil.clamp(originalX,
                Math.min(lineLeft, lineRight),
                Math.max(lineLeft, lineRight));

        // When defaultOffset is non-zero, its high 32 bits read as an int give a width. If x had
        // to move more than half of it, the point counts as off the line. Example: width 40 allows
        // 20, so moving x from 250 to 180 (70) returns the sentinel.
        if (!Bounds.isEqual(defaultOffset, 0L)) {
            float overflow = Math.abs(originalX - clampedX);
            if (overflow > (int) (defaultOffset >> 32) / 2) {
                return 9205357640488583168L;
            }
        }

        // Example: a line with top 100 and bottom 140 gives a center y of (140 - 100) / 2 + 100 =
        // 120.
        float lineStart = segment.lineTop(lineIndex);
        float lineEnd = segment.lineBottom(lineIndex);
        // x in the high 32 bits, vertical line center in the low 32 bits
        long centerOffset = ((long) Float.floatToRawIntBits(clampedX) << 32)
                | (Float.floatToRawIntBits((lineEnd - lineStart) / 2.0f + lineStart) & 0xFFFFFFFFL);

        Layout2 layoutCoordinates = layoutInfo.coordinates();
        // The clamp uses the visible bounds of the layout's coordinates and applies only while
        // they are attached.
        if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
            centerOffset = SearchBoxComposables.clampToBounds(
                    centerOffset, FeedUiHelper.visibleBounds(layoutCoordinates));
        }

        Layout2 anchorCoordinates = layoutInfo.coordinates();
        // Converts the point from the layout's coordinates into the root coordinates held in
        // rootCoordinatesState. If either is missing or detached, the local point is returned as
        // is.
        if (anchorCoordinates != null && anchorCoordinates.isAttached()) {
            Layout2 rootCoordinates = (Layout2)
                    ((MutableValue) layoutInfo.rootCoordinatesState).getValue();
            if (rootCoordinates != null && rootCoordinates.isAttached()) {
                long corrected = rootCoordinates.mapPosition(anchorCoordinates, centerOffset);
                centerOffset = new Size4(corrected).packed;
            }
        }

        return centerOffset;
    }

    /**
     * Folds the list from its last group to its first, merging each group with everything after it
     * through mergeGroups. It then regroups the result with distributeGroups, starting from no
     * carried items. Example: childless groups A (items a) and B (items b) fold into one group
     * with items a then b. An empty list regroups an empty group.
     */
    public static final NodeGroup normalizeNodes(List nodes) {
        NodeGroup result = new NodeGroup(
                BlankList.INSTANCE, BlankList.INSTANCE);

        if (!nodes.isEmpty()) {
            for (ListIterator iterator = nodes.listIterator(nodes.size());
                 iterator.hasPrevious(); ) {
                result = mergeGroups(
                        (NodeGroup) iterator.previous(), result);
            }
        }

        return distributeGroups(result, BlankList.INSTANCE);
    }

    /**
     * Appends the scope to every leaf of source. A childless source puts scope.items after its own
     * items and takes scope.children. A source with children keeps its own items and pushes the
     * scope into each child recursively. So a source with two leaf children yields two branches,
     * each ending with the scope's items and children.
     */
    public static final NodeGroup mergeGroups(NodeGroup source, NodeGroup scope) {
        if (source.children.isEmpty()) {
            return new NodeGroup(
                    ListUtils.plus(source.items, scope.items),
                    scope.children);
        }

        Iterable splits = source.children;
        // Presizes to the child count, or 10 when the size is not known.
        ArrayList newSplits = new ArrayList(
                CollectionUtils.sizeOrDefault(splits, 10));

        for (Iterator iterator = splits.iterator(); iterator.hasNext(); ) {
            newSplits.add(mergeGroups(
                    (NodeGroup) iterator.next(), scope));
        }

        return new NodeGroup(source.items, newSplits);
    }

    /**
     * Rebuilds a group so that adjacent ListNodes merge into one, CallbackInvoker2 items sink to
     * the leaves, and a list left open at the end continues into children that start with a list.
     * newContent holds invoker items carried down from ancestors. When no child remains, they form
     * a final leaf group.
     */
    public static final NodeGroup distributeGroups(NodeGroup group,
                                                   List newContent) {
        ArrayList result = new ArrayList();
        // Copied so additions at this level never change the caller's list; each child makes its
        // own copy in turn.
        ArrayList articles = new ArrayList(newContent);
        List paragraphs = null;

        for (Iterator iterator = group.items.iterator(); iterator.hasNext(); ) {
            LayoutItem layoutNode = (LayoutItem) iterator.next();
            // Entries of adjacent ListNodes join one pending list. Copying the first node's
            // entries keeps that node's own list unchanged by later addAll calls.
            if (layoutNode instanceof ListNode) {
                if (paragraphs != null) {
                    paragraphs.addAll(((ListNode) layoutNode).entries);
                } else {
                    paragraphs = new ArrayList(
                            ((ListNode) layoutNode).entries);
                }
            } else if (layoutNode instanceof CallbackInvoker2) {
                // Invoker items leave this level's items and travel down to the leaves.
                articles.add(layoutNode);
            } else {
                // Any other item closes the pending list, emitting it as one ListNode before the
                // item, so the order is kept.
                if (paragraphs != null) {
                    result.add(new ListNode(paragraphs));
                    paragraphs = null;
                }
                result.add(layoutNode);
            }
        }

        Iterable splits = group.children;
        ArrayList splitLines = new ArrayList();

        for (Iterator iterator = splits.iterator(); iterator.hasNext(); ) {
            NodeGroup rootScope = (NodeGroup) iterator.next();
            // Each child is rebuilt with every invoker item gathered so far, from ancestors and
            // from this level.
            NodeGroup resolved = distributeGroups(rootScope, articles);

            List lines;
            // A rebuilt child with no items of its own is replaced by its children, or kept as
            // itself when it has none, which flattens empty levels.
            if (resolved.items.isEmpty()) {
                Collection resolvedChildren = resolved.children;
                if (resolvedChildren.isEmpty()) {
                    resolvedChildren = CollectionUtils.listOf(resolved);
                }
                lines = (List) resolvedChildren;
            } else {
                lines = CollectionUtils.listOf(resolved);
            }
            ListUtils.addAll(splitLines, lines);
        }

        // With no children at all, the carried invoker items become the single child leaf.
        List distributedSplits =
                splitLines.isEmpty()
                        ? CollectionUtils.listOf(new NodeGroup(
                        articles, BlankList.INSTANCE))
                        : splitLines;

        // No list is open at the end, so items and children are returned as built.
        if (paragraphs == null) {
            return new NodeGroup(result, distributedSplits);
        }

        Iterable resultSplits = distributedSplits;
        // Checks whether any child begins with a ListNode. If one does, the list left open at this
        // level continues into the children instead of closing here.
        boolean hasListFirst = false;
        if (resultSplits instanceof Collection && ((Collection) resultSplits).isEmpty()) {
            hasListFirst = false;
        } else {
            for (Iterator iterator = resultSplits.iterator();
                 iterator.hasNext(); ) {
                NodeGroup resolvedSplit = (NodeGroup) iterator.next();
                LayoutItem first =
                        (LayoutItem) ListUtils.firstOrNull(resolvedSplit.items);
                if (first != null && first instanceof ListNode) {
                    hasListFirst = true;
                    break;
                }
            }
        }

        if (hasListFirst) {
            ArrayList adjusted = new ArrayList(
                    CollectionUtils.sizeOrDefault(resultSplits, 10));

            for (Iterator iterator = resultSplits.iterator();
                 iterator.hasNext(); ) {
                NodeGroup adjustedRootScope = (NodeGroup) iterator.next();
                List adjustedList = adjustedRootScope.items;
                List adjustedSplits = adjustedRootScope.children;
                LayoutItem continuedNode =
                        (LayoutItem) ListUtils.firstOrNull(adjustedList);

                // Each child receives the open entries in one of three ways: prepended to its
                // leading ListNode, placed as a new ListNode before its other items, or as its
                // only item when it has none. Example: open entries [p] with children starting
                // ListNode[q] and item t give ListNode[p, q] and ListNode[p], t.
                adjusted.add(continuedNode instanceof ListNode
                        ? new NodeGroup(
                        ListUtils.plus(
                                CollectionUtils.listOf(new ListNode(
                                        ListUtils.plus(
                                                paragraphs,
                                                ((ListNode) continuedNode).entries))),
                                ListUtils.drop(adjustedList, 1)),
                        adjustedSplits)
                        : (continuedNode != null
                        ? new NodeGroup(
                        ListUtils.plus(
                                CollectionUtils.listOf(new ListNode(paragraphs)),
                                adjustedList),
                        adjustedSplits)
                        : new NodeGroup(
                        CollectionUtils.listOf(new ListNode(paragraphs)),
                        adjustedSplits)));
            }

            return new NodeGroup(result, adjusted);
        }

        // Otherwise the open list closes as the last item at this level.
        result.add(new ListNode(paragraphs));
        return new NodeGroup(result, distributedSplits);
    }

    /**
     * Builds an all-empty tracking model. Every string field is "", and both custom property maps
     * are the same shared empty map.
     */
    public static CommunityTiaraModel defaultState() {
        EventMeta2 emptyEvent = new EventMeta2(
                "", "", "", "", "", "", "", "", "");
        EventClickMeta emptyPayload = new EventClickMeta(
                "", "", "", "", "", "", "", "", "");
        TiaraViewContents3 emptyHit = new TiaraViewContents3(
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "", "", "", "", "");

        BlankMap eventCustomProps = BlankMap.INSTANCE;
        BlankMap viewCustomProps = eventCustomProps;

        return new CommunityTiaraModel(
                emptyEvent, emptyPayload,
                eventCustomProps, emptyHit,
                viewCustomProps);
    }

    /**
     * Reads the first HeaderNode in attributes.nodes and turns its items into a ParsedContent. The
     * status comes from the first StatusSection, the header item from the first
     * HeaderAttributeModel, and the logo and theme color from the first HomeHeaderSearchBoxModel.
     * It returns null when there is no HeaderNode, when that node's item list is null or empty, or
     * when the header item has an unhandled subtype. Every item timestamp is
     * System.currentTimeMillis at parse time.
     */
    public static final ParsedContent parseContent(
            HomeHeaderAttributes attributes, Mapper mapper) {

        Iterable nodes = attributes.nodes;
        ArrayList headerNodes = new ArrayList();

        for (Iterator iterator = nodes.iterator(); iterator.hasNext(); ) {
            Object p0 = iterator.next();
            if (p0 instanceof HeaderNode) {
                headerNodes.add(p0);
            }
        }

        HeaderNode headerNode = (HeaderNode) ListUtils.firstOrNull(headerNodes);
        if (headerNode == null) {
            return null;
        }

        HeaderNodeData attributesHolder = headerNode.data;
        // A node without data is treated like an empty item list.
        List errors = (attributesHolder != null)
                ? attributesHolder.items : null;

        List safeErrors = errors != null ? errors : BlankList.INSTANCE;
        boolean isErrorEmpty = safeErrors.isEmpty();

        // Despite its name, errorThrowables is the whole item list; each later lookup filters it
        // by type.
        Iterable errorThrowables = (Iterable) safeErrors;
        ArrayList throwables = new ArrayList();

        // Only non-null error() results are gathered.
        for (Iterator iterator = errorThrowables.iterator();
             iterator.hasNext(); ) {
            Throwable value = ((ThrowableHolder)
                    iterator.next()).error();
            if (value != null) {
                throwables.add(value);
            }
        }

        // collected errors are not reported
        for (Iterator iterator = throwables.iterator();
             iterator.hasNext(); ) {
            Throwable error = (Throwable) iterator.next();
        }

        if (safeErrors.isEmpty()) {
            return null;
        }

        StatusResult status = null;
        Iterable statusNodes = errorThrowables;
        ArrayList statusFilterList = new ArrayList();

        for (Iterator iterator = statusNodes.iterator();
             iterator.hasNext(); ) {
            Object p0 = iterator.next();
            if (p0 instanceof StatusSection) {
                statusFilterList.add(p0);
            }
        }

        StatusSection statusSection = (StatusSection)
                ListUtils.firstOrNull(statusFilterList);
        // The status part exists only when a StatusSection is present. Without one, the result has
        // loading false and a null label and kind.
        if (statusSection != null) {
            StatusData statusSectionData = statusSection.data;

            boolean isLoading = false;
            // isLoading turns true as soon as any item in the section is a LoadingItem.
            if (statusSectionData != null
                    && statusSectionData.items != null) {
                for (Iterator iterator =
                     statusSectionData.items.iterator(); iterator.hasNext(); ) {
                    if (iterator.next() instanceof LoadingItem) {
                        isLoading = true;
                        break;
                    }
                }
            }

            LabelPair label = null;
            if (statusSectionData != null
                    && statusSectionData.items != null) {
                Iterable statusData = statusSectionData.items;
                ArrayList statusFilterItem = new ArrayList();
                for (Iterator iterator =
                     statusData.iterator(); iterator.hasNext(); ) {
                    Object p0 = iterator.next();
                    if (p0 instanceof StatusEntry) {
                        statusFilterItem.add(p0);
                    }
                }

                StatusEntry indicatorEntry = (StatusEntry)
                        ListUtils.firstOrNull(statusFilterItem);

                UiModel2 entryData2 = null;
                if (indicatorEntry != null) {
                    entryData2 = indicatorEntry.data;
                }

                // A label pair is built only when the first StatusEntry has attributes with a
                // badge.
                if (entryData2 != null && entryData2.attributes != null) {
                    TextAttributes entryData4 = entryData2.attributes;
                    Badge entryData5 = entryData4.badge;
                    if (entryData5 != null) {
                        label = new LabelPair(
                                entryData5.label,
                                entryData5.value);
                    }
                }
            }

            PageIndicatorKind indicatorKind = null;
            if (statusSectionData != null
                    && statusSectionData.items != null) {
                Iterable statusSections =
                        statusSectionData.items;
                // Stops at the first CountItem and skips entries of other types. A "COUNT" type
                // gives Count, and any other or missing type gives FALLBACK.
                for (Iterator iterator =
                     statusSections.iterator(); iterator.hasNext(); ) {
                    Object p0 = iterator.next();
                    CountItem statusItem = null;
                    if (p0 instanceof CountItem) {
                        statusItem = (CountItem) p0;
                    }
                    if (statusItem != null) {
                        CountData statusItemData = statusItem.data;

                        String statusValue = null;
                        if (statusItemData != null) {
                            CountValue statusItemData3 =
                                    statusItemData.value;
                            if (statusItemData3 != null) {
                                statusValue = statusItemData3.type;
                            }
                        }

                        if (UiComposablesKt.areEqual(statusValue,
                                "COUNT")) {
                            indicatorKind =
                                    PageIndicatorKind.Count;
                        } else {
                            indicatorKind =
                                    PageIndicatorKind.FALLBACK;
                        }
                    } else {
                        indicatorKind = null;
                    }

                    if (indicatorKind != null) break;
                }
            } else {
                indicatorKind = null;
            }

            status = new StatusResult(
                    isLoading, label, indicatorKind);
        }

        HeaderItem headerItem = null;
        Iterable headerItems = errorThrowables;
        ArrayList headerItemList = new ArrayList();

        for (Iterator iterator =
             headerItems.iterator(); iterator.hasNext(); ) {
            Object p0 = iterator.next();
            if (p0 instanceof HeaderAttributeModel) {
                headerItemList.add(p0);
            }
        }

        HeaderAttributeModel headerAttributeModel =
                (HeaderAttributeModel)
                        ListUtils.firstOrNull(headerItemList);

        if (headerAttributeModel != null) {
            UiNode2 headerAttributeData =
                    headerAttributeModel.data;

            // Items whose error() is non-null are dropped before the header is chosen; their
            // errors are gathered separately below.
            List modelItems = null;
            if (headerAttributeData != null
                    && headerAttributeData.items != null) {
                Iterable headerItem3 =
                        headerAttributeData.items;
                ArrayList itemFilterItems = new ArrayList();

                for (Iterator iterator =
                     headerItem3.iterator(); iterator.hasNext(); ) {
                    Object p0 = iterator.next();
                    SerializableThrowable item =
                            (SerializableThrowable) p0;
                    if (item.error() == null) {
                        itemFilterItems.add(p0);
                    }
                }

                modelItems = itemFilterItems;
            }

            if (modelItems == null) {
                modelItems = BlankList.INSTANCE;
            }

            if (headerAttributeData != null
                    && headerAttributeData.items != null) {
                Iterable filterErrorsItems =
                        headerAttributeData.items;
                ArrayList errorsItems = new ArrayList();

                for (Iterator iterator =
                     filterErrorsItems.iterator(); iterator.hasNext(); ) {
                    Object p0 = iterator.next();
                    Throwable item = ((SerializableThrowable)
                            p0).error();

                    if (item != null) {
                        errorsItems.add(item);
                    }
                }

                for (Iterator iterator =
                     errorsItems.iterator(); iterator.hasNext(); ) {
                    Throwable error = (Throwable) iterator.next();
                }
            }

            // Only the first error-free item decides the header; later items are ignored.
            if (!modelItems.isEmpty()) {
                SerializableThrowable headerAttrs =
                        (SerializableThrowable)
                                ListUtils.firstOrNull(modelItems);

                if (headerAttrs == null) {
                    headerItem = null;
                } else {
                    // Each supported subtype yields null when its failure is set or when its data
                    // or source is missing.
                    if (headerAttrs instanceof TiaraTextItem) {
                        TiaraTextItem
                                textItem = (TiaraTextItem) headerAttrs;
                        TiaraTextData errorsItems =
                                textItem.data;

                        if (textItem.failure != null) {
                            headerItem = null;
                        } else {
                            if (errorsItems != null) {
                                TiaraTextSource item2 =
                                        errorsItems.source;
                                if (item2 == null) {
                                    headerItem = null;
                                } else {
                                    // The text comes from data.header.content.text; image and
                                    // tracking are optional.
                                    headerItem = new Birthday(
                                            textItem.key,
                                            textItem.name == null
                                                    ? ""
                                                    : textItem.name,
                                            System.currentTimeMillis(),
                                            TiaraUtils.fromMeta(item2.tracking != null
                                                    ? TiaraMetaMapper.convert(
                                                    item2.tracking)
                                                    : null),
                                            errorsItems.header.content.text,
                                            item2.image != null
                                                    ? Surface2.toLogoImage(
                                                    item2.image)
                                                    : null,
                                            item2.link);
                                }
                            } else {
                                headerItem = null;
                            }
                        }
                    } else if (headerAttrs instanceof HomeHeaderDecoBubble) {
                        HomeHeaderDecoBubble
                                bubbleItem = (HomeHeaderDecoBubble) headerAttrs;

                        if (bubbleItem.failure != null) {
                            headerItem = null;
                        } else {
                            DecoBubbleData
                                    errorsItems = bubbleItem.data;
                            if (errorsItems != null) {
                                DecoBubbleSource item2 =
                                        errorsItems.source;
                                if (item2 == null) {
                                    headerItem = null;
                                } else {
                                    String key = bubbleItem.key;
                                    String name = bubbleItem.name == null
                                            ? ""
                                            : bubbleItem.name;
                                    long time = System.currentTimeMillis();
                                    HomeFeedTiaraModel tracking =
                                            TiaraUtils.fromMeta(item2.tracking != null
                                                    ? TiaraMetaMapper.convert(
                                                    item2.tracking)
                                                    : null);

                                    // A bubble needs its main text to convert to HtmlText.
                                    // topText, bottomIcon and tracking are optional, and a null
                                    // title becomes "".
                                    HtmlText text = HtmlHelper.toHtmlText(item2.text);
                                    if (text == null) {
                                        headerItem = null;
                                    } else {
                                        HtmlText topText = null;
                                        if (item2.topText != null) {
                                            topText = HtmlHelper.toHtmlText(
                                                    item2.topText);
                                        }

                                        LogoImage bottomIcon = null;
                                        if (item2.bottomIcon != null) {
                                            bottomIcon = Surface2.toLogoImage(
                                                    item2.bottomIcon);
                                        }

                                        headerItem = new DecoBubbleItem(
                                                key,
                                                name,
                                                time,
                                                tracking,
                                                text,
                                                topText,
                                                bottomIcon,
                                                item2.title == null
                                                        ? ""
                                                        : item2.title,
                                                item2.link);
                                    }
                                }
                            } else {
                                headerItem = null;
                            }
                        }
                    } else if (headerAttrs instanceof HomeHeaderImage) {
                        HomeHeaderImage
                                imageItem = (HomeHeaderImage) headerAttrs;

                        if (imageItem.failure != null) {
                            headerItem = null;
                        } else {
                            ImageItemData
                                    errorsItems = imageItem.data;
                            if (errorsItems != null) {
                                ImageItemSource item2 =
                                        errorsItems.source;
                                if (item2 == null) {
                                    headerItem = null;
                                } else {
                                    headerItem = new ImageItem(
                                            imageItem.key,
                                            imageItem.name == null
                                                    ? ""
                                                    : imageItem.name,
                                            System.currentTimeMillis(),
                                            TiaraUtils.fromMeta(item2.tracking != null
                                                    ? TiaraMetaMapper.convert(
                                                    item2.tracking)
                                                    : null),
                                            item2.expandedIcon != null
                                                    ? Surface2.toLogoImage(
                                                    item2.expandedIcon)
                                                    : null,
                                            item2.fixedIcon != null
                                                    ? Surface2.toLogoImage(
                                                    item2.fixedIcon)
                                                    : null,
                                            item2.title == null
                                                    ? ""
                                                    : item2.title,
                                            item2.link);
                                }
                            } else {
                                headerItem = null;
                            }
                        }
                    } else if (headerAttrs instanceof TopDecoText) {
                        TopDecoText
                                topItem = (TopDecoText) headerAttrs;

                        if (topItem.failure != null) {
                            headerItem = null;
                        } else {
                            UiType
                                    job = topItem.data;
                            if (job != null) {
                                TopDecoSource item2 =
                                        job.source;
                                if (item2 == null) {
                                    headerItem = null;
                                } else {
                                    String key = topItem.key;
                                    String name = topItem.name == null
                                            ? ""
                                            : topItem.name;
                                    long time = System.currentTimeMillis();
                                    HomeFeedTiaraModel tracking =
                                            TiaraUtils.fromMeta(item2.tracking != null
                                                    ? TiaraMetaMapper.convert(
                                                    item2.tracking)
                                                    : null);

                                    HtmlText text = item2.text != null
                                            ? HtmlHelper.toHtmlText(item2.text)
                                            : null;
                                    // Here topText is required, while text, bottomText and
                                    // bottomIcon are optional.
                                    HtmlText topText = HtmlHelper.toHtmlText(
                                            item2.topText);
                                    if (topText == null) {
                                        headerItem = null;
                                    } else {
                                        HtmlText bottomText = null;
                                        if (item2.bottomText != null) {
                                            bottomText = HtmlHelper.toHtmlText(
                                                    item2.bottomText);
                                        }

                                        LogoImage bottomIcon = null;
                                        if (item2.bottomIcon != null) {
                                            bottomIcon = Surface2.toLogoImage(
                                                    item2.bottomIcon);
                                        }

                                        headerItem = new TextItem2(
                                                key,
                                                name,
                                                time,
                                                tracking,
                                                text,
                                                topText,
                                                bottomText,
                                                bottomIcon,
                                                item2.title == null
                                                        ? ""
                                                        : item2.title,
                                                item2.link);
                                    }
                                }
                            } else {
                                headerItem = null;
                            }
                        }
                    } else if (headerAttrs instanceof TopDecoBotHeaderModel) {
                        TopDecoBotHeaderModel
                                botItem = (TopDecoBotHeaderModel) headerAttrs;
                        BotHeaderData
                                job = botItem.data;

                        if (botItem.failure != null || job == null) {
                            headerItem = null;
                        } else {
                            BotHeaderBody item2 =
                                    job.body;
                            if (item2 == null) {
                                headerItem = null;
                            } else {
                                BotHeaderSource mapper2 =
                                        item2.source;

                                if (mapper2 == null) {
                                    headerItem = null;
                                } else {
                                    String key = botItem.key;
                                    String name = botItem.name == null
                                            ? ""
                                            : botItem.name;
                                    long time = System.currentTimeMillis();
                                    // The bot header takes tracking from data.meta, not from its
                                    // source.
                                    TiaraMeta botMeta =
                                            job.meta.tracking;
                                    HomeFeedTiaraModel
                                            job3 = TiaraUtils.fromMeta(botMeta != null
                                            ? TiaraMetaMapper.convert(botMeta)
                                            : null);

                                    LogoImage logoImage =
                                            Surface2.toLogoImage(
                                                    mapper2.icon);

                                    AdEntry adEntry;
                                    // An icon that converts to LogoImage and an ad entry are both
                                    // required; if either is null, no header item is made.
                                    if (logoImage != null
                                            && (adEntry = ComposeUtils.toAdEntry(
                                            mapper2.adData)) != null) {
                                        headerItem = new BotHeaderItem(
                                                key,
                                                name,
                                                time,
                                                job3,
                                                mapper2.title,
                                                mapper2.subtitle,
                                                mapper2.link,
                                                logoImage,
                                                adEntry);
                                    } else {
                                        headerItem = null;
                                    }
                                }
                            }
                        }
                    } else {
                        // UnknownHomeHeaderModel yields no header item. Any other subtype is
                        // reported as an unexpected branch and makes the whole method return null.
                        if (headerAttrs instanceof UnknownHomeHeaderModel) {
                            headerItem = null;
                        } else {
                            ErrorLogger.unexpectedBranch();
                            return null;
                        }
                    }
                }
            } else {
                headerItem = null;
            }
        } else {
            headerItem = null;
        }

        ArrayList searchBoxItemList = new ArrayList();
        for (Iterator iterator =
             headerItems.iterator(); iterator.hasNext(); ) {
            Object p0 = iterator.next();
            if (p0 instanceof HomeHeaderSearchBoxModel) {
                searchBoxItemList.add(p0);
            }
        }

        HomeHeaderSearchBoxModel searchItem =
                (HomeHeaderSearchBoxModel)
                        ListUtils.firstOrNull(searchBoxItemList);

        HomeHeaderAttributeSearchBoxModel searchModel =
                null;
        if (searchItem != null) {
            SearchBoxData searchData = searchItem.data;

            List searchItem3 = BlankList.INSTANCE;
            if (searchData != null && searchData.items != null) {
                Iterable item2 = searchData.items;
                ArrayList item3 = new ArrayList();
                for (Iterator iterator =
                     item2.iterator(); iterator.hasNext(); ) {
                    Object p0 = iterator.next();
                    ThrowableSerializable item =
                            (ThrowableSerializable) p0;
                    if (item.error() == null) {
                        item3.add(p0);
                    }
                }

                searchItem3 = item3;
            }

            if (searchData != null && searchData.items != null) {
                Iterable errorIterator = searchData.items;
                ArrayList errorItems = new ArrayList();
                for (Iterator iterator =
                     errorIterator.iterator(); iterator.hasNext(); ) {
                    Object p0 = iterator.next();
                    Throwable item = ((ThrowableSerializable)
                            p0).error();

                    if (item != null) {
                        errorItems.add(item);
                    }
                }

                for (Iterator iterator =
                     errorItems.iterator(); iterator.hasNext(); ) {
                    Throwable error = (Throwable) iterator.next();
                }
            }

            // A search box without error-free items still yields a model, with a null logo and a
            // null color.
            if (searchItem3.isEmpty()) {
                searchModel = new HomeHeaderAttributeSearchBoxModel(
                        null, null);
            } else {
                Iterable searchBoxItems = searchItem3;
                ArrayList logoItemList = new ArrayList();
                for (Iterator iterator =
                     searchBoxItems.iterator(); iterator.hasNext(); ) {
                    Object p0 = iterator.next();
                    if (p0 instanceof LogoData) {
                        logoItemList.add(p0);
                    }
                }

                LogoData headerLogo =
                        (LogoData) ListUtils.firstOrNull(
                                logoItemList);
                LogoImage logoImage = null;
                if (headerLogo != null) {
                    HeaderLogoModel logoItem =
                            null;
                    if (headerLogo.failure == null) {
                        UiElement logoData =
                                headerLogo.data;

                        if (logoData != null) {
                            LogoSource mapper2 =
                                    logoData.source;
                            if (mapper2 != null) {
                                LogoImage logoImage2 = null;
                                String time = mapper2.imageUrl;

                                // A blank or missing alternate URL falls back to imageUrl.
                                // Example: imageUrl "a" with altImageUrl " " gives "a" for both.
                                String image = mapper2.altImageUrl;
                                if (image == null
                                        || StringUtils2.isBlank(image)) {
                                    image = null;
                                }

                                if (image == null) {
                                    image = time;
                                }

                                // Locale.ROOT keeps the upper-cased format independent of the
                                // device locale. Each hash branch is confirmed with equals, an
                                // unmatched format leaves the logo null, and LOTTIE defaults a
                                // missing repeat count to 0.
                                Locale locale = Locale.ROOT;
                                String s =
                                        mapper2.format.toUpperCase(locale);
                                int i = s.hashCode();
                                if (i != -2043608161) {
                                    if (i != -2032180703) {
                                        if (i == 70564) {
                                            if (s.equals(
                                                    "GIF")) {
                                                logoImage2 =
                                                        new GifLogoImage(
                                                                time,
                                                                image);
                                            }
                                        }
                                    } else if (s.equals(
                                            "DEFAULT")) {
                                        logoImage2 = new DefaultLogoImage(
                                                time,
                                                image);
                                    }
                                } else if (s.equals(
                                        "LOTTIE")) {
                                    Integer repeatCount = mapper2.repeatCount;
                                    logoImage2 =
                                            new LottieLogoImage(
                                                    time,
                                                    image,
                                                    repeatCount != null
                                                            ? repeatCount.intValue()
                                                            : 0);
                                }

                                // unsupported formats yield no logo
                                if (logoImage2 != null) {
                                    logoItem =
                                            new HeaderLogoModel(
                                                    logoImage2);
                                }
                            }
                        }
                    }

                    if (logoItem != null) {
                        logoImage = logoItem.image;
                    }
                }

                Iterable colorItems = searchBoxItems;
                ArrayList searchBoxItem3 = new ArrayList();
                for (Iterator iterator =
                     colorItems.iterator(); iterator.hasNext(); ) {
                    Object p0 = iterator.next();
                    if (p0 instanceof ThemeColorHolder) {
                        searchBoxItem3.add(p0);
                    }
                }

                ThemeColorHolder colorSource =
                        (ThemeColorHolder)
                                ListUtils.firstOrNull(searchBoxItem3);
                ThemeColorModel themeSetting = null;

                if (colorSource != null) {
                    ThemeColorItem colorItem =
                            null;
                    if (colorSource.failure == null) {
                        UiConfig search2 =
                                colorSource.data;

                        if (search2 != null) {
                            IconTintAttributes mapper2 =
                                    search2.colors;

                            if (mapper2 != null) {
                                String dayModel =
                                        mapper2.dayColor;

                                // A blank or missing night color falls back to the day color, so
                                // the second value then equals dayColor.
                                String time = mapper2.nightColor;
                                if (time == null
                                        || StringUtils2.isBlank(time)) {
                                    time = null;
                                }

                                String resolvedColor = time == null
                                        ? dayModel
                                        : time;

                                ThemeColorModel throwable =
                                        new ThemeColorModel(
                                                dayModel,
                                                resolvedColor);

                                colorItem =
                                        new ThemeColorItem(
                                                throwable);
                            }
                        }
                    }

                    if (colorItem != null) {
                        themeSetting =
                                colorItem.color;
                    }
                }

                searchModel =
                        new HomeHeaderAttributeSearchBoxModel(
                                logoImage, themeSetting);
            }
        }

        // With no search box in the items, both the logo and the color are null.
        LogoImage searchLogoImage =
                searchModel != null
                        ? searchModel.logo : null;

        ThemeColorModel searchThemeColor =
                searchModel != null
                        ? searchModel.themeColor : null;

        // Loading defaults to false, and label and kind default to null, when no status section
        // was found.
        return new ParsedContent(
                headerItem,
                searchLogoImage,
                searchThemeColor,
                status != null && status.isLoading,
                status != null ? status.label : null,
                status != null ? status.indicatorKind : null,
                1);
    }

    // value counts seconds since 1904-01-01; -2082844800 shifts it to the Unix epoch
    public static Date macTimeToDate(long value) {
        // Example: a value of 2082844800 gives (2082844800 - 2082844800) * 1000 = 0 ms, the Unix
        // epoch.
        return new Date((value + -2082844800L) * 1000L);
    }
}
