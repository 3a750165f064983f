/*
 * Wraps a parent snapshot, or the shared ROOT when the parent is null, and forwards kind, id,
 * pending state, makeCurrent, reuse and nested-snapshot requests to it through resolveParent. It
 * adds only its own merged read observer, reports no write observer, and rejects apply and commit.
 * Disposing it can also dispose the parent when propagateDispose is set.
 */
package unnamed;

public final class ChildSnapshot extends Snapshot {
    public final boolean propagateDispose;
    public Function1 readObserver;
    public final boolean readOnly;
    public final Snapshot parent;
    public final long id;

    public ChildSnapshot(Snapshot parent, Function1 readObserver, boolean readOnly, boolean propagateDispose) {
        // The 0 id and EMPTY kind handed to the superclass are not what callers see, because getId
        // and getKind both delegate to the resolved parent.
        super(0L, SnapshotKind.EMPTY);
        ArgsDecoder idSet = SnapshotKt.ID_SET;
        this.parent = parent;
        this.readOnly = readOnly;
        this.propagateDispose = propagateDispose;
        Function1 read;
        // Falls back to ROOT's read observer when there is no parent or the parent has none, so
        // the merged observer still includes the root's.
        if (parent == null || (read = parent.getReadObserver()) == null) {
            read = SnapshotKt.ROOT.readObserver;
        }
        this.readObserver = SnapshotKt.mergeReadObservers(readObserver, read, readOnly);
        this.id = TextInputIconUtils.currentThreadId();
    }

    @Override
    public final void apply() {
        PageBuilder.throwUnsupported();
        throw null;
    }

    @Override
    public final void commit() {
        PageBuilder.throwUnsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Only the direct parent is disposed here; whether that goes further up depends on the
        // parent's own dispose.
        if (this.propagateDispose) {
            Snapshot snapshot = this.parent;
            if (snapshot != null) {
                snapshot.dispose();
            }
        }
    }

    @Override
    public final SnapshotKind getKind() {
        return resolveParent().getKind();
    }

    @Override
    public final long getId() {
        return resolveParent().getId();
    }

    @Override
    public final boolean isPending() {
        return resolveParent().isPending();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void makeCurrent() {
        resolveParent().makeCurrent();
    }

    @Override
    public final void reuse(StateRecord record) {
        resolveParent().reuse(record);
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 function1) {
        // Nested snapshots always merge observers as read-only. When this wrapper is not
        // read-only, the parent's nested snapshot is taken with no observer and wrapped in a new
        // child holding the merged one; otherwise the parent receives the merged observer
        // directly.
        Function1 function12 = SnapshotKt.mergeReadObservers(function1, this.readObserver, true);
        if (!this.readOnly) {
            return SnapshotKt.createChild(resolveParent().takeNestedSnapshot(null), function12, true);
        }
        return resolveParent().takeNestedSnapshot(function12);
    }

    public final Snapshot resolveParent() {
        Snapshot snapshot = this.parent;
        return snapshot == null ? SnapshotKt.ROOT : snapshot;
    }
}
