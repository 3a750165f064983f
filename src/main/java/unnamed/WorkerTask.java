/*
 * Deferred call whose taskType selects one of eight actions and casts payload, secondary and
 * tertiary to the types that action needs, so callers must pair each type with matching arguments
 * or a ClassCastException follows. Types 0, 1 and 5 send an event to a callback, 2 tests a swipe
 * threshold, 3 picks one of two resources, 4 creates a capture session and 6 reports a state
 * change. Any other value stores work progress inside a database transaction.
 */
package unnamed;

import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.tellador.flux.player.view.VideoState;

import java.util.Map;
import java.util.UUID;

public final class WorkerTask implements NoArgFunction {
    /**
     * Selects the branch in invoke; values outside 0 to 6 fall to the progress-update branch.
     */
    public final int taskType;
    public final Object payload;
    public final Object secondary;
    public final Object tertiary;

    public WorkerTask(Object payload, int taskType, Object secondary, Object tertiary) {
        this.taskType = taskType;
        this.payload = payload;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        int caseIndex = taskType;
        boolean flag = false;
        CaptureSession result = null;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0:
                OneArgFunction function1 = (OneArgFunction) payload;
                String str = (String) secondary;
                QuotePost quotePost = (QuotePost) tertiary;
                function1.invoke(new QuotePostEvent(str, quotePost.content));
                return unit;
            case 1:
                OneArgFunction function = (OneArgFunction) payload;
                EditorEventListener editorEventListener = (EditorEventListener) secondary;
                EmojiItem emojiItem = (EmojiItem) tertiary;
                // Sends the click log through the callback before the emoji is added to the
                // editor.
                function.invoke(new SendClickLog(ClickLogTarget.INSTANCE));
                editorEventListener.onEmojiAdded(emojiItem.emoji);
                return unit;
            case 2:
                SwipeOffsetState swipeableState = (SwipeOffsetState) payload;
                StretchState offset = (StretchState) secondary;
                StretchState mapInputRange = (StretchState) tertiary;
                FloatStateValue floatState = (FloatStateValue) offset;
                // True only when both values are numbers (not NaN) and offset minus range plus the
                // swipe offset is at most zero. For example, 10 - 4 + (-6) = 0 gives true, while a
                // NaN in either value gives false.
                if (!Float.isNaN(floatState.getFloatValue())) {
                    FloatStateValue floatState2 = (FloatStateValue) mapInputRange;
                    if (!Float.isNaN(floatState2.getFloatValue()) && floatState.getFloatValue() - floatState2.getFloatValue() + swipeableState.getOffset() <= 0.0f) {
                        flag = true;
                    }
                }
                return Boolean.valueOf(flag);
            case 3:
                HistoryUiState2 historyUiState2 = (HistoryUiState2) payload;
                Resource resource = (Resource) secondary;
                Resource resource2 = (Resource) tertiary;
                // A selected state returns secondary; otherwise tertiary is returned.
                return !historyUiState2.selected ? resource2 : resource;
            case 4:
                CaptureRequestConfig captureRequestConfig = (CaptureRequestConfig) payload;
                CaptureSessionFactory sessionFactory = (CaptureSessionFactory) secondary;
                SessionListener sessionListener = (SessionListener) tertiary;
                // The session config is used only when the surface mapping is complete; otherwise
                // it is null and mode 0 is passed.
                SessionConfigState sessionConfigState = ((SurfaceMappingBuilder) captureRequestConfig.surfaceMapping.getValue()).isComplete() ? (SessionConfigState) captureRequestConfig.sessionConfig.getValue() : null;
                int i;
                // The config's operating mode is passed to the factory as read; with no config, 0
                // is used.
                if (sessionConfigState != null) {
                    i = sessionConfigState.operatingMode;
                    if (i == 1) {
                        i = 1;
                    } else if (i != 0) {
                        if (i == 0 || i == 1) {
                            Log.e("", "Custom operating mode " + i + " conflicts with standard modes");
                            Logger3.trace("kotlin.Unit");
                            return result;
                        }
                    } else {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
                // The parameter and extra maps are read from the request config at call time.
                result = sessionFactory.create(i, sessionConfigState, false, sessionListener, null, (Map) captureRequestConfig.parameterMap.getValue(), (Map) captureRequestConfig.extraMap.getValue());
                return result;
            case 5:
                OneArgFunction function12 = (OneArgFunction) payload;
                VideoState videoState = (VideoState) secondary;
                PlayerStateHolder playerState = (PlayerStateHolder) tertiary;
                function12.invoke(new VideoPlayerAction(videoState, playerState));
                return unit;
            case 6:
                StateSnapshot snapshot = (StateSnapshot) payload;
                StateValue newState = (StateValue) secondary;
                StateChangeListener stateChangeListener = (StateChangeListener) tertiary;
                StateValue currentState = snapshot.current;
                // The flag compares references, so it is true when the snapshot's current state is
                // a different object from newState, even if the two are equal by equals.
                stateChangeListener.onStateChanged(newState, currentState != newState);
                return unit;
            default:
                WorkProgressUpdater progressUpdater = (WorkProgressUpdater) payload;
                UUID uuid = (UUID) secondary;
                WorkData workData = (WorkData) tertiary;
                // getClass fails fast on a null updater.
                progressUpdater.getClass();
                String string2 = uuid.toString();
                WidgetHost logger = WidgetHost.get();
                String str2 = WorkProgressUpdater.TAG;
                logger.debug(str2, "Updating progress for " + uuid + " (" + workData + ")");
                WorkDatabase workDatabase = progressUpdater.workDatabase;
                // The outer transaction wraps both the state check and the progress write, so they
                // commit together.
                workDatabase.beginTransaction();
                try {
                    WorkSpecEntry workSpec = workDatabase.workSpecDao().getWorkSpec(string2);
                    if (workSpec == null) {
                        // A missing work spec raises IllegalStateException, which the catch below
                        // logs and rethrows after ending the transaction.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is only stored while the work is running.
                    if (workSpec.state == 2) {
                        // The progress row pairs the id string with the WorkData.
                        WorkProgressEntry progressEntry = new WorkProgressEntry(string2, workData);
                        ServerResponse serverResponseF = workDatabase.workProgressDao();
                        TransactionDatabase contextProvider = (WorkDatabase_Impl) serverResponseF.adConfigs;
                        // The insert runs in its own transaction on the progress DAO's database,
                        // which must not be called from inside a suspending transaction.
                        contextProvider.assertNotSuspendingTransaction();
                        contextProvider.beginTransaction();
                        try {
                            ((EntityInserter) serverResponseF.common).insert(progressEntry);
                            contextProvider.setTransactionSuccessful();
                        } finally {
                            contextProvider.endTransaction();
                        }
                    } else {
                        WidgetHost.get().warning(str2, "Ignoring setProgressAsync(...). WorkSpec (" + string2 + ") is not in a RUNNING state.");
                    }
                    // Reached both when progress was stored and when it was ignored, so the outer
                    // transaction commits in either case.
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable e) {
                    try {
                        WidgetHost.get().error(str2, "Error updating Worker progress", e);
                        throw e;
                    } finally {
                        workDatabase.endTransaction();
                    }
                }
                // The normal path ends the transaction here and the catch path ends it in its own
                // finally, so each path ends it exactly once.
                workDatabase.endTransaction();
                return null;
        }
    }
}
