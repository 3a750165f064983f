/*
 * Builds a saved-state Bundle for one of several owners, chosen by the type code passed with the
 * target object at construction. Code 0 saves a ComponentActivity, 1 a registry of parcelable
 * lists, and 2 defers to a method on the target. Any other code saves a LazyViewModel's flows,
 * providers and stored values. Each code must be paired with a target of the matching class, or
 * the cast fails.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements SavedStateProvider {
    public final int type;
    public final Object target;

    public BundleSaver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ComponentActivity.createSavedState((ComponentActivity) obj);
            case 1:
                Map map = ((ParcelableListRegistry) obj).getSnapshot();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList accepts only an ArrayList, so other List types are
                    // copied into one, while ArrayLists are passed as they are.
                    bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList((Collection) list));
                }
                return bundle;
            case 2:
                return ((androidx.fragment.app.z) obj).a0();
            default:
                LazyViewModel lazyViewModel = (LazyViewModel) obj;
                // Current flow values are written back first and each provider's saved Bundle
                // second, so for a key in both maps the provider's value is set last. Iteration
                // runs over copies made by toMap.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) lazyViewModel.flows).entrySet()) {
                    lazyViewModel.set((String) entry2.getKey(), ((MutableStateFlow) ((ReadableStateSource) entry2.getValue())).getValue());
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) lazyViewModel.providers).entrySet()) {
                    lazyViewModel.set((String) entry3.getKey(), ((SavedStateProvider) entry3.getValue()).saveState());
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) lazyViewModel.values;
                Pair2[] pairs;
                if (linkedHashMap.isEmpty()) {
                    pairs = new Pair2[0];
                } else {
                    ArrayList pairList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String key = (String) entry4.getKey();
                        Object value = entry4.getValue();
                        pairList.add(new Pair2(key, value));
                    }
                    pairs = (Pair2[]) pairList.toArray(new Pair2[0]);
                }
                // Each stored key becomes one pair; an empty values map passes zero pairs.
                return BundleUtil.pairsToBundle(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
