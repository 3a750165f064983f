/*
 * Keeps a process-wide list of activities and the last lifecycle state each one reached, fed by a
 * single set of activity lifecycle callbacks registered on the Application. Each start, resume,
 * pause, stop or destroy event is wrapped in a small task object and run under one lock, so the
 * list is only read or changed while that lock is held. A task finds the first record whose
 * activity matches, then either updates its state or appends a new record. Destroy removes the
 * record and then drops every record whose activity has already been garbage-collected. Records
 * hold activities weakly, so the list never keeps an activity alive.
 */
package com.kakao.adfit.visibility;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.ListUtils;
import unnamed.UiComposablesKt;

public final class ActivityTracker {
    /**
     * One callbacks object for the whole process; because it is static, its record list is shared
     * by every caller of this tracker.
     */
    private static final ActivityStateCallbacks callbacks = new ActivityStateCallbacks();
    public static final ActivityTracker instance = new ActivityTracker();
    /**
     * Set to true the first time registration succeeds and never reset, so the callbacks are added
     * to the Application at most once per process.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);

    private ActivityTracker() {
    }

    public final void registerWith(Context context) {
        // Cheap early exit for the common already-registered case; the atomic check in register
        // still decides the race if two threads get past this check together.
        if (registered.get()) {
            return;
        }
        // The application context must be an Application instance, otherwise the cast throws
        // ClassCastException before anything is registered.
        Context applicationContext = context.getApplicationContext();
        register((Application) applicationContext);
    }

    public final void register(Application application) {
        // compareAndSet lets exactly one caller flip the flag from false to true; every later or
        // concurrent caller returns here, so the same callbacks are never registered twice.
        if (!registered.compareAndSet(false, true)) {
            return;
        }
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Receives lifecycle events for every activity in the app. The record-changing callbacks only
     * build a task and hand it to runLocked, so all reads and writes of the record list happen
     * inside those tasks.
     */
    public static final class ActivityStateCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Guards records; every task that reads or mutates the list runs while holding this
         * monitor.
         */
        private transient Object lock = new Object();
        /**
         * The find-or-add logic in each task keeps at most one live record per activity.
         */
        private ArrayList<ActivityRecord> records = new ArrayList<>();

        /**
         * Runs the task while holding lock, so each lifecycle update to records is applied as one
         * step with respect to every other update.
         */
        private final void runLocked(Activity activity, String status, Function0 task) {
            synchronized (this.lock) {
                task.invoke();
            }
        }

        /**
         * Removes in place every record whose weakly held activity has been collected, using
         * DeadRecordFilter as the predicate. It is called only from the destroy task, so it
         * already runs under the lock.
         */
        private final void pruneRecords() {
            ArrayList list = this.records;
            DeadRecordFilter predicate = DeadRecordFilter.instance;
            ListUtils.removeAll(list, predicate);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Unlike the other events, creation does not touch records; it only passes the
            // application context on to ContextRegistry when one is available.
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext != null) {
                ContextRegistry.instance.register(applicationContext);
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
            Function0 task = new ActivityStartedTask(this, activity);
            runLocked(activity, "started", task);
        }

        /**
         * Started event: sets the matching record's state to 2, or adds a new record with state 2
         * when the activity is not yet tracked.
         */
        public static final class ActivityStartedTask extends Lambda implements Function0 {
            final Activity activity;
            final ActivityStateCallbacks owner;

