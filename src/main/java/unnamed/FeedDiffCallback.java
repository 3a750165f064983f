/*
 * Adapts a DiffSubmission's old and new lists to a diff callback. Sizes come straight from the two
 * lists. Each comparison fetches the items at the given positions, handles nulls itself, and
 * otherwise delegates to the item callback reached through the submission's differ.
 */
package unnamed;

import java.util.List;

public final class FeedDiffCallback extends DiffCallback2 {
    public final DiffSubmission holder;

    public FeedDiffCallback(DiffSubmission holder) {
        this.holder = holder;
    }

    @Override
    public final boolean areContentsTheSame2(int i, int i2) {
        DiffSubmission submission = this.holder;
        Object obj = ((List) submission.oldList).get(i);
        Object obj2 = ((List) submission.newList).get(i2);
        // Two nulls count as equal content; exactly one null is reported through ErrorLogger.fail
        // and treated as changed.
        if (obj == null || obj2 == null) {
            if (obj == null && obj2 == null) {
                return true;
            }
            ErrorLogger.fail();
            return false;
        }
        return ((ItemDiffCallback2) ((ae0) submission.differ).b.b0).areContentsTheSame(obj, obj2);
    }

    @Override
    public final boolean areItemsTheSame2(int i, int i2) {
        DiffSubmission submission = this.holder;
        Object obj = ((List) submission.oldList).get(i);
        Object obj2 = ((List) submission.newList).get(i2);
        // Unlike the content check, a single null here is not reported: null matches only null, so
        // (null, x) returns false.
        if (obj == null || obj2 == null) {
            return obj == null && obj2 == null;
        }
        return ((ItemDiffCallback2) ((ae0) submission.differ).b.b0).areItemsTheSame(obj, obj2);
    }

    @Override
    public final Object getChangePayload2(int i, int i2) {
        DiffSubmission submission = this.holder;
        Object obj = ((List) submission.oldList).get(i);
        Object obj2 = ((List) submission.newList).get(i2);
        // Any null item, even on both sides, is reported and yields no payload.
        if (obj == null || obj2 == null) {
            ErrorLogger.fail();
            return null;
        }
        return ((ItemDiffCallback2) ((ae0) submission.differ).b.b0).getChangePayload(obj, obj2);
    }

    @Override
    public final int getNewListSize() {
        return ((List) this.holder.newList).size();
    }

    @Override
    public final int getOldListSize() {
        return ((List) this.holder.oldList).size();
    }
}
