/*
 * Supplies a Bundle when saved state is requested, behaving in one of two ways chosen by which
 * constructor ran. Built from a StateRegistry, it registers itself under
 * "androidx.savedstate.Restarter" and saves its set of names under "classes_to_restore". Built
 * from an ActionModeOwner, it calls getDelegate on the owner and returns an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class SavedStateRestarter implements StateSnapshotProvider {
    public final int kind;
    public final Object payload;

    public SavedStateRestarter(final ActionModeOwner owner) {
        this.kind = 0;

        this.payload = owner;
    }

    public SavedStateRestarter(StateRegistry owner) {
        this.kind = 1;

        // A LinkedHashSet stores each name once and keeps first-insertion order, which is the
        // order written to the Bundle.
        this.payload = new LinkedHashSet();
        // kind and payload are assigned before this call, so the registered instance is fully set
        // when the registry holds it.
        owner.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                Bundle outState = new Bundle();
                ((ActionModeOwner) payload).getDelegate();
                return outState;
            default:
                // Starts from a Bundle built from zero pairs.
                Bundle bundle = SideSheetOffsets
                        .pairsToBundle
                                (Arrays.copyOf(new ValuePair[0], 0));
                Collection collection = (Collection) SetVcsKt.toList((LinkedHashSet) payload);
                bundle
                        .putStringArrayList
                                ("classes_to_restore",
                                        collection instanceof ArrayList
                                                ? (ArrayList) collection
                                                : new ArrayList(collection));
                return bundle;
        }

    }
}
