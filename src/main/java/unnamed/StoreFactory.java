/*
 * Builds osf instances from a context, a string and a set. Each instance is paired with a fresh
 * SuspendWork2 over the given set and a SearchOptions built from 3 and 9.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class StoreFactory {
    public static final LinkedHashSet sharedEmptySet = new LinkedHashSet<>();

    public static final osf create(Context context, String str, Set set) {
        // getClass() rejects a null set with NullPointerException before anything is built.
        set.getClass();
        // This is an identity check, not equality: only the shared sentinel set is replaced by
        // StoreDefaults.EMPTY_SET, an empty set from elsewhere passes through, and the
        // SuspendWork2 still wraps the sentinel.
        if (set == StoreFactory.sharedEmptySet) {
            SuspendWork2 suspendWork2 = new SuspendWork2(set, null, 4);
            SearchOptions searchOptions = new SearchOptions(3, 9, null);
            LinkedHashSet emptySet = StoreDefaults.EMPTY_SET;
            return new osf(context, str, emptySet, suspendWork2, searchOptions);
        }
        SuspendWork2 suspendWork2 = new SuspendWork2(set, null, 4);
        SearchOptions searchOptions = new SearchOptions(3, 9, null);
        return new osf(context, str, set, suspendWork2, searchOptions);
    }
}
