/*
 * Combines several providers into one. Availability needs every provider to agree, collection lets
 * each provider append to one shared list in list order, and member lookup merges all providers'
 * results into a set.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class CompositeFilter implements ClassifierProvider {

    public final List filters;
    public final String description;

    public CompositeFilter(List list, String str) {
        this.filters = list;
        this.description = str;
        list.size();
        CollectionUtils.toSet(list).size();
    }

    @Override
    public final boolean isAvailable(KClassifierRef d) {
        // An empty provider list makes this true; the first provider that rejects the reference
        // ends the loop with false.
        for (ClassifierProvider provider : (List<ClassifierProvider>) this.filters) {
            // getClass() here only forces a NullPointerException for a null provider or reference.
            provider.getClass();
            d.getClass();
            if (!MediaFutures.contains(provider, d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void collectInto(KClassifierRef d, ArrayList arrayList) {
        for (ClassifierProvider provider : (List<ClassifierProvider>) this.filters) {
            provider.getClass();
            d.getClass();
            provider.collectInto(d, arrayList);
        }
    }

    @Override
    public final Collection getMembers(KClassifierRef d, NameFilter nameFilter) {
        d.getClass();
        // A HashSet drops members returned by more than one provider, and the result keeps no
        // provider order.
        AbstractCollection collection = new HashSet<>();
        for (ClassifierProvider provider : (List<ClassifierProvider>) this.filters) {
            collection.addAll(provider.getMembers(d, nameFilter));
        }
        return collection;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
