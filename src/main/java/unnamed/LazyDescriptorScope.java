/*
 * Abstract member scope in which every lookup reads one cached list of descriptors, held in a
 * LazyAnnotations built from pt and a DescriptorComputation. getContributedDescriptors returns the
 * whole list, while the variable and function lookups filter it by type and exact name. An empty
 * list yields m76.Z instead of a new collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class LazyDescriptorScope extends AbstractMemberScope {
    public final DescriptorProvider descriptorProvider;
    public final LazyAnnotations allDescriptorsCache;
    /**
     * The only entry, used as the key when allDescriptorsCache is read through
     * CloseFinallyKt.getValue.
     */
    public static final ExtensionHost[] delegatedProperties = {new h2e(LazyDescriptorScope.class, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0)};

    public abstract List getAllDescriptors2();

    /**
     * Null-checks pt, then creates the cache from pt and a DescriptorComputation bound to this
     * scope.
     */
    public LazyDescriptorScope(TailDispatch pt, DescriptorProvider provider) {
        pt.getClass();
        super();
        this.descriptorProvider = provider;
        DescriptorComputation e = new DescriptorComputation(this, 20);
        this.allDescriptorsCache = new LazyAnnotations(pt, e);
    }

    @Override
    public final Collection getContributedDescriptors(pl5 pl, s97 s) {
        Object all;
        pl.getClass();
        // Returns m76.Z unless pl.a accepts pl5.n.b; otherwise the cached list itself is returned.
        if (!pl.a(pl5.n.b)) {
            return m76.Z;
        }
        ExtensionHost property = delegatedProperties[0];
        all = CloseFinallyKt.getValue(this.allDescriptorsCache, property);
        return (List) all;
    }

    @Override
    public final Collection getContributedVariables(Element name, cmc location) {
        Object c;
        name.getClass();
        ExtensionHost property = delegatedProperties[0];
        Object value = CloseFinallyKt.getValue(this.allDescriptorsCache, property);
        // An empty cache returns m76.Z; otherwise only czf entries whose getName equals name are
        // collected, so two matching variables among ten descriptors give a two-element
        // CompactList.
        if (((List) value).isEmpty()) {
            c = m76.Z;
        } else {
            Iterable iterable = (Iterable) value;
            CompactList matches = new CompactList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof czf) {
                    czf variableDescriptor = (czf) next;
                    if (UiComposablesKt.areEqual(variableDescriptor.getName(), name)) {
                        matches.add(next);
                    }
                }
            }
            c = matches;
        }
        return (Collection) c;
    }

    @Override
    public final Collection getContributedFunctions(Element name, cmc location) {
        Object c;
        name.getClass();
        ExtensionHost property = delegatedProperties[0];
        Object value = CloseFinallyKt.getValue(this.allDescriptorsCache, property);
        // Same filter as the variable lookup, but it keeps d2e entries.
        if (((List) value).isEmpty()) {
            c = m76.Z;
        } else {
            Iterable iterable = (Iterable) value;
            CompactList matches = new CompactList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof d2e) {
                    d2e functionDescriptor = (d2e) next;
                    if (UiComposablesKt.areEqual(functionDescriptor.getName(), name)) {
                        matches.add(next);
                    }
                }
            }
            c = matches;
        }
        return (Collection) c;
    }
}
