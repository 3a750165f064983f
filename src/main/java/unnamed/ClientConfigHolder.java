/*
 * Builds one ClientConfig at construction from empty lists, options read from a newly created
 * ConfigStore, the value -1 and a bundle holding copies of an empty bundle's entries.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ClientConfigHolder {
    public final ClientConfig config;

    public ClientConfigHolder() {
        HashSet emptySet = new HashSet();
        ConfigStore create = ConfigStore.create();
        ArrayList emptyList = new ArrayList();
        Bundle2 bundle = ArrayMapWrapper.createEmpty();
        Object defaults = ClientConfig.defaults;
        ArrayList arrayList = new ArrayList(emptySet);
        OptionsContainer fromStore = OptionsContainer.fromStore(create);
        ArrayList arrayList2 = new ArrayList(emptyList);
        Bundle2 bundle22 = Bundle2.empty;
        // Entries are copied into a new ArrayMap, so the new bundle does not share the source
        // bundle's map.
        ArrayMap arrayMap = new ArrayMap();
        ArrayMap arrayMap2 = bundle.values;
        for (String key : (Set<String>) arrayMap2.keySet()) {
            arrayMap.put(key, arrayMap2.get(key));
        }
        config = new ClientConfig(arrayList, fromStore, -1, arrayList2, new Bundle2(arrayMap));
    }
}
