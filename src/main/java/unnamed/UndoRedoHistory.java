/*
 * Holds undo and redo lists as snapshot state lists with a fixed combined capacity. The
 * constructor copies the given lists and then checks the capacity against their sizes.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

public final class UndoRedoHistory {

    public final SnapshotStateList redoList;
    public final int capacity;

    public final SnapshotStateList undoList;

    public UndoRedoHistory(List undoList, int undoStackCapacity, List redoList) {
        this.capacity = undoStackCapacity;
        final SnapshotStateList undoSnapshotList = new SnapshotStateList();
        undoSnapshotList.addAll(undoList);
        this.undoList = undoSnapshotList;
        final SnapshotStateList redoSnapshotList2 = new SnapshotStateList();
        redoSnapshotList2.addAll(redoList);
        this.redoList = redoSnapshotList2;
        // Zero passes this check, since only a negative capacity reaches raise.
        if (undoStackCapacity < 0) {
            PreconditionFailures.raise("Capacity must be a positive integer");
        }
        final int currentUndoSize = this.undoList.size();
        final int currentRedoSize = this.redoList.size();
        // The two lists share one capacity. For example, with capacity 5, 3 undo and 2 redo
        // entries pass, while 3 and 3 reach raise.
        if (currentUndoSize + currentRedoSize <= undoStackCapacity) {
            return;
        }
        PreconditionFailures.raise("Initial list of undo and redo operations have a size greater than the given capacity.");
    }
}
