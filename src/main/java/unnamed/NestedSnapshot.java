/*
 * Snapshot opened inside a parent MutableSnapshot. Its apply method, w, folds the recorded
 * modifications, ids and pinned handles into that parent under Snapshots.LOCK. The finished flag
 * makes parent.l() run at most once, whether the snapshot ends through c() or through w(). The
 * constructor calls parent.k() as soon as the child is created.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class NestedSnapshot extends MutableSnapshot {

    public boolean finished;
    public final MutableSnapshot parent;

    public NestedSnapshot(long snapshotId, SnapshotIdSet idSet, Function1 firstObserver, Function1 secondObserver, MutableSnapshot parent) {
        super(snapshotId, idSet, firstObserver, secondObserver);
        this.parent = parent;
        parent.k();
    }

    @Override
    public final void c() {
        // Does nothing when c is already set; otherwise it finishes the base snapshot and then the
        // link to the parent.
        if(!this.c) {
            super.c();
            if(!this.finished) {
                this.finished = true;
                this.parent.l();
            }
        }
    }

    @Override
    public final SnapshotApplyResult w() {
        // When the parent has flag m or c set, returns ApplyFailure without merging anything.
        if(this.parent.m || this.parent.c) {
            return new ApplyFailure();
        }
        ModifiedSet modified = this.h;
        long snapshotId = this.b;
        // Merge records are computed before the lock is taken, and only when there is a modified
        // set.
        HashMap merges = modified == null ? null : Snapshots.mergeRecords(this.parent.g(), this, this.parent.d());
        Object lock = Snapshots.LOCK;
        synchronized(lock) {
            Snapshots.checkOpen(this);
            if(modified != null && modified.size != 0) {
                // A non-success result returns at once, before m or finished are set.
                SnapshotApplyResult applyResult = z(this.parent.g(), modified, merges, this.parent.d());
                if(applyResult.equals(SnapshotResults.SUCCESS)) {
                    ModifiedSet parentModified = this.parent.x();
                    // If the parent holds no modified set, this set is handed over and h is
                    // cleared, so the two never share it. Otherwise its entries are added to the
                    // parent's set.
                    if(parentModified == null) {
                        this.parent.B(modified);
                        this.h = null;
                    }
                    else {
                        parentModified.addAll(modified);
                    }
                }
                else {
                    return applyResult;
                }
            }
            else {
                a();
            }
            if(UiComposablesKt.compareLongs(this.parent.g(), snapshotId) < 0) {
                this.parent.v();
            }
            MutableSnapshot idTarget = this.parent;
            idTarget.r(idTarget.d().b(snapshotId).a(this.j));
            this.parent.A(snapshotId);
            MutableSnapshot pinTarget = this.parent;
            int pinHandle = this.d;
            // The handle moves to the parent once, and d is reset to -1. Example: a parent k of
            // [3] with handle 7 becomes [3, 7]; a negative handle appends nothing.
            this.d = -1;
            if(pinHandle < 0) {
                pinTarget.getClass();
            }
            else {
                int[] pinned = pinTarget.k;
                pinned.getClass();
                int[] grown = Arrays.copyOf(pinned, pinned.length + 1);
                grown[grown.length - 1] = pinHandle;
                pinTarget.k = grown;
            }
            MutableSnapshot previousTarget = this.parent;
            SnapshotIdSet previousIds = this.j;
            previousTarget.getClass();
            // Entering the same lock again is allowed because Java monitors are reentrant.
            synchronized(lock) {
                previousTarget.j = previousTarget.j.d(previousIds);
            }
            MutableSnapshot mergeTarget = this.parent;
            int[] ownPinned = this.k;
            mergeTarget.getClass();
            if(ownPinned.length != 0) {
                int[] parentPinned = mergeTarget.k;
                // If the parent array is empty, the parent takes this array itself rather than a
                // copy.
                if(parentPinned.length == 0) {
                    parentPinned = ownPinned;
                }
                else {
                    parentPinned = ArrayUtils2.plus(parentPinned, ownPinned);
                }
                mergeTarget.k = parentPinned;
            }
        }
        this.m = true;
        if(!this.finished) {
            this.finished = true;
            this.parent.l();
        }
        return SnapshotResults.SUCCESS;
    }
}
