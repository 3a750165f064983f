/*
 * Read-only nested snapshot that shares its parent's id and invalid set, observes reads through
 * its own observer and rejects every write. Creation registers it with the parent, and dispose
 * unregisters it once. Further nesting attaches a new sibling to the same parent instead of to
 * this snapshot.
 */
package unnamed;

public final class ReadOnlyChildSnapshot extends SnapshotBase {

    public final SnapshotBase parent;
    public final Function1 readObserver;

    public ReadOnlyChildSnapshot(long j, IdSet invalidIds, Function1 function1, SnapshotBase parentSnapshot) {
        super(j, invalidIds);
        this.readObserver = function1;
        this.parent = parentSnapshot;
        parentSnapshot.onNestedCreated();
    }

    @Override
    public final void dispose() {
        SnapshotBase parentSnapshot = this.parent;

        // The disposed flag makes repeated dispose calls no-ops, so onNestedDisposed reaches the
        // parent only once; close runs only when this id differs from the parent's.
        if (!this.disposed) {
            if (this.id != parentSnapshot.getId()) {
                close();
            }

            parentSnapshot.onNestedDisposed();
            this.disposed = true;

            synchronized (SnapshotGlobals.LOCK) {
                releasePinnedLocked();
            }
        }
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final void onNestedCreated() {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public final void onNestedDisposed() {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(TrackedState state) {
        ThreadSnapshotHolder holder = SnapshotGlobals.threadSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 s) {
        // Nests under the parent because this class throws from onNestedCreated; the new read
        // observer merges s with the current one.
        return new ReadOnlyChildSnapshot(this.id, this.invalidIds, SnapshotGlobals.mergeObservers(s, this.readObserver, true), this.parent);
    }
}
