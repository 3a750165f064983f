/*
 * Packs four unrelated no-argument tasks into one class. The mode, fixed at construction, picks
 * the task, which acts on target and reads the boolean flag. Mode 0 builds a connection-pool
 * timeout report and raises it as an SQLException, handled by the pool's policy. Mode 1 searches a
 * list of items against a selection set for a score. Mode 2 tests the last frame against the
 * current index and a size limit. Any other mode updates a filter state through a compare-and-set
 * loop.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * One Function0 whose behaviour is picked by mode 0 to 2, with any other value taking the default
 * branch. The runtime type of target must match the mode.
 */
public final class SwitchableTask implements Function0 {

    public final int mode;

    public final Object target;

    /**
     * Its meaning depends on mode: reader versus writer in mode 0, whether to return the found
     * state in mode 1, whether to test at all in mode 2, and the negation of the enabled value
     * otherwise.
     */
    public final boolean flag;

    /**
     * Fixes mode to 2, the only branch that casts target to Modifier3.
     */
    public SwitchableTask(boolean flag, Modifier3 target) {
        this.mode = 2;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ItemState itemState = null;
        boolean z = false;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (i) {
            case 0:
                {
                    ConnectionPoolHolder connectionPoolHolder = (ConnectionPoolHolder) target;
                    String string = flag ? "reader" : "writer";
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Timed out attempting to acquire a " + string + " connection.");
                    stringBuilder.append("\n\nWriter pool:\n");
                    // Both pools append their text to the same builder, writer pool first.
                    connectionPoolHolder.writerPool.appendTo(stringBuilder);
                    stringBuilder.append("Reader pool:");
                    stringBuilder.append('\n');
                    connectionPoolHolder.readerPool.appendTo(stringBuilder);
                    String message = stringBuilder.toString();
                    try {
                        // The catch below reads timeoutPolicy. A value of 1 rethrows the
                        // SQLException, 2 prints its stack trace and returns Unit, and any other
                        // value returns Unit without output.
                        WebViewHelper2.throwSqlError(5, message);
                        throw null;
                    } catch (SQLException e) {
                        int timeoutPolicy = connectionPoolHolder.timeoutPolicy;
                        if (timeoutPolicy == 1) {
                            throw e;
                        }
                        if (timeoutPolicy == 2) {
                            e.printStackTrace();
                        }
                        return kotlinUnit;
                    }
                }
            case 1:
                {
                    CollectorState collectorState = (CollectorState) target;
                    SnapshotStateList items = collectorState.items;
                    // Collects every ScoredItem in list order. The lowest score is picked from
                    // this list, whichever index qualifies below.
                    ArrayList arrayList = new ArrayList<>();
                    ListIterator it = items.listIterator();
                    while (true) {
                        ListIteratorCompat listIterator = (ListIteratorCompat) it;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        Object item = listIterator.next();
                        if (item instanceof ScoredItem) {
                            arrayList.add(item);
                        }
                    }
                    IndexRange indices = CollectionUtils.indices(items);
                    ItemState result;
                    found: {
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            IndexIterator it2 = indices.iterator();
                            outer: while (it2.hasNext) {
                                // An index qualifies when it holds a ScoredItem and at least one
                                // slot in [2*index, min(2*index + 2, size)) is missing from the
                                // selection set. For example, index 3 with size 7 gives only slot
                                // 6; if 6 is selected, the search moves on to index 4.
                                int index = it2.nextInt();
                                if (items.get(index) instanceof ScoredItem) {
                                    int i3 = index * 2;
                                    IndexRange range = MathUtil.rangeUntil(i3, Math.min(i3 + 2, collectorState.size));
                                    if (range instanceof Collection && ((Collection) range).isEmpty()) {
                                        continue;
                                    }
                                    IndexIterator it3 = range.iterator();
                                    int i6;
                                    do {
                                        if (!it3.hasNext) {
                                            continue outer;
                                        }
                                        i6 = it3.nextInt();
                                    } while (((Set) ((ValueHolder) collectorState.selection).getValue()).contains(i6));
                                    // Pick the scored item with the lowest score.
                                    Iterator invoke3 = arrayList.iterator();
                                    // Ties keep the earlier item, since only a strictly lower
                                    // score replaces lowest.
                                    if (invoke3.hasNext()) {
                                        Object lowest = invoke3.next();
                                        if (invoke3.hasNext()) {
                                            float lowestScore = ((ScoredItem) lowest).score;
                                            do {
                                                Object next = invoke3.next();
                                                float score = ((ScoredItem) next).score;
                                                if (Float.compare(lowestScore, score) > 0) {
                                                    lowest = next;
                                                    lowestScore = score;
                                                }
                                            } while (invoke3.hasNext());
                                        }
                                        ScoredItem scoredItem = (ScoredItem) lowest;
                                        boolean active = scoredItem.active;
                                        float score = scoredItem.score;
                                        // The state takes the lowest item's score and active flag
                                        // with false between them. The search stops at the first
                                        // qualifying index.
                                        result = new ItemState(score, false, active);
                                        break found;
                                    }
                                    MultiModeHandler.throwNoSuchElement();
                                    return itemState;
                                }
                            }
                        }
                        // Reached when no index qualifies, which includes an empty list.
                        result = null;
                    }
                    // The search runs whatever flag holds, but its result is returned only when
                    // flag is true; otherwise the call yields null.
                    if (flag) {
                        itemState = result;
                    }
                    return itemState;
                }
            case 2:
                {
                    Modifier3 fixedBodyPartitioner = (Modifier3) target;
                    if (flag) {
                        FrameInfo currentFrame = fixedBodyPartitioner.currentFrame();
                        List list = currentFrame.frames;
                        int currentIndex = currentFrame.currentIndex;
                        // With flag set, true is returned in three cases. Either currentIndex is 0
                        // or there are no frames, or the last frame's index is not currentIndex -
                        // 1, or its end passes limit minus reservedSize.
                        if (currentIndex != 0 && !list.isEmpty()) {
                            FrameItem frameItem = (FrameItem) ListUtils.lastOf(list);
                            int i5 = frameItem.index == currentIndex - 1 ? 1 : 0;
                            // For example, a last frame at offset 100 with size 50 ends at 150.
                            // With limit 200 and reservedSize 40 the bound is 160, so a frame
                            // whose index matches gives false.
                            int end = frameItem.offset + frameItem.size;
                            int limit = currentFrame.limit - currentFrame.reservedSize;
                            if (i5 == 0 || end > limit) {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    }
                    // With flag false, the frame is never read and the result is false.
                    return z;
                }
            default:
                {
                    SelectionState selectionState = (SelectionState) target;
                    boolean enabled = !flag;
                    StateFlowHolder flow = selectionState.holder.flow;
                    Object value;
                    // Reads the current FilterState and tries to swap in a copy with the new
                    // enabled value and an empty set. If another writer changed the value in
                    // between, compareAndSet fails and the loop retries from the fresh value, so
                    // that concurrent update is not lost.
                    while (!flow.compareAndSet(value = flow.getValue(), FilterState.copy((FilterState) value, enabled, EmptySet.INSTANCE, 0, 0, 12))) {}
                    return kotlinUnit;
                }
        }
    }

    /**
     * Any mode other than 0, 1 or 2, negatives included, casts target to SelectionState.
     */
    public SwitchableTask(Object obj, boolean z, int i) {
        this.mode = i;
        this.target = obj;
        this.flag = z;
    }
}
