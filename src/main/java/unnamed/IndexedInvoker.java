/*
 * Packs many small no-argument callbacks into one class. The constructor stores a target and a
 * case index, and invoke() switches on that index. Each case casts the target to the type that
 * case expects, then either runs a side effect or hands back a value. The index is fixed at
 * construction, so one instance always takes the same branch. A target of the wrong type for its
 * index fails with ClassCastException when invoke() runs.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class IndexedInvoker extends LambdaBase implements Callback {
    public final int index;
    public final Object target;

    public IndexedInvoker(Object target, int index) {
        super(0);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        // Any index outside 0 to 28, including a negative one, falls to the default branch, which
        // treats the target as a SelectionViewModel.
        switch (index) {
            case 0:
                {
                    ((FocusableKeyNode) target).onClickAction.invoke();
                    // Cases 0 and 24 return Boolean.TRUE, while the other side-effect cases return
                    // the shared unit value, so callers of these two indexes get a Boolean back.
                    return Boolean.TRUE;
                }
            case 1:
                // The binder's scope is cancelled with a null cause.
                CoroutineScopes.cancel(((ViewCoroutineBinder) target).scope, null);
                return unit;
            case 2:
                {
                    StateHolder visibleState = ((RippleNode) target).visibleState;
                    // This flips the stored flag by reading the current value and writing its
                    // negation. If the state holds null, unboxing throws NullPointerException
                    // before anything is written.
                    Boolean toggled = !(Boolean) ((SnapshotState) visibleState).getValue();
                    ((SnapshotState) visibleState).setValue(toggled);
                    return unit;
                }
            case 3:
                TouchStateHelper.handle((TouchState) target);
                return unit;
            case 4:
                ((ActionSink) target).pending = null;
                return unit;
            case 5:
                return (SocialState) target;
            case 6:
                // Cases 6, 8, 11, 13, 15, 17 and 19 chain to another IndexedInvoker held as the
                // target. The nested instance's own index decides what comes back, and the result
                // must be a StoreOwner.
                return (StoreOwner) ((IndexedInvoker) target).invoke();
            case 7:
                return (BarcodeSearchFragment) target;
            case 8:
                return (StoreOwner) ((IndexedInvoker) target).invoke();
            case 9:
                return (Ads4) target;
            case 10:
                return (DetailScreen) target;
            case 11:
                return (StoreOwner) ((IndexedInvoker) target).invoke();
            case 12:
                return (Mapper) target;
            case 13:
                return (StoreOwner) ((IndexedInvoker) target).invoke();
            case 14:
                return (ScreenViewModel) target;
            case 15:
                return (StoreOwner) ((IndexedInvoker) target).invoke();
            case 16:
                return (BookmarkFolderFragment) target;
            case 17:
                return (StoreOwner) ((IndexedInvoker) target).invoke();
            case 18:
                return (BookmarkListFragment2) target;
            case 19:
                return (StoreOwner) ((IndexedInvoker) target).invoke();
            case 20:
                return (Bounds) target;
            case 21:
                return new AsyncTaskCompletionAction((AsyncMainThreadTask) target, 0);
            case 22:
                {
                    MigrationTask migrationTask = (MigrationTask) target;
                    WorkDatabase database = migrationTask.database;
                    // runInTransaction returns only after the runnable's work is committed, so the
                    // scheduling call that follows sees that work.
                    database.runInTransaction(new DispatchRunnable3(27, database, migrationTask));
                    WorkSpecScheduler.schedule(migrationTask.workSpecs, database, migrationTask.listener);
                    return unit;
                }
            case 23:
                return new JobContinuation((FlowSource) target);
            case 24:
                {
                    Callback callback = ((CallbackHolder) target).callback;
                    // With a null callback nothing is run, but the case still reports
                    // Boolean.TRUE.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Boolean.TRUE;
                }
            case 25:
                return (StoreOwner) ((ViewModelFactoryInvoker) target).invoke();
            case 26:
                return (StoreOwner) ((ViewModelFactoryInvoker) target).invoke();
            case 27:
                return (StoreOwner) ((DictionaryTransmission2) target).invoke();
            case 28:
                return (StoreOwner) ((DictionaryTransmission2) target).invoke();
            default:
                return ((SelectionViewModel) target).resolve();
        }
    }
}
