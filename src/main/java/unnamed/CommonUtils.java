package unnamed;

import android.database.Cursor;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

public abstract class CommonUtils {
    public static final int DEFAULT_FLAGS = 0;
    public static final DefaultHolder DEFAULT_INSTANCE = new DefaultHolder();

    /**
     * Places the target at the node's offset. The long packs x as float bits in its high 32 bits
     * and y in its low 32 bits. Each is rounded, so 10.6 becomes 11. The size is kept as measured.
     */
    public static final void layoutChild(LayoutTarget layoutTarget, LayoutParams layoutParams) {
        long offset = ((OffsetProvider) layoutParams.node.value).getOffset(0L);
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 4294967295L)));
        layoutTarget.layout(x, y, layoutTarget.getMeasuredWidth() + x, layoutTarget.getMeasuredHeight() + y);
    }

    /**
     * Flattens the generated sequence into a list after filtering and mapping with the shared
     * functions.
     */
    public static final List collectAll(ClassDescriptorBase classDescriptorBase) {
        classDescriptorBase.getClass();
        return SequenceUtils.toList(new CombinedIterable(SequenceUtils.generate(classDescriptorBase, SwitchFunction2.FILTER_PREDICATE), SwitchFunction2.MAP_TRANSFORM, IteratorFactories.ITERATOR_FACTORY));
    }

    /**
     * Rejects an enqueue that would push the number of workers with content URI triggers over
     * serviceConfig.batchSize. It counts the new items that declare such triggers, then adds the
     * stored work specs matching the query.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, ServiceConfig serviceConfig, TriggerGroup triggerGroup) {
        workDatabase.getClass();
        serviceConfig.getClass();
        ArrayList groups = CollectionUtils.arrayListOf(new TriggerGroup[]{triggerGroup});
        int size = 0;
        int i = 0;
        while (!groups.isEmpty()) {
            Iterable iterable = (Iterable) ((TriggerGroup) ListUtils.removeLast(groups)).workItems;
            int i2;
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                i2 = 0;
            } else {
                i2 = 0;
                for (TriggerWorkItem item : (Iterable<TriggerWorkItem>) iterable) {
                    // Only items with a non-empty trigger list count. A count that wraps below
                    // zero is treated as overflow and throws.
                    if (!((Collection) item.workSpec.constraints.contentUriTriggers).isEmpty() && ++i2 < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            i += i2;
        }
        int i3 = i;
        // When no new item uses content URI triggers, the database is not queried at all.
        if (i3 != 0) {
            MainTabBinding binding = workDatabase.g();
            binding.getClass();
            TreeMap treeMap = RoomSqlStatement.queryPool;
            RoomSqlStatement statement = SqlStatements.acquire(0, "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
            WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) binding.database;
            workDatabase_Impl.assertNotSuspendingTransaction();
            Cursor cursor = workDatabase_Impl.query(statement, null);
            // The cursor is closed and the statement released even if reading fails. With no row,
            // the stored count stays 0.
            try {
                if (cursor.moveToFirst()) {
                    size = cursor.getInt(0);
                }
            } finally {
                cursor.close();
                statement.release();
            }
            int i4 = serviceConfig.batchSize;
            // Example: limit 8, with 6 already stored and 3 new, gives 9 > 8, so the enqueue
            // fails.
            if (size + i3 > i4) {
                Logger3.fail(StringConcat.format(StringConcat.buildMessage(i4, size, "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ", ";\nalready enqueued count: ", ";\ncurrent enqueue operation count: "), i3, ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
                return;
            }
        }
    }

    /**
     * Remembers the initial-state factory so it is created once per composition slot. It is
     * rebuilt only on the first run or when changed(0) reports a change. The state itself is saved
     * and restored through ScrollState.Saver.
     */
    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] objArr = new Object[0];
        StateSaver stateSaver = ScrollState.Saver;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean zChanged = composerImpl.changed(0);
        Object objRememberedValue = composerImpl.rememberedValue();
        if (zChanged || objRememberedValue == ComposerConstants.Empty) {
            objRememberedValue = new ScrollPositionState(0, 13);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        return (ScrollState) RememberSaveable.rememberSaveable(objArr, stateSaver, (Function0) objRememberedValue, composerImpl, 0, 4);
    }

    public static Modifier2 scrollable(Modifier2 modifier2, ScrollState scrollState, boolean z) {
        // The flag chooses vertical when true and horizontal when false. The reverse direction is
        // read from the state, and the layout element is chained after the scroll behaviour.
        return androidx.compose.foundation.a.l(modifier2, scrollState, z ? Orientation.Vertical : Orientation.Horizontal, true, null, scrollState.reverseScrolling, true, null, null).then(new ScrollingLayoutElement(scrollState, z));
    }

    public static AbstractList wrapList(List list, ListTransform listTransform) {
        // A RandomAccess source gets a RandomAccess wrapper, so indexed access keeps its cost
        // characteristics.
        return list instanceof RandomAccess ? new RandomAccessMappedList(list, listTransform) : new MappedList(list, listTransform);
    }

    /**
     * Gives other work a chance to run. The result is COROUTINE_SUSPENDED when the coroutine was
     * handed to a dispatcher or queue, and Unit when it may continue at once. Cancellation is
     * checked first and throws before anything is dispatched.
     */
    public static final Object awaitUndispatched(ContinuationImpl3 continuationImpl3) {
        ChainedStep context = continuationImpl3.getContext();
        ComposeUtils2.ensureActive(context);
        Continuation continuationIntercept = TypeUtils.intercept(continuationImpl3);
        DispatchedContinuation dispatchedContinuation = continuationIntercept instanceof DispatchedContinuation ? (DispatchedContinuation) continuationIntercept : null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinUnit kotlinUnitInstance = KotlinUnit.INSTANCE;
        Object result;
        // A continuation that is not a DispatchedContinuation has no dispatcher to yield to, so
        // the method returns Unit immediately.
        if (dispatchedContinuation != null) {
            CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
            if (DispatchHelper.isDispatchNeeded(coroutineDispatcher, context)) {
                dispatchedContinuation.result = kotlinUnitInstance;
                dispatchedContinuation.label = 1;
                coroutineDispatcher.dispatch(context, dispatchedContinuation);
                result = coroutineSingletons;
            } else {
                ElementMarker yieldMarker = new ElementMarker(ElementMarker.KEY);
                ChainedStep chainedStepMinusKey = context.minusKey(yieldMarker);
                dispatchedContinuation.result = kotlinUnitInstance;
                dispatchedContinuation.label = 1;
                coroutineDispatcher.dispatch(chainedStepMinusKey, dispatchedContinuation);
                // Only when the marker reports yielded is the current event loop tried. Otherwise
                // the coroutine stays suspended until the dispatch resumes it.
                if (yieldMarker.yielded) {
                    TaskDispatcher taskDispatcherCurrent = EventLoops.current();
                    TaskDeque taskQueue = taskDispatcherCurrent.taskQueue;
                    // An empty or absent task queue means there is nothing to yield to, so
                    // execution continues without suspending.
                    if (taskQueue != null ? taskQueue.isEmpty() : true) {
                        result = kotlinUnitInstance;
                    } else if (!(taskDispatcherCurrent.pendingCount >= 4294967296L)) {
                        // run the continuation and the queued tasks on the current event loop
                        taskDispatcherCurrent.acquire(true);
                        try {
                            dispatchedContinuation.run();
                            while (taskDispatcherCurrent.runNextTask()) {
                            }
                        } catch (Throwable th) {
                            // A failure while running is passed to the continuation. If that also
                            // throws, the loop is released before rethrowing, so acquire and
                            // release stay paired.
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
                        // When the loop's pending count is at or past the threshold, nothing is
                        // run inline. The continuation is queued and the coroutine suspends.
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
        return result == coroutineSingletons ? coroutineSingletons : kotlinUnitInstance;
    }

    public static ArrayList newArrayList(Object... objArr) {
        int length = objArr.length;
        ComposeHelpers3.checkNotNegative(length, "arraySize");
        // Capacity leaves headroom past the initial elements. Example: 20 elements give 20 + 5 + 2
        // = 27.
        ArrayList arrayList = new ArrayList(IntCasts.toInt(length + 5L + (length / 10)));
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }
}
