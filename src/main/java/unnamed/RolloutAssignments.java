/*
 * Keeps a bounded list of rollout assignment entries. replaceEntries swaps in a new list cut to
 * maxEntries, and snapshot returns a read-only copy. Both are synchronized on the instance, so a
 * snapshot never sees a list that is only partly replaced.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignments {
    public final ArrayList entries;
    public int maxEntries;

    /**
     * Mode 1 allows 128 entries. Any other mode allows 0, so replaceEntries on such an instance
     * keeps nothing.
     */
    public RolloutAssignments(int mode) {
        switch (mode) {
            case 1:
                this.entries = new ArrayList();
                this.maxEntries = 128;
                return;
            default:
                this.entries = new ArrayList();
                this.maxEntries = 0;
                return;
        }
    }

    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList(this.entries));
    }

    public synchronized boolean replaceEntries(List srcEntries) {
        // Old entries are cleared before the size check, so a call over the limit still drops
        // them. 130 entries against a limit of 128 keep the first 128 and log a warning.
        this.entries.clear();
        if (srcEntries.size() > this.maxEntries) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Ignored 0 entries when adding rollout assignments. Maximum allowable: ");
            stringBuilder.append(this.maxEntries);
            Log.w("FirebaseCrashlytics", stringBuilder.toString(), null);
            srcEntries = srcEntries.subList(0, this.maxEntries);
        }
        // Returns the result of addAll, which is false when nothing was added, as with an empty
        // source.
        return this.entries.addAll(srcEntries);
    }

    /**
     * This constructor leaves maxEntries at 0 and uses the given list itself rather than a copy.
     */
    public RolloutAssignments(ArrayList arrayList) {
        this.entries = arrayList;
    }
}
