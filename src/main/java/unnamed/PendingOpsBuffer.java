/*
 * Batches edits to a Compose slot table before writing them to a ChangeList. Consecutive skips,
 * queued node inserts, removes and moves build up in fields and are each emitted as a single
 * recorded operation. Before writing a remove or move, flushRemoves emits the pending skips and
 * nodes, so the operations keep their requested order. seek advances a forward-only cursor kept in
 * currentPosition.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingOpsBuffer {
    public boolean isEnabled;
    public int currentPosition;
    public int pendingSkips;
    public int removeCount;
    public final ComposerImpl composer;
    public ChangeList writer;
    public final IntStack groupStack;
    public boolean isReady;
    public final ArrayList pendingNodes;
    /**
     * -1 means no remove is pending; a positive removeCount then belongs to the move described by
     * moveFrom and moveTo.
     */
    public int removeIndex;
    public int moveFrom;
    public int moveTo;

    public PendingOpsBuffer(ComposerImpl composer, ChangeList writer) {
        this.composer = composer;
        this.writer = writer;
        groupStack = new IntStack();
        this.isReady = true;
        this.pendingNodes = new ArrayList<>();
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    /**
     * Skipping a node first cancels the most recently queued insert if there is one; with none
     * queued, it is counted as a pending skip instead.
     */
    public final void skipOne() {
        flushRemoves();
        int $this$removeRange$iv = this.pendingNodes.size() - 1;
        if ($this$removeRange$iv < 0) {
            this.pendingSkips++;
        } else {
            this.pendingNodes.remove($this$removeRange$iv);
        }
    }

    public final void flushPending() {
        int pending = this.pendingSkips;
        if (pending > 0) {
            this.pendingSkips = 0;
            GroupBuffer groupBuffer = this.writer.groupBuffer;
            groupBuffer.record(UpdateGroupSize.INSTANCE);
            // The count goes into the first int argument of the op just recorded, located by
            // subtracting the top frame's start from the buffer size.
            groupBuffer.ints[(groupBuffer.size - groupBuffer.frames[groupBuffer.frameCount - 1].start) + 0] = pending;
        }
        if (!this.pendingNodes.isEmpty()) {
            ChangeList changeList = this.writer;
            ArrayList arrayList = this.pendingNodes;
            int size = arrayList.size();
            // Nodes are copied into an array in queue order and inserted by one InsertNodesOp.
            Object[] arr = new Object[size];
            for (int i = 0; i < size; i++) {
                arr[i] = arrayList.get(i);
            }
            changeList.getClass();
            if (size != 0) {
                GroupBuffer groupBuffer2 = changeList.groupBuffer;
                groupBuffer2.record(InsertNodesOp.INSTANCE);
                NodeOps.insertNodes(groupBuffer2, 0, arr);
            }
            this.pendingNodes.clear();
        }
    }

    public final void flushRemoves() {
        int pendingCount = this.removeCount;
        if (pendingCount > 0) {
            int removeIdx = this.removeIndex;
            if (removeIdx >= 0) {
                flushPending();
                GroupBuffer groupBuffer = this.writer.groupBuffer;
                groupBuffer.record(RemoveNodesOp.INSTANCE);
                // Remove ops take index then count; the move ops below take from, to and count.
                int location = groupBuffer.size - groupBuffer.frames[groupBuffer.frameCount - 1].start;
                groupBuffer.ints[location + 0] = removeIdx;
                groupBuffer.ints[location + 1] = pendingCount;
                this.removeIndex = -1;
            } else {
                int pTo = this.moveTo;
                int pFrom = this.moveFrom;
                flushPending();
                GroupBuffer groupBuffer2 = this.writer.groupBuffer;
                groupBuffer2.record(MoveNodesOp.INSTANCE);
                int location2 = groupBuffer2.size - groupBuffer2.frames[groupBuffer2.frameCount - 1].start;
                groupBuffer2.ints[location2 + 1] = pTo;
                groupBuffer2.ints[location2 + 0] = pFrom;
                groupBuffer2.ints[location2 + 2] = pendingCount;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.removeCount = 0;
        }
    }

    public final void seek(boolean isEnd) {
        int des;
        SlotReader reader = this.composer.reader;
        if (isEnd) {
            des = reader.endIndex;
        } else {
            des = reader.currentGroup;
        }
        // Example: at position 5 with the reader's current group at 9, a seek of 4 is recorded and
        // the position becomes 9. A distance of 0 records nothing.
        int dist = des - this.currentPosition;
        if (dist < 0) {
            ComposerErrors.fail("Tried to seek backward");
        }
        if (dist > 0) {
            GroupBuffer groupBuffer = this.writer.groupBuffer;
            groupBuffer.record(SeekOp.INSTANCE);
            groupBuffer.ints[groupBuffer.size - groupBuffer.frames[groupBuffer.frameCount - 1].start] = dist;
            this.currentPosition = des;
        }
    }

    public final void scheduleRemove(int location, int count) {
        if (count > 0) {
            boolean z = location >= 0;
            if (!z) {
                ComposerErrors.fail("Invalid remove index " + location);
            }
            // Removes at the same index merge: (3, 2) then (3, 1) yields one remove of 3 nodes at
            // index 3. A different index first flushes the earlier batch.
            if (this.removeIndex == location) {
                this.removeCount += count;
                return;
            }
            flushRemoves();
            this.removeIndex = location;
            this.removeCount = count;
        }
    }
}
