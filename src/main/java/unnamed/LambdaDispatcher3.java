/*
 * A no-argument callback that runs one of twenty-four small actions on a single captured target,
 * picked by caseId. The target is cast to the type that case needs, so a mismatched pair throws
 * ClassCastException. The cases cover state updates through compare-and-set loops, building a
 * lookup map, draining a queue of per-action tables, dismissing sheets and web UI, enqueuing
 * WorkManager work, resetting scheduled jobs and reading camera metadata. Cases run for their
 * effect return Unit; the others return the value they read, or null when a check fails.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

public final class LambdaDispatcher3 implements Function0 {
    public final Object target;
    public final int caseId;

    public LambdaDispatcher3(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Object invoke() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                ModifierState receiver = (ModifierState) target;
                // Builds the modifier from the receiver and the receiver's own key.
                return ModifierHelper.create(receiver, receiver.key);
            }
            case 1: {
                MutableStateFlow stateFlow = ((StateOwner) target).stateFlow;
                Object current;
                Object newValue;
                // Retry loop: if another writer changes the flow between getValue and
                // compareAndSet, the copy is rebuilt from the newer value, so no update is lost.
                do {
                    current = stateFlow.getValue();
                    newValue = UiState.copy((UiState) current, false, null, null, null, false, 23);
                } while (!stateFlow.compareAndSet(current, newValue));
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                LazyEntry[] entries = (LazyEntry[]) target;
                int mapCapacity = MapUtils.mapCapacity(entries.length);
                // The capacity is kept at least 16; for example, if mapCapacity returns 5, the map
                // still starts at 16.
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap map = new LinkedHashMap(mapCapacity);
                for (LazyEntry entry : entries) {
                    // Each key comes from the entry's lazy key holder; a duplicate key replaces
                    // the earlier entry but keeps its first position, and the order otherwise
                    // follows the array.
                    map.put(((LazyKey) entry.keyHolder.getValue()), entry);
                }
                return map;
            }
            case 3: {
                SizeTracker tracker = (SizeTracker) target;
                StateValue sizeState = tracker.sizeState;
                long size = ((Dimension) ((SnapshotMutableState) sizeState).getValue()).packedValue;
                // 0x7FC000007FC00000 packs two NaN floats and marks an unspecified size
                if (size != 9205357640488583168L && !Dimension.isEmpty(((Dimension) ((SnapshotMutableState) sizeState).getValue()).packedValue)) {
                    return tracker.owner.resolve(((Dimension) ((SnapshotMutableState) sizeState).getValue()).packedValue);
                }
                return null;
            }
            case 4: {
                return ((SharedStatement) target).get();
            }
            case 5: {
                ShortFormFragment fragment = (ShortFormFragment) target;
                MainTabViewModel viewModel = fragment.getShortFormViewModel();
                // Acts only when JobUtils.isActive reports true for the navigator job; the old job
                // is then cancelled and replaced by a new launch in the view model's scope that
                // carries the wrapped tab key.
                if (JobUtils.isActive(viewModel.navigator)) {
                    StateWrapper stateWrapper = new StateWrapper(SuspendHelper.wrap(viewModel.tabKey));
                    Cancellable2 currentJob = viewModel.navigator;
                    if (currentJob != null) {
                        currentJob.cancel(null);
                    }
                    viewModel.navigator = CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendTaskLambda(viewModel, stateWrapper, null, 15), 3);
                }
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                ActionQueue queue = (ActionQueue) target;
                do {
                    // The lock guards the running flag, so only one caller drains at a time; a
                    // callback on the same thread re-entering here sees running as true and skips
                    // the drain.
                    synchronized (queue.lock) {
                        if (!queue.running) {
                            queue.running = true;
                            try {
                                NodeList2 list = queue.queue;
                                Object[] items = list.items;
                                int size = list.size;
                                for (int i = 0; i < size; i++) {
                                    QueuedAction action = (QueuedAction) items[i];
                                    ObjectMap map = action.table;
                                    Function1 callback = action.callback;
                                    Object[] keys = map.keys;
                                    long[] bitmap = map.control;
                                    // A control array of length n makes n - 2 the last group index
                                    // read; if that is negative, no group is scanned but the table
                                    // is still cleared.
                                    int numGroups = bitmap.length - 2;
                                    // Walks the control bytes group by group and calls back for every occupied slot
                                    if (numGroups >= 0) {
                                        int index = 0;
                                        while (true) {
                                            long word = bitmap[index];
                                            // A group is scanned slot by slot only when this mask
                                            // test on the whole word fails; otherwise the loop
                                            // goes straight to the next group.
                                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                                // last is 8 for every group before numGroups and 7
                                                // for the final one; for example, with numGroups 2,
                                                // index 1 gives 8 - 0 = 8 and index 2 gives 8 - 1 =
                                                // 7.
                                                int last = 8 - ((~(index - numGroups)) >>> 31);
                                                for (int i2 = 0; i2 < last; i2++) {
                                                    // A low byte below 128 counts as an occupied slot,
                                                    // and its key sits at group index times 8 plus the
                                                    // slot position.
                                                    if ((255 & word) < 128) {
                                                        callback.invoke(keys[(index << 3) + i2]);
                                                    }
                                                    // Moves the next slot's control byte into the low 8
                                                    // bits.
                                                    word >>= 8;
                                                }
                                                // A shorter final group ends the scan without going
                                                // through the index check below.
                                                if (last != 8) {
                                                    break;
                                                }
                                            }
                                            if (index == numGroups) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    // The table is emptied after its callbacks run, so each of its
                                    // entries is delivered once per drain.
                                    map.clear();
                                }
                            } finally {
                                // Reset in finally, so an exception thrown by a callback does not
                                // leave the queue marked as running.
                                queue.running = false;
                            }
                        }
                    }
                } while (queue.hasPending());
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                ((ReducerViewModel) target).dispatch(SpecialHistoryAction.INSTANCE);
                EventLogger.create("special_history").send();
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                ((ComposeBottomSheetFragment) target).dismiss();
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                MusicSearchViewModel viewModel = (MusicSearchViewModel) target;
                ConfigState uiState4 = (ConfigState) viewModel.uiState.state.getValue();
                // Built once before the loop with the flag false, so a retry refreshes only the
                // other fields from the latest state.
                HistoryUiState2 historyUiState = HistoryUiState2.from(uiState4.history, false);
                Object current;
                Object newValue;
                do {
                    current = viewModel.state.getValue();
                    newValue = ConfigState.copy((ConfigState) current, historyUiState, null, null, 6);
                } while (!viewModel.state.compareAndSet(current, newValue));
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                HistoryUiState2 uiState = (HistoryUiState2) target;
                Boolean isDeleteMode = uiState.value;
                // Returns the stored Boolean as is, which may be null.
                return isDeleteMode;
            }
            case 11: {
                return (Executor) ((ExecutorProvider) target).invoke();
            }
            case 12: {
                // The store's primary is cast to the camera quirks provider, and the quirk of this
                // class is looked up in its quirks.
                return ((CameraQuirksInputsProviderImpl) ((SqlCacheIndexStore) target).primary).getQuirks().get(UltraWideFlashCaptureUnderexposureQuirk.class);
            }
            case 13: {
                UserListEvent event = UserListEvent.INSTANCE;
                ((UserListViewModel) target).handleEvent(event);
                return KotlinUnit.INSTANCE;
            }
            case 14: {
                // A null state value makes toString throw NullPointerException.
                return ((SearchState) target).getState().value.toString();
            }
            case 15: {
                ArrayList stack = (ArrayList) target;
                int i = stack.size();
                // Returns the list size boxed as an Integer, for example 3 for three entries.
                return i;
            }
            case 16: {
                WebView webView = ((WebViewHolder) target).webView;
                WebViewHelper2.closeWindow(webView);
                return KotlinUnit.INSTANCE;
            }
            case 17: {
                ((WebTextSizeBottomSheet) target).dismiss();
                return KotlinUnit.INSTANCE;
            }
            case 18: {
                ValueHolder holder = (ValueHolder) target;
                Object d = androidx.compose.runtime.d.i(holder.value);
                return d;
            }
            case 19: {
                ((WebChromeClient.CustomViewCallback) target).onCustomViewHidden();
                return KotlinUnit.INSTANCE;
            }
            case 20: {
                WebViewerFragment fragment = (WebViewerFragment) target;
                WebViewerUiState state = (WebViewerUiState) fragment.getViewModel().stateFlow.getValue();
                WebUiState current = state.current;
                // With no current UI the id is null, and areEqual then matches a holder whose tag
                // is also null.
                String uiId = current != null ? current.uiId : null;
                Iterable iterable = fragment.webViews;
                WebViewHolder match = null;
                Iterator iterator = iterable.iterator();
                // Picks the first holder whose tag equals uiId; the break is reached only on a
                // match or when the iterator runs out, and only the matched view reloads.
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        WebViewHolder holder = (WebViewHolder) element;
                        boolean equal = UiComposablesKt.areEqual(holder.tag, uiId);
                        if (!equal) {
                            continue;
                        }
                        match = holder;
                    }
                    break;
                }
                if (match != null) {
                    WebViewHolder holder2 = (WebViewHolder) match;
                    WebView webView2 = holder2.webView;
                    webView2.reload();
                }
                return KotlinUnit.INSTANCE;
            }
            case 21: {
                WorkContinuation receiver2 = (WorkContinuation) target;
                String str = WorkLogger.TAG;
                WorkManagerImpl manager = receiver2.workManager;
                WorkDatabase workDatabase = manager.database;
                HashSet childIdSet = new HashSet();
                childIdSet.addAll(receiver2.ids);
                HashSet prerequisiteIds = WorkContinuation.collectPrerequisites(receiver2);
                // Starts true and is cleared only when no id of this continuation appears among
                // its prerequisite ids; the first one found stops the scan with it still true.
                boolean cycles = true;
                Iterator iterator2 = childIdSet.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        childIdSet.removeAll(receiver2.ids);
                        cycles = false;
                        break;
                    }
                    Object id = iterator2.next();
                    if (prerequisiteIds.contains((String) id)) {
                        break;
                    }
                }
                if (!cycles) {
                    ServiceConfig config = manager.config;
                    // The limit check and the enqueue share one transaction, so a throw from
                    // either ends it without marking success.
                    workDatabase.beginTransaction();
                    boolean enqueued;
                    try {
                        CommonUtils.checkContentUriTriggerLimit(workDatabase, config, receiver2);
                        enqueued = WorkLogger.enqueue(receiver2);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // The schedulers run only when enqueue reports that work was added.
                    if (enqueued) {
                        WorkScheduler.schedule(config, workDatabase, manager.scheduler);
                    }
                    return KotlinUnit.INSTANCE;
                }
                // A cycle logs an error and returns null instead of Unit.
                Logger.error("WorkContinuation has cycles (", receiver2, ")");
                return null;
            }
            case 22: {
                WorkManagerImpl receiver3 = (WorkManagerImpl) target;
                WorkDatabase workDatabase2 = receiver3.database;
                Context context = receiver3.context;
                String str2 = JobSchedulerUtils.TAG;
                // From API 34 all jobs of this scheduler are cancelled at once; the loop below
                // still cancels each pending job it finds by id.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobScheduler jobScheduler = JobSchedulerCompat.get(context);
                    jobScheduler.cancelAll();
                }
                JobScheduler jobScheduler2 = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList allJobsInfo = JobSchedulerUtils.getPendingJobs(context, jobScheduler2);
                // A null or empty list skips the per-job cancels.
                if (allJobsInfo != null && !allJobsInfo.isEmpty()) {
                    Iterator iterator3 = allJobsInfo.iterator();
                    while (iterator3.hasNext()) {
                        Object jobInfo = iterator3.next();
                        JobInfo jobInfo2 = (JobInfo) jobInfo;
                        int jobId = jobInfo2.getId();
                        JobSchedulerUtils.cancelJob(jobScheduler2, jobId);
                    }
                }
                WorkSpecDao workSpecDao = workDatabase2.g();
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) workSpecDao.db;
                // Checked before any database work, since the update below opens its own
                // transaction.
                workDatabase_Impl.assertNotSuspendingTransaction();
                SharedStatement updateStatement = (SharedStatementImpl) workSpecDao.updateStatement;
                // The statement is taken from the shared statement and handed back in the outer
                // finally, even if the update or the transaction fails.
                SqlStatement stmt = updateStatement.acquire();
                try {
                    workDatabase_Impl.beginTransaction();
                    try {
                        stmt.executeUpdate();
                        workDatabase_Impl.setTransactionSuccessful();
                    } finally {
                        workDatabase_Impl.endTransaction();
                    }
                } finally {
                    updateStatement.release(stmt);
                }
                // Scheduling runs only after the update transaction has ended.
                WorkScheduler.schedule(receiver3.config, workDatabase2, receiver3.scheduler);
                return KotlinUnit.INSTANCE;
            }
            default: {
                CameraHolder holder3 = (CameraHolder) target;
                CameraMetadata characteristics2 = holder3.metadata;
                MetadataReader reader = (MetadataReader) characteristics2;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                Object obj = reader.get(key);
                // A missing stream configuration map is reported through illegalState with the
                // message Required value was null.
                if (obj == null) {
                    CoroutineErrors.illegalState("Required value was null.");
                    return null;
                }
                return (StreamConfigurationMap) obj;
            }
        }
    }
}
