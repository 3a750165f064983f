/*
 * The global snapshot, which can't be applied, entered or exited directly. It spawns nested
 * mutable or read-only snapshots through Snapshots.takeNew, moves forward through
 * Snapshots.advanceGlobal, and releases itself under the shared Snapshots lock.
 */
package unnamed;

public final class GlobalStateSnapshot extends MutableSnapshotBase {
    @Override
    public final MutableSnapshotBase takeNestedSnapshot(s97 function1, s97 function12) {
        DispatchingFunction dispatchingFunction = new DispatchingFunction(6, function1, function12);
        // The read and write observers are merged into one dispatching function, which the
        // branching function hands to takeNew.
        return (MutableSnapshotBase) (SnapshotBase) Snapshots.takeNew(new BranchingFunction1(7, dispatchingFunction));
    }

    @Override
    public final void release() {
        synchronized (Snapshots.LOCK) {
            // Closing happens under Snapshots.LOCK, so it can't interleave with other snapshot
            // bookkeeping guarded by that lock.
            closeInternal();
        }
    }

    @Override
    public final void enterNested() {
        PageBuilder.throwUnsupported();
        // The helper is expected to throw, and throw null only satisfies Java's rule that the
        // method must not fall through.
        throw null;
    }

    @Override
    public final void exitNested() {
        PageBuilder.throwUnsupported();
        throw null;
    }

    @Override
    public final void advance() {
        Snapshots.advanceGlobal();
    }

    @Override
    public final SnapshotBase takeReadOnlySnapshot(s97 function1) {
        ObserverWrapper observerWrapper = new ObserverWrapper(1, function1);
        return (NestedReadSnapshot) (SnapshotBase) Snapshots.takeNew(new BranchingFunction1(7, observerWrapper));
    }

    @Override
    public final ApplyResult apply() {
        // To publish changes, callers must advance the global snapshot instead of applying it.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalStateSnapshot(long j, InvalidSet invalidSet, s97 function1, s97 function12) {
        super(j, invalidSet, function1, function12);
    }
}