            public ActivityStartedTask(ActivityStateCallbacks owner, Activity activity) {
                super(0);
                this.owner = owner;
                this.activity = activity;
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                Object obj;
                ArrayList records = ActivityStateCallbacks.getRecords(this.owner);
                Activity target = this.activity;
                Iterator iterator = records.iterator();
                // Linear scan for the first record whose activity equals the target; a record
                // whose activity was collected returns null from getActivity and so never matches
                // the live target. obj ends as that record, or null when the scan runs off the
                // end.
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        ActivityRecord record = (ActivityRecord) element;
                        if (UiComposablesKt.areEqual(record.getActivity(), target)) {
                            obj = element;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                ActivityRecord activityRecord2 = (ActivityRecord) obj;
                // Find-or-add: an activity seen for the first time gets a fresh record, one
                // already tracked only has its state overwritten, so repeated events never
                // duplicate it.
                if (activityRecord2 == null) {
                    ActivityStateCallbacks.getRecords(this.owner).add(new ActivityRecord(this.activity, 2));
                } else {
                    activityRecord2.setState(2);
                }
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
            Function0 task = new ActivityResumedTask(this, activity);
            runLocked(activity, "resumed", task);
        }

        /**
         * Resumed event: same find-or-add as the started task, but writing state 3.
         */
        public static final class ActivityResumedTask extends Lambda implements Function0 {
            final Activity activity;
            final ActivityStateCallbacks owner;

            public ActivityResumedTask(ActivityStateCallbacks owner, Activity activity) {
                super(0);
                this.owner = owner;
                this.activity = activity;
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                Object obj;
                ArrayList records = ActivityStateCallbacks.getRecords(this.owner);
                Activity target = this.activity;
                Iterator iterator = records.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        ActivityRecord record = (ActivityRecord) element;
                        if (UiComposablesKt.areEqual(record.getActivity(), target)) {
                            obj = element;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                ActivityRecord activityRecord2 = (ActivityRecord) obj;
                if (activityRecord2 == null) {
                    ActivityStateCallbacks.getRecords(this.owner).add(new ActivityRecord(this.activity, 3));
                } else {
                    activityRecord2.setState(3);
                }
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
            Function0 task = new ActivityPausedTask(this, activity);
            runLocked(activity, "paused", task);
        }

        /**
         * Paused event: same find-or-add, writing state 2, the same value the started task writes.
         */
        public static final class ActivityPausedTask extends Lambda implements Function0 {
            final Activity activity;
            final ActivityStateCallbacks owner;

            public ActivityPausedTask(ActivityStateCallbacks owner, Activity activity) {
                super(0);
                this.owner = owner;
                this.activity = activity;
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                Object obj;
                ArrayList records = ActivityStateCallbacks.getRecords(this.owner);
                Activity target = this.activity;
                Iterator iterator = records.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        ActivityRecord record = (ActivityRecord) element;
                        if (UiComposablesKt.areEqual(record.getActivity(), target)) {
                            obj = element;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                ActivityRecord activityRecord2 = (ActivityRecord) obj;
                if (activityRecord2 == null) {
                    ActivityStateCallbacks.getRecords(this.owner).add(new ActivityRecord(this.activity, 2));
                } else {
                    activityRecord2.setState(2);
                }
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
            Function0 task = new ActivityStoppedTask(this, activity);
            runLocked(activity, "stopped", task);
        }

        /**
         * Stopped event: same find-or-add, writing state 1.
         */
        public static final class ActivityStoppedTask extends Lambda implements Function0 {
            final Activity activity;
            final ActivityStateCallbacks owner;

            public ActivityStoppedTask(ActivityStateCallbacks owner, Activity activity) {
                super(0);
                this.owner = owner;
                this.activity = activity;
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                Object obj;
                ArrayList records = ActivityStateCallbacks.getRecords(this.owner);
                Activity target = this.activity;
                Iterator iterator = records.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        ActivityRecord record = (ActivityRecord) element;
                        if (UiComposablesKt.areEqual(record.getActivity(), target)) {
                            obj = element;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                ActivityRecord activityRecord2 = (ActivityRecord) obj;
                if (activityRecord2 == null) {
                    ActivityStateCallbacks.getRecords(this.owner).add(new ActivityRecord(this.activity, 1));
                } else {
                    activityRecord2.setState(1);
                }
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
            Function0 task = new ActivityDestroyedTask(this, activity);
            runLocked(activity, "destroyed", task);
        }

        /**
         * Destroyed event: removes the activity's record instead of updating it, then prunes
         * records of collected activities.
         */
        public static final class ActivityDestroyedTask extends Lambda implements Function0 {
            final Activity activity;
            final ActivityStateCallbacks owner;

            public ActivityDestroyedTask(ActivityStateCallbacks owner, Activity activity) {
                super(0);
                this.owner = owner;
                this.activity = activity;
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                Iterator iterator;
                Object next;
                ArrayList records = ActivityStateCallbacks.getRecords(this.owner);
                Activity target = this.activity;
                // index counts records passed before the match; it stays at the match's position
                // on break, or becomes -1 when nothing matches. For example, with records for A,
                // B, C and target B the loop breaks with index 1.
                int index = 0;
                iterator = records.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        next = iterator.next();
                        ActivityRecord record = (ActivityRecord) next;
                        if (UiComposablesKt.areEqual(record.getActivity(), target)) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = -1;
                        break;
                    }
                }
                // Removal happens only when a match was found; a destroy event for an untracked
                // activity changes the list only through the prune below.
                if (index >= 0) {
                    ArrayList records2 = ActivityStateCallbacks.getRecords(this.owner);
                    ActivityRecord removed = (ActivityRecord) records2.remove(index);
                    removed.setState(-1);
                }
                // Pruning runs on every destroy, even when no record matched, and is the only
                // point where records of collected activities leave the list.
                ActivityStateCallbacks.prune(this.owner);
            }
        }

        /**
         * Static accessors let the nested task classes reach the private list and prune method;
         * callers must hold lock, as the tasks do through runLocked.
         */
        public static final ArrayList getRecords(ActivityStateCallbacks callbacks) {
            return callbacks.records;
        }

        public static final void prune(ActivityStateCallbacks callbacks) {
            callbacks.pruneRecords();
        }
    }

    /**
     * One tracked activity and its last recorded lifecycle state: 1 after stop, 2 after start or
     * pause, 3 after resume, and -1 once removed on destroy.
     */
    public static final class ActivityRecord {
        /**
         * Weak reference so a record never prevents a finished activity from being
         * garbage-collected; getActivity returns null once it has been.
         */
        private final WeakReference<Activity> activityRef;
        private int state;

        public ActivityRecord(Activity activity, int state) {
            this.activityRef = new WeakReference<>(activity);
            this.state = state;
        }

        public final Activity getActivity() {
            return this.activityRef.get();
        }

        /**
         * False once the activity has been collected; DeadRecordFilter uses this to decide which
         * records pruneRecords drops.
         */
        public final boolean isAlive() {
            return this.activityRef.get() != null;
        }

        public final void setState(int state) {
            this.state = state;
        }
    }
}
